/*
 * Exposes typed, final references to the views of layout new_register_sitter_name_activity: an
 * edit text, two text views, a button and a progress bar, plus the root ConstraintLayout exposed
 * twice. inflate creates the layout, optionally attaches it to a parent, then delegates to bind.
 * bind finds the five children by id in a fixed order and throws naming the first absent one. It
 * takes the root itself for the second ConstraintLayout field without any search, so that field
 * can never be the cause of a failure.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewRegisterSitterNameActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is also stored in
   * parentNewRegisterSitterNameActivity.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterSitterNameActivity;

  @NonNull
  public final TextView myNumberNewRegisterSitterNameActivity;

  /**
   * Always the same object as rootView, because bind assigns it from the root instead of looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout parentNewRegisterSitterNameActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterSitterNameActivity;

  @NonNull
  public final EditText sitterNameEditTextNewRegisterSitterNameActivity;

  @NonNull
  public final TextView willSentTextNewRegisterSitterNameActivity;

  /**
   * Private, so every instance comes from bind with all views resolved and non-null.
   */
  private NewRegisterSitterNameActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueButtonNewRegisterSitterNameActivity,
      @NonNull TextView myNumberNewRegisterSitterNameActivity,
      @NonNull ConstraintLayout parentNewRegisterSitterNameActivity,
      @NonNull ProgressBar progressBarNewRegisterSitterNameActivity,
      @NonNull EditText sitterNameEditTextNewRegisterSitterNameActivity,
      @NonNull TextView willSentTextNewRegisterSitterNameActivity) {
    this.rootView = rootView;
    this.continueButtonNewRegisterSitterNameActivity = continueButtonNewRegisterSitterNameActivity;
    this.myNumberNewRegisterSitterNameActivity = myNumberNewRegisterSitterNameActivity;
    this.parentNewRegisterSitterNameActivity = parentNewRegisterSitterNameActivity;
    this.progressBarNewRegisterSitterNameActivity = progressBarNewRegisterSitterNameActivity;
    this.sitterNameEditTextNewRegisterSitterNameActivity = sitterNameEditTextNewRegisterSitterNameActivity;
    this.willSentTextNewRegisterSitterNameActivity = willSentTextNewRegisterSitterNameActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root gets no container layout parameters and stays unattached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static NewRegisterSitterNameActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterSitterNameActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; when attachToParent is true it is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_register_sitter_name_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterSitterNameActivityBinding bind(@NonNull View rootView) {
    int id;
    // Holds the id of each lookup as it happens, so after a break it names the view that was
    // absent.
    missingId: {
      // If the button is missing, the block exits at once with this id, and neither the cast nor
      // the later lookups run.
      id = R.id.continueButton_NewRegisterSitterNameActivity;
      AppCompatButton continueButtonNewRegisterSitterNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterSitterNameActivity == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterSitterNameActivity;
      TextView myNumberNewRegisterSitterNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterSitterNameActivity == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view of this screen.
      ConstraintLayout parentNewRegisterSitterNameActivity = (ConstraintLayout) rootView;

      // The cast above runs before this lookup, so once the button and number text are found, a
      // root that is not a ConstraintLayout throws ClassCastException here and the last three
      // lookups never happen.
      id = R.id.progressBar_NewRegisterSitterNameActivity;
      ProgressBar progressBarNewRegisterSitterNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterSitterNameActivity == null) {
        break missingId;
      }

      id = R.id.sitterNameEditText_NewRegisterSitterNameActivity;
      EditText sitterNameEditTextNewRegisterSitterNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (sitterNameEditTextNewRegisterSitterNameActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterSitterNameActivity;
      TextView willSentTextNewRegisterSitterNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterSitterNameActivity == null) {
        break missingId;
      }

      return new NewRegisterSitterNameActivityBinding((ConstraintLayout) rootView,
          continueButtonNewRegisterSitterNameActivity, myNumberNewRegisterSitterNameActivity,
          parentNewRegisterSitterNameActivity, progressBarNewRegisterSitterNameActivity,
          sitterNameEditTextNewRegisterSitterNameActivity,
          willSentTextNewRegisterSitterNameActivity);
    }
    // The thrown message is "Missing required view with ID: " plus the full resource name, for
    // example "com.evbelix.api:id/sitterNameEditText_NewRegisterSitterNameActivity".
    String missingId = rootView.getResources().getResourceName(id);
    // Bind never returns null; a missing child always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
