/*
 * Gives typed access to the views of the web activity layout, either by inflating that layout or
 * by finding the views in a root that is already inflated. Both inflate overloads end in bind,
 * which looks up each required child by ID in a fixed order and throws on the first one that is
 * absent. The nested title include gets wrapped in its own binding object. All fields are final
 * and set once, so an instance reflects exactly one view tree.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.ttlock.R;
import com.example.ttlock.view.StatusBarHolderView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarLeftTitleBinding includeTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusBarHolderView sbhHolder;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebView wbWeb;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarLeftTitleBinding includeTitle, @NonNull ProgressBar progressBar,
      @NonNull StatusBarHolderView sbhHolder, @NonNull TextView tvClose, @NonNull WebView wbWeb) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.progressBar = progressBar;
    this.sbhHolder = sbhHolder;
    this.tvClose = tvClose;
    this.wbWeb = wbWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view rather
    // than the parent; attaching is done by hand below, and attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before the null check, so breaking out of this labeled
    // block leaves id naming the first missing view for the error message.
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding class, which makes its own
      // required-view checks.
      ActionBarLeftTitleBinding binding_includeTitle = ActionBarLeftTitleBinding.bind(includeTitle);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sbh_holder;
      StatusBarHolderView sbhHolder = rootView.findViewById(id);
      if (sbhHolder == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.wb_web;
      WebView wbWeb = rootView.findViewById(id);
      if (wbWeb == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ActivityWebBinding((RelativeLayout) rootView, binding_includeTitle, progressBar,
          sbhHolder, tvClose, wbWeb);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the message names the
    // missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
