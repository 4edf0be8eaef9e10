/*
 * Gives typed, non-null access to the views of the new_register_pet_birthday_activity layout.
 * inflate creates the view tree, can add it to a parent, and passes its root to bind. bind finds
 * six required children by id, in order, and stores them with the root in an object that does not
 * change afterward. If any lookup comes back empty, bind throws with that child's resource name
 * instead of returning, so every instance holds all six views.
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

public final class NewRegisterPetBirthdayActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the only field that is not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetBirthdayActivity;

  @NonNull
  public final TextView birthdayNewRegisterPetBirthdayActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetBirthdayActivity;

  /**
   * Found by id like the other views. bind does not read or set its date.
   */
  @NonNull
  public final DatePicker datePickerNewRegisterPetBirthdayActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterPetBirthdayActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetBirthdayActivity;

  /**
   * Private, so the only instances are those bind builds after all six lookups have succeeded.
   */
  private NewRegisterPetBirthdayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetBirthdayActivity,
      @NonNull TextView birthdayNewRegisterPetBirthdayActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetBirthdayActivity,
      @NonNull DatePicker datePickerNewRegisterPetBirthdayActivity,
      @NonNull ProgressBar progressBarNewRegisterPetBirthdayActivity,
      @NonNull TextView willSentTextNewRegisterPetBirthdayActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetBirthdayActivity = backIconNewRegisterPetBirthdayActivity;
    this.birthdayNewRegisterPetBirthdayActivity = birthdayNewRegisterPetBirthdayActivity;
    this.continueButtonNewRegisterPetBirthdayActivity = continueButtonNewRegisterPetBirthdayActivity;
    this.datePickerNewRegisterPetBirthdayActivity = datePickerNewRegisterPetBirthdayActivity;
    this.progressBarNewRegisterPetBirthdayActivity = progressBarNewRegisterPetBirthdayActivity;
    this.willSentTextNewRegisterPetBirthdayActivity = willSentTextNewRegisterPetBirthdayActivity;
  }

  /**
   * Gives back the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching.
   */
  @NonNull
  public static NewRegisterPetBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, which is then used directly by addView.
   */
  @NonNull
  public static NewRegisterPetBirthdayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, inflate returns the layout's own root and not the parent.
    // That root is what bind searches.
    View root = inflater.inflate(R.layout.new_register_pet_birthday_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root whether or not it was attached, so the result does not depend on
    // attachToParent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains the six ids below. A missing id throws
   * NullPointerException, and a wrong root type throws ClassCastException.
   */
  @NonNull
  public static NewRegisterPetBirthdayActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The id variable always names the lookup in progress, so after a break it identifies the
    // first missing view. For example, if the date picker is absent, three lookups succeed and the
    // break leaves id set to R.id.datePicker_NewRegisterPetBirthdayActivity, while the progress
    // bar and the last text are never checked.
    missingId: {
      id = R.id.backIcon_NewRegisterPetBirthdayActivity;
      ImageView backIconNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.birthday_NewRegisterPetBirthdayActivity;
      TextView birthdayNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (birthdayNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetBirthdayActivity;
      AppCompatButton continueButtonNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.datePicker_NewRegisterPetBirthdayActivity;
      DatePicker datePickerNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (datePickerNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterPetBirthdayActivity;
      ProgressBar progressBarNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetBirthdayActivity;
      TextView willSentTextNewRegisterPetBirthdayActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetBirthdayActivity == null) {
        break missingId;
      }

      // The root is cast only at this point, once all six children are found, so a wrong root type
      // is detected last.
      return new NewRegisterPetBirthdayActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetBirthdayActivity, birthdayNewRegisterPetBirthdayActivity,
          continueButtonNewRegisterPetBirthdayActivity, datePickerNewRegisterPetBirthdayActivity,
          progressBarNewRegisterPetBirthdayActivity, willSentTextNewRegisterPetBirthdayActivity);
    }
    // Reached only by leaving the labeled block early. It looks up the full resource name of the
    // stored id so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails here, on the first missing view, instead of returning an incomplete object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
