/*
 * Binds the new_register_pet_image_activity layout to typed references for its ConstraintLayout
 * root and eighteen required child views. The first, profile, second and third slots each have an
 * icon ImageView, a ShapeableImageView and a ProgressBar. A separate progress bar, a LinearLayout,
 * a back icon, a continue button and two TextViews make up the rest. inflate creates the view tree
 * and passes its root to bind. bind checks each id in a fixed order and stops at the first one
 * that is absent. The private constructor runs only after every lookup has succeeded, so every
 * public field is non-null for the life of the binding.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class NewRegisterPetImageActivityBinding implements ViewBinding {
  /**
   * The tree's top view, returned typed by getRoot. The cast in bind is what guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutNewRegisterPetImageActivity;

  @NonNull
  public final ImageView backIconNewRegisterPetImageActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetImageActivity;

  /**
   * First, profile, second and third each have three fields: an icon, an image and a progress bar.
   * Each field refers to its own view in the tree, so changing one slot's image does not touch
   * another slot's views.
   */
  @NonNull
  public final ImageView firstImageIconNewRegisterPetImageActivity;

  @NonNull
  public final ShapeableImageView firstImageNewRegisterPetImageActivity;

  @NonNull
  public final ProgressBar firstImageProgressBarNewRegisterPetImageActivity;

  @NonNull
  public final TextView myNumberNewRegisterPetImageActivity;

  @NonNull
  public final ImageView profileImageIconNewRegisterPetImageActivity;

  @NonNull
  public final ShapeableImageView profileImageNewRegisterPetImageActivity;

  @NonNull
  public final ProgressBar profileImageProgressBarNewRegisterPetImageActivity;

  /**
   * Separate from the four per-slot progress bars. It is a distinct view with its own id,
   * progressBar_NewRegisterPetImageActivity.
   */
  @NonNull
  public final ProgressBar progressBarNewRegisterPetImageActivity;

  @NonNull
  public final ImageView secondImageIconNewRegisterPetImageActivity;

  @NonNull
  public final ShapeableImageView secondImageNewRegisterPetImageActivity;

  @NonNull
  public final ProgressBar secondImageProgressBarNewRegisterPetImageActivity;

  @NonNull
  public final ImageView thirdImageIconNewRegisterPetImageActivity;

  @NonNull
  public final ShapeableImageView thirdImageNewRegisterPetImageActivity;

  @NonNull
  public final ProgressBar thirdImageProgressBarNewRegisterPetImageActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetImageActivity;

  /**
   * Only assigns the eighteen references and the root. No lookup or validation happens here; bind
   * has already done it.
   */
  private NewRegisterPetImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutNewRegisterPetImageActivity,
      @NonNull ImageView backIconNewRegisterPetImageActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetImageActivity,
      @NonNull ImageView firstImageIconNewRegisterPetImageActivity,
      @NonNull ShapeableImageView firstImageNewRegisterPetImageActivity,
      @NonNull ProgressBar firstImageProgressBarNewRegisterPetImageActivity,
      @NonNull TextView myNumberNewRegisterPetImageActivity,
      @NonNull ImageView profileImageIconNewRegisterPetImageActivity,
      @NonNull ShapeableImageView profileImageNewRegisterPetImageActivity,
      @NonNull ProgressBar profileImageProgressBarNewRegisterPetImageActivity,
      @NonNull ProgressBar progressBarNewRegisterPetImageActivity,
      @NonNull ImageView secondImageIconNewRegisterPetImageActivity,
      @NonNull ShapeableImageView secondImageNewRegisterPetImageActivity,
      @NonNull ProgressBar secondImageProgressBarNewRegisterPetImageActivity,
      @NonNull ImageView thirdImageIconNewRegisterPetImageActivity,
      @NonNull ShapeableImageView thirdImageNewRegisterPetImageActivity,
      @NonNull ProgressBar thirdImageProgressBarNewRegisterPetImageActivity,
      @NonNull TextView willSentTextNewRegisterPetImageActivity) {
    this.rootView = rootView;
    this.LinearLayoutNewRegisterPetImageActivity = LinearLayoutNewRegisterPetImageActivity;
    this.backIconNewRegisterPetImageActivity = backIconNewRegisterPetImageActivity;
    this.continueButtonNewRegisterPetImageActivity = continueButtonNewRegisterPetImageActivity;
    this.firstImageIconNewRegisterPetImageActivity = firstImageIconNewRegisterPetImageActivity;
    this.firstImageNewRegisterPetImageActivity = firstImageNewRegisterPetImageActivity;
    this.firstImageProgressBarNewRegisterPetImageActivity = firstImageProgressBarNewRegisterPetImageActivity;
    this.myNumberNewRegisterPetImageActivity = myNumberNewRegisterPetImageActivity;
    this.profileImageIconNewRegisterPetImageActivity = profileImageIconNewRegisterPetImageActivity;
    this.profileImageNewRegisterPetImageActivity = profileImageNewRegisterPetImageActivity;
    this.profileImageProgressBarNewRegisterPetImageActivity = profileImageProgressBarNewRegisterPetImageActivity;
    this.progressBarNewRegisterPetImageActivity = progressBarNewRegisterPetImageActivity;
    this.secondImageIconNewRegisterPetImageActivity = secondImageIconNewRegisterPetImageActivity;
    this.secondImageNewRegisterPetImageActivity = secondImageNewRegisterPetImageActivity;
    this.secondImageProgressBarNewRegisterPetImageActivity = secondImageProgressBarNewRegisterPetImageActivity;
    this.thirdImageIconNewRegisterPetImageActivity = thirdImageIconNewRegisterPetImageActivity;
    this.thirdImageNewRegisterPetImageActivity = thirdImageNewRegisterPetImageActivity;
    this.thirdImageProgressBarNewRegisterPetImageActivity = thirdImageProgressBarNewRegisterPetImageActivity;
    this.willSentTextNewRegisterPetImageActivity = willSentTextNewRegisterPetImageActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPetImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPetImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only uses parent for layout params.
    // Adding the view is left to the explicit addView below.
    View root = inflater.inflate(R.layout.new_register_pet_image_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing view throws even though root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static NewRegisterPetImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Lookups run in field order, which puts myNumber and progressBar between the profile views
    // and the second slot, rather than grouping by slot. For example, if secondImage (13th) and
    // thirdImage (16th) were both absent, only secondImage would be named. Views after the failing
    // one are never searched.
    missingId: {
      id = R.id.LinearLayout_NewRegisterPetImageActivity;
      LinearLayout LinearLayoutNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.backIcon_NewRegisterPetImageActivity;
      ImageView backIconNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetImageActivity;
      AppCompatButton continueButtonNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.firstImageIcon_NewRegisterPetImageActivity;
      ImageView firstImageIconNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (firstImageIconNewRegisterPetImageActivity == null) {
        break missingId;
      }

      // The image of each slot is looked up after its icon and before its progress bar. That order
      // decides which id is reported when a slot is only partly present.
      id = R.id.firstImage_NewRegisterPetImageActivity;
      ShapeableImageView firstImageNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (firstImageNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.firstImageProgressBar_NewRegisterPetImageActivity;
      ProgressBar firstImageProgressBarNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (firstImageProgressBarNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterPetImageActivity;
      TextView myNumberNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.profileImageIcon_NewRegisterPetImageActivity;
      ImageView profileImageIconNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIconNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.profileImage_NewRegisterPetImageActivity;
      ShapeableImageView profileImageNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (profileImageNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar_NewRegisterPetImageActivity;
      ProgressBar profileImageProgressBarNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBarNewRegisterPetImageActivity == null) {
        break missingId;
      }

      // This lookup falls between the profile and second slots, so a missing progressBar hides any
      // missing second or third slot views from the message.
      id = R.id.progressBar_NewRegisterPetImageActivity;
      ProgressBar progressBarNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.secondImageIcon_NewRegisterPetImageActivity;
      ImageView secondImageIconNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondImageIconNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.secondImage_NewRegisterPetImageActivity;
      ShapeableImageView secondImageNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondImageNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.secondImageProgressBar_NewRegisterPetImageActivity;
      ProgressBar secondImageProgressBarNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (secondImageProgressBarNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.thirdImageIcon_NewRegisterPetImageActivity;
      ImageView thirdImageIconNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageIconNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.thirdImage_NewRegisterPetImageActivity;
      ShapeableImageView thirdImageNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageNewRegisterPetImageActivity == null) {
        break missingId;
      }

      id = R.id.thirdImageProgressBar_NewRegisterPetImageActivity;
      ProgressBar thirdImageProgressBarNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageProgressBarNewRegisterPetImageActivity == null) {
        break missingId;
      }

      // The last check. Reaching the return below means all eighteen views were found.
      id = R.id.willSentText_NewRegisterPetImageActivity;
      TextView willSentTextNewRegisterPetImageActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetImageActivity == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout. There
      // are five ImageView and five ProgressBar parameters and four ShapeableImageView ones, so
      // swapping two arguments of the same type would compile but bind the wrong widgets. The
      // order must match the constructor exactly.
      return new NewRegisterPetImageActivityBinding((ConstraintLayout) rootView,
          LinearLayoutNewRegisterPetImageActivity, backIconNewRegisterPetImageActivity,
          continueButtonNewRegisterPetImageActivity, firstImageIconNewRegisterPetImageActivity,
          firstImageNewRegisterPetImageActivity, firstImageProgressBarNewRegisterPetImageActivity,
          myNumberNewRegisterPetImageActivity, profileImageIconNewRegisterPetImageActivity,
          profileImageNewRegisterPetImageActivity, profileImageProgressBarNewRegisterPetImageActivity,
          progressBarNewRegisterPetImageActivity, secondImageIconNewRegisterPetImageActivity,
          secondImageNewRegisterPetImageActivity, secondImageProgressBarNewRegisterPetImageActivity,
          thirdImageIconNewRegisterPetImageActivity, thirdImageNewRegisterPetImageActivity,
          thirdImageProgressBarNewRegisterPetImageActivity, willSentTextNewRegisterPetImageActivity);
    }
    // Converts the id still held in id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with gaps, so code reading the public fields never
    // meets a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
