/*
 * Wraps the list_item_for_ua_animals layout so callers reach its nineteen descendant views as
 * typed final fields instead of repeated findViewById calls. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up each required id in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing id. The layout root must be a LinearLayout, because bind casts it before calling
 * the private constructor, which only stores the references it receives.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class ListItemForUaAnimalsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract hands back the layout
   * root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearLayout1Conversations;

  @NonNull
  public final TextView counterConversations;

  @NonNull
  public final TextView countryConversations;

  @NonNull
  public final TextView emailOrPhoneConversations;

  @NonNull
  public final AppCompatButton hideFromUAButtonAdminActivityForUaAnimals;

  @NonNull
  public final TextView operatingSystemConversations;

  @NonNull
  public final TextView petGenderAndBirthdayConversations;

  @NonNull
  public final ShapeableImageView petImageConversations;

  @NonNull
  public final TextView petImageCounterConversations;

  @NonNull
  public final ImageView petLeftArrow;

  @NonNull
  public final TextView petNameConversations;

  @NonNull
  public final ImageView petRightArrow;

  @NonNull
  public final TextView userGenderAndBirthdayConversations;

  @NonNull
  public final TextView userIDConversations;

  @NonNull
  public final ShapeableImageView userImageConversations;

  @NonNull
  public final TextView userImageCounterConversations;

  @NonNull
  public final ImageView userLeftArrow;

  @NonNull
  public final TextView userNameConversations;

  @NonNull
  public final ImageView userRightArrow;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found; the constructor does no checks of its own and just stores the references.
   */
  private ListItemForUaAnimalsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1Conversations, @NonNull TextView counterConversations,
      @NonNull TextView countryConversations, @NonNull TextView emailOrPhoneConversations,
      @NonNull AppCompatButton hideFromUAButtonAdminActivityForUaAnimals,
      @NonNull TextView operatingSystemConversations,
      @NonNull TextView petGenderAndBirthdayConversations,
      @NonNull ShapeableImageView petImageConversations,
      @NonNull TextView petImageCounterConversations, @NonNull ImageView petLeftArrow,
      @NonNull TextView petNameConversations, @NonNull ImageView petRightArrow,
      @NonNull TextView userGenderAndBirthdayConversations, @NonNull TextView userIDConversations,
      @NonNull ShapeableImageView userImageConversations,
      @NonNull TextView userImageCounterConversations, @NonNull ImageView userLeftArrow,
      @NonNull TextView userNameConversations, @NonNull ImageView userRightArrow) {
    this.rootView = rootView;
    this.LinearLayout1Conversations = LinearLayout1Conversations;
    this.counterConversations = counterConversations;
    this.countryConversations = countryConversations;
    this.emailOrPhoneConversations = emailOrPhoneConversations;
    this.hideFromUAButtonAdminActivityForUaAnimals = hideFromUAButtonAdminActivityForUaAnimals;
    this.operatingSystemConversations = operatingSystemConversations;
    this.petGenderAndBirthdayConversations = petGenderAndBirthdayConversations;
    this.petImageConversations = petImageConversations;
    this.petImageCounterConversations = petImageCounterConversations;
    this.petLeftArrow = petLeftArrow;
    this.petNameConversations = petNameConversations;
    this.petRightArrow = petRightArrow;
    this.userGenderAndBirthdayConversations = userGenderAndBirthdayConversations;
    this.userIDConversations = userIDConversations;
    this.userImageConversations = userImageConversations;
    this.userImageCounterConversations = userImageCounterConversations;
    this.userLeftArrow = userLeftArrow;
    this.userNameConversations = userNameConversations;
    this.userRightArrow = userRightArrow;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without a cast; it is the same object that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes are not turned into LayoutParams at
   * inflation; the root gets default LayoutParams from whatever container it is later added to.
   */
  @NonNull
  public static ListItemForUaAnimalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemForUaAnimalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.list_item_for_ua_animals, parent, false);
    // Attaching is done by hand so that bind still receives the item root; parent must be non-null
    // whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemForUaAnimalsBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the throw after it, and only passing all
    // nineteen checks reaches the return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in the
      // sequence is reported. findChildViewById searches the root's descendants and never matches
      // the root itself.
      id = R.id.LinearLayout1_conversations;
      LinearLayout LinearLayout1Conversations = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout1Conversations == null) {
        break missingId;
      }

      id = R.id.counter_conversations;
      TextView counterConversations = ViewBindings.findChildViewById(rootView, id);
      if (counterConversations == null) {
        break missingId;
      }

      id = R.id.country_conversations;
      TextView countryConversations = ViewBindings.findChildViewById(rootView, id);
      if (countryConversations == null) {
        break missingId;
      }

      id = R.id.emailOrPhone_conversations;
      TextView emailOrPhoneConversations = ViewBindings.findChildViewById(rootView, id);
      if (emailOrPhoneConversations == null) {
        break missingId;
      }

      id = R.id.hideFromUAButton_AdminActivityForUaAnimals;
      AppCompatButton hideFromUAButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (hideFromUAButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.operatingSystem_conversations;
      TextView operatingSystemConversations = ViewBindings.findChildViewById(rootView, id);
      if (operatingSystemConversations == null) {
        break missingId;
      }

      id = R.id.petGenderAndBirthday_conversations;
      TextView petGenderAndBirthdayConversations = ViewBindings.findChildViewById(rootView, id);
      if (petGenderAndBirthdayConversations == null) {
        break missingId;
      }

      id = R.id.petImage_conversations;
      ShapeableImageView petImageConversations = ViewBindings.findChildViewById(rootView, id);
      if (petImageConversations == null) {
        break missingId;
      }

      id = R.id.petImageCounter_conversations;
      TextView petImageCounterConversations = ViewBindings.findChildViewById(rootView, id);
      if (petImageCounterConversations == null) {
        break missingId;
      }

      id = R.id.petLeftArrow;
      ImageView petLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (petLeftArrow == null) {
        break missingId;
      }

      id = R.id.petName_conversations;
      TextView petNameConversations = ViewBindings.findChildViewById(rootView, id);
      if (petNameConversations == null) {
        break missingId;
      }

      id = R.id.petRightArrow;
      ImageView petRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (petRightArrow == null) {
        break missingId;
      }

      id = R.id.userGenderAndBirthday_conversations;
      TextView userGenderAndBirthdayConversations = ViewBindings.findChildViewById(rootView, id);
      if (userGenderAndBirthdayConversations == null) {
        break missingId;
      }

      id = R.id.userID_conversations;
      TextView userIDConversations = ViewBindings.findChildViewById(rootView, id);
      if (userIDConversations == null) {
        break missingId;
      }

      id = R.id.userImage_conversations;
      ShapeableImageView userImageConversations = ViewBindings.findChildViewById(rootView, id);
      if (userImageConversations == null) {
        break missingId;
      }

      id = R.id.userImageCounter_conversations;
      TextView userImageCounterConversations = ViewBindings.findChildViewById(rootView, id);
      if (userImageCounterConversations == null) {
        break missingId;
      }

      id = R.id.userLeftArrow;
      ImageView userLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (userLeftArrow == null) {
        break missingId;
      }

      id = R.id.userName_conversations;
      TextView userNameConversations = ViewBindings.findChildViewById(rootView, id);
      if (userNameConversations == null) {
        break missingId;
      }

      id = R.id.userRightArrow;
      ImageView userRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (userRightArrow == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new ListItemForUaAnimalsBinding((LinearLayout) rootView, LinearLayout1Conversations,
          counterConversations, countryConversations, emailOrPhoneConversations,
          hideFromUAButtonAdminActivityForUaAnimals, operatingSystemConversations,
          petGenderAndBirthdayConversations, petImageConversations, petImageCounterConversations,
          petLeftArrow, petNameConversations, petRightArrow, userGenderAndBirthdayConversations,
          userIDConversations, userImageConversations, userImageCounterConversations, userLeftArrow,
          userNameConversations, userRightArrow);
    }
    // Reached only through a break. getResourceName returns the full "package:type/entry" form,
    // e.g. a missing left arrow gives "Missing required view with ID:
    // com.evbelix.api:id/petLeftArrow".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id therefore fails on the first bind, not on a later field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
