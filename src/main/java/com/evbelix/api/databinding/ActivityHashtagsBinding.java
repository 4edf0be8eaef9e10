/*
 * Wraps the root of the activity_hashtags layout, which has no child views bound by id. The
 * inflate overloads build the tree and pass the root to bind, which only checks it for null and
 * casts it to ConstraintLayout.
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

public final class ActivityHashtagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityHashtagsBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching uses addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_hashtags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHashtagsBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only failure case bind reports by
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new ActivityHashtagsBinding((ConstraintLayout) rootView);
  }
}
