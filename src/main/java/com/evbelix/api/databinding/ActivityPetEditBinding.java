/*
 * Binds the pet edit screen layout to seven required descendant views and its ConstraintLayout
 * root. inflate builds the tree from activity_pet_edit, attaches it to the parent only when asked,
 * and passes the root to bind. bind searches for each id in turn, stops at the first one it cannot
 * find, and reports that id's resource name in a NullPointerException. Only a complete set of
 * views reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityPetEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout editButtonLayout;

  @NonNull
  public final TextView editOrPreview;

  /**
   * A nested ConstraintLayout found below the root, so it is a different view from rootView,
   * unlike a root reused as a field.
   */
  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final FrameLayout frameLayoutActivityPetEdit;

  @NonNull
  public final TextView petEditEdit;

  @NonNull
  public final TextView petEditPreview;

  /**
   * Its argument order must match the order of the fields it fills; two of them, petEditEdit and
   * petEditPreview, have the same type, so swapping them would still compile.
   */
  private ActivityPetEditBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backArrow,
      @NonNull LinearLayout editButtonLayout, @NonNull TextView editOrPreview,
      @NonNull ConstraintLayout editTextLayout, @NonNull FrameLayout frameLayoutActivityPetEdit,
      @NonNull TextView petEditEdit, @NonNull TextView petEditPreview) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editButtonLayout = editButtonLayout;
    this.editOrPreview = editOrPreview;
    this.editTextLayout = editTextLayout;
    this.frameLayoutActivityPetEdit = frameLayoutActivityPetEdit;
    this.petEditEdit = petEditEdit;
    this.petEditPreview = petEditPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only; attachment is decided by the
    // flag just below.
    View root = inflater.inflate(R.layout.activity_pet_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetEditBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. For example, if frameLayout_activityPetEdit and
    // petEdit_Preview are both absent, the loop breaks at the fifth lookup and
    // frameLayout_activityPetEdit is the id that gets reported.
    missingId: {
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editButtonLayout;
      LinearLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.editOrPreview;
      TextView editOrPreview = ViewBindings.findChildViewById(rootView, id);
      if (editOrPreview == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      // The resource ids keep their mixed-case form with underscores, such as
      // frameLayout_activityPetEdit, while the Java fields drop the underscores.
      id = R.id.frameLayout_activityPetEdit;
      FrameLayout frameLayoutActivityPetEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutActivityPetEdit == null) {
        break missingId;
      }

      id = R.id.petEdit_Edit;
      TextView petEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (petEditEdit == null) {
        break missingId;
      }

      id = R.id.petEdit_Preview;
      TextView petEditPreview = ViewBindings.findChildViewById(rootView, id);
      if (petEditPreview == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout.
      return new ActivityPetEditBinding((ConstraintLayout) rootView, backArrow, editButtonLayout,
          editOrPreview, editTextLayout, frameLayoutActivityPetEdit, petEditEdit, petEditPreview);
    }
    // id still holds the failing lookup's value, so the message names the view that stopped the
    // chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
