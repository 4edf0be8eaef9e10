/*
 * Exposes typed, final references to the views of layout new_register_sitter_birthday_activity: a
 * root ConstraintLayout plus an image view, two text views, a button, a date picker and a progress
 * bar. Both inflate overloads end in bind, which looks each child up by resource id in a fixed
 * order and builds an instance only when all six are present. Otherwise bind throws with the
 * resource name of the first absent view. Instances hold no other state, and each field is set
 * once in the private constructor.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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

public final class NewRegisterSitterBirthdayActivityBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind casts it to ConstraintLayout before
   * construction, so this is never some other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterSitterBirthdayActivity;

  @NonNull
  public final TextView birthdayNewRegisterSitterBirthdayActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterSitterBirthdayActivity;

  @NonNull
  public final DatePicker datePickerNewRegisterSitterBirthdayActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterSitterBirthdayActivity;

  @NonNull
  public final TextView willSentTextNewRegisterSitterBirthdayActivity;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only views it has
   * already found non-null.
   */
  private NewRegisterSitterBirthdayActivityBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterSitterBirthdayActivity,
      @NonNull TextView birthdayNewRegisterSitterBirthdayActivity,
      @NonNull AppCompatButton continueButtonNewRegisterSitterBirthdayActivity,
      @NonNull DatePicker datePickerNewRegisterSitterBirthdayActivity,
      @NonNull ProgressBar progressBarNewRegisterSitterBirthdayActivity,
      @NonNull TextView willSentTextNewRegisterSitterBirthdayActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterSitterBirthdayActivity = backIconNewRegisterSitterBirthdayActivity;
    this.birthdayNewRegisterSitterBirthdayActivity = birthdayNewRegisterSitterBirthdayActivity;
    this.continueButtonNewRegisterSitterBirthdayActivity = continueButtonNewRegisterSitterBirthdayActivity;
    this.datePickerNewRegisterSitterBirthdayActivity = datePickerNewRegisterSitterBirthdayActivity;
    this.progressBarNewRegisterSitterBirthdayActivity = progressBarNewRegisterSitterBirthdayActivity;
    this.willSentTextNewRegisterSitterBirthdayActivity = willSentTextNewRegisterSitterBirthdayActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to take layout parameters from and nothing is
   * attached, so the caller must add getRoot() to a window or container itself.
   */
  @NonNull
  public static NewRegisterSitterBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterSitterBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout parameters while this method decides attachment
    // itself; when attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.new_register_sitter_birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown while the root
    // stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static NewRegisterSitterBirthdayActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    missingId: {
      // Lookups stop at the first null: if the back icon and birthday text are found but the
      // button is not, id is left at the button's id and the remaining three views are never
      // searched.
      id = R.id.backIcon_NewRegisterSitterBirthdayActivity;
      ImageView backIconNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.birthday_NewRegisterSitterBirthdayActivity;
      TextView birthdayNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (birthdayNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterSitterBirthdayActivity;
      AppCompatButton continueButtonNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.datePicker_NewRegisterSitterBirthdayActivity;
      DatePicker datePickerNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (datePickerNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterSitterBirthdayActivity;
      ProgressBar progressBarNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterSitterBirthdayActivity;
      TextView willSentTextNewRegisterSitterBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterSitterBirthdayActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the layout root
      // is of another type.
      return new NewRegisterSitterBirthdayActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterSitterBirthdayActivity, birthdayNewRegisterSitterBirthdayActivity,
          continueButtonNewRegisterSitterBirthdayActivity,
          datePickerNewRegisterSitterBirthdayActivity, progressBarNewRegisterSitterBirthdayActivity,
          willSentTextNewRegisterSitterBirthdayActivity);
    }
    // The message looks like "Missing required view with ID:
    // com.evbelix.api:id/birthday_NewRegisterSitterBirthdayActivity".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and both inflate methods never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
