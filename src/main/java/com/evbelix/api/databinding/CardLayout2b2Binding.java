/*
 * Holds direct, non-null references to the root ConstraintLayout and 16 child views of the
 * card_layout2b2 layout. The two inflate methods create the view tree and pass its root to bind.
 * bind looks up each child by id in a fixed order and builds the object only when all of them are
 * found; the first miss ends binding with an exception naming that id. Its lookup and error path
 * match the card_layout2a binding above, but it requires six fewer children: none of the boost,
 * pre-reaction or reaction-button views, nor imageView3rf.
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
 * Implements ViewBinding; getRoot returns the ConstraintLayout captured in bind.
 */
public final class CardLayout2b2Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; a layout with another root type fails with
   * ClassCastException there.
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
  public final ShapeableImageView infoItem;

  @NonNull
  public final TextView itemCinsiAndCinsiyetiAndYas;

  @NonNull
  public final TextView itemMesafe;

  @NonNull
  public final TextView itemSitterGenderAndAge;

  /**
   * Plain View type, so only the View API is exposed for this child.
   */
  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final TextView petNameCard;

  @NonNull
  public final TextView sitterNameCard;

  /**
   * Private; bind is the only caller and has already checked each of the 16 children against null.
   */
  private CardLayout2b2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
      @NonNull LinearLayout asdfasdfasdf, @NonNull LinearLayout asdfer,
      @NonNull FrameLayout dorduncuLayoutfgd, @NonNull ImageView dot1, @NonNull ImageView dot2,
      @NonNull ImageView dot3, @NonNull ImageView dot4, @NonNull ImageView imageView,
      @NonNull ShapeableImageView infoItem, @NonNull TextView itemCinsiAndCinsiyetiAndYas,
      @NonNull TextView itemMesafe, @NonNull TextView itemSitterGenderAndAge,
      @NonNull View itemSwipeRightIndicator, @NonNull TextView petNameCard,
      @NonNull TextView sitterNameCard) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.asdfasdfasdf = asdfasdfasdf;
    this.asdfer = asdfer;
    this.dorduncuLayoutfgd = dorduncuLayoutfgd;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.imageView = imageView;
    this.infoItem = infoItem;
    this.itemCinsiAndCinsiyetiAndYas = itemCinsiAndCinsiyetiAndYas;
    this.itemMesafe = itemMesafe;
    this.itemSitterGenderAndAge = itemSitterGenderAndAge;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.petNameCard = petNameCard;
    this.sitterNameCard = sitterNameCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
   * adds it to a container.
   */
  @NonNull
  public static CardLayout2b2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLayout2b2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root. The parent still
    // supplies LayoutParams, and adding happens on the next lines only when asked.
    View root = inflater.inflate(R.layout.card_layout2b2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from card_layout2b2. Each lookup searches below rootView, so
   * a view from another layout fails at its first absent id.
   */
  @NonNull
  public static CardLayout2b2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the failing view. Of the 16
      // lookups, a miss at petNameCard means the first 14 succeeded.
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

      id = R.id.sitterNameCard;
      TextView sitterNameCard = ViewBindings.findChildViewById(rootView, id);
      if (sitterNameCard == null) {
        break missingId;
      }

      // Reached only after all 16 lookups returned non-null views.
      return new CardLayout2b2Binding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          dorduncuLayoutfgd, dot1, dot2, dot3, dot4, imageView, infoItem,
          itemCinsiAndCinsiyetiAndYas, itemMesafe, itemSitterGenderAndAge, itemSwipeRightIndicator,
          petNameCard, sitterNameCard);
    }
    // getResourceName turns the int id into a readable name, such as one ending in id/item_mesafe,
    // so the message shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate either get a fully bound
    // object or no object at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
