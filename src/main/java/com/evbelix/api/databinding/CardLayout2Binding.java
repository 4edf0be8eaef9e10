/*
 * Binds the card layout to twenty-two typed view references under a ConstraintLayout root. The two
 * inflate overloads load the layout and call bind, which looks up each view by id among the root's
 * descendants in a fixed order. The first lookup that returns null ends the search and raises a
 * NullPointerException naming that id, so a returned binding always has every field set. getRoot
 * gives back the root that was bound.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * All fields are final and set once in the constructor, so a binding always points at the views of
 * the single root it was built from.
 */
public final class CardLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView allCard;

  @NonNull
  public final LinearLayout asdfasdfasdf;

  @NonNull
  public final LinearLayout asdfer;

  @NonNull
  public final ImageView boostCardsFragment;

  @NonNull
  public final FrameLayout dorduncuLayoutfgd;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3rf;

  /**
   * Declared as ShapeableImageView, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView infoItem;

  @NonNull
  public final TextView itemCinsiAndCinsiyetiAndYas;

  @NonNull
  public final TextView itemMesafe;

  @NonNull
  public final TextView itemSitterGenderAndAge;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final TextView petNameCard;

  @NonNull
  public final ImageView predislikeCardsFragment;

  @NonNull
  public final ImageView prelikeCardsFragment;

  @NonNull
  public final ImageView presuperLikeCardsFragment;

  @NonNull
  public final LinearLayout reactButtonsLayoutCardsFragment;

  @NonNull
  public final TextView sitterNameCard;

  /**
   * Private; bind is the only caller and passes every view in the same order as the fields are
   * declared.
   */
  private CardLayout2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
      @NonNull LinearLayout asdfasdfasdf, @NonNull LinearLayout asdfer,
      @NonNull ImageView boostCardsFragment, @NonNull FrameLayout dorduncuLayoutfgd,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView dot3,
      @NonNull ImageView dot4, @NonNull ImageView imageView, @NonNull ImageView imageView3rf,
      @NonNull ShapeableImageView infoItem, @NonNull TextView itemCinsiAndCinsiyetiAndYas,
      @NonNull TextView itemMesafe, @NonNull TextView itemSitterGenderAndAge,
      @NonNull View itemSwipeRightIndicator, @NonNull TextView petNameCard,
      @NonNull ImageView predislikeCardsFragment, @NonNull ImageView prelikeCardsFragment,
      @NonNull ImageView presuperLikeCardsFragment,
      @NonNull LinearLayout reactButtonsLayoutCardsFragment, @NonNull TextView sitterNameCard) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.asdfasdfasdf = asdfasdfasdf;
    this.asdfer = asdfer;
    this.boostCardsFragment = boostCardsFragment;
    this.dorduncuLayoutfgd = dorduncuLayoutfgd;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.imageView = imageView;
    this.imageView3rf = imageView3rf;
    this.infoItem = infoItem;
    this.itemCinsiAndCinsiyetiAndYas = itemCinsiAndCinsiyetiAndYas;
    this.itemMesafe = itemMesafe;
    this.itemSitterGenderAndAge = itemSitterGenderAndAge;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.petNameCard = petNameCard;
    this.predislikeCardsFragment = predislikeCardsFragment;
    this.prelikeCardsFragment = prelikeCardsFragment;
    this.presuperLikeCardsFragment = presuperLikeCardsFragment;
    this.reactButtonsLayoutCardsFragment = reactButtonsLayoutCardsFragment;
    this.sitterNameCard = sitterNameCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout parameters; use
    // the three-argument form when the card will sit in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card's root rather than the parent, which bind needs; the
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.card_layout2, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLayout2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // id is set before each search so that, when a break leaves the block, it names the view that
    // was not found.
    missingId: {
      id = R.id.allCard;
      CardView allCard = ViewBindings.findChildViewById(rootView, id);
      if (allCard == null) {
        break missingId;
      }

      id = R.id.asdfasdfasdf;
      LinearLayout asdfasdfasdf = ViewBindings.findChildViewById(rootView, id);
      if (asdfasdfasdf == null) {
        break missingId;
      }

      id = R.id.asdfer;
      LinearLayout asdfer = ViewBindings.findChildViewById(rootView, id);
      if (asdfer == null) {
        break missingId;
      }

      id = R.id.boost_cardsFragment;
      ImageView boostCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (boostCardsFragment == null) {
        break missingId;
      }

      id = R.id.dorduncuLayoutfgd;
      FrameLayout dorduncuLayoutfgd = ViewBindings.findChildViewById(rootView, id);
      if (dorduncuLayoutfgd == null) {
        break missingId;
      }

      // The four dot views are separate required lookups; a layout with only three of them fails
      // at dot4.
      id = R.id.dot1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot3;
      ImageView dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot4;
      ImageView dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3rf;
      ImageView imageView3rf = ViewBindings.findChildViewById(rootView, id);
      if (imageView3rf == null) {
        break missingId;
      }

      id = R.id.infoItem;
      ShapeableImageView infoItem = ViewBindings.findChildViewById(rootView, id);
      if (infoItem == null) {
        break missingId;
      }

      id = R.id.item_cinsiAndCinsiyetiAndYas;
      TextView itemCinsiAndCinsiyetiAndYas = ViewBindings.findChildViewById(rootView, id);
      if (itemCinsiAndCinsiyetiAndYas == null) {
        break missingId;
      }

      id = R.id.item_mesafe;
      TextView itemMesafe = ViewBindings.findChildViewById(rootView, id);
      if (itemMesafe == null) {
        break missingId;
      }

      id = R.id.item_sitterGenderAndAge;
      TextView itemSitterGenderAndAge = ViewBindings.findChildViewById(rootView, id);
      if (itemSitterGenderAndAge == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      View itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.petNameCard;
      TextView petNameCard = ViewBindings.findChildViewById(rootView, id);
      if (petNameCard == null) {
        break missingId;
      }

      id = R.id.predislike_cardsFragment;
      ImageView predislikeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (predislikeCardsFragment == null) {
        break missingId;
      }

      id = R.id.prelike_cardsFragment;
      ImageView prelikeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (prelikeCardsFragment == null) {
        break missingId;
      }

      id = R.id.presuperLike_cardsFragment;
      ImageView presuperLikeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (presuperLikeCardsFragment == null) {
        break missingId;
      }

      id = R.id.reactButtonsLayout_cardsFragment;
      LinearLayout reactButtonsLayoutCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (reactButtonsLayoutCardsFragment == null) {
        break missingId;
      }

      id = R.id.sitterNameCard;
      TextView sitterNameCard = ViewBindings.findChildViewById(rootView, id);
      if (sitterNameCard == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new CardLayout2Binding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          boostCardsFragment, dorduncuLayoutfgd, dot1, dot2, dot3, dot4, imageView, imageView3rf,
          infoItem, itemCinsiAndCinsiyetiAndYas, itemMesafe, itemSitterGenderAndAge,
          itemSwipeRightIndicator, petNameCard, predislikeCardsFragment, prelikeCardsFragment,
          presuperLikeCardsFragment, reactButtonsLayoutCardsFragment, sitterNameCard);
    }
    // Example: if the first twenty-one views exist but sitterNameCard does not, id is
    // R.id.sitterNameCard here and the message reads Missing required view with ID: followed by a
    // name of the form package:id/sitterNameCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
