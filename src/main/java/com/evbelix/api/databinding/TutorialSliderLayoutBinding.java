/*
 * Binds tutorial_slider_layout, exposing a ViewPager, a CircleIndicator from an external library,
 * the sliderSkip TextView and two container layouts under a ConstraintLayout root. Inflation and
 * binding both finish in bind, which looks up each of the five ids once and throws, naming the
 * first one that is missing. The binding only hands out references; it does not connect the
 * indicator to the pager or set any listeners, so callers have to do that.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evbelix.api.R;

import me.relex.circleindicator.CircleIndicator;

public final class TutorialSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fdsafdasfsd;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final RelativeLayout jkhfdsak;

  @NonNull
  public final TextView sliderSkip;

  @NonNull
  public final ViewPager viewPagerMaina;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private TutorialSliderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fdsafdasfsd, @NonNull CircleIndicator indicator,
      @NonNull RelativeLayout jkhfdsak, @NonNull TextView sliderSkip,
      @NonNull ViewPager viewPagerMaina) {
    this.rootView = rootView;
    this.fdsafdasfsd = fdsafdasfsd;
    this.indicator = indicator;
    this.jkhfdsak = jkhfdsak;
    this.sliderSkip = sliderSkip;
    this.viewPagerMaina = viewPagerMaina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout parameters. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tutorial_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialSliderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and id is set before each one. For example, if sliderSkip is
    // absent, fdsafdasfsd, indicator and jkhfdsak resolve, id holds the sliderSkip id, and
    // viewPagerMaina is never searched.
    missingId: {
      id = R.id.fdsafdasfsd;
      ConstraintLayout fdsafdasfsd = ViewBindings.findChildViewById(rootView, id);
      if (fdsafdasfsd == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.jkhfdsak;
      RelativeLayout jkhfdsak = ViewBindings.findChildViewById(rootView, id);
      if (jkhfdsak == null) {
        break missingId;
      }

      id = R.id.sliderSkip;
      TextView sliderSkip = ViewBindings.findChildViewById(rootView, id);
      if (sliderSkip == null) {
        break missingId;
      }

      id = R.id.viewPagerMaina;
      // Because the cast happens at this assignment, a layout that puts a different pager class
      // under this id fails with ClassCastException rather than a missing-view error.
      ViewPager viewPagerMaina = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMaina == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new TutorialSliderLayoutBinding((ConstraintLayout) rootView, fdsafdasfsd, indicator,
          jkhfdsak, sliderSkip, viewPagerMaina);
    }
    // The failing id is turned into its package:id/name form, such as ...:id/sliderSkip, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
