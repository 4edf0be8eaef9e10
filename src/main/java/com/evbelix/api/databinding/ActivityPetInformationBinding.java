/*
 * Wraps the activity_pet_information layout with a binding that exposes only its root
 * ConstraintLayout, since the layout binds no child views. inflate builds the tree, attaches it
 * only when asked, and hands the root to bind, which checks it for null and casts it.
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

public final class ActivityPetInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPetInformationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pet_information, parent, false);
    // The parent must be non-null whenever this flag is true, because the root is added to it here
    // instead of during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetInformationBinding bind(@NonNull View rootView) {
    // This null check replaces the missing-id handling used by bindings with children, and it runs
    // before the ConstraintLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPetInformationBinding((ConstraintLayout) rootView);
  }
}
