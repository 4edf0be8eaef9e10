/*
 * Binds the new_register_pet_breed_activity layout to typed references for its ConstraintLayout
 * root and seven required child views. The inflate overloads build the view tree from the layout
 * resource and then pass its root to bind. bind looks up every child by id and throws on the first
 * one that is absent. The constructor is private and is reached only from bind, so every instance
 * holds all eight references, each set once. Callers hand getRoot to the screen and reach the
 * widgets through the public final fields.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewRegisterPetBreedActivityBinding implements ViewBinding {
  /**
   * Private and read only through getRoot, which returns it already typed as ConstraintLayout, so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetBreedActivity;

  @NonNull
  public final TextView breedTextNewRegisterPetBreedActivity;

  @NonNull
  public final TextView breedTextViewNewRegisterPetBreedActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetBreedActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterPetBreedActivity;

  @NonNull
  public final Spinner spinnerNewRegisterPetBreedActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetBreedActivity;

  private NewRegisterPetBreedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetBreedActivity,
      @NonNull TextView breedTextNewRegisterPetBreedActivity,
      @NonNull TextView breedTextViewNewRegisterPetBreedActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetBreedActivity,
      @NonNull ProgressBar progressBarNewRegisterPetBreedActivity,
      @NonNull Spinner spinnerNewRegisterPetBreedActivity,
      @NonNull TextView willSentTextNewRegisterPetBreedActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetBreedActivity = backIconNewRegisterPetBreedActivity;
    this.breedTextNewRegisterPetBreedActivity = breedTextNewRegisterPetBreedActivity;
    this.breedTextViewNewRegisterPetBreedActivity = breedTextViewNewRegisterPetBreedActivity;
    this.continueButtonNewRegisterPetBreedActivity = continueButtonNewRegisterPetBreedActivity;
    this.progressBarNewRegisterPetBreedActivity = progressBarNewRegisterPetBreedActivity;
    this.spinnerNewRegisterPetBreedActivity = spinnerNewRegisterPetBreedActivity;
    this.willSentTextNewRegisterPetBreedActivity = willSentTextNewRegisterPetBreedActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPetBreedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPetBreedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the attach
    // happens below. A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.new_register_pet_breed_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the exception is thrown while
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static NewRegisterPetBreedActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Lookups run in field order, and each one sets id before searching. For example, if backIcon
    // is found but breedText is not, the message names breedText and the remaining five views are
    // never searched.
    missingId: {
      id = R.id.backIcon_NewRegisterPetBreedActivity;
      ImageView backIconNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.breedText_NewRegisterPetBreedActivity;
      TextView breedTextNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (breedTextNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.breedTextView_NewRegisterPetBreedActivity;
      TextView breedTextViewNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (breedTextViewNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetBreedActivity;
      AppCompatButton continueButtonNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterPetBreedActivity;
      ProgressBar progressBarNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.spinner_NewRegisterPetBreedActivity;
      Spinner spinnerNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetBreedActivity;
      TextView willSentTextNewRegisterPetBreedActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetBreedActivity == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout. Three arguments are TextViews, so they must stay in
      // constructor order to land in the right fields.
      return new NewRegisterPetBreedActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetBreedActivity, breedTextNewRegisterPetBreedActivity,
          breedTextViewNewRegisterPetBreedActivity, continueButtonNewRegisterPetBreedActivity,
          progressBarNewRegisterPetBreedActivity, spinnerNewRegisterPetBreedActivity,
          willSentTextNewRegisterPetBreedActivity);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
