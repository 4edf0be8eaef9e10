/*
 * Wraps one inflated instance of the card_layout2a layout and holds direct, non-null references to
 * its root ConstraintLayout and 22 child views, so callers avoid repeated id lookups. Either
 * inflate method builds the view tree from the layout resource and hands the root to bind. bind
 * resolves every child by id in a fixed order and constructs the object only when all of them are
 * present. If any one lookup fails, bind throws at once with the resource name of that id, so a
 * partly bound instance is never returned. The fields are final and set once in the private
 * constructor.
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
 * Implements the ViewBinding contract, whose only required method is getRoot; every other member
 * here is specific to the card_layout2a layout.
 */
public final class CardLayout2aBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the view it is given to this type, so the layout's
   * root must be a ConstraintLayout.
   */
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
   * Typed as the Material ShapeableImageView, so its shape-related setters are available without a
   * cast.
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
   * Typed as a plain View, so callers get only the View API for this child.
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
   * Private so that instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores them.
   */
  private CardLayout2aBinding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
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

  /**
   * Returns the view that was inflated or passed to bind, typed as ConstraintLayout rather than
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes get no LayoutParams from a
   * container until the caller attaches it.
   */
  @NonNull
  public static CardLayout2aBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayout2aBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes produce LayoutParams for that parent.
    // Attachment stays false so that inflate returns the layout's own root rather than the parent;
    // adding is done explicitly below.
    View root = inflater.inflate(R.layout.card_layout2a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so if a child is missing the exception comes when the root
    // is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from card_layout2a. The lookups search below rootView, so a
   * view from a different layout fails at the first id it lacks.
   */
  @NonNull
  public static CardLayout2aBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Ids are checked in the order the constructor receives them. id is reassigned before each
      // lookup, so after a break it holds exactly the one that failed.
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

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException, not the
      // missing-view error, if rootView is not a ConstraintLayout.
      return new CardLayout2aBinding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          boostCardsFragment, dorduncuLayoutfgd, dot1, dot2, dot3, dot4, imageView, imageView3rf,
          infoItem, itemCinsiAndCinsiyetiAndYas, itemMesafe, itemSitterGenderAndAge,
          itemSwipeRightIndicator, petNameCard, predislikeCardsFragment, prelikeCardsFragment,
          presuperLikeCardsFragment, reactButtonsLayoutCardsFragment, sitterNameCard);
    }
    // Example: if dot3 is absent, allCard through dot2 are found and id is left at R.id.dot3.
    // getResourceName then yields a full name ending in id/dot3, which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so the NonNull result holds on every normal return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
