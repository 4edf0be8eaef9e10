/*
 * Binds the item_slide layout, whose root is a LinearLayout, to two image views and a text view.
 * inflate creates the tree and then calls bind. bind finds imageViewMain, imageViewMain2 and
 * textView26 in that order and hands them to the private constructor, which keeps them in final
 * fields. A missing view ends binding with a NullPointerException naming its ID, so every returned
 * binding has all three set.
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

public final class ItemSlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final ImageView imageViewMain2;

  @NonNull
  public final TextView textView26;

  private ItemSlideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMain,
      @NonNull ImageView imageViewMain2, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.imageViewMain2 = imageViewMain2;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root and not the parent. When
    // attachToParent is true, the parent must not be null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlideBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // Each step records its ID in id before searching. When, for example, only textView26 is
    // absent, the first two lookups pass and the break leaves textView26's ID for the message.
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

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // Runs only when all three views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemSlideBinding((LinearLayout) rootView, imageViewMain, imageViewMain2,
          textView26);
    }
    // Only a break reaches this point. The ID left in id is resolved to its resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
