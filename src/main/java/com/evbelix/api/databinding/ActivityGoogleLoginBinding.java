/*
 * Gives typed access to the one child view of the activity_google_login layout, a progress bar,
 * plus the root. The inflate overloads build the tree and pass the root to bind, which looks up
 * the progress bar by id and throws when it is absent, so a returned binding always holds both
 * references.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityGoogleLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGoogleLoginActivity;

  private ActivityGoogleLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarGoogleLoginActivity) {
    this.rootView = rootView;
    this.progressBarGoogleLoginActivity = progressBarGoogleLoginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching is left to the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the id if the progress bar is missing, and
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityGoogleLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, any break leaves id equal to R.id.progressBar_GoogleLoginActivity.
    missingId: {
      id = R.id.progressBar_GoogleLoginActivity;
      ProgressBar progressBarGoogleLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoogleLoginActivity == null) {
        break missingId;
      }

      return new ActivityGoogleLoginBinding((ConstraintLayout) rootView,
          progressBarGoogleLoginActivity);
    }
    // Resolves the id to its resource name so the error message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
