/*
 * Binds the item_container_received_message layout. inflate builds the tree, optionally against a
 * parent. bind then finds the textDateTime and textMessage views beneath the ConstraintLayout root
 * and keeps them in final fields. A missing view stops binding with an exception that names its
 * ID, so any returned binding has both fields set.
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

public final class ItemContainerReceivedMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textMessage;

  private ItemContainerReceivedMessageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemContainerReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root. Attaching, when asked
    // for, happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_container_received_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerReceivedMessageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the ID of the first required view that is missing.
    int id;
    // textDateTime is checked before textMessage, so if both are absent the exception names
    // textDateTime.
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

      // Reached only when both lookups found views. The root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemContainerReceivedMessageBinding((ConstraintLayout) rootView, textDateTime,
          textMessage);
    }
    // Only a break reaches this point, leaving id set to the ID whose lookup returned null.
    // getResourceName converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
