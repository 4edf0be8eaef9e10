/*
 * Gives typed, non-null access to the views of the new_otp_activity layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up seven required children by id in a
 * fixed order and wraps them, with the root, in one object whose fields never change. If any child
 * is missing, binding stops at the first gap and throws an exception naming that id, so a returned
 * instance always has every field set.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.evbelix.api.R;

public final class NewOtpActivityBinding implements ViewBinding {
  /**
   * Holds the same object as parentNewOTPActivity, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewOTPActivity;

  @NonNull
  public final AppCompatButton continueButtonNewOTPActivity;

  @NonNull
  public final TextView enterOTPNewOTPActivity;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so this field and
   * getRoot() return one object.
   */
  @NonNull
  public final ConstraintLayout parentNewOTPActivity;

  @NonNull
  public final PinView pinViewActivityOtp;

  @NonNull
  public final ProgressBar progressBarActivityOtp;

  @NonNull
  public final TextView resendCodeTextView;

  @NonNull
  public final TextView willSentTextNewOTPActivity;

  /**
   * Private, so bind is the only way to create an instance, and that is why every field can be
   * declared non-null.
   */
  private NewOtpActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewOTPActivity,
      @NonNull AppCompatButton continueButtonNewOTPActivity,
      @NonNull TextView enterOTPNewOTPActivity, @NonNull ConstraintLayout parentNewOTPActivity,
      @NonNull PinView pinViewActivityOtp, @NonNull ProgressBar progressBarActivityOtp,
      @NonNull TextView resendCodeTextView, @NonNull TextView willSentTextNewOTPActivity) {
    this.rootView = rootView;
    this.backIconNewOTPActivity = backIconNewOTPActivity;
    this.continueButtonNewOTPActivity = continueButtonNewOTPActivity;
    this.enterOTPNewOTPActivity = enterOTPNewOTPActivity;
    this.parentNewOTPActivity = parentNewOTPActivity;
    this.pinViewActivityOtp = pinViewActivityOtp;
    this.progressBarActivityOtp = progressBarActivityOtp;
    this.resendCodeTextView = resendCodeTextView;
    this.willSentTextNewOTPActivity = willSentTextNewOTPActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root takes no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static NewOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent, if given, only supplies layout params.
    // Attaching happens below, which means bind always receives the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.new_otp_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of new_otp_activity. It is cast to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  public static NewOtpActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and leaves id holding the lookup that
    // came back null. For example, if the pin view is absent, the first three lookups succeed, the
    // break happens with id set to R.id.pinView_activity_otp, and the views after it are never
    // searched.
    missingId: {
      id = R.id.backIcon_NewOTP_Activity;
      ImageView backIconNewOTPActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewOTPActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewOTP_Activity;
      AppCompatButton continueButtonNewOTPActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewOTPActivity == null) {
        break missingId;
      }

      id = R.id.enterOTP_NewOTP_Activity;
      TextView enterOTPNewOTPActivity = ViewBindings.findChildViewById(rootView, id);
      if (enterOTPNewOTPActivity == null) {
        break missingId;
      }

      // The cast happens after the first three lookups, so a root of the wrong type fails only
      // once those three views have been found.
      ConstraintLayout parentNewOTPActivity = (ConstraintLayout) rootView;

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

      id = R.id.resendCodeTextView;
      TextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.willSentText_NewOTP_Activity;
      TextView willSentTextNewOTPActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewOTPActivity == null) {
        break missingId;
      }

      return new NewOtpActivityBinding((ConstraintLayout) rootView, backIconNewOTPActivity,
          continueButtonNewOTPActivity, enterOTPNewOTPActivity, parentNewOTPActivity,
          pinViewActivityOtp, progressBarActivityOtp, resendCodeTextView, willSentTextNewOTPActivity
          );
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message can name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, ensures callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
