/*
 * View binding for the dialog_app_download_progress layout, holding its root RelativeLayout and
 * four child views looked up by id. inflate builds the view tree and then hands it to bind. bind
 * looks up each required child in turn, and if one is missing it throws with the resource name of
 * that id. The root is stored twice, as rootView for getRoot and as
 * dialogAppDownloadProgressRelRootView, because bind treats the root itself as that view.
 */
package com.dranelio.commponent.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranelio.commponent.upgrade.R;

public final class DialogAppDownloadProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogAppDownloadProgressIvClose;

  @NonNull
  public final ProgressBar dialogAppDownloadProgressPb;

  @NonNull
  public final RelativeLayout dialogAppDownloadProgressRelRootView;

  @NonNull
  public final TextView dialogAppDownloadProgressTvProgressValue;

  @NonNull
  public final TextView dialogAppDownloadProgressTvUpdating;

  /**
   * Private, so the only instances come from bind after every view has been found.
   */
  private DialogAppDownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogAppDownloadProgressIvClose,
      @NonNull ProgressBar dialogAppDownloadProgressPb,
      @NonNull RelativeLayout dialogAppDownloadProgressRelRootView,
      @NonNull TextView dialogAppDownloadProgressTvProgressValue,
      @NonNull TextView dialogAppDownloadProgressTvUpdating) {
    this.rootView = rootView;
    this.dialogAppDownloadProgressIvClose = dialogAppDownloadProgressIvClose;
    this.dialogAppDownloadProgressPb = dialogAppDownloadProgressPb;
    this.dialogAppDownloadProgressRelRootView = dialogAppDownloadProgressRelRootView;
    this.dialogAppDownloadProgressTvProgressValue = dialogAppDownloadProgressTvProgressValue;
    this.dialogAppDownloadProgressTvUpdating = dialogAppDownloadProgressTvUpdating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppDownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the tree is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppDownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.dialog_app_download_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppDownloadProgressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break the error below names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error.
    missingId: {
      id = R.id.dialog_app_download_progress_iv_close;
      ImageView dialogAppDownloadProgressIvClose = rootView.findViewById(id);
      if (dialogAppDownloadProgressIvClose == null) {
        break missingId;
      }

      id = R.id.dialog_app_download_progress_pb;
      ProgressBar dialogAppDownloadProgressPb = rootView.findViewById(id);
      if (dialogAppDownloadProgressPb == null) {
        break missingId;
      }

      // No lookup is needed for the root; the cast throws ClassCastException if the layout's root
      // is not a RelativeLayout.
      RelativeLayout dialogAppDownloadProgressRelRootView = (RelativeLayout) rootView;

      id = R.id.dialog_app_download_progress_tv_progressValue;
      TextView dialogAppDownloadProgressTvProgressValue = rootView.findViewById(id);
      if (dialogAppDownloadProgressTvProgressValue == null) {
        break missingId;
      }

      id = R.id.dialog_app_download_progress_tv_updating;
      TextView dialogAppDownloadProgressTvUpdating = rootView.findViewById(id);
      if (dialogAppDownloadProgressTvUpdating == null) {
        break missingId;
      }

      return new DialogAppDownloadProgressBinding((RelativeLayout) rootView,
          dialogAppDownloadProgressIvClose, dialogAppDownloadProgressPb,
          dialogAppDownloadProgressRelRootView, dialogAppDownloadProgressTvProgressValue,
          dialogAppDownloadProgressTvUpdating);
    }
    // getResourceName returns the package:type/entry form, so a missing progress bar gives a
    // message ending in id/dialog_app_download_progress_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
