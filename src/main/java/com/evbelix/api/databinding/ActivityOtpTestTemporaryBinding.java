/*
 * Binds the OTP test screen layout to typed view fields. inflate builds the tree from
 * activity_otp_test_temporary, attaches it to a parent only when asked, and passes the root to
 * bind. bind looks up ten required descendants in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that carries that view's resource name. On success every
 * field refers to a view in the same tree, and mainLayoutActivityOtp is the same object that
 * getRoot returns. The constructor is private, so callers can only get instances through inflate
 * or bind, and the fields are final.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.evbelix.api.R;

public final class ActivityOtpTestTemporaryBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the root without checking its type, so the layout's top
   * element must be a ConstraintLayout or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueActivityOtp;

  /**
   * This guideline, the other four horizontal ones and the two vertical ones are all required
   * lookups, so a layout missing any of them fails in bind even though they are only layout
   * anchors.
   */
  @NonNull
  public final Guideline horizontal1ActivityOtp;

  @NonNull
  public final Guideline horizontal2ActivityOtp;

  @NonNull
  public final Guideline horizontal3ActivityOtp;

  @NonNull
  public final Guideline horizontal4ActivityOtp;

  @NonNull
  public final Guideline horizontal5ActivityOtp;

  /**
   * Holds the same reference as rootView. bind takes it from the root instead of searching for it,
   * so it can never be the cause of a missing-id error.
   */
  @NonNull
  public final ConstraintLayout mainLayoutActivityOtp;

  @NonNull
  public final PinView pinViewActivityOtp;

  @NonNull
  public final ProgressBar progressBarActivityOtp;

  @NonNull
  public final Guideline vertical1ActivityOtp;

  @NonNull
  public final Guideline vertical2ActivityOtp;

  /**
   * Only bind calls this constructor, after every lookup has returned a non-null view, so no field
   * can hold null.
   */
  private ActivityOtpTestTemporaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueActivityOtp, @NonNull Guideline horizontal1ActivityOtp,
      @NonNull Guideline horizontal2ActivityOtp, @NonNull Guideline horizontal3ActivityOtp,
      @NonNull Guideline horizontal4ActivityOtp, @NonNull Guideline horizontal5ActivityOtp,
      @NonNull ConstraintLayout mainLayoutActivityOtp, @NonNull PinView pinViewActivityOtp,
      @NonNull ProgressBar progressBarActivityOtp, @NonNull Guideline vertical1ActivityOtp,
      @NonNull Guideline vertical2ActivityOtp) {
    this.rootView = rootView;
    this.continueActivityOtp = continueActivityOtp;
    this.horizontal1ActivityOtp = horizontal1ActivityOtp;
    this.horizontal2ActivityOtp = horizontal2ActivityOtp;
    this.horizontal3ActivityOtp = horizontal3ActivityOtp;
    this.horizontal4ActivityOtp = horizontal4ActivityOtp;
    this.horizontal5ActivityOtp = horizontal5ActivityOtp;
    this.mainLayoutActivityOtp = mainLayoutActivityOtp;
    this.pinViewActivityOtp = pinViewActivityOtp;
    this.progressBarActivityOtp = progressBarActivityOtp;
    this.vertical1ActivityOtp = vertical1ActivityOtp;
    this.vertical2ActivityOtp = vertical2ActivityOtp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpTestTemporaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpTestTemporaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; the parent only supplies layout params. Attaching
    // happens in the next step, before bind runs, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_otp_test_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpTestTemporaryBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id of the view that
    // was not found.
    int id;
    // Each null check breaks out of this labelled block and skips the constructor. Lookup order
    // decides which id gets reported: if both the continue button and the pin view are absent,
    // continue_activity_otp is reported because it is checked first.
    missingId: {
      id = R.id.continue_activity_otp;
      AppCompatButton continueActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (continueActivityOtp == null) {
        break missingId;
      }

      id = R.id.horizontal1_activity_otp;
      Guideline horizontal1ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1ActivityOtp == null) {
        break missingId;
      }

      id = R.id.horizontal2_activity_otp;
      Guideline horizontal2ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2ActivityOtp == null) {
        break missingId;
      }

      id = R.id.horizontal3_activity_otp;
      Guideline horizontal3ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3ActivityOtp == null) {
        break missingId;
      }

      id = R.id.horizontal4_activity_otp;
      Guideline horizontal4ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal4ActivityOtp == null) {
        break missingId;
      }

      id = R.id.horizontal5_activity_otp;
      Guideline horizontal5ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (horizontal5ActivityOtp == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById only looks
      // beneath the view it is given.
      ConstraintLayout mainLayoutActivityOtp = (ConstraintLayout) rootView;

      id = R.id.pinView_activity_otp;
      PinView pinViewActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (pinViewActivityOtp == null) {
        break missingId;
      }

      id = R.id.progressBar_activity_otp;
      ProgressBar progressBarActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (progressBarActivityOtp == null) {
        break missingId;
      }

      id = R.id.vertical1_activity_otp;
      Guideline vertical1ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (vertical1ActivityOtp == null) {
        break missingId;
      }

      id = R.id.vertical2_activity_otp;
      Guideline vertical2ActivityOtp = ViewBindings.findChildViewById(rootView, id);
      if (vertical2ActivityOtp == null) {
        break missingId;
      }

      return new ActivityOtpTestTemporaryBinding((ConstraintLayout) rootView, continueActivityOtp,
          horizontal1ActivityOtp, horizontal2ActivityOtp, horizontal3ActivityOtp,
          horizontal4ActivityOtp, horizontal5ActivityOtp, mainLayoutActivityOtp, pinViewActivityOtp,
          progressBarActivityOtp, vertical1ActivityOtp, vertical2ActivityOtp);
    }
    // getResourceName turns the int id into a full resource name, for example one ending in
    // id/pinView_activity_otp when the pin view was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
