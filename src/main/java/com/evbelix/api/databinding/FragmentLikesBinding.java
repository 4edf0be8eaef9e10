/*
 * Holds typed references to the views of the likes layout, whose root is a LinearLayout. The
 * inflate overloads inflate R.layout.fragment_likes and pass the result to bind. bind looks up
 * eight child views by id in a fixed order and passes them, with the root, to the private
 * constructor. A null lookup ends binding with a NullPointerException naming that id, so a
 * returned instance has every field set.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class FragmentLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttsdon8;

  @NonNull
  public final ImageView icon3LikesFragment;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View itemSwipeDfleftIndicator;

  @NonNull
  public final ProgressBar progressBarLikesFragment;

  @NonNull
  public final GridView simpleGridView;

  @NonNull
  public final TextView textLikesFragment;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView38;

  /**
   * Private, so the only way in is through bind, after all eight lookups have succeeded.
   */
  private FragmentLikesBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton buttsdon8,
      @NonNull ImageView icon3LikesFragment, @NonNull View itemSwipeDfleftIndicator,
      @NonNull ProgressBar progressBarLikesFragment, @NonNull GridView simpleGridView,
      @NonNull TextView textLikesFragment, @NonNull TextView textView32,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.buttsdon8 = buttsdon8;
    this.icon3LikesFragment = icon3LikesFragment;
    this.itemSwipeDfleftIndicator = itemSwipeDfleftIndicator;
    this.progressBarLikesFragment = progressBarLikesFragment;
    this.simpleGridView = simpleGridView;
    this.textLikesFragment = textLikesFragment;
    this.textView32 = textView32;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false so that the inflated root, not the parent, is returned for bind.
    // When attaching is requested, the root is added by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_likes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error below names the first missing view. For example,
    // if the first five views are found and text_likesFragment is not, the break leaves it equal
    // to R.id.text_likesFragment.
    int id;
    // A failed lookup breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.buttsdon8;
      AppCompatButton buttsdon8 = ViewBindings.findChildViewById(rootView, id);
      if (buttsdon8 == null) {
        break missingId;
      }

      id = R.id.icon3_likesFragment;
      ImageView icon3LikesFragment = ViewBindings.findChildViewById(rootView, id);
      if (icon3LikesFragment == null) {
        break missingId;
      }

      id = R.id.item_swipe_dfleft_indicator;
      View itemSwipeDfleftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeDfleftIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar_likesFragment;
      ProgressBar progressBarLikesFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLikesFragment == null) {
        break missingId;
      }

      id = R.id.simpleGridView;
      GridView simpleGridView = ViewBindings.findChildViewById(rootView, id);
      if (simpleGridView == null) {
        break missingId;
      }

      id = R.id.text_likesFragment;
      TextView textLikesFragment = ViewBindings.findChildViewById(rootView, id);
      if (textLikesFragment == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new FragmentLikesBinding((LinearLayout) rootView, buttsdon8, icon3LikesFragment,
          itemSwipeDfleftIndicator, progressBarLikesFragment, simpleGridView, textLikesFragment,
          textView32, textView38);
    }
    // The message carries the full resource name, e.g. "com.evbelix.api:id/textView38", so a
    // missing view can be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
