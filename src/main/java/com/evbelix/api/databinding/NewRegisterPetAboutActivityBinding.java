/*
 * Gives typed, non-null access to the views of the new_register_pet_about_activity layout. inflate
 * builds the tree, optionally adds it to a parent, and delegates to bind. bind looks up seven
 * required children by id in a set order and stores them together with the root, which also fills
 * a second field. Any child that is missing stops the process at that point with an exception
 * carrying the child's resource name, so a binding is either complete or never created.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewRegisterPetAboutActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind gives parentNewRegisterPetAboutActivity this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetAboutActivity;

  @NonNull
  public final TextView birthdayNewRegisterPetAboutActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetAboutActivity;

  /**
   * Set to the root view itself rather than to a found child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout parentNewRegisterPetAboutActivity;

  /**
   * Declared as EditText, so bind's generic lookup is cast to that type on assignment. A view of
   * an unrelated class under this id would throw ClassCastException.
   */
  @NonNull
  public final EditText petAboutEditTextNewRegisterPetAboutActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterPetAboutActivity;

  @NonNull
  public final AppCompatButton skipButtonNewRegisterPetAboutActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetAboutActivity;

  /**
   * Private, so every instance comes from bind with all nine references already checked or
   * derived.
   */
  private NewRegisterPetAboutActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetAboutActivity,
      @NonNull TextView birthdayNewRegisterPetAboutActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetAboutActivity,
      @NonNull ConstraintLayout parentNewRegisterPetAboutActivity,
      @NonNull EditText petAboutEditTextNewRegisterPetAboutActivity,
      @NonNull ProgressBar progressBarNewRegisterPetAboutActivity,
      @NonNull AppCompatButton skipButtonNewRegisterPetAboutActivity,
      @NonNull TextView willSentTextNewRegisterPetAboutActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetAboutActivity = backIconNewRegisterPetAboutActivity;
    this.birthdayNewRegisterPetAboutActivity = birthdayNewRegisterPetAboutActivity;
    this.continueButtonNewRegisterPetAboutActivity = continueButtonNewRegisterPetAboutActivity;
    this.parentNewRegisterPetAboutActivity = parentNewRegisterPetAboutActivity;
    this.petAboutEditTextNewRegisterPetAboutActivity = petAboutEditTextNewRegisterPetAboutActivity;
    this.progressBarNewRegisterPetAboutActivity = progressBarNewRegisterPetAboutActivity;
    this.skipButtonNewRegisterPetAboutActivity = skipButtonNewRegisterPetAboutActivity;
    this.willSentTextNewRegisterPetAboutActivity = willSentTextNewRegisterPetAboutActivity;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned tree is attached to nothing.
   */
  @NonNull
  public static NewRegisterPetAboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass attachToParent as true must also pass a non-null parent.
   */
  @NonNull
  public static NewRegisterPetAboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the returned view is this layout's root, which
    // bind needs. A parent given here only shapes the layout params.
    View root = inflater.inflate(R.layout.new_register_pet_about_activity, parent, false);
    // Attaching is done by hand after inflating, so the same root is bound whether or not it is
    // added to a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all seven ids below. Otherwise bind throws
   * instead of returning.
   */
  @NonNull
  public static NewRegisterPetAboutActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return, and id then names the view whose lookup gave
    // null. For example, if the birthday text is missing, the back icon is found, the break leaves
    // id set to R.id.birthday_NewRegisterPetAboutActivity, and nothing after it is searched.
    missingId: {
      id = R.id.backIcon_NewRegisterPetAboutActivity;
      ImageView backIconNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      id = R.id.birthday_NewRegisterPetAboutActivity;
      TextView birthdayNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (birthdayNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetAboutActivity;
      AppCompatButton continueButtonNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      // Uses the root itself, cast after the first three lookups. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException, but only when those three
      // views exist.
      ConstraintLayout parentNewRegisterPetAboutActivity = (ConstraintLayout) rootView;

      id = R.id.petAboutEditText_NewRegisterPetAboutActivity;
      EditText petAboutEditTextNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (petAboutEditTextNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterPetAboutActivity;
      ProgressBar progressBarNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      id = R.id.skipButton_NewRegisterPetAboutActivity;
      AppCompatButton skipButtonNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetAboutActivity;
      TextView willSentTextNewRegisterPetAboutActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetAboutActivity == null) {
        break missingId;
      }

      // The root is passed twice, once for rootView and once for
      // parentNewRegisterPetAboutActivity.
      return new NewRegisterPetAboutActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetAboutActivity, birthdayNewRegisterPetAboutActivity,
          continueButtonNewRegisterPetAboutActivity, parentNewRegisterPetAboutActivity,
          petAboutEditTextNewRegisterPetAboutActivity, progressBarNewRegisterPetAboutActivity,
          skipButtonNewRegisterPetAboutActivity, willSentTextNewRegisterPetAboutActivity);
    }
    // Runs only after a break. It turns the stored numeric id into its full resource name so the
    // error message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive an object with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
