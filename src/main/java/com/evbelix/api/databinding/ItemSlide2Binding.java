/*
 * Binds the item_slide2 layout, whose root is a LinearLayout, to two image views and one text
 * view. inflate builds the tree and passes it to bind. bind looks up imageViewMain, imageViewMain2
 * and textView262 in that order and stores them in final fields through the private constructor.
 * When a lookup comes back empty, binding stops with a NullPointerException naming that ID, so a
 * returned binding never holds null.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ItemSlide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final ImageView imageViewMain2;

  @NonNull
  public final TextView textView262;

  private ItemSlide2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMain,
      @NonNull ImageView imageViewMain2, @NonNull TextView textView262) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.imageViewMain2 = imageViewMain2;
    this.textView262 = textView262;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root for bind. The manual addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_slide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlide2Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so the break leaves the failing ID behind. With several
    // views absent, the first in the order imageViewMain, imageViewMain2, textView262 is the one
    // reported.
    missingId: {
      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.imageViewMain2;
      ImageView imageViewMain2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain2 == null) {
        break missingId;
      }

      id = R.id.textView262;
      TextView textView262 = ViewBindings.findChildViewById(rootView, id);
      if (textView262 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown.
      return new ItemSlide2Binding((LinearLayout) rootView, imageViewMain, imageViewMain2,
          textView262);
    }
    // Only a break leads here. The numeric ID still in id is turned into its resource name so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
