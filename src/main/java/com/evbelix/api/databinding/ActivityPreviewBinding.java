/*
 * Binds the activity_preview layout to typed fields: the ConstraintLayout root, a large card bound
 * through CardLayout2Binding and a small card bound through CardLayout3Binding. Callers get an
 * instance from inflate or bind and then use the public fields. Any required child that cannot be
 * found makes bind throw instead of returning a partly filled holder.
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

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardLayout2Binding cardLayoutPreviewActivity;

  @NonNull
  public final ConstraintLayout parentLayoutPreviewActivity;

  @NonNull
  public final CardLayout3Binding smallCardLayoutPreviewActivity;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardLayout2Binding cardLayoutPreviewActivity,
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
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView call below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, the failure message names
      // exactly the view that was not found.
      id = R.id.cardLayout_previewActivity;
      View cardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutPreviewActivity == null) {
        break missingId;
      }
      CardLayout2Binding binding_cardLayoutPreviewActivity = CardLayout2Binding.bind(cardLayoutPreviewActivity);

      // No lookup is needed here because this field is the root cast to ConstraintLayout.
      ConstraintLayout parentLayoutPreviewActivity = (ConstraintLayout) rootView;

      id = R.id.smallCardLayout_previewActivity;
      View smallCardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLayoutPreviewActivity == null) {
        break missingId;
      }
      CardLayout3Binding binding_smallCardLayoutPreviewActivity = CardLayout3Binding.bind(smallCardLayoutPreviewActivity);

      return new ActivityPreviewBinding((ConstraintLayout) rootView, binding_cardLayoutPreviewActivity,
          parentLayoutPreviewActivity, binding_smallCardLayoutPreviewActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reported as a NullPointerException carrying the resource name, not as a null return,
    // so callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
