/*
 * Exposes the LinearLayout root of the list_item_for_ua_animals2 layout and twenty-four
 * descendants as typed final fields: eleven TextViews, six ImageViews, two ShapeableImageViews,
 * three AppCompatButtons and two LinearLayouts. Both inflate overloads create the tree and pass it
 * to bind, which looks up all twenty-four in a fixed order and calls the private constructor only
 * when every lookup succeeds. An instance therefore never holds a null view, and a layout lacking
 * any one of these ids cannot be bound at all. The exception names the first missing id in lookup
 * order.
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

/**
 * This class implements [ViewBinding] for the corresponding layout resource.
 *
 */
@SuppressWarnings("unchecked")
public final class ListItemForUaAnimals2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; bind casts the passed view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Mirrors the LinearLayout1_conversations id with the underscore removed and the next letter
   * capitalised, the same rule every field here follows, which is why it starts with a capital.
   */
  @NonNull
  public final LinearLayout LinearLayout1Conversations;

  @NonNull
  public final TextView counterConversations;

  @NonNull
  public final TextView countryConversations;

  @NonNull
  public final TextView emailOrPhoneConversations;

  /**
   * One of three AppCompatButton fields, along with
   * matchWithSnifferButtonAdminActivityForUaAnimals and showFromUAButtonAdminActivityForUaAnimals;
   * they share a type, so only constructor order keeps them apart.
   */
  @NonNull
  public final AppCompatButton hideFromUAButtonAdminActivityForUaAnimals;

  /**
   * Second LinearLayout descendant besides LinearLayout1Conversations; its lookup sits between the
   * hide and match buttons.
   */
  @NonNull
  public final LinearLayout linear1234567;

  @NonNull
  public final AppCompatButton matchWithSnifferButtonAdminActivityForUaAnimals;

  @NonNull
  public final ImageView messageImageViewConversations;

  @NonNull
  public final ImageView notificationImageViewConversations;

  @NonNull
  public final TextView operatingSystemConversations;

  @NonNull
  public final TextView petGenderAndBirthdayConversations;

  /**
   * petImageConversations and userImageConversations are the two ShapeableImageView fields; each
   * has a TextView counter and a left and right arrow ImageView bound alongside it.
   */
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
  public final AppCompatButton showFromUAButtonAdminActivityForUaAnimals;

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
   * Twenty-five parameters, eleven of them TextViews and six ImageViews, are assigned purely by
   * position. Any reordering here or in the call at the end of bind still compiles but wires
   * fields to the wrong views, so both lists must keep the same order as the fields.
   */
  private ListItemForUaAnimals2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout1Conversations, @NonNull TextView counterConversations,
      @NonNull TextView countryConversations, @NonNull TextView emailOrPhoneConversations,
      @NonNull AppCompatButton hideFromUAButtonAdminActivityForUaAnimals,
      @NonNull LinearLayout linear1234567,
      @NonNull AppCompatButton matchWithSnifferButtonAdminActivityForUaAnimals,
      @NonNull ImageView messageImageViewConversations,
      @NonNull ImageView notificationImageViewConversations,
      @NonNull TextView operatingSystemConversations,
      @NonNull TextView petGenderAndBirthdayConversations,
      @NonNull ShapeableImageView petImageConversations,
      @NonNull TextView petImageCounterConversations, @NonNull ImageView petLeftArrow,
      @NonNull TextView petNameConversations, @NonNull ImageView petRightArrow,
      @NonNull AppCompatButton showFromUAButtonAdminActivityForUaAnimals,
      @NonNull TextView userGenderAndBirthdayConversations, @NonNull TextView userIDConversations,
      @NonNull ShapeableImageView userImageConversations,
      @NonNull TextView userImageCounterConversations, @NonNull ImageView userLeftArrow,
      @NonNull TextView userNameConversations, @NonNull ImageView userRightArrow) {
    // Plain assignments only; no view is modified, so binding an existing tree leaves its state as
    // it was.
    this.rootView = rootView;
    this.LinearLayout1Conversations = LinearLayout1Conversations;
    this.counterConversations = counterConversations;
    this.countryConversations = countryConversations;
    this.emailOrPhoneConversations = emailOrPhoneConversations;
    this.hideFromUAButtonAdminActivityForUaAnimals = hideFromUAButtonAdminActivityForUaAnimals;
    this.linear1234567 = linear1234567;
    this.matchWithSnifferButtonAdminActivityForUaAnimals = matchWithSnifferButtonAdminActivityForUaAnimals;
    this.messageImageViewConversations = messageImageViewConversations;
    this.notificationImageViewConversations = notificationImageViewConversations;
    this.operatingSystemConversations = operatingSystemConversations;
    this.petGenderAndBirthdayConversations = petGenderAndBirthdayConversations;
    this.petImageConversations = petImageConversations;
    this.petImageCounterConversations = petImageCounterConversations;
    this.petLeftArrow = petLeftArrow;
    this.petNameConversations = petNameConversations;
    this.petRightArrow = petRightArrow;
    this.showFromUAButtonAdminActivityForUaAnimals = showFromUAButtonAdminActivityForUaAnimals;
    this.userGenderAndBirthdayConversations = userGenderAndBirthdayConversations;
    this.userIDConversations = userIDConversations;
    this.userImageConversations = userImageConversations;
    this.userImageCounterConversations = userImageCounterConversations;
    this.userLeftArrow = userLeftArrow;
    this.userNameConversations = userNameConversations;
    this.userRightArrow = userRightArrow;
  }

  /**
   * Narrows ViewBinding's View return to LinearLayout, so callers can use layout methods without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemForUaAnimals2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams; use the three-argument
    // overload when the eventual container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemForUaAnimals2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not the parent; the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.list_item_for_ua_animals2, parent, false);
    // Attaching is done here by hand, so a true attachToParent with a null parent throws
    // NullPointerException from addView rather than a missing-view error.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemForUaAnimals2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Twenty-four checks run in the same order as the constructor parameters; each failed one
    // jumps past the return to the throw, with id naming that view.
    missingId: {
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

      // Example: if this button is absent but the four views above exist, id equals the
      // hideFromUAButton_AdminActivityForUaAnimals id when the break runs, and the nineteen
      // lookups after it are skipped.
      id = R.id.hideFromUAButton_AdminActivityForUaAnimals;
      // A view found under this id that is not an AppCompatButton throws ClassCastException here
      // instead of breaking out.
      AppCompatButton hideFromUAButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (hideFromUAButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.linear1234567;
      LinearLayout linear1234567 = ViewBindings.findChildViewById(rootView, id);
      if (linear1234567 == null) {
        break missingId;
      }

      id = R.id.matchWithSnifferButton_AdminActivityForUaAnimals;
      AppCompatButton matchWithSnifferButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (matchWithSnifferButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.messageImageView_conversations;
      ImageView messageImageViewConversations = ViewBindings.findChildViewById(rootView, id);
      if (messageImageViewConversations == null) {
        break missingId;
      }

      id = R.id.notificationImageView_conversations;
      ImageView notificationImageViewConversations = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageViewConversations == null) {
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

      // The four arrow ids carry no _conversations suffix, so their field names match the ids
      // unchanged.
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

      id = R.id.showFromUAButton_AdminActivityForUaAnimals;
      AppCompatButton showFromUAButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (showFromUAButtonAdminActivityForUaAnimals == null) {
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

      // Reached only after all twenty-four lookups return non-null; the cast throws
      // ClassCastException if the root passed to bind is not a LinearLayout.
      return new ListItemForUaAnimals2Binding((LinearLayout) rootView, LinearLayout1Conversations,
          counterConversations, countryConversations, emailOrPhoneConversations,
          hideFromUAButtonAdminActivityForUaAnimals, linear1234567,
          matchWithSnifferButtonAdminActivityForUaAnimals, messageImageViewConversations,
          notificationImageViewConversations, operatingSystemConversations,
          petGenderAndBirthdayConversations, petImageConversations, petImageCounterConversations,
          petLeftArrow, petNameConversations, petRightArrow,
          showFromUAButtonAdminActivityForUaAnimals, userGenderAndBirthdayConversations,
          userIDConversations, userImageConversations, userImageCounterConversations, userLeftArrow,
          userNameConversations, userRightArrow);
    }
    // getResourceName expands the integer id into package:id/entry form, for example ending in
    // id/userRightArrow when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure bind reports for an absent
    // view; it is unchecked, so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
