/*
 * Binds the R.layout.activity_click_to_enter_user_info_activtiy_temporary layout, which has a
 * ConstraintLayout root and one required child, frameLayout. inflate builds the tree and calls
 * bind. bind returns a binding only when frameLayout is found under the root, and throws
 * otherwise.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityClickToEnterUserInfoActivtiyTemporaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityClickToEnterUserInfoActivtiyTemporaryBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClickToEnterUserInfoActivtiyTemporaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClickToEnterUserInfoActivtiyTemporaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root. When attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.activity_click_to_enter_user_info_activtiy_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClickToEnterUserInfoActivtiyTemporaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // frameLayout is the only lookup, so reaching the throw always means R.id.frameLayout was not
    // found under rootView.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the frameLayout ID must hold a FrameLayout, or
      // the casts fail with ClassCastException.
      return new ActivityClickToEnterUserInfoActivtiyTemporaryBinding((ConstraintLayout) rootView,
          frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
