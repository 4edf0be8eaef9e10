/*
 * Wraps the phone-number entry screen's layout in typed references to its views. Both inflate
 * overloads load the layout and hand its root to bind. bind looks up twelve child views by id in a
 * fixed order and fails on the first one that is absent, so a binding object exists only when
 * every view was found. The main layout field is not looked up but taken from the root itself,
 * which must therefore be a ConstraintLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;
import com.evbelix.api.countryCodePickerLibrary.CountryCodePicker;

/**
 * Holds one final reference per view, all set once by the private constructor, so the fields never
 * change or become null after bind returns.
 */
public final class ActivityUsingPhoneNumberBinding implements ViewBinding {
  /**
   * Same object as mainLayoutActivityUsingPhoneNumber, because bind passes the root cast to
   * ConstraintLayout for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anything;

  @NonNull
  public final AppCompatButton continueActivityUsingPhoneNumber;

  @NonNull
  public final CountryCodePicker countryCodePickerActivityUsingPhoneNumber;

  @NonNull
  public final Guideline horizontal1ActivityUsingPhoneNumber;

  @NonNull
  public final Guideline horizontal2ActivityUsingPhoneNumber;

  @NonNull
  public final Guideline horizontal3ActivityUsingPhoneNumber;

  @NonNull
  public final Guideline horizontal4ActivityUsingPhoneNumber;

  @NonNull
  public final Guideline horizontal5ActivityUsingPhoneNumber;

  /**
   * Not found by id: bind assigns the root view here, since the lookup helper searches only the
   * root's descendants and would never match the root.
   */
  @NonNull
  public final ConstraintLayout mainLayoutActivityUsingPhoneNumber;

  @NonNull
  public final EditText phoneNumberActivityUsingPhoneNumber;

  @NonNull
  public final ProgressBar progressBarActivityUsingPhoneNumber;

  @NonNull
  public final Guideline vertical1ActivityUsingPhoneNumber;

  @NonNull
  public final Guideline vertical2ActivityUsingPhoneNumber;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityUsingPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anything, @NonNull AppCompatButton continueActivityUsingPhoneNumber,
      @NonNull CountryCodePicker countryCodePickerActivityUsingPhoneNumber,
      @NonNull Guideline horizontal1ActivityUsingPhoneNumber,
      @NonNull Guideline horizontal2ActivityUsingPhoneNumber,
      @NonNull Guideline horizontal3ActivityUsingPhoneNumber,
      @NonNull Guideline horizontal4ActivityUsingPhoneNumber,
      @NonNull Guideline horizontal5ActivityUsingPhoneNumber,
      @NonNull ConstraintLayout mainLayoutActivityUsingPhoneNumber,
      @NonNull EditText phoneNumberActivityUsingPhoneNumber,
      @NonNull ProgressBar progressBarActivityUsingPhoneNumber,
      @NonNull Guideline vertical1ActivityUsingPhoneNumber,
      @NonNull Guideline vertical2ActivityUsingPhoneNumber) {
    this.rootView = rootView;
    this.anything = anything;
    this.continueActivityUsingPhoneNumber = continueActivityUsingPhoneNumber;
    this.countryCodePickerActivityUsingPhoneNumber = countryCodePickerActivityUsingPhoneNumber;
    this.horizontal1ActivityUsingPhoneNumber = horizontal1ActivityUsingPhoneNumber;
    this.horizontal2ActivityUsingPhoneNumber = horizontal2ActivityUsingPhoneNumber;
    this.horizontal3ActivityUsingPhoneNumber = horizontal3ActivityUsingPhoneNumber;
    this.horizontal4ActivityUsingPhoneNumber = horizontal4ActivityUsingPhoneNumber;
    this.horizontal5ActivityUsingPhoneNumber = horizontal5ActivityUsingPhoneNumber;
    this.mainLayoutActivityUsingPhoneNumber = mainLayoutActivityUsingPhoneNumber;
    this.phoneNumberActivityUsingPhoneNumber = phoneNumberActivityUsingPhoneNumber;
    this.progressBarActivityUsingPhoneNumber = progressBarActivityUsingPhoneNumber;
    this.vertical1ActivityUsingPhoneNumber = vertical1ActivityUsingPhoneNumber;
    this.vertical2ActivityUsingPhoneNumber = vertical2ActivityUsingPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout parameters from, so layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  public static ActivityUsingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUsingPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent;
    // the parent still supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_using_phone_number, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, inflated here or elsewhere. A view found
   * under an id but of another class makes the assignment throw ClassCastException, not the
   * NullPointerException below.
   */
  @NonNull
  public static ActivityUsingPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.anything;
      TextView anything = ViewBindings.findChildViewById(rootView, id);
      if (anything == null) {
        break missingId;
      }

      id = R.id.continue_activity_using_phone_number;
      AppCompatButton continueActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (continueActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.countryCodePicker_activity_using_phone_number;
      CountryCodePicker countryCodePickerActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePickerActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.horizontal1_activity_using_phone_number;
      Guideline horizontal1ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.horizontal2_activity_using_phone_number;
      Guideline horizontal2ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.horizontal3_activity_using_phone_number;
      Guideline horizontal3ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.horizontal4_activity_using_phone_number;
      Guideline horizontal4ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (horizontal4ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.horizontal5_activity_using_phone_number;
      Guideline horizontal5ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (horizontal5ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      // This cast runs only after the eight lookups above succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining four lookups run.
      ConstraintLayout mainLayoutActivityUsingPhoneNumber = (ConstraintLayout) rootView;

      id = R.id.phoneNumber_activity_using_phone_number;
      EditText phoneNumberActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar_activity_using_phone_number;
      ProgressBar progressBarActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.vertical1_activity_using_phone_number;
      Guideline vertical1ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vertical1ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.vertical2_activity_using_phone_number;
      Guideline vertical2ActivityUsingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vertical2ActivityUsingPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityUsingPhoneNumberBinding((ConstraintLayout) rootView, anything,
          continueActivityUsingPhoneNumber, countryCodePickerActivityUsingPhoneNumber,
          horizontal1ActivityUsingPhoneNumber, horizontal2ActivityUsingPhoneNumber,
          horizontal3ActivityUsingPhoneNumber, horizontal4ActivityUsingPhoneNumber,
          horizontal5ActivityUsingPhoneNumber, mainLayoutActivityUsingPhoneNumber,
          phoneNumberActivityUsingPhoneNumber, progressBarActivityUsingPhoneNumber,
          vertical1ActivityUsingPhoneNumber, vertical2ActivityUsingPhoneNumber);
    }
    // id still holds the id that failed. If the button is missing, for example, the anything
    // lookup passes, id becomes R.id.continue_activity_using_phone_number, and the message ends
    // with a name of the form package:id/continue_activity_using_phone_number; later views are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
