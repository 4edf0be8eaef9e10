/*
 * Binds the add-pet popup layout to six typed view references. inflate loads the layout and passes
 * its root to bind, which finds each view by id among the root's descendants and throws on the
 * first that is missing. The root itself is kept as a ConstraintLayout and returned by getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class AddPetProfilePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPetImage;

  @NonNull
  public final TextView counterDown;

  @NonNull
  public final LinearLayout fdsafdasfsd;

  @NonNull
  public final TextView jfdashjfksh;

  @NonNull
  public final RelativeLayout jkhfdsak;

  @NonNull
  public final TextView tabHere;

  /**
   * Private; instances come only from bind, after each view has been found.
   */
  private AddPetProfilePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPetImage, @NonNull TextView counterDown,
      @NonNull LinearLayout fdsafdasfsd, @NonNull TextView jfdashjfksh,
      @NonNull RelativeLayout jkhfdsak, @NonNull TextView tabHere) {
    this.rootView = rootView;
    this.addPetImage = addPetImage;
    this.counterDown = counterDown;
    this.fdsafdasfsd = fdsafdasfsd;
    this.jfdashjfksh = jfdashjfksh;
    this.jkhfdsak = jkhfdsak;
    this.tabHere = tabHere;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPetProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPetProfilePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; when attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.add_pet_profile_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPetProfilePopupLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Views are searched in field order, so a layout lacking both counterDown and tabHere reports
    // counterDown.
    missingId: {
      id = R.id.addPetImage;
      ImageView addPetImage = ViewBindings.findChildViewById(rootView, id);
      if (addPetImage == null) {
        break missingId;
      }

      id = R.id.counterDown;
      TextView counterDown = ViewBindings.findChildViewById(rootView, id);
      if (counterDown == null) {
        break missingId;
      }

      id = R.id.fdsafdasfsd;
      LinearLayout fdsafdasfsd = ViewBindings.findChildViewById(rootView, id);
      if (fdsafdasfsd == null) {
        break missingId;
      }

      id = R.id.jfdashjfksh;
      TextView jfdashjfksh = ViewBindings.findChildViewById(rootView, id);
      if (jfdashjfksh == null) {
        break missingId;
      }

      id = R.id.jkhfdsak;
      RelativeLayout jkhfdsak = ViewBindings.findChildViewById(rootView, id);
      if (jkhfdsak == null) {
        break missingId;
      }

      id = R.id.tabHere;
      TextView tabHere = ViewBindings.findChildViewById(rootView, id);
      if (tabHere == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AddPetProfilePopupLayoutBinding((ConstraintLayout) rootView, addPetImage,
          counterDown, fdsafdasfsd, jfdashjfksh, jkhfdsak, tabHere);
    }
    // Example: if only jkhfdsak is absent, the first four lookups pass, id is R.id.jkhfdsak at the
    // break, and the exception message ends with its resource name in the form
    // package:id/jkhfdsak.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
