/*
 * Holds typed references to the views of the profile layout so callers reach them without repeated
 * id lookups. Either inflate method builds the layout and hands its root to bind. bind finds each
 * required child by id, stops at the first one absent and throws naming it, and otherwise passes
 * all of them to the private constructor. Every field is final and set once, and getRoot returns
 * the layout's top ConstraintLayout, which callers attach or return as the content view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the interface's View return type
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ShapeableImageView evcilHayvaniAnaFotoad;

  @NonNull
  public final Guideline horizontal1CardsFragment;

  @NonNull
  public final Guideline horizontal2CardsFragment;

  @NonNull
  public final TextView imafdadgeView5rf;

  @NonNull
  public final TextView imafdgeView5rf;

  @NonNull
  public final ImageView imageView3rf;

  @NonNull
  public final ImageView imageasView3rf;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTextViewProfileFragment;

  @NonNull
  public final TextView petProfile;

  @NonNull
  public final TextView petProfilesTextViewProfileFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView settingsTextViewProfileFragment;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View settingsViewProfileFragment;

  @NonNull
  public final TextView sitterprofile;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final ViewPager viewPagerMaina;

  /**
   * Only bind calls this, and only after every lookup found its view, so none of the fields can
   * end up null.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView editIcon,
      @NonNull ShapeableImageView evcilHayvaniAnaFotoad,
      @NonNull Guideline horizontal1CardsFragment, @NonNull Guideline horizontal2CardsFragment,
      @NonNull TextView imafdadgeView5rf, @NonNull TextView imafdgeView5rf,
      @NonNull ImageView imageView3rf, @NonNull ImageView imageasView3rf,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout linearLayout,
      @NonNull TextView nameTextViewProfileFragment, @NonNull TextView petProfile,
      @NonNull TextView petProfilesTextViewProfileFragment, @NonNull ProgressBar progressBar,
      @NonNull TextView settingsTextViewProfileFragment, @NonNull View settingsViewProfileFragment,
      @NonNull TextView sitterprofile, @NonNull TextView textViewProgress,
      @NonNull ViewPager viewPagerMaina) {
    this.rootView = rootView;
    this.editIcon = editIcon;
    this.evcilHayvaniAnaFotoad = evcilHayvaniAnaFotoad;
    this.horizontal1CardsFragment = horizontal1CardsFragment;
    this.horizontal2CardsFragment = horizontal2CardsFragment;
    this.imafdadgeView5rf = imafdadgeView5rf;
    this.imafdgeView5rf = imafdgeView5rf;
    this.imageView3rf = imageView3rf;
    this.imageasView3rf = imageasView3rf;
    this.indicator = indicator;
    this.linearLayout = linearLayout;
    this.nameTextViewProfileFragment = nameTextViewProfileFragment;
    this.petProfile = petProfile;
    this.petProfilesTextViewProfileFragment = petProfilesTextViewProfileFragment;
    this.progressBar = progressBar;
    this.settingsTextViewProfileFragment = settingsTextViewProfileFragment;
    this.settingsViewProfileFragment = settingsViewProfileFragment;
    this.sitterprofile = sitterprofile;
    this.textViewProgress = textViewProgress;
    this.viewPagerMaina = viewPagerMaina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater builds no layout params for the root, so the root's own layout
   * width and height attributes are not applied until a container adds it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params for the
    // root from that parent without adding it; addView below then attaches it. When attachToParent
    // is true the parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so if a view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Looks up each child among the descendants of rootView. rootView must be a ConstraintLayout,
   * because it is cast to one when the binding is built.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and reports the id that was looked up last.
    int id;
    // The lookups run in a fixed order, so only the first gap is reported. For example, if both
    // progress_bar and sitterprofile are absent, the message names progress_bar because it is
    // checked earlier.
    missingId: {
      id = R.id.editIcon;
      // The generic result is cast on assignment. A view that has this id but a different class
      // therefore throws ClassCastException here instead of being reported as missing.
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.evcilHayvaniAnaFotoad;
      ShapeableImageView evcilHayvaniAnaFotoad = ViewBindings.findChildViewById(rootView, id);
      if (evcilHayvaniAnaFotoad == null) {
        break missingId;
      }

      // Guidelines only position their ConstraintLayout siblings, but they are required like the
      // other views, so a layout without one fails the bind.
      id = R.id.horizontal1_cardsFragment;
      Guideline horizontal1CardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1CardsFragment == null) {
        break missingId;
      }

      id = R.id.horizontal2_cardsFragment;
      Guideline horizontal2CardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2CardsFragment == null) {
        break missingId;
      }

      id = R.id.imafdadgeView5rf;
      TextView imafdadgeView5rf = ViewBindings.findChildViewById(rootView, id);
      if (imafdadgeView5rf == null) {
        break missingId;
      }

      id = R.id.imafdgeView5rf;
      TextView imafdgeView5rf = ViewBindings.findChildViewById(rootView, id);
      if (imafdgeView5rf == null) {
        break missingId;
      }

      id = R.id.imageView3rf;
      ImageView imageView3rf = ViewBindings.findChildViewById(rootView, id);
      if (imageView3rf == null) {
        break missingId;
      }

      id = R.id.imageasView3rf;
      ImageView imageasView3rf = ViewBindings.findChildViewById(rootView, id);
      if (imageasView3rf == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView_profileFragment;
      TextView nameTextViewProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewProfileFragment == null) {
        break missingId;
      }

      id = R.id.petProfile;
      TextView petProfile = ViewBindings.findChildViewById(rootView, id);
      if (petProfile == null) {
        break missingId;
      }

      id = R.id.petProfilesTextView_profileFragment;
      TextView petProfilesTextViewProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (petProfilesTextViewProfileFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settingsTextView_profileFragment;
      TextView settingsTextViewProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextViewProfileFragment == null) {
        break missingId;
      }

      id = R.id.settingsView_profileFragment;
      View settingsViewProfileFragment = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewProfileFragment == null) {
        break missingId;
      }

      id = R.id.sitterprofile;
      TextView sitterprofile = ViewBindings.findChildViewById(rootView, id);
      if (sitterprofile == null) {
        break missingId;
      }

      id = R.id.text_view_progress;
      TextView textViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgress == null) {
        break missingId;
      }

      id = R.id.viewPagerMaina;
      ViewPager viewPagerMaina = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMaina == null) {
        break missingId;
      }

      // The root is cast only here, once all nineteen lookups have succeeded, so a missing child
      // is reported before a wrong root type would be.
      return new FragmentProfileBinding((ConstraintLayout) rootView, editIcon,
          evcilHayvaniAnaFotoad, horizontal1CardsFragment, horizontal2CardsFragment,
          imafdadgeView5rf, imafdgeView5rf, imageView3rf, imageasView3rf, indicator, linearLayout,
          nameTextViewProfileFragment, petProfile, petProfilesTextViewProfileFragment, progressBar,
          settingsTextViewProfileFragment, settingsViewProfileFragment, sitterprofile,
          textViewProgress, viewPagerMaina);
    }
    // Reached only through a break, so id still holds the id of the failed lookup. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers handling this failure must catch NullPointerException, since no inflation-specific
    // exception is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
