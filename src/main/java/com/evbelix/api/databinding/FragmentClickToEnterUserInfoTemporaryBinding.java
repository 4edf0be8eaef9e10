/*
 * Binds the fragment_click_to_enter_user_info_temporary layout, whose root must be a
 * ConstraintLayout, into one object with a field for each required view. inflate builds the tree
 * and hands it to bind, which looks up twenty-four ids in a fixed order. One of them,
 * llProgressBar, is an included view; it is wrapped in its own LayoutProgressBarWithTextBinding
 * and stored in that form. The first missing id stops the lookups and ends in an exception.
 * Otherwise the private constructor receives every view at once.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * whenever a binding exists.
 */
public final class FragmentClickToEnterUserInfoTemporaryBinding implements ViewBinding {
  /**
   * The tree's top view; the cast to ConstraintLayout happens only after every lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutHintUserInformationFragment;

  /**
   * Assigning the lookup result to EditText throws a ClassCastException if the view with this id
   * is of another type; the same holds for each typed field.
   */
  @NonNull
  public final EditText aboutUserInformationFragment;

  @NonNull
  public final LinearLayout birthdayLayoutUserInformationFragment;

  @NonNull
  public final TextView birthdayUserInformationFragment;

  @NonNull
  public final AppCompatButton continueUserInformationFragment;

  @NonNull
  public final LinearLayout hashtagsLayoutUserInformationFragment;

  @NonNull
  public final TextView hashtagsUserInformationFragment;

  /**
   * The eleven horizontal and two vertical Guideline fields are all required, so a layout that
   * lacks any one of them cannot be bound.
   */
  @NonNull
  public final Guideline horizontal10UserInformationFragment;

  @NonNull
  public final Guideline horizontal11UserInformationFragment;

  @NonNull
  public final Guideline horizontal1UserInformationFragment;

  @NonNull
  public final Guideline horizontal2UserInformationFragment;

  @NonNull
  public final Guideline horizontal3UserInformationFragment;

  @NonNull
  public final Guideline horizontal4UserInformationFragment;

  @NonNull
  public final Guideline horizontal5UserInformationFragment;

  @NonNull
  public final Guideline horizontal6UserInformationFragment;

  @NonNull
  public final Guideline horizontal7UserInformationFragment;

  @NonNull
  public final Guideline horizontal8UserInformationFragment;

  @NonNull
  public final Guideline horizontal9UserInformationFragment;

  /**
   * Holds the binding of the included view, not the view itself; the included layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutProgressBarWithTextBinding llProgressBar;

  /**
   * Found by the id name_UserInformation; as with the other ids, the underscore is dropped in the
   * field name.
   */
  @NonNull
  public final TextView nameUserInformation;

  @NonNull
  public final ShapeableImageView profileImageUserInformationFragment;

  @NonNull
  public final Spinner spinnerUserInformationFragment;

  @NonNull
  public final Guideline vertical1UserInformationFragment;

  @NonNull
  public final Guideline vertical2UserInformationFragment;

  /**
   * Takes views that bind has already found and checked, and does no checks of its own.
   */
  private FragmentClickToEnterUserInfoTemporaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutHintUserInformationFragment,
      @NonNull EditText aboutUserInformationFragment,
      @NonNull LinearLayout birthdayLayoutUserInformationFragment,
      @NonNull TextView birthdayUserInformationFragment,
      @NonNull AppCompatButton continueUserInformationFragment,
      @NonNull LinearLayout hashtagsLayoutUserInformationFragment,
      @NonNull TextView hashtagsUserInformationFragment,
      @NonNull Guideline horizontal10UserInformationFragment,
      @NonNull Guideline horizontal11UserInformationFragment,
      @NonNull Guideline horizontal1UserInformationFragment,
      @NonNull Guideline horizontal2UserInformationFragment,
      @NonNull Guideline horizontal3UserInformationFragment,
      @NonNull Guideline horizontal4UserInformationFragment,
      @NonNull Guideline horizontal5UserInformationFragment,
      @NonNull Guideline horizontal6UserInformationFragment,
      @NonNull Guideline horizontal7UserInformationFragment,
      @NonNull Guideline horizontal8UserInformationFragment,
      @NonNull Guideline horizontal9UserInformationFragment,
      @NonNull LayoutProgressBarWithTextBinding llProgressBar,
      @NonNull TextView nameUserInformation,
      @NonNull ShapeableImageView profileImageUserInformationFragment,
      @NonNull Spinner spinnerUserInformationFragment,
      @NonNull Guideline vertical1UserInformationFragment,
      @NonNull Guideline vertical2UserInformationFragment) {
    this.rootView = rootView;
    this.aboutHintUserInformationFragment = aboutHintUserInformationFragment;
    this.aboutUserInformationFragment = aboutUserInformationFragment;
    this.birthdayLayoutUserInformationFragment = birthdayLayoutUserInformationFragment;
    this.birthdayUserInformationFragment = birthdayUserInformationFragment;
    this.continueUserInformationFragment = continueUserInformationFragment;
    this.hashtagsLayoutUserInformationFragment = hashtagsLayoutUserInformationFragment;
    this.hashtagsUserInformationFragment = hashtagsUserInformationFragment;
    this.horizontal10UserInformationFragment = horizontal10UserInformationFragment;
    this.horizontal11UserInformationFragment = horizontal11UserInformationFragment;
    this.horizontal1UserInformationFragment = horizontal1UserInformationFragment;
    this.horizontal2UserInformationFragment = horizontal2UserInformationFragment;
    this.horizontal3UserInformationFragment = horizontal3UserInformationFragment;
    this.horizontal4UserInformationFragment = horizontal4UserInformationFragment;
    this.horizontal5UserInformationFragment = horizontal5UserInformationFragment;
    this.horizontal6UserInformationFragment = horizontal6UserInformationFragment;
    this.horizontal7UserInformationFragment = horizontal7UserInformationFragment;
    this.horizontal8UserInformationFragment = horizontal8UserInformationFragment;
    this.horizontal9UserInformationFragment = horizontal9UserInformationFragment;
    // The parameter is the nested binding built in bind, not the raw included view.
    this.llProgressBar = llProgressBar;
    this.nameUserInformation = nameUserInformation;
    this.profileImageUserInformationFragment = profileImageUserInformationFragment;
    this.spinnerUserInformationFragment = spinnerUserInformationFragment;
    this.vertical1UserInformationFragment = vertical1UserInformationFragment;
    this.vertical2UserInformationFragment = vertical2UserInformationFragment;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClickToEnterUserInfoTemporaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentClickToEnterUserInfoTemporaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false sizes the root's layout params for that parent; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_click_to_enter_user_info_temporary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere too. Because the root cast comes last, a wrong root type is
   * reported only when no view is missing; a missing view is reported first.
   */
  @NonNull
  public static FragmentClickToEnterUserInfoTemporaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id behind for the
    // message.
    missingId: {
      id = R.id.aboutHint_userInformationFragment;
      TextView aboutHintUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (aboutHintUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.about_userInformationFragment;
      EditText aboutUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (aboutUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.birthdayLayout_userInformationFragment;
      LinearLayout birthdayLayoutUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayoutUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.birthday_userInformationFragment;
      TextView birthdayUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (birthdayUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.continue_userInformationFragment;
      AppCompatButton continueUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (continueUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.hashtagsLayout_userInformationFragment;
      LinearLayout hashtagsLayoutUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsLayoutUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.hashtags_userInformationFragment;
      TextView hashtagsUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsUserInformationFragment == null) {
        break missingId;
      }

      // horizontal10 and horizontal11 are checked before horizontal1, so if horizontal11 and
      // horizontal3 are both absent, the error names horizontal11.
      id = R.id.horizontal10_userInformationFragment;
      Guideline horizontal10UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal10UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal11_userInformationFragment;
      Guideline horizontal11UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal11UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal1_userInformationFragment;
      Guideline horizontal1UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal2_userInformationFragment;
      Guideline horizontal2UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal3_userInformationFragment;
      Guideline horizontal3UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal4_userInformationFragment;
      Guideline horizontal4UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal4UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal5_userInformationFragment;
      Guideline horizontal5UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal5UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal6_userInformationFragment;
      Guideline horizontal6UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal6UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal7_userInformationFragment;
      Guideline horizontal7UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal7UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal8_userInformationFragment;
      Guideline horizontal8UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal8UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.horizontal9_userInformationFragment;
      Guideline horizontal9UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal9UserInformationFragment == null) {
        break missingId;
      }

      // The include is looked up as a plain View, whatever its root type, because only its id is
      // used here.
      id = R.id.llProgressBar;
      // If the include is absent, id stays R.id.llProgressBar and the nested bind is never called.
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method at once, before name_UserInformation
      // and the views after it are looked up.
      LayoutProgressBarWithTextBinding binding_llProgressBar = LayoutProgressBarWithTextBinding.bind(llProgressBar);

      id = R.id.name_UserInformation;
      TextView nameUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (nameUserInformation == null) {
        break missingId;
      }

      id = R.id.profileImage_userInformationFragment;
      ShapeableImageView profileImageUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.spinner_userInformationFragment;
      Spinner spinnerUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUserInformationFragment == null) {
        break missingId;
      }

      // The two vertical guidelines are the last lookups, so their absence is reported only when
      // everything before them exists.
      id = R.id.vertical1_userInformationFragment;
      Guideline vertical1UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (vertical1UserInformationFragment == null) {
        break missingId;
      }

      id = R.id.vertical2_userInformationFragment;
      Guideline vertical2UserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (vertical2UserInformationFragment == null) {
        break missingId;
      }

      // The fields are passed in the constructor's declared order, with binding_llProgressBar in
      // the llProgressBar slot; the root cast throws ClassCastException for a non-ConstraintLayout
      // root.
      return new FragmentClickToEnterUserInfoTemporaryBinding((ConstraintLayout) rootView,
          aboutHintUserInformationFragment, aboutUserInformationFragment,
          birthdayLayoutUserInformationFragment, birthdayUserInformationFragment,
          continueUserInformationFragment, hashtagsLayoutUserInformationFragment,
          hashtagsUserInformationFragment, horizontal10UserInformationFragment,
          horizontal11UserInformationFragment, horizontal1UserInformationFragment,
          horizontal2UserInformationFragment, horizontal3UserInformationFragment,
          horizontal4UserInformationFragment, horizontal5UserInformationFragment,
          horizontal6UserInformationFragment, horizontal7UserInformationFragment,
          horizontal8UserInformationFragment, horizontal9UserInformationFragment,
          binding_llProgressBar, nameUserInformation, profileImageUserInformationFragment,
          spinnerUserInformationFragment, vertical1UserInformationFragment,
          vertical2UserInformationFragment);
    }
    // Gives the full resource name, e.g. "com.evbelix.api:id/llProgressBar" when the include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
