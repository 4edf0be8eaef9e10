/*
 * Binds the views of the card_layout3 layout to typed, non-null public fields so callers can use
 * them without calling findViewById. The two inflate methods build the view tree and pass its root
 * to bind, which looks up every child by resource ID. bind then hands them all to the private
 * constructor. If any lookup fails, bind throws instead of returning a partial binding. Once
 * built, an instance only holds references: it never re-queries the tree, so fields stay tied to
 * the views that existed when bind ran.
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

public final class CardLayout3Binding implements ViewBinding {
  /**
   * The layout's top-level view, stored as the ConstraintLayout that bind casts it to; getRoot
   * returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and filled only through bind, which rejects a null for each
   * one, so a constructed binding never exposes a null view.
   */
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

  @NonNull
  public final FlexboxLayout dsfdsfsd;

  @NonNull
  public final AppCompatButton frgmnt1SendMessage;

  @NonNull
  public final LinearLayout hghghghg;

  @NonNull
  public final ImageView imageVidsew6rf;

  @NonNull
  public final ImageView imageVisdew5rf;

  @NonNull
  public final ImageView imagsdeView4rf;

  /**
   * Typed as plain View, so only View methods are available here without a cast; the field name is
   * the camel-cased form of the resource ID item_swipe_right_indicator.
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
   * Field name is the camel-cased form of the ID reportBlockSpinner_PreviewActivity, with the
   * underscore dropped and the next letter capitalised; search the layout XML by the ID, not by
   * this name.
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

  /**
   * Declared as the Material ShapeableImageView rather than ImageView, so shape and stroke methods
   * from that class can be called directly.
   */
  @NonNull
  public final ShapeableImageView smallInfoItem;

  @NonNull
  public final TextView smallPetNameCard;

  @NonNull
  public final TextView smallSitterNameCard;

  /**
   * The three smallitem fields below also drop the underscore of their IDs, such as
   * smallitem_cinsiAndCinsiyetiAndYas.
   */
  @NonNull
  public final TextView smallitemCinsiAndCinsiyetiAndYas;

  @NonNull
  public final TextView smallitemMesafe;

  @NonNull
  public final TextView smallitemSitterGenderAndAge;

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
   * Private, so bind is the only way to create an instance; that keeps the rule that every
   * argument has already been checked for null.
   */
  private CardLayout3Binding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
      @NonNull LinearLayout asdfasdfasdf, @NonNull LinearLayout asdfer,
      @NonNull LinearLayout bottomSheetFragment, @NonNull FrameLayout dorduncuLayoutfgd,
      @NonNull FlexboxLayout dsfdsfsd, @NonNull AppCompatButton frgmnt1SendMessage,
      @NonNull LinearLayout hghghghg, @NonNull ImageView imageVidsew6rf,
      @NonNull ImageView imageVisdew5rf, @NonNull ImageView imagsdeView4rf,
      @NonNull View itemSwipeRightIndicator, @NonNull TextView petOrSitterAge,
      @NonNull TextView petOrSitterBreedOrGender, @NonNull TextView petOrSitterLocation,
      @NonNull TextView petOrSitterName, @NonNull ImageView previewGoBackToCards,
      @NonNull TextView previewPetInfo, @NonNull TextView previewPetOrSitterAbout,
      @NonNull TextView previewSitterInfo, @NonNull Spinner reportBlockSpinnerPreviewActivity,
      @NonNull TextView reportTextView, @NonNull ImageView smallDot1, @NonNull ImageView smallDot2,
      @NonNull ImageView smallDot3, @NonNull ImageView smallDot4, @NonNull ImageView smallImageView,
      @NonNull ShapeableImageView smallInfoItem, @NonNull TextView smallPetNameCard,
      @NonNull TextView smallSitterNameCard, @NonNull TextView smallitemCinsiAndCinsiyetiAndYas,
      @NonNull TextView smallitemMesafe, @NonNull TextView smallitemSitterGenderAndAge,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView7) {
    // Plain field assignments with no copying or validation; the arguments must match the
    // parameter order, which mirrors the call at the end of bind.
    this.rootView = rootView;
    this.allCard = allCard;
    this.asdfasdfasdf = asdfasdfasdf;
    this.asdfer = asdfer;
    this.bottomSheetFragment = bottomSheetFragment;
    this.dorduncuLayoutfgd = dorduncuLayoutfgd;
    this.dsfdsfsd = dsfdsfsd;
    this.frgmnt1SendMessage = frgmnt1SendMessage;
    this.hghghghg = hghghghg;
    this.imageVidsew6rf = imageVidsew6rf;
    this.imageVisdew5rf = imageVisdew5rf;
    this.imagsdeView4rf = imagsdeView4rf;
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
   * Returns the inflated or bound root so it can be handed to whatever displays this layout; the
   * child fields are all inside this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because LayoutInflater gets a null parent, the
   * layout_* attributes on the XML root are not turned into LayoutParams until a parent is given
   * one later.
   */
  @NonNull
  public static CardLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates card_layout3 and binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it directly.
   */
  @NonNull
  public static CardLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, even when the caller wants attaching. A non-null parent still
    // supplies LayoutParams from the XML root, and inflate then returns the layout's own root
    // rather than the parent. That keeps the value given to bind the ConstraintLayout the cast in
    // bind expects.
    View root = inflater.inflate(R.layout.card_layout3, parent, false);
    // Attaching is done here by hand, after inflation, so the binding is built on the layout root
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a failed binding can still leave root added to parent
    // when attachToParent was true.
    return bind(root);
  }

  /**
   * Builds a binding from a view tree that already exists. The rootView passed in must be a
   * ConstraintLayout holding every required child ID; otherwise the cast at the end fails or a
   * lookup throws.
   */
  @NonNull
  public static CardLayout3Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labelled block rather than a loop or exceptions. Each failed lookup breaks out of it, and
    // the line after the block turns the current id into the error; a full pass reaches the return
    // inside the block and never runs that code.
    missingId: {
      // id is assigned before each lookup and left unchanged on break, so it always names the
      // lookup that failed. For example, if allCard is found but asdfasdfasdf is not, id equals
      // R.id.asdfasdfasdf when control leaves the block.
      id = R.id.allCard;
      // findChildViewById searches within rootView's children and returns null when no view
      // carries the ID; the generic return type takes the type of the variable it is assigned to.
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

      id = R.id.imageVidsew6rf;
      ImageView imageVidsew6rf = ViewBindings.findChildViewById(rootView, id);
      if (imageVidsew6rf == null) {
        break missingId;
      }

      id = R.id.imageVisdew5rf;
      ImageView imageVisdew5rf = ViewBindings.findChildViewById(rootView, id);
      if (imageVisdew5rf == null) {
        break missingId;
      }

      id = R.id.imagsdeView4rf;
      ImageView imagsdeView4rf = ViewBindings.findChildViewById(rootView, id);
      if (imagsdeView4rf == null) {
        break missingId;
      }

      // Resource ID is item_swipe_right_indicator while the local and field use camel case; a
      // rename in the XML must follow the ID, not the Java name.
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

      // Looked up as Spinner, so a view with this ID of another type fails the implicit cast with
      // ClassCastException rather than reaching the missing-view path.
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

      // The three smallitem IDs contain underscores, like reportBlockSpinner_PreviewActivity; the
      // Java names drop them.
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

      // Last required lookup: once textView7 is found, every child is known to be non-null and the
      // constructor can run.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException. Argument order must match the constructor's parameter
      // list exactly, because several neighbouring parameters share a type and a swap would still
      // compile.
      return new CardLayout3Binding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
          bottomSheetFragment, dorduncuLayoutfgd, dsfdsfsd, frgmnt1SendMessage, hghghghg,
          imageVidsew6rf, imageVisdew5rf, imagsdeView4rf, itemSwipeRightIndicator, petOrSitterAge,
          petOrSitterBreedOrGender, petOrSitterLocation, petOrSitterName, previewGoBackToCards,
          previewPetInfo, previewPetOrSitterAbout, previewSitterInfo,
          reportBlockSpinnerPreviewActivity, reportTextView, smallDot1, smallDot2, smallDot3,
          smallDot4, smallImageView, smallInfoItem, smallPetNameCard, smallSitterNameCard,
          smallitemCinsiAndCinsiyetiAndYas, smallitemMesafe, smallitemSitterGenderAndAge, textView12,
          textView14, textView15, textView20, textView22, textView7);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, such
    // as com.evbelix.api:id/textView7, so the message shows which ID is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown here for a missing child ID; callers that inflate a different
    // or partial layout will see this message naming the missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
