/*
 * Holds typed references to the views of the new_register_pet_name_activity layout, so callers
 * read fields instead of looking views up. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order, then either returns a
 * binding with every field set or throws, naming the first id it could not find. The root must be
 * a ConstraintLayout: it is kept privately, returned by getRoot, and also exposed as
 * parentNewRegisterPetNameActivity, so both refer to the same object.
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

public final class NewRegisterPetNameActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetNameActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetNameActivity;

  @NonNull
  public final TextView myNumberNewRegisterPetNameActivity;

  /**
   * This field is not looked up by id: bind assigns the layout root itself here, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout parentNewRegisterPetNameActivity;

  @NonNull
  public final EditText petNameEditTextNewRegisterPetNameActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterPetNameActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetNameActivity;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private NewRegisterPetNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetNameActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetNameActivity,
      @NonNull TextView myNumberNewRegisterPetNameActivity,
      @NonNull ConstraintLayout parentNewRegisterPetNameActivity,
      @NonNull EditText petNameEditTextNewRegisterPetNameActivity,
      @NonNull ProgressBar progressBarNewRegisterPetNameActivity,
      @NonNull TextView willSentTextNewRegisterPetNameActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetNameActivity = backIconNewRegisterPetNameActivity;
    this.continueButtonNewRegisterPetNameActivity = continueButtonNewRegisterPetNameActivity;
    this.myNumberNewRegisterPetNameActivity = myNumberNewRegisterPetNameActivity;
    this.parentNewRegisterPetNameActivity = parentNewRegisterPetNameActivity;
    this.petNameEditTextNewRegisterPetNameActivity = petNameEditTextNewRegisterPetNameActivity;
    this.progressBarNewRegisterPetNameActivity = progressBarNewRegisterPetNameActivity;
    this.willSentTextNewRegisterPetNameActivity = willSentTextNewRegisterPetNameActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPetNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root is inflated standalone and the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPetNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its LayoutParams are generated for the root; attachToRoot is
    // always false here, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.new_register_pet_name_activity, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent this call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterPetNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still holds that view's id for the message below. Lookups run in field order,
    // so if two views are missing, the earlier one (for example backIcon before willSentText) is
    // reported.
    missingId: {
      id = R.id.backIcon_NewRegisterPetNameActivity;
      ImageView backIconNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetNameActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetNameActivity;
      AppCompatButton continueButtonNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetNameActivity == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterPetNameActivity;
      TextView myNumberNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterPetNameActivity == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException before the remaining lookups run.
      ConstraintLayout parentNewRegisterPetNameActivity = (ConstraintLayout) rootView;

      id = R.id.petNameEditText_NewRegisterPetNameActivity;
      EditText petNameEditTextNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (petNameEditTextNewRegisterPetNameActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterPetNameActivity;
      ProgressBar progressBarNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetNameActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetNameActivity;
      TextView willSentTextNewRegisterPetNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetNameActivity == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeeded.
      return new NewRegisterPetNameActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetNameActivity, continueButtonNewRegisterPetNameActivity,
          myNumberNewRegisterPetNameActivity, parentNewRegisterPetNameActivity,
          petNameEditTextNewRegisterPetNameActivity, progressBarNewRegisterPetNameActivity,
          willSentTextNewRegisterPetNameActivity);
    }
    // getResourceName gives the full name, for example
    // "com.evbelix.api:id/myNumber_NewRegisterPetNameActivity". The message therefore names the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required view; nothing is returned in
    // that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
