/*
 * Binds new_activity_login_with_number, a ConstraintLayout-rooted screen, to nine typed fields.
 * These include a CountryCodePicker from the app's own package, a phone EditText, a continue
 * button, a progress bar and text views. bind looks up eight ids among the root's descendants and
 * breaks to a NullPointerException at the first one that is absent.
 * parentNewLoginWithNumberActivity is not looked up at all: it is the root itself, so it and
 * getRoot() return the same object. inflate only builds the tree and delegates to bind.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;
import com.evbelix.api.countryCodePickerLibrary.CountryCodePicker;

public final class NewActivityLoginWithNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewLoginWithNumberActivity;

  @NonNull
  public final AppCompatButton continueButtonNewLoginWithNumberActivity;

  @NonNull
  public final CountryCodePicker countryCodePickerNewLoginWithNumberActivity;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView myNumberNewLoginWithNumberActivity;

  /**
   * Same reference as rootView, held in its own public field because the root view has an id of
   * its own.
   */
  @NonNull
  public final ConstraintLayout parentNewLoginWithNumberActivity;

  @NonNull
  public final EditText phoneNumberEditTextNewLoginWithNumberActivity;

  @NonNull
  public final ProgressBar progressBarNewLoginWithNumberActivity;

  @NonNull
  public final TextView willSentTextNewLoginWithNumberActivity;

  /**
   * Private, so instances exist only after bind has found every descendant view and cast the root.
   */
  private NewActivityLoginWithNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewLoginWithNumberActivity,
      @NonNull AppCompatButton continueButtonNewLoginWithNumberActivity,
      @NonNull CountryCodePicker countryCodePickerNewLoginWithNumberActivity,
      @NonNull LinearLayout linearLayout5, @NonNull TextView myNumberNewLoginWithNumberActivity,
      @NonNull ConstraintLayout parentNewLoginWithNumberActivity,
      @NonNull EditText phoneNumberEditTextNewLoginWithNumberActivity,
      @NonNull ProgressBar progressBarNewLoginWithNumberActivity,
      @NonNull TextView willSentTextNewLoginWithNumberActivity) {
    this.rootView = rootView;
    this.backIconNewLoginWithNumberActivity = backIconNewLoginWithNumberActivity;
    this.continueButtonNewLoginWithNumberActivity = continueButtonNewLoginWithNumberActivity;
    this.countryCodePickerNewLoginWithNumberActivity = countryCodePickerNewLoginWithNumberActivity;
    this.linearLayout5 = linearLayout5;
    this.myNumberNewLoginWithNumberActivity = myNumberNewLoginWithNumberActivity;
    this.parentNewLoginWithNumberActivity = parentNewLoginWithNumberActivity;
    this.phoneNumberEditTextNewLoginWithNumberActivity = phoneNumberEditTextNewLoginWithNumberActivity;
    this.progressBarNewLoginWithNumberActivity = progressBarNewLoginWithNumberActivity;
    this.willSentTextNewLoginWithNumberActivity = willSentTextNewLoginWithNumberActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewActivityLoginWithNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewActivityLoginWithNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root is what gets returned and bound; a supplied
    // parent is used only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.new_activity_login_with_number, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewActivityLoginWithNumberBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest descendant lookup, so the error message names the view
    // that failed.
    int id;
    missingId: {
      // Lookups follow declaration order; when several views are missing, the earliest one in this
      // sequence is the one reported.
      id = R.id.backIcon_NewLoginWithNumberActivity;
      ImageView backIconNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewLoginWithNumberActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewLoginWithNumberActivity;
      AppCompatButton continueButtonNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewLoginWithNumberActivity == null) {
        break missingId;
      }

      id = R.id.countryCodePicker_NewLoginWithNumberActivity;
      CountryCodePicker countryCodePickerNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerNewLoginWithNumberActivity == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.myNumber_NewLoginWithNumberActivity;
      TextView myNumberNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewLoginWithNumberActivity == null) {
        break missingId;
      }

      // The layout's root view carries this id itself.
      ConstraintLayout parentNewLoginWithNumberActivity = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout above, so a root of another type throws
      // ClassCastException before the remaining three lookups run. That step sets no id and has no
      // break, so a later failure still reports a descendant id.
      id = R.id.phoneNumberEditText_NewLoginWithNumberActivity;
      EditText phoneNumberEditTextNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditTextNewLoginWithNumberActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewLoginWithNumberActivity;
      ProgressBar progressBarNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewLoginWithNumberActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewLoginWithNumberActivity;
      TextView willSentTextNewLoginWithNumberActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewLoginWithNumberActivity == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments here are the same root object, and this cast cannot fail
      // because the identical cast above already succeeded.
      return new NewActivityLoginWithNumberBinding((ConstraintLayout) rootView,
          backIconNewLoginWithNumberActivity, continueButtonNewLoginWithNumberActivity,
          countryCodePickerNewLoginWithNumberActivity, linearLayout5,
          myNumberNewLoginWithNumberActivity, parentNewLoginWithNumberActivity,
          phoneNumberEditTextNewLoginWithNumberActivity, progressBarNewLoginWithNumberActivity,
          willSentTextNewLoginWithNumberActivity);
    }
    // Example message: "Missing required view with ID:
    // com.evbelix.api:id/progressBar_NewLoginWithNumberActivity".
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break reaches this point; the block above otherwise ends in the return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
