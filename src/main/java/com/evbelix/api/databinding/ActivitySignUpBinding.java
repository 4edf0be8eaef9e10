/*
 * Binds the sign-up layout R.layout.activity_sign_up to six typed handles: two AppCompatButton
 * views and four Guideline views. inflate builds the view tree without attaching it, adds it to
 * the parent by hand if asked, and then calls bind. bind finds each view by id in declaration
 * order and returns a binding only when every one exists. Otherwise it throws an exception naming
 * the first id it could not find.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline horizontal1ActivitySignUp;

  @NonNull
  public final Guideline horizontal2ActivitySignUp;

  @NonNull
  public final AppCompatButton usingGoogleAccountActivitySignUp;

  @NonNull
  public final AppCompatButton usingPhoneNumberActivitySignUp;

  @NonNull
  public final Guideline vertical1ActivitySignUp;

  @NonNull
  public final Guideline vertical2ActivitySignUp;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontal1ActivitySignUp, @NonNull Guideline horizontal2ActivitySignUp,
      @NonNull AppCompatButton usingGoogleAccountActivitySignUp,
      @NonNull AppCompatButton usingPhoneNumberActivitySignUp,
      @NonNull Guideline vertical1ActivitySignUp, @NonNull Guideline vertical2ActivitySignUp) {
    this.rootView = rootView;
    this.horizontal1ActivitySignUp = horizontal1ActivitySignUp;
    this.horizontal2ActivitySignUp = horizontal2ActivitySignUp;
    this.usingGoogleAccountActivitySignUp = usingGoogleAccountActivitySignUp;
    this.usingPhoneNumberActivitySignUp = usingPhoneNumberActivitySignUp;
    this.vertical1ActivitySignUp = vertical1ActivitySignUp;
    this.vertical2ActivitySignUp = vertical2ActivitySignUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the returned root has
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // Adding the view by hand keeps the layout root as the view given to bind; the parent must be
    // non-null here or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break is the only way to reach the throw below; the successful path
    // returns from inside it.
    missingId: {
      id = R.id.horizontal1_activity_sign_up;
      // Returns null rather than throwing when the id is absent under rootView, which is why each
      // result is checked before the next lookup.
      Guideline horizontal1ActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1ActivitySignUp == null) {
        break missingId;
      }

      id = R.id.horizontal2_activity_sign_up;
      Guideline horizontal2ActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2ActivitySignUp == null) {
        break missingId;
      }

      id = R.id.usingGoogleAccount_activity_sign_up;
      AppCompatButton usingGoogleAccountActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (usingGoogleAccountActivitySignUp == null) {
        break missingId;
      }

      id = R.id.usingPhoneNumber_activity_sign_up;
      AppCompatButton usingPhoneNumberActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (usingPhoneNumberActivitySignUp == null) {
        break missingId;
      }

      id = R.id.vertical1_activity_sign_up;
      Guideline vertical1ActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (vertical1ActivitySignUp == null) {
        // Example: with both horizontal guidelines and both buttons found but vertical1 absent, id
        // is R.id.vertical1_activity_sign_up at the break, and vertical2 is never looked up.
        break missingId;
      }

      id = R.id.vertical2_activity_sign_up;
      Guideline vertical2ActivitySignUp = ViewBindings.findChildViewById(rootView, id);
      if (vertical2ActivitySignUp == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups succeed.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, horizontal1ActivitySignUp,
          horizontal2ActivitySignUp, usingGoogleAccountActivitySignUp,
          usingPhoneNumberActivitySignUp, vertical1ActivitySignUp, vertical2ActivitySignUp);
    }
    // Turns the numeric id into its resource name, so the message names the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
