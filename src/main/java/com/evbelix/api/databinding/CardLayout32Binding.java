/*
 * Binds the views of the card_layout32 layout resource to thirty-six typed public fields plus a
 * private root. This gives callers direct references to the card, its text views, image views, a
 * Spinner, an AppCompatButton and a FlexboxLayout. Both inflate overloads inflate the resource and
 * pass the root to bind, and bind can also be called on its own with a root inflated elsewhere.
 * bind resolves each ID in the same order the fields are declared, inside a labeled block. It
 * abandons the lookup at the first absent view and throws an exception naming it; otherwise it
 * calls the private constructor with all views at once. After construction the object stores only
 * these final references and returns the root from getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * Instances exist only after bind has found every required view, so none of the public fields
 * needs a null check before use.
 */
public final class CardLayout32Binding implements ViewBinding {
  /**
   * The root handed to bind, stored after a cast to ConstraintLayout; getRoot returns it
   * unchanged.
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
  public final LinearLayout bottomSheetFragment;

  @NonNull
  public final FrameLayout dorduncuLayoutfgd;

  /**
   * FlexboxLayout comes from the separate flexbox library, so that dependency has to be on the
   * classpath for this class to load.
   */
  @NonNull
  public final FlexboxLayout dsfdsfsd;

  /**
   * Typed as AppCompatButton, so the layout must declare that class or a subclass at this ID, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton frgmnt1SendMessage;

  @NonNull
  public final LinearLayout hghghghg;

  /**
   * Kept as a plain View; callers that need a more specific type must cast it themselves.
   */
  @NonNull
  public final View itemSwipeRightIndicator;

  @NonNull
  public final TextView petOrSitterAge;

  @NonNull
  public final TextView petOrSitterBreedOrGender;

  @NonNull
  public final TextView petOrSitterLocation;

  @NonNull
  public final TextView petOrSitterName;

  @NonNull
  public final ImageView previewGoBackToCards;

  @NonNull
  public final TextView previewPetInfo;

  @NonNull
  public final TextView previewPetOrSitterAbout;

  @NonNull
  public final TextView previewSitterInfo;

  /**
   * Gives callers the Spinner API for adapters and selection listeners; bind only checks that the
   * view exists and has this type, and sets no adapter.
   */
  @NonNull
  public final Spinner reportBlockSpinnerPreviewActivity;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final ImageView smallDot1;

  @NonNull
  public final ImageView smallDot2;

  @NonNull
  public final ImageView smallDot3;

  @NonNull
  public final ImageView smallDot4;

  @NonNull
  public final ImageView smallImageView;

  @NonNull
  public final ShapeableImageView smallInfoItem;

  @NonNull
  public final TextView smallPetNameCard;

  @NonNull
  public final TextView smallSitterNameCard;

  @NonNull
  public final TextView smallitemCinsiAndCinsiyetiAndYas;

  @NonNull
  public final TextView smallitemMesafe;

  @NonNull
  public final TextView smallitemSitterGenderAndAge;

  /**
   * textView12 through textView7 are declared in lexical name order, which places textView7 after
   * textView22; bind and the constructor follow that same order.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView7;

  /**
   * Private and called only from bind. The thirty-seven parameters map one to one, by position,
   * onto the root and the thirty-six fields, so swapping two arguments of the same type in bind
   * would compile yet assign views to the wrong fields.
   */
  private CardLayout32Binding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
      @NonNull LinearLayout asdfasdfasdf, @NonNull LinearLayout asdfer,
      @NonNull LinearLayout bottomSheetFragment, @NonNull FrameLayout dorduncuLayoutfgd,
      @NonNull FlexboxLayout dsfdsfsd, @NonNull AppCompatButton frgmnt1SendMessage,
      @NonNull LinearLayout hghghghg, @NonNull View itemSwipeRightIndicator,
      @NonNull TextView petOrSitterAge, @NonNull TextView petOrSitterBreedOrGender,
      @NonNull TextView petOrSitterLocation, @NonNull TextView petOrSitterName,
      @NonNull ImageView previewGoBackToCards, @NonNull TextView previewPetInfo,
      @NonNull TextView previewPetOrSitterAbout, @NonNull TextView previewSitterInfo,
      @NonNull Spinner reportBlockSpinnerPreviewActivity, @NonNull TextView reportTextView,
      @NonNull ImageView smallDot1, @NonNull ImageView smallDot2, @NonNull ImageView smallDot3,
      @NonNull ImageView smallDot4, @NonNull ImageView smallImageView,
      @NonNull ShapeableImageView smallInfoItem, @NonNull TextView smallPetNameCard,
      @NonNull TextView smallSitterNameCard, @NonNull TextView smallitemCinsiAndCinsiyetiAndYas,
      @NonNull TextView smallitemMesafe, @NonNull TextView smallitemSitterGenderAndAge,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.allCard = allCard;
    this.asdfasdfasdf = asdfasdfasdf;
    this.asdfer = asdfer;
    this.bottomSheetFragment = bottomSheetFragment;
    this.dorduncuLayoutfgd = dorduncuLayoutfgd;
    this.dsfdsfsd = dsfdsfsd;
    this.frgmnt1SendMessage = frgmnt1SendMessage;
    this.hghghghg = hghghghg;
    this.itemSwipeRightIndicator = itemSwipeRightIndicator;
    this.petOrSitterAge = petOrSitterAge;
    this.petOrSitterBreedOrGender = petOrSitterBreedOrGender;
    this.petOrSitterLocation = petOrSitterLocation;
    this.petOrSitterName = petOrSitterName;
    this.previewGoBackToCards = previewGoBackToCards;
    this.previewPetInfo = previewPetInfo;
    this.previewPetOrSitterAbout = previewPetOrSitterAbout;
    this.previewSitterInfo = previewSitterInfo;
    this.reportBlockSpinnerPreviewActivity = reportBlockSpinnerPreviewActivity;
    this.reportTextView = reportTextView;
    this.smallDot1 = smallDot1;
    this.smallDot2 = smallDot2;
    this.smallDot3 = smallDot3;
    this.smallDot4 = smallDot4;
    this.smallImageView = smallImageView;
    this.smallInfoItem = smallInfoItem;
    this.smallPetNameCard = smallPetNameCard;
    this.smallSitterNameCard = smallSitterNameCard;
    this.smallitemCinsiAndCinsiyetiAndYas = smallitemCinsiAndCinsiyetiAndYas;
    this.smallitemMesafe = smallitemMesafe;
    this.smallitemSitterGenderAndAge = smallitemSitterGenderAndAge;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView7 = textView7;
  }

  /**
   * Satisfies ViewBinding with the narrower return type ConstraintLayout, a covariant override
   * Java allows, so callers need no cast to use ConstraintLayout methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, leaving the root without parent-generated
   * layout parameters until a caller adds it to a container.
   */
  @NonNull
  public static CardLayout32Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null; with null, the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static CardLayout32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters from
    // parent while still returning the new root. Attaching during inflation would instead return
    // parent, and bind would then receive parent rather than the layout's root.
    View root = inflater.inflate(R.layout.card_layout32, parent, false);
    // Attaching is done by hand after inflation so that the inflated root itself can then be
    // bound. It happens before bind, so a bind failure leaves the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so the returned binding's getRoot is
    // always the inflated layout.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; each lookup uses ViewBindings.findChildViewById, which
   * searches below rootView and returns null for an ID it cannot find.
   */
  @NonNull
  public static CardLayout32Binding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names exactly the view that was not
    // found.
    int id;
    // A break from inside this block jumps past the constructor call to the throw below; the block
    // cannot complete normally because it ends in a return. Example: with every view up to
    // reportTextView present but smallDot1 absent, the lookups stop after nineteen successes,
    // smallDot2 onward are never searched, and the exception reports smallDot1.
    missingId: {
      id = R.id.allCard;
      // The generic lookup result is checked against the declared type on assignment, so a wrong
      // widget type at an existing ID surfaces here as ClassCastException, not as the missing-view
      // exception.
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

      id = R.id.bottomSheetFragment;
      LinearLayout bottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.dorduncuLayoutfgd;
      FrameLayout dorduncuLayoutfgd = ViewBindings.findChildViewById(rootView, id);
      if (dorduncuLayoutfgd == null) {
        break missingId;
      }

      id = R.id.dsfdsfsd;
      FlexboxLayout dsfdsfsd = ViewBindings.findChildViewById(rootView, id);
      if (dsfdsfsd == null) {
        break missingId;
      }

      id = R.id.frgmnt1SendMessage;
      AppCompatButton frgmnt1SendMessage = ViewBindings.findChildViewById(rootView, id);
      if (frgmnt1SendMessage == null) {
        break missingId;
      }

      id = R.id.hghghghg;
      LinearLayout hghghghg = ViewBindings.findChildViewById(rootView, id);
      if (hghghghg == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator;
      View itemSwipeRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator == null) {
        break missingId;
      }

      id = R.id.petOrSitterAge;
      TextView petOrSitterAge = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterAge == null) {
        break missingId;
      }

      id = R.id.petOrSitterBreedOrGender;
      TextView petOrSitterBreedOrGender = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterBreedOrGender == null) {
        break missingId;
      }

      id = R.id.petOrSitterLocation;
      TextView petOrSitterLocation = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterLocation == null) {
        break missingId;
      }

      id = R.id.petOrSitterName;
      TextView petOrSitterName = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterName == null) {
        break missingId;
      }

      id = R.id.previewGoBackToCards;
      ImageView previewGoBackToCards = ViewBindings.findChildViewById(rootView, id);
      if (previewGoBackToCards == null) {
        break missingId;
      }

      id = R.id.previewPetInfo;
      TextView previewPetInfo = ViewBindings.findChildViewById(rootView, id);
      if (previewPetInfo == null) {
        break missingId;
      }

      id = R.id.previewPetOrSitterAbout;
      TextView previewPetOrSitterAbout = ViewBindings.findChildViewById(rootView, id);
      if (previewPetOrSitterAbout == null) {
        break missingId;
      }

      id = R.id.previewSitterInfo;
      TextView previewSitterInfo = ViewBindings.findChildViewById(rootView, id);
      if (previewSitterInfo == null) {
        break missingId;
      }

      id = R.id.reportBlockSpinner_PreviewActivity;
      Spinner reportBlockSpinnerPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (reportBlockSpinnerPreviewActivity == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.smallDot1;
      ImageView smallDot1 = ViewBindings.findChildViewById(rootView, id);
      if (smallDot1 == null) {
        break missingId;
      }

      id = R.id.smallDot2;
      ImageView smallDot2 = ViewBindings.findChildViewById(rootView, id);
      if (smallDot2 == null) {
        break missingId;
      }

      id = R.id.smallDot3;
      ImageView smallDot3 = ViewBindings.findChildViewById(rootView, id);
      if (smallDot3 == null) {
        break missingId;
      }

      id = R.id.smallDot4;
      ImageView smallDot4 = ViewBindings.findChildViewById(rootView, id);
      if (smallDot4 == null) {
        break missingId;
      }

      id = R.id.smallImageView;
      ImageView smallImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallImageView == null) {
        break missingId;
      }

      id = R.id.smallInfoItem;
      ShapeableImageView smallInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (smallInfoItem == null) {
        break missingId;
      }

      id = R.id.smallPetNameCard;
      TextView smallPetNameCard = ViewBindings.findChildViewById(rootView, id);
      if (smallPetNameCard == null) {
        break missingId;
      }

      id = R.id.smallSitterNameCard;
      TextView smallSitterNameCard = ViewBindings.findChildViewById(rootView, id);
      if (smallSitterNameCard == null) {
        break missingId;
      }

      id = R.id.smallitem_cinsiAndCinsiyetiAndYas;
      TextView smallitemCinsiAndCinsiyetiAndYas = ViewBindings.findChildViewById(rootView, id);
      if (smallitemCinsiAndCinsiyetiAndYas == null) {
        break missingId;
      }

      id = R.id.smallitem_mesafe;
      TextView smallitemMesafe = ViewBindings.findChildViewById(rootView, id);
      if (smallitemMesafe == null) {
        break missingId;
      }

      id = R.id.smallitem_sitterGenderAndAge;
      TextView smallitemSitterGenderAndAge = ViewBindings.findChildViewById(rootView, id);
      if (smallitemSitterGenderAndAge == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      // textView7 is looked up last, matching its place in the field list; a missing view anywhere
      // earlier means this line is never reached.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only after all thirty-six lookups returned non-null; the cast of rootView to
      // ConstraintLayout happens here, after every child was found.
      return new CardLayout32Binding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          bottomSheetFragment, dorduncuLayoutfgd, dsfdsfsd, frgmnt1SendMessage, hghghghg,
          itemSwipeRightIndicator, petOrSitterAge, petOrSitterBreedOrGender, petOrSitterLocation,
          petOrSitterName, previewGoBackToCards, previewPetInfo, previewPetOrSitterAbout,
          previewSitterInfo, reportBlockSpinnerPreviewActivity, reportTextView, smallDot1, smallDot2,
          smallDot3, smallDot4, smallImageView, smallInfoItem, smallPetNameCard, smallSitterNameCard,
          smallitemCinsiAndCinsiyetiAndYas, smallitemMesafe, smallitemSitterGenderAndAge, textView12,
          textView14, textView15, textView20, textView22, textView7);
    }
    // Converts the failing integer ID into its package:type/entry form for the message;
    // Resources.getResourceName throws Resources.NotFoundException instead if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
