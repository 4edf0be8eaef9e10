/*
 * Binds the activity_preview2 layout, whose root must be a ConstraintLayout, to typed fields for
 * its two nested card layouts. The inflate overloads build the views and pass the root to bind.
 * bind finds each required child by id and wraps it in its own card binding. If any child is
 * missing, it throws with that view's resource name.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityPreview2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardLayout2bBinding cardLayoutPreviewActivity;

  @NonNull
  public final ConstraintLayout parentLayoutPreviewActivity;

  @NonNull
  public final CardLayout3Binding smallCardLayoutPreviewActivity;

  /**
   * Private, so instances come only from bind, after both child lookups have returned non-null
   * views.
   */
  private ActivityPreview2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardLayout2bBinding cardLayoutPreviewActivity,
      @NonNull ConstraintLayout parentLayoutPreviewActivity,
      @NonNull CardLayout3Binding smallCardLayoutPreviewActivity) {
    this.rootView = rootView;
    this.cardLayoutPreviewActivity = cardLayoutPreviewActivity;
    this.parentLayoutPreviewActivity = parentLayoutPreviewActivity;
    this.smallCardLayoutPreviewActivity = smallCardLayoutPreviewActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it unattached
    // until addView below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_preview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreview2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in id.
    int id;
    missingId: {
      id = R.id.cardLayout_previewActivity;
      View cardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutPreviewActivity == null) {
        break missingId;
      }
      CardLayout2bBinding binding_cardLayoutPreviewActivity = CardLayout2bBinding.bind(cardLayoutPreviewActivity);

      // The parent layout is the root itself, so this field and getRoot return the same object.
      // The cast throws ClassCastException if the root is another view type.
      ConstraintLayout parentLayoutPreviewActivity = (ConstraintLayout) rootView;

      id = R.id.smallCardLayout_previewActivity;
      View smallCardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLayoutPreviewActivity == null) {
        break missingId;
      }
      CardLayout3Binding binding_smallCardLayoutPreviewActivity = CardLayout3Binding.bind(smallCardLayoutPreviewActivity);

      return new ActivityPreview2Binding((ConstraintLayout) rootView, binding_cardLayoutPreviewActivity,
          parentLayoutPreviewActivity, binding_smallCardLayoutPreviewActivity);
    }
    // id still holds the lookup that failed. For example, if only the small card is absent it
    // holds R.id.smallCardLayout_previewActivity, and getResourceName gives its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
