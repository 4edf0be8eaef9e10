/*
 * Binds the item_container_send_message layout to its two text views, textDateTime and
 * textMessage, under a ConstraintLayout root. inflate creates the tree and always ends in bind.
 * bind either returns a binding with both fields non-null or throws, naming the first ID it could
 * not find.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ItemContainerSendMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textMessage;

  private ItemContainerSendMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDateTime, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.textDateTime = textDateTime;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params for the root. Attaching is kept
    // separate so that bind always sees the layout root, and a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_container_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerSendMessageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // The lookup order is textDateTime, then textMessage. id is updated before each lookup, so the
    // exit below reports exactly the lookup that failed.
    missingId: {
      id = R.id.textDateTime;
      TextView textDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textDateTime == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Runs only after both views were found. A root that is not a ConstraintLayout raises
      // ClassCastException here.
      return new ItemContainerSendMessageBinding((ConstraintLayout) rootView, textDateTime,
          textMessage);
    }
    // Reached only through a break. The integer ID is resolved to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
