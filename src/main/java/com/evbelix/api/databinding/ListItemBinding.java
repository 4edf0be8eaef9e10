/*
 * Binds the list_item layout, whose root is a LinearLayout, and exposes nine descendants as typed
 * final fields: five TextViews, a ShapeableImageView, an ImageView, a Spinner and a LinearLayout.
 * Instances come only from bind, which checks every child in a fixed order and builds the object
 * only when all nine exist. Code holding an instance can therefore use each field without null
 * checks. Both inflate overloads create a fresh tree and route it through the same bind path, so
 * inflating and binding an existing row fail the same way on a mismatched layout.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * This class implements [ViewBinding] for the corresponding layout resource.
 *
 */
@SuppressWarnings("unchecked")
public final class ListItemBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatOptions;

  @NonNull
  public final TextView directMessageTextView;

  @NonNull
  public final ShapeableImageView oppositeUserImageConversations;

  @NonNull
  public final TextView oppositeUserNameConversations;

  @NonNull
  public final TextView recentMessageBalon;

  @NonNull
  public final TextView recentMessageConversations;

  @NonNull
  public final TextView recentMessageDateConversations;

  @NonNull
  public final Spinner spinnerChat;

  @NonNull
  public final ImageView starImage2;

  /**
   * Five parameters are TextView, so their order must match the call in bind exactly; a swap
   * compiles and silently shows text in the wrong view.
   */
  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatOptions,
      @NonNull TextView directMessageTextView,
      @NonNull ShapeableImageView oppositeUserImageConversations,
      @NonNull TextView oppositeUserNameConversations, @NonNull TextView recentMessageBalon,
      @NonNull TextView recentMessageConversations,
      @NonNull TextView recentMessageDateConversations, @NonNull Spinner spinnerChat,
      @NonNull ImageView starImage2) {
    this.rootView = rootView;
    this.chatOptions = chatOptions;
    this.directMessageTextView = directMessageTextView;
    this.oppositeUserImageConversations = oppositeUserImageConversations;
    this.oppositeUserNameConversations = oppositeUserNameConversations;
    this.recentMessageBalon = recentMessageBalon;
    this.recentMessageConversations = recentMessageConversations;
    this.recentMessageDateConversations = recentMessageDateConversations;
    this.spinnerChat = spinnerChat;
    this.starImage2 = starImage2;
  }

  /**
   * Returns the root with its LinearLayout type, narrowing the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for LayoutParams but never attached by the inflater, so root is the
    // row itself; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Nine lookups run in constructor order, and the first null breaks out. When several views are
    // missing, only the earliest is reported, such as chatOptions before spinner_chat.
    missingId: {
      id = R.id.chatOptions;
      LinearLayout chatOptions = ViewBindings.findChildViewById(rootView, id);
      if (chatOptions == null) {
        break missingId;
      }

      id = R.id.directMessageTextView;
      TextView directMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (directMessageTextView == null) {
        break missingId;
      }

      id = R.id.oppositeUserImage_conversations;
      // A view found under this id but of another class fails with ClassCastException at the
      // assignment rather than breaking out.
      ShapeableImageView oppositeUserImageConversations = ViewBindings.findChildViewById(rootView, id);
      if (oppositeUserImageConversations == null) {
        break missingId;
      }

      id = R.id.oppositeUserName_conversations;
      TextView oppositeUserNameConversations = ViewBindings.findChildViewById(rootView, id);
      if (oppositeUserNameConversations == null) {
        break missingId;
      }

      id = R.id.recentMessage_Balon;
      TextView recentMessageBalon = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageBalon == null) {
        break missingId;
      }

      id = R.id.recentMessage_conversations;
      TextView recentMessageConversations = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageConversations == null) {
        break missingId;
      }

      id = R.id.recentMessageDate_conversations;
      TextView recentMessageDateConversations = ViewBindings.findChildViewById(rootView, id);
      if (recentMessageDateConversations == null) {
        break missingId;
      }

      id = R.id.spinner_chat;
      Spinner spinnerChat = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChat == null) {
        break missingId;
      }

      id = R.id.starImage2;
      ImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starImage2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; throws ClassCastException if the root is not a
      // LinearLayout.
      return new ListItemBinding((LinearLayout) rootView, chatOptions, directMessageTextView,
          oppositeUserImageConversations, oppositeUserNameConversations, recentMessageBalon,
          recentMessageConversations, recentMessageDateConversations, spinnerChat, starImage2);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a package:id/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
