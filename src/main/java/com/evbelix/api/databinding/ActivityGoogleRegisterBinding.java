/*
 * Gives typed access to the two child views of the activity_google_register layout, a progress bar
 * and a text view, plus the root. The inflate overloads build the tree and pass the root to bind,
 * which looks up the views by id in order, stops at the first one missing and throws with its
 * name. A returned binding therefore always holds all three references.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityGoogleRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarGoogleSignUpActivity;

  /**
   * The TextView found under R.id.tex, assigned once in the constructor.
   */
  @NonNull
  public final TextView tex;

  private ActivityGoogleRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarGoogleSignUpActivity, @NonNull TextView tex) {
    this.rootView = rootView;
    this.progressBarGoogleSignUpActivity = progressBarGoogleSignUpActivity;
    this.tex = tex;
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
  public static ActivityGoogleRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogleRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attaching, the parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.activity_google_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing view and ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivityGoogleRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break reports the failing view. If the progress bar is
    // found but tex is not, id is R.id.tex when control leaves the block.
    missingId: {
      id = R.id.progressBar_GoogleSignUpActivity;
      ProgressBar progressBarGoogleSignUpActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarGoogleSignUpActivity == null) {
        break missingId;
      }

      id = R.id.tex;
      TextView tex = ViewBindings.findChildViewById(rootView, id);
      if (tex == null) {
        break missingId;
      }

      return new ActivityGoogleRegisterBinding((ConstraintLayout) rootView,
          progressBarGoogleSignUpActivity, tex);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
