/*
 * Binds the views of the card_layout2b layout resource to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers start from either inflate overload, which inflates
 * the resource and hands the root to bind, or call bind directly on a root inflated elsewhere.
 * bind looks up twenty-two child views by resource ID in a fixed order. It stops at the first one
 * it cannot find and throws; otherwise it passes every view to the private constructor in one
 * call. The resulting object holds only those final references and the root returned by getRoot.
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
 * Instances are created only through bind, so every public field references a view that was
 * actually found in the inflated hierarchy.
 */
public final class CardLayout2bBinding implements ViewBinding {
  /**
   * Root of the hierarchy, exposed only through getRoot; bind casts it to ConstraintLayout, so a
   * layout with a different root type fails there with ClassCastException.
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
   * Typed as ShapeableImageView from the Material library, so callers can adjust its shape and
   * stroke on top of the ImageView API.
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
   * Declared as a plain View, so only View methods are available on it without a cast.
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
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument; the parameter order must match the argument order in the call at the end of
   * bind.
   */
  private CardLayout2bBinding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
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
   * Returns the same ConstraintLayout that was passed to bind, suitable to hand to setContentView
   * or to return from a Fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CardLayout2bBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static CardLayout2bBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Parent is still passed so the root
    // receives layout parameters generated by parent, and LayoutInflater returns the inflated root
    // itself rather than parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.card_layout2b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Each child is looked up with ViewBindings.findChildViewById, which searches beneath rootView
   * rather than rootView itself and returns null when nothing matches.
   */
  @NonNull
  public static CardLayout2bBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labeled block so the
    // error path after the block can still read the ID that failed.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so falling out of
    // the block means a view was missing. For example, if dot1 and dot2 are found but dot3 is not,
    // id still holds R.id.dot3, dot4 and the later views are never searched, and the exception
    // names dot3's resource.
    missingId: {
      id = R.id.allCard;
      // The generic lookup result is checked against the declared local type on assignment, so a
      // view with this ID that is not a CardView throws ClassCastException instead of being
      // treated as missing.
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

      // Reached only when all twenty-two lookups succeeded. Arguments are positional, so adding or
      // reordering a view means changing this call, the constructor and the field list together.
      return new CardLayout2bBinding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          boostCardsFragment, dorduncuLayoutfgd, dot1, dot2, dot3, dot4, imageView, imageView3rf,
          infoItem, itemCinsiAndCinsiyetiAndYas, itemMesafe, itemSitterGenderAndAge,
          itemSwipeRightIndicator, petNameCard, predislikeCardsFragment, prelikeCardsFragment,
          presuperLikeCardsFragment, reactButtonsLayoutCardsFragment, sitterNameCard);
    }
    // getResourceName turns the integer ID into its package:type/entry string so the message shows
    // a readable name; it throws Resources.NotFoundException if rootView's resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, so callers never receive a partially
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
