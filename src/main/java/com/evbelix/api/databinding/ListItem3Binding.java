/*
 * Exposes the ConstraintLayout root of the list_item3 layout and four descendants as typed fields.
 * bind fills them only after every one is found, so each field stays non-null for the object's
 * whole life. The inflate overloads create the tree and feed it to bind.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * This class implements [ViewBinding] for the corresponding layout resource.
 *
 */
@SuppressWarnings("unchecked")
public final class ListItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bookImage3;

  @NonNull
  public final TextView bookMessage3;

  @NonNull
  public final TextView bookName3;

  @NonNull
  public final LinearLayout linearLayout6d;

  /**
   * Only bind calls this. bookMessage3 and bookName3 are both TextView, so swapping their argument
   * positions would compile yet bind each field to the other's view.
   */
  private ListItem3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bookImage3, @NonNull TextView bookMessage3,
      @NonNull TextView bookName3, @NonNull LinearLayout linearLayout6d) {
    this.rootView = rootView;
    this.bookImage3 = bookImage3;
    this.bookMessage3 = bookMessage3;
    this.bookName3 = bookName3;
    this.linearLayout6d = linearLayout6d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root itself; if attachToParent is true,
    // parent must be non-null before addView.
    View root = inflater.inflate(R.layout.list_item3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItem3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if book_name3 is absent, the break fires with id set to that view's id, so
    // linearLayout6d is never looked up and the message names book_name3.
    missingId: {
      id = R.id.book_image3;
      ShapeableImageView bookImage3 = ViewBindings.findChildViewById(rootView, id);
      if (bookImage3 == null) {
        break missingId;
      }

      id = R.id.book_message3;
      TextView bookMessage3 = ViewBindings.findChildViewById(rootView, id);
      if (bookMessage3 == null) {
        break missingId;
      }

      id = R.id.book_name3;
      TextView bookName3 = ViewBindings.findChildViewById(rootView, id);
      if (bookName3 == null) {
        break missingId;
      }

      id = R.id.linearLayout6d;
      LinearLayout linearLayout6d = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6d == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ListItem3Binding((ConstraintLayout) rootView, bookImage3, bookMessage3, bookName3,
          linearLayout6d);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
