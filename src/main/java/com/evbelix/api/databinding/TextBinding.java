/*
 * Binds the text layout, exposing greetingTv1, iv and starImage under a LinearLayout root. Both
 * inflate methods pass the inflated tree to bind, which resolves the three children in order and
 * throws, naming the missing id, if any is absent.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView greetingTv1;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final ImageView starImage;

  /**
   * Private so that only bind, after checking every view for null, can create instances.
   */
  private TextBinding(@NonNull LinearLayout rootView, @NonNull TextView greetingTv1,
      @NonNull ShapeableImageView iv, @NonNull ImageView starImage) {
    this.rootView = rootView;
    this.greetingTv1 = greetingTv1;
    this.iv = iv;
    this.starImage = starImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent only shapes layout parameters. addView then attaches
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id greeting_tv1 backs the field greetingTv1. id is updated before each search, so a
    // break reports the view that was not found, and later lookups are skipped.
    missingId: {
      id = R.id.greeting_tv1;
      TextView greetingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (greetingTv1 == null) {
        break missingId;
      }

      id = R.id.iv;
      // The declared type ShapeableImageView decides the cast in this assignment, so a view of a
      // different class under this id throws ClassCastException.
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      // An unchecked cast: binding a tree whose root is not a LinearLayout throws
      // ClassCastException.
      return new TextBinding((LinearLayout) rootView, greetingTv1, iv, starImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
