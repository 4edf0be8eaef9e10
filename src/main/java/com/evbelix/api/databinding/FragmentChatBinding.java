/*
 * Gives typed access to the views of the fragment_chat layout, either by inflating it or by
 * binding a tree that already exists. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent, and throws with
 * that id's resource name. On success every field holds a non-null view from the same tree, and
 * the root is stored twice, as rootView and as fragment33.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelix.api.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * The constructor is private, so instances come only from bind, and a binding that exists always
 * has all its views.
 */
public final class FragmentChatBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the given root to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView b8;

  @NonNull
  public final TextView cuzYourSniffer;

  @NonNull
  public final HorizontalScrollView fgfgfgfgfgf;

  /**
   * Same object as rootView, taken from the root instead of being found by id.
   */
  @NonNull
  public final LinearLayout fragment33;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView messageGradiant;

  @NonNull
  public final TextView newSniffers;

  @NonNull
  public final ViewPager viewPagerMaina;

  /**
   * Only stores the references; every null check has already happened in bind.
   */
  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView b8,
      @NonNull TextView cuzYourSniffer, @NonNull HorizontalScrollView fgfgfgfgfgf,
      @NonNull LinearLayout fragment33, @NonNull CircleIndicator indicator,
      @NonNull LinearLayout linear1, @NonNull ListView listView, @NonNull TextView messageGradiant,
      @NonNull TextView newSniffers, @NonNull ViewPager viewPagerMaina) {
    this.rootView = rootView;
    this.b8 = b8;
    this.cuzYourSniffer = cuzYourSniffer;
    this.fgfgfgfgfgf = fgfgfgfgfgf;
    this.fragment33 = fragment33;
    this.indicator = indicator;
    this.linear1 = linear1;
    this.listView = listView;
    this.messageGradiant = messageGradiant;
    this.newSniffers = newSniffers;
    this.viewPagerMaina = viewPagerMaina;
  }

  /**
   * Returns the narrowed LinearLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is attached
    // to none.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater build the root's layout params for that
    // parent type without attaching it; addView below then attaches it with those params.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, so when several views are missing the error names the first
    // one checked, e.g. b8 before listView.
    missingId: {
      id = R.id.b8;
      // A null result means no view under rootView carries this id, and that triggers the break.
      LottieAnimationView b8 = ViewBindings.findChildViewById(rootView, id);
      if (b8 == null) {
        break missingId;
      }

      id = R.id.cuzYourSniffer;
      TextView cuzYourSniffer = ViewBindings.findChildViewById(rootView, id);
      if (cuzYourSniffer == null) {
        break missingId;
      }

      id = R.id.fgfgfgfgfgf;
      HorizontalScrollView fgfgfgfgfgf = ViewBindings.findChildViewById(rootView, id);
      if (fgfgfgfgfgf == null) {
        break missingId;
      }

      // The root itself is used, so no lookup can fail here; the cast only needs the root to be a
      // LinearLayout.
      LinearLayout fragment33 = (LinearLayout) rootView;

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.messageGradiant;
      TextView messageGradiant = ViewBindings.findChildViewById(rootView, id);
      if (messageGradiant == null) {
        break missingId;
      }

      id = R.id.newSniffers;
      TextView newSniffers = ViewBindings.findChildViewById(rootView, id);
      if (newSniffers == null) {
        break missingId;
      }

      id = R.id.viewPagerMaina;
      ViewPager viewPagerMaina = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerMaina == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned views.
      return new FragmentChatBinding((LinearLayout) rootView, b8, cuzYourSniffer,
          fgfgfgfgfgf, fragment33, indicator, linear1, listView, messageGradiant, newSniffers,
          viewPagerMaina);
    }
    // Gives the full resource name, e.g. "com.evbelix.api:id/b8" when b8 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The id named here is the one from the failing lookup, because each step assigns id before
    // searching.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
