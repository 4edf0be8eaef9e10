/*
 * Exposes typed, final references to the ten child views of layout
 * new_register_sitter_image_activity under a root ConstraintLayout. The children are three
 * ImageView, two Material ShapeableImageView, two ProgressBar, two TextView and one
 * AppCompatButton. Either inflate overload inflates the layout, optionally adds it to a parent and
 * then calls bind. bind resolves every child by id in a fixed order and returns a binding only if
 * all ten exist, else it throws naming the first one absent. Each field is assigned once and no
 * other state is kept.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class NewRegisterSitterImageActivityBinding implements ViewBinding {
  /**
   * The layout root, also handed back by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type never reaches this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterSitterImage;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterSitterImage;

  @NonNull
  public final ImageView firstImageIconNewRegisterSitterImage;

  /**
   * Declared as ShapeableImageView, so bind's typed lookup assigns the found view to this type and
   * a view of an incompatible class under that id would fail with ClassCastException rather than a
   * null check.
   */
  @NonNull
  public final ShapeableImageView firstImageNewRegisterSitterImage;

  @NonNull
  public final ProgressBar firstImageProgressBarNewRegisterSitterImage;

  @NonNull
  public final TextView myNumberNewRegisterSitterImage;

  @NonNull
  public final ImageView profileImageIconNewRegisterSitterImage;

  @NonNull
  public final ShapeableImageView profileImageNewRegisterSitterImage;

  @NonNull
  public final ProgressBar profileImageProgressBarNewRegisterSitterImage;

  @NonNull
  public final TextView willSentTextNewRegisterSitterImage;

  private NewRegisterSitterImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterSitterImage,
      @NonNull AppCompatButton continueButtonNewRegisterSitterImage,
      @NonNull ImageView firstImageIconNewRegisterSitterImage,
      @NonNull ShapeableImageView firstImageNewRegisterSitterImage,
      @NonNull ProgressBar firstImageProgressBarNewRegisterSitterImage,
      @NonNull TextView myNumberNewRegisterSitterImage,
      @NonNull ImageView profileImageIconNewRegisterSitterImage,
      @NonNull ShapeableImageView profileImageNewRegisterSitterImage,
      @NonNull ProgressBar profileImageProgressBarNewRegisterSitterImage,
      @NonNull TextView willSentTextNewRegisterSitterImage) {
    this.rootView = rootView;
    this.backIconNewRegisterSitterImage = backIconNewRegisterSitterImage;
    this.continueButtonNewRegisterSitterImage = continueButtonNewRegisterSitterImage;
    this.firstImageIconNewRegisterSitterImage = firstImageIconNewRegisterSitterImage;
    this.firstImageNewRegisterSitterImage = firstImageNewRegisterSitterImage;
    this.firstImageProgressBarNewRegisterSitterImage = firstImageProgressBarNewRegisterSitterImage;
    this.myNumberNewRegisterSitterImage = myNumberNewRegisterSitterImage;
    this.profileImageIconNewRegisterSitterImage = profileImageIconNewRegisterSitterImage;
    this.profileImageNewRegisterSitterImage = profileImageNewRegisterSitterImage;
    this.profileImageProgressBarNewRegisterSitterImage = profileImageProgressBarNewRegisterSitterImage;
    this.willSentTextNewRegisterSitterImage = willSentTextNewRegisterSitterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives the inflater no parent, so no layout parameters come from a container and the root is
   * left unattached for the caller to place.
   */
  @NonNull
  public static NewRegisterSitterImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterSitterImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only informs layout parameters; attachment
    // happens below and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_register_sitter_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a failed bind leaves the inflated root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewRegisterSitterImageActivityBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last assigned value survives the break and identifies
    // the failed lookup.
    int id;
    missingId: {
      // Each id is stored before its lookup; with ten views, if the first three are found and
      // firstImage_NewRegisterSitterImage is not, id keeps that id and the six later lookups are
      // skipped.
      id = R.id.backIcon_NewRegisterSitterImage;
      ImageView backIconNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterSitterImage;
      AppCompatButton continueButtonNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.firstImageIcon_NewRegisterSitterImage;
      ImageView firstImageIconNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImageIconNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.firstImage_NewRegisterSitterImage;
      ShapeableImageView firstImageNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImageNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.firstImageProgressBar_NewRegisterSitterImage;
      ProgressBar firstImageProgressBarNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImageProgressBarNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterSitterImage;
      TextView myNumberNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.profileImageIcon_NewRegisterSitterImage;
      ImageView profileImageIconNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIconNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.profileImage_NewRegisterSitterImage;
      ShapeableImageView profileImageNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImageNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar_NewRegisterSitterImage;
      ProgressBar profileImageProgressBarNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBarNewRegisterSitterImage == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterSitterImage;
      TextView willSentTextNewRegisterSitterImage = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterSitterImage == null) {
        break missingId;
      }

      // Reached only when no break fired, so every argument is non-null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new NewRegisterSitterImageActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterSitterImage, continueButtonNewRegisterSitterImage,
          firstImageIconNewRegisterSitterImage, firstImageNewRegisterSitterImage,
          firstImageProgressBarNewRegisterSitterImage, myNumberNewRegisterSitterImage,
          profileImageIconNewRegisterSitterImage, profileImageNewRegisterSitterImage,
          profileImageProgressBarNewRegisterSitterImage, willSentTextNewRegisterSitterImage);
    }
    // The resource name reads as package:id/entry, for example
    // "com.evbelix.api:id/profileImage_NewRegisterSitterImage". It is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
