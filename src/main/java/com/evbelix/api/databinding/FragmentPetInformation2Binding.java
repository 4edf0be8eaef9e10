/*
 * Binds the fragment_pet_information2 layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up each required child by its R.id in a fixed order and passes
 * them all to the private constructor. The resulting object holds direct references to a
 * ScrollView root and its views: four image slots (profile, first, second, third), text fields, a
 * spinner and a continue button. Any missing view stops bind with a NullPointerException naming
 * that view's resource, so no instance ever exists with a null field.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class FragmentPetInformation2Binding implements ViewBinding {
  /**
   * The inflated layout's root is kept private and exposed through getRoot. bind casts the view it
   * receives to ScrollView, so the layout root must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton continuePetInformation2Fragment;

  /**
   * Each image slot has a ShapeableImageView with a matching ImageView icon and a ProgressBar. The
   * first, second and third slots also have a delete ImageView; the profile slot does not.
   */
  @NonNull
  public final ImageView firstImageDeleteIconPetInformation2Fragment;

  @NonNull
  public final ImageView firstImageIconPetInformation2Fragment;

  @NonNull
  public final ShapeableImageView firstImagePetInformation2Fragment;

  @NonNull
  public final ProgressBar firstImageProgressBarPetInformation2Fragment;

  /**
   * pet2FragmentProgressBar is separate from the four per-slot ProgressBars and belongs to no
   * slot.
   */
  @NonNull
  public final ProgressBar pet2FragmentProgressBar;

  /**
   * This is declared as an EditText, while petNamePetInformation2Fragment below is a plain
   * TextView, so only this one offers the EditText API without a cast.
   */
  @NonNull
  public final EditText petAboutPetInformation2Fragment;

  @NonNull
  public final TextView petNamePetInformation2Fragment;

  @NonNull
  public final ImageView profileImageIconPetInformation2Fragment;

  @NonNull
  public final ShapeableImageView profileImagePetInformation2Fragment;

  @NonNull
  public final ProgressBar profileImageProgressBarPetInformation2Fragment;

  @NonNull
  public final ImageView secondImageDeleteIconPetInformation2Fragment;

  @NonNull
  public final ImageView secondImageIconPetInformation2Fragment;

  @NonNull
  public final ShapeableImageView secondImagePetInformation2Fragment;

  @NonNull
  public final ProgressBar secondImageProgressBarPetInformation2Fragment;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final ImageView thirdImageDeleteIconPetInformation2Fragment;

  @NonNull
  public final ImageView thirdImageIconPetInformation2Fragment;

  @NonNull
  public final ShapeableImageView thirdImagePetInformation2Fragment;

  @NonNull
  public final ProgressBar thirdImageProgressBarPetInformation2Fragment;

  private FragmentPetInformation2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton continuePetInformation2Fragment,
      @NonNull ImageView firstImageDeleteIconPetInformation2Fragment,
      @NonNull ImageView firstImageIconPetInformation2Fragment,
      @NonNull ShapeableImageView firstImagePetInformation2Fragment,
      @NonNull ProgressBar firstImageProgressBarPetInformation2Fragment,
      @NonNull ProgressBar pet2FragmentProgressBar,
      @NonNull EditText petAboutPetInformation2Fragment,
      @NonNull TextView petNamePetInformation2Fragment,
      @NonNull ImageView profileImageIconPetInformation2Fragment,
      @NonNull ShapeableImageView profileImagePetInformation2Fragment,
      @NonNull ProgressBar profileImageProgressBarPetInformation2Fragment,
      @NonNull ImageView secondImageDeleteIconPetInformation2Fragment,
      @NonNull ImageView secondImageIconPetInformation2Fragment,
      @NonNull ShapeableImageView secondImagePetInformation2Fragment,
      @NonNull ProgressBar secondImageProgressBarPetInformation2Fragment,
      @NonNull Spinner spinner3, @NonNull ImageView thirdImageDeleteIconPetInformation2Fragment,
      @NonNull ImageView thirdImageIconPetInformation2Fragment,
      @NonNull ShapeableImageView thirdImagePetInformation2Fragment,
      @NonNull ProgressBar thirdImageProgressBarPetInformation2Fragment) {
    this.rootView = rootView;
    this.continuePetInformation2Fragment = continuePetInformation2Fragment;
    this.firstImageDeleteIconPetInformation2Fragment = firstImageDeleteIconPetInformation2Fragment;
    this.firstImageIconPetInformation2Fragment = firstImageIconPetInformation2Fragment;
    this.firstImagePetInformation2Fragment = firstImagePetInformation2Fragment;
    this.firstImageProgressBarPetInformation2Fragment = firstImageProgressBarPetInformation2Fragment;
    this.pet2FragmentProgressBar = pet2FragmentProgressBar;
    this.petAboutPetInformation2Fragment = petAboutPetInformation2Fragment;
    this.petNamePetInformation2Fragment = petNamePetInformation2Fragment;
    this.profileImageIconPetInformation2Fragment = profileImageIconPetInformation2Fragment;
    this.profileImagePetInformation2Fragment = profileImagePetInformation2Fragment;
    this.profileImageProgressBarPetInformation2Fragment = profileImageProgressBarPetInformation2Fragment;
    this.secondImageDeleteIconPetInformation2Fragment = secondImageDeleteIconPetInformation2Fragment;
    this.secondImageIconPetInformation2Fragment = secondImageIconPetInformation2Fragment;
    this.secondImagePetInformation2Fragment = secondImagePetInformation2Fragment;
    this.secondImageProgressBarPetInformation2Fragment = secondImageProgressBarPetInformation2Fragment;
    this.spinner3 = spinner3;
    this.thirdImageDeleteIconPetInformation2Fragment = thirdImageDeleteIconPetInformation2Fragment;
    this.thirdImageIconPetInformation2Fragment = thirdImageIconPetInformation2Fragment;
    this.thirdImagePetInformation2Fragment = thirdImagePetInformation2Fragment;
    this.thirdImageProgressBarPetInformation2Fragment = thirdImageProgressBarPetInformation2Fragment;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ScrollView, so callers get the ScrollView API without
   * a cast. It returns the same object that bind received.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout root gets no parent-derived
   * LayoutParams, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPetInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent then only supplies
    // LayoutParams, and inflate returns the layout root itself rather than the parent. bind needs
    // that root because it casts it to ScrollView; attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.fragment_pet_information2, parent, false);
    // The view is added before bind runs. The lookups only search below root, so they find the
    // same views whether or not root is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is this layout's root, including one inflated elsewhere. Each lookup
   * searches the descendants of rootView, and the labeled block lets every failed lookup jump
   * straight to the error code after it.
   */
  @NonNull
  public static FragmentPetInformation2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a check breaks out of the block, id still holds
    // the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so a layout lacking
      // several views reports only the earliest one in this sequence. For example, if both
      // spinner3 and firstImageIcon_petInformation2Fragment are absent, the message names
      // firstImageIcon_petInformation2Fragment.
      id = R.id.continue_petInformation2Fragment;
      AppCompatButton continuePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (continuePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.firstImageDeleteIcon_petInformation2Fragment;
      ImageView firstImageDeleteIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageDeleteIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.firstImageIcon_petInformation2Fragment;
      ImageView firstImageIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.firstImage_petInformation2Fragment;
      ShapeableImageView firstImagePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImagePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.firstImageProgressBar_petInformation2Fragment;
      ProgressBar firstImageProgressBarPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageProgressBarPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.pet2Fragment_progressBar;
      ProgressBar pet2FragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pet2FragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.petAbout_petInformation2Fragment;
      EditText petAboutPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (petAboutPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.petName_petInformation2Fragment;
      TextView petNamePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (petNamePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.profileImageIcon_petInformation2Fragment;
      ImageView profileImageIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.profileImage_petInformation2Fragment;
      ShapeableImageView profileImagePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar_petInformation2Fragment;
      ProgressBar profileImageProgressBarPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBarPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.secondImageDeleteIcon_petInformation2Fragment;
      ImageView secondImageDeleteIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageDeleteIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.secondImageIcon_petInformation2Fragment;
      ImageView secondImageIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.secondImage_petInformation2Fragment;
      ShapeableImageView secondImagePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImagePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.secondImageProgressBar_petInformation2Fragment;
      ProgressBar secondImageProgressBarPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageProgressBarPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.spinner3;
      Spinner spinner3 = ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      id = R.id.thirdImageDeleteIcon_petInformation2Fragment;
      ImageView thirdImageDeleteIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageDeleteIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.thirdImageIcon_petInformation2Fragment;
      ImageView thirdImageIconPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageIconPetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.thirdImage_petInformation2Fragment;
      ShapeableImageView thirdImagePetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImagePetInformation2Fragment == null) {
        break missingId;
      }

      id = R.id.thirdImageProgressBar_petInformation2Fragment;
      ProgressBar thirdImageProgressBarPetInformation2Fragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageProgressBarPetInformation2Fragment == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException, not
      // the NullPointerException below, if rootView is not a ScrollView.
      return new FragmentPetInformation2Binding((ScrollView) rootView,
          continuePetInformation2Fragment, firstImageDeleteIconPetInformation2Fragment,
          firstImageIconPetInformation2Fragment, firstImagePetInformation2Fragment,
          firstImageProgressBarPetInformation2Fragment, pet2FragmentProgressBar,
          petAboutPetInformation2Fragment, petNamePetInformation2Fragment,
          profileImageIconPetInformation2Fragment, profileImagePetInformation2Fragment,
          profileImageProgressBarPetInformation2Fragment, secondImageDeleteIconPetInformation2Fragment,
          secondImageIconPetInformation2Fragment, secondImagePetInformation2Fragment,
          secondImageProgressBarPetInformation2Fragment, spinner3,
          thirdImageDeleteIconPetInformation2Fragment, thirdImageIconPetInformation2Fragment,
          thirdImagePetInformation2Fragment, thirdImageProgressBarPetInformation2Fragment);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable. This local can share the label's name
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate need no throws clause. The
    // message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
