/*
 * Gives typed access to the thirteen child views of the activity_gold layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up each
 * child by id in a fixed order and hands the results to the private constructor. The first id that
 * cannot be found stops the lookups and is reported in a NullPointerException, so a returned
 * binding always has every field set. The root must be a ConstraintLayout for the final cast to
 * succeed.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.evbelix.api.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * All fields are final and set only in the private constructor, so they stay tied to the tree
 * passed to bind.
 */
public final class ActivityGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A page indicator from the me.relex circleindicator library, bound like the platform views.
   */
  @NonNull
  public final CircleIndicator indicator11;

  @NonNull
  public final AppCompatButton platContinue1;

  @NonNull
  public final MaterialCardView platKart11;

  @NonNull
  public final MaterialCardView platKart21;

  @NonNull
  public final MaterialCardView platKart31;

  @NonNull
  public final ConstraintLayout platLayout11;

  @NonNull
  public final ConstraintLayout platLayout21;

  @NonNull
  public final ConstraintLayout platLayout31;

  @NonNull
  public final AppCompatButton platNothanks1;

  @NonNull
  public final TextView platText11;

  @NonNull
  public final TextView platText21;

  @NonNull
  public final TextView platText31;

  /**
   * A support-library ViewPager, not ViewPager2, so adapters and listeners attached to it must
   * match that class.
   */
  @NonNull
  public final ViewPager viewPagerMaina11;

  private ActivityGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator indicator11, @NonNull AppCompatButton platContinue1,
      @NonNull MaterialCardView platKart11, @NonNull MaterialCardView platKart21,
      @NonNull MaterialCardView platKart31, @NonNull ConstraintLayout platLayout11,
      @NonNull ConstraintLayout platLayout21, @NonNull ConstraintLayout platLayout31,
      @NonNull AppCompatButton platNothanks1, @NonNull TextView platText11,
      @NonNull TextView platText21, @NonNull TextView platText31,
      @NonNull ViewPager viewPagerMaina11) {
    this.rootView = rootView;
    this.indicator11 = indicator11;
    this.platContinue1 = platContinue1;
    this.platKart11 = platKart11;
    this.platKart21 = platKart21;
    this.platKart31 = platKart31;
    this.platLayout11 = platLayout11;
    this.platLayout21 = platLayout21;
    this.platLayout31 = platLayout31;
    this.platNothanks1 = platNothanks1;
    this.platText11 = platText11;
    this.platText21 = platText21;
    this.platText31 = platText31;
    this.viewPagerMaina11 = viewPagerMaina11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and nothing is attached.
   */
  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; the parent, when given, only
    // supplies layout params, and attachment is the explicit addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing id and ClassCastException if rootView is not
   * a ConstraintLayout.
   */
  @NonNull
  public static ActivityGoldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before every search, so after a break it names the failing view. For example,
    // if indicator11 and plat_continue1 resolve but plat_kart11 does not, id is R.id.plat_kart11
    // and the remaining ten ids are skipped.
    missingId: {
      id = R.id.indicator11;
      CircleIndicator indicator11 = ViewBindings.findChildViewById(rootView, id);
      if (indicator11 == null) {
        break missingId;
      }

      id = R.id.plat_continue1;
      AppCompatButton platContinue1 = ViewBindings.findChildViewById(rootView, id);
      if (platContinue1 == null) {
        break missingId;
      }

      id = R.id.plat_kart11;
      MaterialCardView platKart11 = ViewBindings.findChildViewById(rootView, id);
      if (platKart11 == null) {
        break missingId;
      }

      id = R.id.plat_kart21;
      MaterialCardView platKart21 = ViewBindings.findChildViewById(rootView, id);
      if (platKart21 == null) {
        break missingId;
      }

      id = R.id.plat_kart31;
      MaterialCardView platKart31 = ViewBindings.findChildViewById(rootView, id);
      if (platKart31 == null) {
        break missingId;
      }

      id = R.id.plat_layout11;
      ConstraintLayout platLayout11 = ViewBindings.findChildViewById(rootView, id);
      if (platLayout11 == null) {
        break missingId;
      }

      id = R.id.plat_layout21;
      ConstraintLayout platLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (platLayout21 == null) {
        break missingId;
      }

      id = R.id.plat_layout31;
      ConstraintLayout platLayout31 = ViewBindings.findChildViewById(rootView, id);
      if (platLayout31 == null) {
        break missingId;
      }

      id = R.id.plat_nothanks1;
      AppCompatButton platNothanks1 = ViewBindings.findChildViewById(rootView, id);
      if (platNothanks1 == null) {
        break missingId;
      }

      id = R.id.plat_text11;
      TextView platText11 = ViewBindings.findChildViewById(rootView, id);
      if (platText11 == null) {
        break missingId;
      }

      id = R.id.plat_text21;
      TextView platText21 = ViewBindings.findChildViewById(rootView, id);
      if (platText21 == null) {
        break missingId;
      }

      id = R.id.plat_text31;
      TextView platText31 = ViewBindings.findChildViewById(rootView, id);
      if (platText31 == null) {
        break missingId;
      }

      id = R.id.viewPagerMaina11;
      ViewPager viewPagerMaina11 = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMaina11 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded.
      return new ActivityGoldBinding((ConstraintLayout) rootView, indicator11, platContinue1,
          platKart11, platKart21, platKart31, platLayout11, platLayout21, platLayout31,
          platNothanks1, platText11, platText21, platText31, viewPagerMaina11);
    }
    // Resolves the failing id to its resource name so the exception message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
