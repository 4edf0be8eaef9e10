/*
 * Binds new_google_login_activity, a ConstraintLayout-rooted layout, to its single ProgressBar.
 * inflate builds the tree and passes the root to bind. bind returns an instance if the progress
 * bar id is found among the root's descendants, and otherwise throws a NullPointerException naming
 * that id.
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

public final class NewGoogleLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGoogleLoginActivity;

  private NewGoogleLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarGoogleLoginActivity) {
    this.rootView = rootView;
    this.progressBarGoogleLoginActivity = progressBarGoogleLoginActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewGoogleLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewGoogleLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and bound, while a non-null parent
    // still provides LayoutParams.
    View root = inflater.inflate(R.layout.new_google_login_activity, parent, false);
    // attachToParent must be false when parent is null, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewGoogleLoginActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only value id can hold when the throw is reached.
      id = R.id.progressBar_GoogleLoginActivity;
      ProgressBar progressBarGoogleLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoogleLoginActivity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and otherwise throws ClassCastException here.
      return new NewGoogleLoginActivityBinding((ConstraintLayout) rootView,
          progressBarGoogleLoginActivity);
    }
    // Example message: "Missing required view with ID:
    // com.evbelix.api:id/progressBar_GoogleLoginActivity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
