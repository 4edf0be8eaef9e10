/*
 * Exposes the ConstraintLayout root and eight descendants of the likes_finished_layout layout as
 * typed final fields. Both inflate overloads build the tree and pass it to bind, which resolves
 * every child by id and calls the private constructor only after all eight are found. No instance
 * therefore holds a null view, and a missing child throws instead. Callers inflate or bind a tree,
 * then show getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelix.api.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * This class implements [ViewBinding] for the corresponding layout resource.
 *
 */
@SuppressWarnings("unchecked")
public final class LikesFinishedLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree; private, so callers reach it only through getRoot, which returns it as
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final TextView counterDown;

  @NonNull
  public final LinearLayout fdsafdasfsd;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView jfdashjfksh;

  @NonNull
  public final RelativeLayout jkhfdsak;

  @NonNull
  public final LottieAnimationView lottieAnimationViewSandWatch;

  @NonNull
  public final ViewPager viewPagerMaina;

  /**
   * Private, so bind is the only way to build an instance, and every argument is a view it has
   * already checked for null. Parameters are positional and several share a type, so swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  private LikesFinishedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancelLayout, @NonNull TextView counterDown,
      @NonNull LinearLayout fdsafdasfsd, @NonNull CircleIndicator indicator,
      @NonNull TextView jfdashjfksh, @NonNull RelativeLayout jkhfdsak,
      @NonNull LottieAnimationView lottieAnimationViewSandWatch,
      @NonNull ViewPager viewPagerMaina) {
    this.rootView = rootView;
    this.cancelLayout = cancelLayout;
    this.counterDown = counterDown;
    this.fdsafdasfsd = fdsafdasfsd;
    this.indicator = indicator;
    this.jfdashjfksh = jfdashjfksh;
    this.jkhfdsak = jkhfdsak;
    this.lottieAnimationViewSandWatch = lottieAnimationViewSandWatch;
    this.viewPagerMaina = viewPagerMaina;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static LikesFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikesFinishedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false even when attaching, because with true the inflater returns the
    // parent instead of the new root that bind needs; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.likes_finished_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LikesFinishedLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this block past the constructor call, leaving id set to
    // the view that was not found.
    missingId: {
      id = R.id.cancel_layout;
      FrameLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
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

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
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

      id = R.id.lottieAnimationViewSandWatch;
      LottieAnimationView lottieAnimationViewSandWatch = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewSandWatch == null) {
        break missingId;
      }

      id = R.id.viewPagerMaina;
      ViewPager viewPagerMaina = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMaina == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type throws ClassCastException
      // here, after all children were found.
      return new LikesFinishedLayoutBinding((ConstraintLayout) rootView, cancelLayout, counterDown,
          fdsafdasfsd, indicator, jfdashjfksh, jkhfdsak, lottieAnimationViewSandWatch,
          viewPagerMaina);
    }
    // For example, if counterDown is missing, id still holds the counterDown id, the name comes
    // back in package:id/counterDown form, and the later lookups are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
