/*
 * Binds the R.layout.activity_enter_username layout. Its only exposed view, jlkaw, is the root
 * itself, so bind searches for no children and only checks and casts the root.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evbelix.api.R;

public final class ActivityEnterUsernameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout jlkaw;

  private ActivityEnterUsernameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout jlkaw) {
    this.rootView = rootView;
    this.jlkaw = jlkaw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_enter_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterUsernameBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, and the binding would be built with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // jlkaw is the root object itself, so jlkaw and getRoot refer to one view, and the root's ID
    // is never checked. A root that is not a ConstraintLayout throws ClassCastException.
    ConstraintLayout jlkaw = (ConstraintLayout) rootView;

    return new ActivityEnterUsernameBinding((ConstraintLayout) rootView, jlkaw);
  }
}
