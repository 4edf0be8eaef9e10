/*
 * Binds the fragment_user_information layout to typed view references. Either inflate overload
 * builds the view tree and then calls bind. bind looks up seventeen required child views by ID
 * under the ConstraintLayout root and passes them to the private constructor, which stores them in
 * final public fields. A caller therefore gets either a binding with every field set or an
 * exception naming the first missing ID. The llProgressBar child is wrapped in its own
 * LayoutProgressBarWithTextBinding rather than kept as a plain view. Each call builds a new
 * binding over the given tree, and instances share no state.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class FragmentUserInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the root to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutHintUserInformationFragment;

  @NonNull
  public final EditText aboutUserInformationFragment;

  @NonNull
  public final FrameLayout birthdayLayoutUserInformationFragment;

  @NonNull
  public final TextView birthdayUserInformationFragment;

  @NonNull
  public final AppCompatButton continueUserInformationFragment;

  @NonNull
  public final LinearLayout hashtagsLayoutUserInformationFragment;

  @NonNull
  public final TextView hashtagsUserInformationFragment;

  /**
   * Held as a nested binding built from the llProgressBar view rather than as the view itself, so
   * callers reach that view's contents through the nested binding's own members.
   */
  @NonNull
  public final LayoutProgressBarWithTextBinding llProgressBar;

  @NonNull
  public final TextView nameUserInformation;

  @NonNull
  public final View plusView;

  @NonNull
  public final ImageView profileImageIconUserInformationFragment;

  @NonNull
  public final ProgressBar profileImageProgressBarUserInformationFragment;

  @NonNull
  public final ShapeableImageView profileImageUserInformationFragment;

  @NonNull
  public final Spinner spinnerUserInformationFragment;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ProgressBar userFragmentProgressBar;

  @NonNull
  public final FlexboxLayout userInfoHashtag;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null. This is why none of the public fields ever holds null.
   */
  private FragmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutHintUserInformationFragment,
      @NonNull EditText aboutUserInformationFragment,
      @NonNull FrameLayout birthdayLayoutUserInformationFragment,
      @NonNull TextView birthdayUserInformationFragment,
      @NonNull AppCompatButton continueUserInformationFragment,
      @NonNull LinearLayout hashtagsLayoutUserInformationFragment,
      @NonNull TextView hashtagsUserInformationFragment,
      @NonNull LayoutProgressBarWithTextBinding llProgressBar,
      @NonNull TextView nameUserInformation, @NonNull View plusView,
      @NonNull ImageView profileImageIconUserInformationFragment,
      @NonNull ProgressBar profileImageProgressBarUserInformationFragment,
      @NonNull ShapeableImageView profileImageUserInformationFragment,
      @NonNull Spinner spinnerUserInformationFragment, @NonNull TextView textView2,
      @NonNull ProgressBar userFragmentProgressBar, @NonNull FlexboxLayout userInfoHashtag) {
    this.rootView = rootView;
    this.aboutHintUserInformationFragment = aboutHintUserInformationFragment;
    this.aboutUserInformationFragment = aboutUserInformationFragment;
    this.birthdayLayoutUserInformationFragment = birthdayLayoutUserInformationFragment;
    this.birthdayUserInformationFragment = birthdayUserInformationFragment;
    this.continueUserInformationFragment = continueUserInformationFragment;
    this.hashtagsLayoutUserInformationFragment = hashtagsLayoutUserInformationFragment;
    this.hashtagsUserInformationFragment = hashtagsUserInformationFragment;
    this.llProgressBar = llProgressBar;
    this.nameUserInformation = nameUserInformation;
    this.plusView = plusView;
    this.profileImageIconUserInformationFragment = profileImageIconUserInformationFragment;
    this.profileImageProgressBarUserInformationFragment = profileImageProgressBarUserInformationFragment;
    this.profileImageUserInformationFragment = profileImageUserInformationFragment;
    this.spinnerUserInformationFragment = spinnerUserInformationFragment;
    this.textView2 = textView2;
    this.userFragmentProgressBar = userFragmentProgressBar;
    this.userInfoHashtag = userInfoHashtag;
  }

  /**
   * Returns the root that was given to bind. When the binding came from inflate, this is the
   * layout's own root and never the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to derive the root's layout params from.
   * Use the three-argument form when the result is going into a known ViewGroup.
   */
  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false here. With true, inflate would return the parent instead of the layout root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    // A true attachToParent requires a non-null parent, because parent.addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves the failing ID in id. The checks
    // run in this fixed order, so when several views are absent only the first one in this order
    // is reported.
    missingId: {
      id = R.id.aboutHint_userInformationFragment;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // this ID. That null is what triggers the break.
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
      FrameLayout birthdayLayoutUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.llProgressBar;
      // Looked up as a plain View and checked for null before it is wrapped, so the nested bind
      // call below is never handed null.
      View llProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBar == null) {
        break missingId;
      }
      LayoutProgressBarWithTextBinding binding_llProgressBar = LayoutProgressBarWithTextBinding.bind(llProgressBar);

      id = R.id.name_UserInformation;
      TextView nameUserInformation = ViewBindings.findChildViewById(rootView, id);
      if (nameUserInformation == null) {
        break missingId;
      }

      id = R.id.plusView;
      View plusView = ViewBindings.findChildViewById(rootView, id);
      if (plusView == null) {
        break missingId;
      }

      id = R.id.profileImageIcon_userInformationFragment;
      ImageView profileImageIconUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageIconUserInformationFragment == null) {
        break missingId;
      }

      id = R.id.profileImageProgressBar_userInformationFragment;
      ProgressBar profileImageProgressBarUserInformationFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageProgressBarUserInformationFragment == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.userFragment_progressBar;
      ProgressBar userFragmentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userFragmentProgressBar == null) {
        break missingId;
      }

      id = R.id.userInfo_hashtag;
      FlexboxLayout userInfoHashtag = ViewBindings.findChildViewById(rootView, id);
      if (userInfoHashtag == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. The cast of the root happens here,
      // after all the child checks.
      return new FragmentUserInformationBinding((ConstraintLayout) rootView,
          aboutHintUserInformationFragment, aboutUserInformationFragment,
          birthdayLayoutUserInformationFragment, birthdayUserInformationFragment,
          continueUserInformationFragment, hashtagsLayoutUserInformationFragment,
          hashtagsUserInformationFragment, binding_llProgressBar, nameUserInformation, plusView,
          profileImageIconUserInformationFragment, profileImageProgressBarUserInformationFragment,
          profileImageUserInformationFragment, spinnerUserInformationFragment, textView2,
          userFragmentProgressBar, userInfoHashtag);
    }
    // Only a break reaches this point, and id still holds the ID of the lookup that failed.
    // getResourceName turns that integer into the full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced. The missing view's
    // resource name is carried in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
