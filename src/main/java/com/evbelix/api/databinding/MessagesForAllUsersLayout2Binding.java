/*
 * Binds the messages_for_all_users_layout2 layout, whose root must be a ConstraintLayout, to six
 * typed fields: a message EditText, two AppCompatButtons, a ScrollView and two TextViews. inflate
 * builds the tree and passes its root to bind. bind checks the ids in declaration order and either
 * returns a fully populated instance or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class MessagesForAllUsersLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText messageEditTextAdminActivity;

  @NonNull
  public final AppCompatButton messagesDoneButtonAdminActivityForUaAnimals;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final AppCompatButton sendMessagesButtonAdminActivity;

  @NonNull
  public final TextView sendMessagesTextViewAdminActivity;

  @NonNull
  public final TextView sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals;

  /**
   * Private, so every instance comes from bind with all six views already confirmed present.
   */
  private MessagesForAllUsersLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull EditText messageEditTextAdminActivity,
      @NonNull AppCompatButton messagesDoneButtonAdminActivityForUaAnimals,
      @NonNull ScrollView scrollView2, @NonNull AppCompatButton sendMessagesButtonAdminActivity,
      @NonNull TextView sendMessagesTextViewAdminActivity,
      @NonNull TextView sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals) {
    this.rootView = rootView;
    this.messageEditTextAdminActivity = messageEditTextAdminActivity;
    this.messagesDoneButtonAdminActivityForUaAnimals = messagesDoneButtonAdminActivityForUaAnimals;
    this.scrollView2 = scrollView2;
    this.sendMessagesButtonAdminActivity = sendMessagesButtonAdminActivity;
    this.sendMessagesTextViewAdminActivity = sendMessagesTextViewAdminActivity;
    this.sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals = sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent, while
    // the parent, if given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.messages_for_all_users_layout2, parent, false);
    // The caller must pass a non-null parent when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesForAllUsersLayout2Binding bind(@NonNull View rootView) {
    // id keeps the last id tried, which the throw below turns into a readable resource name.
    int id;
    missingId: {
      // The edit text is checked first, so if it and the scroll view are both absent, the error
      // names the edit text.
      id = R.id.messageEditText_AdminActivity;
      EditText messageEditTextAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (messageEditTextAdminActivity == null) {
        break missingId;
      }

      id = R.id.messagesDoneButton_AdminActivityForUaAnimals;
      AppCompatButton messagesDoneButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (messagesDoneButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.sendMessagesButton_AdminActivity;
      AppCompatButton sendMessagesButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagesButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.sendMessagesTextView_AdminActivity;
      TextView sendMessagesTextViewAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (sendMessagesTextViewAdminActivity == null) {
        break missingId;
      }

      id = R.id.sumOfUsersWillBeReceiveMessageTextView_AdminActivityForUaAnimals;
      TextView sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all six lookups succeed; a root of another type
      // fails here with ClassCastException instead of the NullPointerException below.
      return new MessagesForAllUsersLayout2Binding((ConstraintLayout) rootView,
          messageEditTextAdminActivity, messagesDoneButtonAdminActivityForUaAnimals, scrollView2,
          sendMessagesButtonAdminActivity, sendMessagesTextViewAdminActivity,
          sumOfUsersWillBeReceiveMessageTextViewAdminActivityForUaAnimals);
    }
    // Example message: "Missing required view with ID: com.evbelix.api:id/scrollView2".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, never by falling through, since the block above ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
