/*
 * View binding for the dashboard fragment's layout, with no variables or dirty flags. inflate
 * builds fragment_dashboard and hands the root to bind. bind looks up text_dashboard and wraps the
 * root as a ConstraintLayout, and the instance then only holds those two views.
 */
package com.example.ttlock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.ttlock.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDashboard;

  private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textDashboard) {
    this.rootView = rootView;
    this.textDashboard = textDashboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the layout's own view rather than the
    // parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // If the layout lacks text_dashboard, bind throws with the resource name instead of returning
    // a binding with a null view.
    int id = R.id.text_dashboard;
    TextView textDashboard = rootView.findViewById(id);
    if (textDashboard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast expects the root to be a ConstraintLayout. Any other root throws
    // ClassCastException.
    return new FragmentDashboardBinding((ConstraintLayout) rootView, textDashboard);
  }
}
