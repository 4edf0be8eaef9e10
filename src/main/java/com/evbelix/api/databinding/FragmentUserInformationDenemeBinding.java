/*
 * Binds the fragment_user_information_deneme layout, and the binding holds only its
 * ConstraintLayout root with no child views. inflate builds the tree, and bind null-checks and
 * casts the root before wrapping it.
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

public final class FragmentUserInformationDenemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentUserInformationDenemeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationDenemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationDenemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_user_information_deneme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationDenemeBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored silently and only fail on later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentUserInformationDenemeBinding((ConstraintLayout) rootView);
  }
}
