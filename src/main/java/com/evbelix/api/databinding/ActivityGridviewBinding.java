/*
 * Gives typed access to the two image views of the activity_gridview layout, whose root is a
 * LinearLayout. The inflate overloads build the tree and pass the root to bind, which looks up
 * icon and then superLike by id and throws for the first one missing, so a returned binding always
 * holds both images.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityGridviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class; a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView superLike;

  private ActivityGridviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView superLike) {
    this.rootView = rootView;
    this.icon = icon;
    this.superLike = superLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; nothing is attached and no container layout params apply.
   */
  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attaching happens through addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGridviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup; if icon resolves but superLike does not, id is R.id.superLike
    // when control leaves the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.superLike;
      ImageView superLike = ViewBindings.findChildViewById(rootView, id);
      if (superLike == null) {
        break missingId;
      }

      return new ActivityGridviewBinding((LinearLayout) rootView, icon, superLike);
    }
    // Resolves the failing id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
