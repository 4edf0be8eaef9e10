/*
 * Binds the item_slide3 layout, with a LinearLayout root, to one image view and one text view.
 * inflate produces the tree and hands it to bind. bind finds imageViewMain and then textView25 and
 * stores them in final fields. If either is absent, an exception names the first missing ID
 * instead of returning a partial binding.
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

public final class ItemSlide3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMain;

  @NonNull
  public final TextView textView25;

  private ItemSlide3Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMain,
      @NonNull TextView textView25) {
    this.rootView = rootView;
    this.imageViewMain = imageViewMain;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSlide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSlide3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params, because attachToRoot is false. Attaching is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_slide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSlide3Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // imageViewMain is checked first, so when both views are absent the message names
    // imageViewMain.
    missingId: {
      id = R.id.imageViewMain;
      ImageView imageViewMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMain == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Reached only when both views were found. A non-LinearLayout root fails at this cast.
      return new ItemSlide3Binding((LinearLayout) rootView, imageViewMain, textView25);
    }
    // Reached by a break, with id holding the failed lookup's ID, which is resolved to a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
