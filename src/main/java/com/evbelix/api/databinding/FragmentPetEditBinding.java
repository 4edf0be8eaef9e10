/*
 * Inflates the pet-edit screen layout and keeps typed references to its views, so the screen's
 * code can reach each widget without its own lookups. Both inflate overloads create the view tree
 * and hand it to bind. bind finds each required child by ID in a fixed order and passes them all
 * to the private constructor. If any required child is missing, no binding is built and bind
 * throws an exception naming the first missing ID. The returned object holds only final
 * references, so a new layout needs a new binding.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class FragmentPetEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object in
   * parentPetEditFragment, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutPetEditFragment;

  @NonNull
  public final EditText editTextTextPersonName6;

  @NonNull
  public final ScrollView editeIcin;

  @NonNull
  public final AppCompatButton femaleFragmentPetEdit;

  /**
   * The first image slot has four views: delete icon, icon, shapeable image and progress bar. The
   * binding only holds the four references and sets no state on them, so any showing or hiding
   * that ties them together has to be done by the code that uses them.
   */
  @NonNull
  public final ImageView firstImageDeleteIconPetEditFragment;

  @NonNull
  public final ImageView firstImageIconPetEditFragment;

  @NonNull
  public final ShapeableImageView firstImagePetEditFragment;

  @NonNull
  public final ProgressBar firstImageProgressBarPetEditFragment;

  @NonNull
  public final AppCompatButton maleFragmentPetEdit;

  @NonNull
  public final AppCompatButton otherFragmentPetEdit;

  /**
   * Not a child looked up by ID: bind casts the root view itself to ConstraintLayout and stores it
   * here.
   */
  @NonNull
  public final ConstraintLayout parentPetEditFragment;

  @NonNull
  public final FlexboxLayout petEditHashtag;

  /**
   * Progress bar for the screen as a whole, separate from the four progress bars that belong to
   * the image slots.
   */
  @NonNull
  public final ProgressBar petEditProgressBar;

  /**
   * The profile image slot has the same four views as the first, second and third slots.
   */
  @NonNull
  public final ImageView profileImageDeleteIconPetEditFragment;

  @NonNull
  public final ImageView profileImageIconPetEditFragment;

  @NonNull
  public final ShapeableImageView profileImagePetEditFragment;

  @NonNull
  public final ProgressBar profileImageProgressBarPetEditFragment;

  @NonNull
  public final ImageView secondImageDeleteIconPetEditFragment;

  @NonNull
  public final ImageView secondImageIconPetEditFragment;

  @NonNull
  public final ShapeableImageView secondImagePetEditFragment;

  @NonNull
  public final ProgressBar secondImageProgressBarPetEditFragment;

  @NonNull
  public final Spinner spinner2PetEditFragment;

  @NonNull
  public final Spinner spinnerPetEditFragment;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final ImageView thirdImageDeleteIconPetEditFragment;

  @NonNull
  public final ImageView thirdImageIconPetEditFragment;

  @NonNull
  public final ShapeableImageView thirdImagePetEditFragment;

  @NonNull
  public final ProgressBar thirdImageProgressBarPetEditFragment;

  @NonNull
  public final TextView updatePetBirthday;

  @NonNull
  public final TextView updatePetBreed;

  @NonNull
  public final EditText updatePetName;

  @NonNull
  public final AppCompatButton xxdevamEtHayvanBilgileri2;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * constructor stores the arguments without checking them. Arguments come in the same order as
   * the fields.
   */
  private FragmentPetEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutPetEditFragment,
      @NonNull EditText editTextTextPersonName6, @NonNull ScrollView editeIcin,
      @NonNull AppCompatButton femaleFragmentPetEdit,
      @NonNull ImageView firstImageDeleteIconPetEditFragment,
      @NonNull ImageView firstImageIconPetEditFragment,
      @NonNull ShapeableImageView firstImagePetEditFragment,
      @NonNull ProgressBar firstImageProgressBarPetEditFragment,
      @NonNull AppCompatButton maleFragmentPetEdit,
      @NonNull AppCompatButton otherFragmentPetEdit,
      @NonNull ConstraintLayout parentPetEditFragment, @NonNull FlexboxLayout petEditHashtag,
      @NonNull ProgressBar petEditProgressBar,
      @NonNull ImageView profileImageDeleteIconPetEditFragment,
      @NonNull ImageView profileImageIconPetEditFragment,
      @NonNull ShapeableImageView profileImagePetEditFragment,
      @NonNull ProgressBar profileImageProgressBarPetEditFragment,
      @NonNull ImageView secondImageDeleteIconPetEditFragment,
      @NonNull ImageView secondImageIconPetEditFragment,
      @NonNull ShapeableImageView secondImagePetEditFragment,
      @NonNull ProgressBar secondImageProgressBarPetEditFragment,
      @NonNull Spinner spinner2PetEditFragment, @NonNull Spinner spinnerPetEditFragment,
      @NonNull TextView textView29, @NonNull ImageView thirdImageDeleteIconPetEditFragment,
      @NonNull ImageView thirdImageIconPetEditFragment,
      @NonNull ShapeableImageView thirdImagePetEditFragment,
      @NonNull ProgressBar thirdImageProgressBarPetEditFragment, @NonNull TextView updatePetBirthday,
      @NonNull TextView updatePetBreed, @NonNull EditText updatePetName,
      @NonNull AppCompatButton xxdevamEtHayvanBilgileri2) {
    this.rootView = rootView;
    this.LinearLayoutPetEditFragment = LinearLayoutPetEditFragment;
    this.editTextTextPersonName6 = editTextTextPersonName6;
    this.editeIcin = editeIcin;
    this.femaleFragmentPetEdit = femaleFragmentPetEdit;
    this.firstImageDeleteIconPetEditFragment = firstImageDeleteIconPetEditFragment;
    this.firstImageIconPetEditFragment = firstImageIconPetEditFragment;
    this.firstImagePetEditFragment = firstImagePetEditFragment;
    this.firstImageProgressBarPetEditFragment = firstImageProgressBarPetEditFragment;
    this.maleFragmentPetEdit = maleFragmentPetEdit;
    this.otherFragmentPetEdit = otherFragmentPetEdit;
    this.parentPetEditFragment = parentPetEditFragment;
    this.petEditHashtag = petEditHashtag;
    this.petEditProgressBar = petEditProgressBar;
    this.profileImageDeleteIconPetEditFragment = profileImageDeleteIconPetEditFragment;
    this.profileImageIconPetEditFragment = profileImageIconPetEditFragment;
    this.profileImagePetEditFragment = profileImagePetEditFragment;
    this.profileImageProgressBarPetEditFragment = profileImageProgressBarPetEditFragment;
    this.secondImageDeleteIconPetEditFragment = secondImageDeleteIconPetEditFragment;
    this.secondImageIconPetEditFragment = secondImageIconPetEditFragment;
    this.secondImagePetEditFragment = secondImagePetEditFragment;
    this.secondImageProgressBarPetEditFragment = secondImageProgressBarPetEditFragment;
    this.spinner2PetEditFragment = spinner2PetEditFragment;
    this.spinnerPetEditFragment = spinnerPetEditFragment;
    this.textView29 = textView29;
    this.thirdImageDeleteIconPetEditFragment = thirdImageDeleteIconPetEditFragment;
    this.thirdImageIconPetEditFragment = thirdImageIconPetEditFragment;
    this.thirdImagePetEditFragment = thirdImagePetEditFragment;
    this.thirdImageProgressBarPetEditFragment = thirdImageProgressBarPetEditFragment;
    this.updatePetBirthday = updatePetBirthday;
    this.updatePetBreed = updatePetBreed;
    this.updatePetName = updatePetName;
    this.xxdevamEtHayvanBilgileri2 = xxdevamEtHayvanBilgileri2;
  }

  /**
   * Returns the view the host shows on screen, which is also the view passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * result is not attached anywhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentPetEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters that fit its type without
    // adding the view yet; attaching is done on its own just below, so bind always runs on a root
    // that is not yet in a parent chosen by the inflater.
    View root = inflater.inflate(R.layout.fragment_pet_edit, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already inflated, and attached when requested, before bind runs; if bind throws,
    // a view attached here stays in parent.
    return bind(root);
  }

  /**
   * Builds a binding from a root that has already been inflated, such as one the host passes in.
   * The root must be a ConstraintLayout and must contain every required ID; otherwise no binding
   * is returned.
   */
  @NonNull
  public static FragmentPetEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its resource ID in id and then breaks out of this block on null, so
    // after a break id names the view that failed. The checks run in field order. If both
    // editeIcin and textView29 are absent, the break happens at editeIcin, and that name is the
    // one reported.
    missingId: {
      id = R.id.LinearLayout_petEditFragment;
      LinearLayout LinearLayoutPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPetEditFragment == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName6;
      EditText editTextTextPersonName6 = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextPersonName6 == null) {
        break missingId;
      }

      id = R.id.editeIcin;
      ScrollView editeIcin = ViewBindings.findChildViewById(rootView, id);
      if (editeIcin == null) {
        break missingId;
      }

      id = R.id.female_fragmentPetEdit;
      AppCompatButton femaleFragmentPetEdit = ViewBindings.findChildViewById(rootView, id);
      if (femaleFragmentPetEdit == null) {
        break missingId;
      }

      id = R.id.firstImageDeleteIcon_petEditFragment;
      ImageView firstImageDeleteIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageDeleteIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.firstImageIcon_petEditFragment;
      ImageView firstImageIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.firstImage_petEditFragment;
      ShapeableImageView firstImagePetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImagePetEditFragment == null) {
        break missingId;
      }

      id = R.id.firstImageProgressBar_petEditFragment;
      ProgressBar firstImageProgressBarPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageProgressBarPetEditFragment == null) {
        break missingId;
      }

      id = R.id.male_fragmentPetEdit;
      AppCompatButton maleFragmentPetEdit = ViewBindings.findChildViewById(rootView, id);
      if (maleFragmentPetEdit == null) {
        break missingId;
      }

      id = R.id.other_fragmentPetEdit;
      AppCompatButton otherFragmentPetEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherFragmentPetEdit == null) {
        break missingId;
      }

      // No lookup or null check is done here. The cast throws ClassCastException instead of the
      // missing-view exception if the layout's root is some other type.
      ConstraintLayout parentPetEditFragment = (ConstraintLayout) rootView;

      id = R.id.petEdit_hashtag;
      FlexboxLayout petEditHashtag = ViewBindings.findChildViewById(rootView, id);
      if (petEditHashtag == null) {
        break missingId;
      }

      id = R.id.petEdit_progressBar;
      ProgressBar petEditProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (petEditProgressBar == null) {
        break missingId;
      }

      id = R.id.profileImageDeleteIcon_petEditFragment;
      ImageView profileImageDeleteIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageDeleteIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.profileImageIcon_petEditFragment;
      ImageView profileImageIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.profileImage_petEditFragment;
      ShapeableImageView profileImagePetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImagePetEditFragment == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar_petEditFragment;
      ProgressBar profileImageProgressBarPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBarPetEditFragment == null) {
        break missingId;
      }

      id = R.id.secondImageDeleteIcon_petEditFragment;
      ImageView secondImageDeleteIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageDeleteIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.secondImageIcon_petEditFragment;
      ImageView secondImageIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.secondImage_petEditFragment;
      ShapeableImageView secondImagePetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImagePetEditFragment == null) {
        break missingId;
      }

      id = R.id.secondImageProgressBar_petEditFragment;
      ProgressBar secondImageProgressBarPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageProgressBarPetEditFragment == null) {
        break missingId;
      }

      id = R.id.spinner2_petEditFragment;
      Spinner spinner2PetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (spinner2PetEditFragment == null) {
        break missingId;
      }

      id = R.id.spinner_petEditFragment;
      Spinner spinnerPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPetEditFragment == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.thirdImageDeleteIcon_petEditFragment;
      ImageView thirdImageDeleteIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageDeleteIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.thirdImageIcon_petEditFragment;
      ImageView thirdImageIconPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageIconPetEditFragment == null) {
        break missingId;
      }

      id = R.id.thirdImage_petEditFragment;
      ShapeableImageView thirdImagePetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImagePetEditFragment == null) {
        break missingId;
      }

      id = R.id.thirdImageProgressBar_petEditFragment;
      ProgressBar thirdImageProgressBarPetEditFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageProgressBarPetEditFragment == null) {
        break missingId;
      }

      id = R.id.updatePetBirthday;
      TextView updatePetBirthday = ViewBindings.findChildViewById(rootView, id);
      if (updatePetBirthday == null) {
        break missingId;
      }

      id = R.id.updatePetBreed;
      TextView updatePetBreed = ViewBindings.findChildViewById(rootView, id);
      if (updatePetBreed == null) {
        break missingId;
      }

      id = R.id.updatePetName;
      EditText updatePetName = ViewBindings.findChildViewById(rootView, id);
      if (updatePetName == null) {
        break missingId;
      }

      id = R.id.xxdevamEt_HayvanBilgileri2;
      AppCompatButton xxdevamEtHayvanBilgileri2 = ViewBindings.findChildViewById(rootView, id);
      if (xxdevamEtHayvanBilgileri2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout once more for rootView, so rootView and
      // parentPetEditFragment end up as the same instance.
      return new FragmentPetEditBinding((ConstraintLayout) rootView, LinearLayoutPetEditFragment,
          editTextTextPersonName6, editeIcin, femaleFragmentPetEdit,
          firstImageDeleteIconPetEditFragment, firstImageIconPetEditFragment,
          firstImagePetEditFragment, firstImageProgressBarPetEditFragment, maleFragmentPetEdit,
          otherFragmentPetEdit, parentPetEditFragment, petEditHashtag, petEditProgressBar,
          profileImageDeleteIconPetEditFragment, profileImageIconPetEditFragment,
          profileImagePetEditFragment, profileImageProgressBarPetEditFragment,
          secondImageDeleteIconPetEditFragment, secondImageIconPetEditFragment,
          secondImagePetEditFragment, secondImageProgressBarPetEditFragment,
          spinner2PetEditFragment, spinnerPetEditFragment, textView29,
          thirdImageDeleteIconPetEditFragment, thirdImageIconPetEditFragment,
          thirdImagePetEditFragment, thirdImageProgressBarPetEditFragment, updatePetBirthday,
          updatePetBreed, updatePetName, xxdevamEtHayvanBilgileri2);
    }
    // Reached only by a break. It turns the numeric ID into its full resource name so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reported as NullPointerException with the resource name joined onto the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
