/*
 * Binds new_login_activity to five typed views under a ConstraintLayout root: three
 * AppCompatButtons, a TextView and a VideoView. inflate builds the tree and hands its root to
 * bind. bind checks the five ids in declaration order and returns an instance only when every one
 * is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewLoginActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton adminLoginButtonNewLoginActivity;

  @NonNull
  public final AppCompatButton loginWithGoogleButtonNewLoginActivity;

  @NonNull
  public final AppCompatButton loginWithNumberButtonNewLoginActivity;

  @NonNull
  public final TextView textViewNewLoginActivity;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so an instance is only ever built by bind with all five views already confirmed
   * present.
   */
  private NewLoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton adminLoginButtonNewLoginActivity,
      @NonNull AppCompatButton loginWithGoogleButtonNewLoginActivity,
      @NonNull AppCompatButton loginWithNumberButtonNewLoginActivity,
      @NonNull TextView textViewNewLoginActivity, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.adminLoginButtonNewLoginActivity = adminLoginButtonNewLoginActivity;
    this.loginWithGoogleButtonNewLoginActivity = loginWithGoogleButtonNewLoginActivity;
    this.loginWithNumberButtonNewLoginActivity = loginWithNumberButtonNewLoginActivity;
    this.textViewNewLoginActivity = textViewNewLoginActivity;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and bound, while a non-null parent
    // still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.new_login_activity, parent, false);
    // A null parent combined with attachToParent true makes addView run on null, so callers pass a
    // parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLoginActivityBinding bind(@NonNull View rootView) {
    // id tracks the most recent lookup, so the throw below reports the view whose lookup failed.
    int id;
    missingId: {
      // Order matters only for reporting: if, say, both the admin button and the video view are
      // missing, the message names the admin button.
      id = R.id.adminLoginButton_NewLoginActivity;
      AppCompatButton adminLoginButtonNewLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (adminLoginButtonNewLoginActivity == null) {
        break missingId;
      }

      id = R.id.loginWithGoogleButton_NewLoginActivity;
      AppCompatButton loginWithGoogleButtonNewLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (loginWithGoogleButtonNewLoginActivity == null) {
        break missingId;
      }

      id = R.id.loginWithNumberButton_NewLoginActivity;
      AppCompatButton loginWithNumberButtonNewLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (loginWithNumberButtonNewLoginActivity == null) {
        break missingId;
      }

      id = R.id.textView_NewLoginActivity;
      TextView textViewNewLoginActivity = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewLoginActivity == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, and it fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new NewLoginActivityBinding((ConstraintLayout) rootView,
          adminLoginButtonNewLoginActivity, loginWithGoogleButtonNewLoginActivity,
          loginWithNumberButtonNewLoginActivity, textViewNewLoginActivity, videoView);
    }
    // Example message: "Missing required view with ID: com.evbelix.api:id/videoView".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break out of the labelled block leads here, because the block otherwise ends in the
    // return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
