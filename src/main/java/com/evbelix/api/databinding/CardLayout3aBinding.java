/*
 * Holds typed references to 38 views of the card_layout3a layout, so callers can reach them
 * without their own findViewById calls. The inflate methods build the layout from its resource and
 * hand the new root to bind. bind can also be called on a view inflated elsewhere. It looks up
 * every child id in a fixed order and throws NullPointerException at the first one that is absent;
 * otherwise it passes all 38 views and the root to the private constructor. Every field is final
 * and points at a live view inside the root's tree.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

/**
 * Implements ViewBinding, whose only method used here is getRoot. Instances exist only through
 * bind, because the constructor is private.
 */
public final class CardLayout3aBinding implements ViewBinding {
    /**
     * The inflated ConstraintLayout itself. It is kept private and exposed through getRoot, and
     * bind never searches it by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field below is filled only after bind's lookup for it returned non-null, so a
     * binding never carries a null view. The fields are final, so they keep pointing at these same
     * views for the binding's lifetime.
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

    @NonNull
    public final TextView itemMesafe;

    /**
     * Typed as plain View, so bind accepts whatever view class carries this id in the layout
     * without a cast failing.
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
     * Declared as ShapeableImageView rather than ImageView, so the layout element with this id
     * must be that class or a subclass. Otherwise the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ShapeableImageView smallInfoItem;

    @NonNull
    public final TextView smallPetNameCard;

    @NonNull
    public final TextView smallSitterNameCard;

    @NonNull
    public final TextView smallitemCinsiAndCinsiyetiAndYas;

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
     * Parameters are positional and many share a type, such as the four smallDot ImageViews and
     * the many TextViews. The call at the end of bind must list them in this same order, because
     * swapping two of one type still compiles but wires each field to the wrong view.
     */
    private CardLayout3aBinding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
                                @NonNull LinearLayout asdfasdfasdf, @NonNull LinearLayout asdfer,
                                @NonNull LinearLayout bottomSheetFragment,
                                @NonNull FrameLayout dorduncuLayoutfgd, @NonNull FlexboxLayout dsfdsfsd,
                                @NonNull AppCompatButton frgmnt1SendMessage, @NonNull LinearLayout hghghghg,
                                @NonNull ImageView imageVidsew6rf, @NonNull ImageView imageVisdew5rf,
                                @NonNull ImageView imagsdeView4rf, @NonNull TextView itemMesafe,
                                @NonNull View itemSwipeRightIndicator, @NonNull TextView petOrSitterAge,
                                @NonNull TextView petOrSitterBreedOrGender,
                                @NonNull TextView petOrSitterLocation, @NonNull TextView petOrSitterName,
                                @NonNull ImageView previewGoBackToCards, @NonNull TextView previewPetInfo,
                                @NonNull TextView previewPetOrSitterAbout, @NonNull TextView previewSitterInfo,
                                @NonNull TextView reportTextView, @NonNull ImageView smallDot1,
                                @NonNull ImageView smallDot2, @NonNull ImageView smallDot3,
                                @NonNull ImageView smallDot4, @NonNull ImageView smallImageView,
                                @NonNull ShapeableImageView smallInfoItem, @NonNull TextView smallPetNameCard,
                                @NonNull TextView smallSitterNameCard,
                                @NonNull TextView smallitemCinsiAndCinsiyetiAndYas,
                                @NonNull TextView smallitemSitterGenderAndAge, @NonNull TextView textView12,
                                @NonNull TextView textView14, @NonNull TextView textView15,
                                @NonNull TextView textView20, @NonNull TextView textView22,
                                @NonNull TextView textView7) {
        // Only stores references; no view is looked up or altered here.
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
        this.itemMesafe = itemMesafe;
        this.itemSwipeRightIndicator = itemSwipeRightIndicator;
        this.petOrSitterAge = petOrSitterAge;
        this.petOrSitterBreedOrGender = petOrSitterBreedOrGender;
        this.petOrSitterLocation = petOrSitterLocation;
        this.petOrSitterName = petOrSitterName;
        this.previewGoBackToCards = previewGoBackToCards;
        this.previewPetInfo = previewPetInfo;
        this.previewPetOrSitterAbout = previewPetOrSitterAbout;
        this.previewSitterInfo = previewSitterInfo;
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
        this.smallitemSitterGenderAndAge = smallitemSitterGenderAndAge;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView20 = textView20;
        this.textView22 = textView22;
        this.textView7 = textView7;
    }

    /**
     * Returns the same ConstraintLayout on every call, and all the public fields sit inside this
     * tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The root's own layout_ attributes from the file
     * are then not turned into LayoutParams; use the three-argument form with a parent to keep
     * them.
     */
    @NonNull
    public static CardLayout3aBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the card_layout3a resource and binds it. The parent supplies layout parameters for
     * the root and, when attachToParent is true, also receives the root as its last child. If
     * attachToParent is true, parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static CardLayout3aBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Always passes false so that the call returns the layout's own root. With true,
        // LayoutInflater would return the parent instead, and bind would search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.card_layout3a, parent, false);
        if (attachToParent) {
            // addView without an index appends the root after any existing children of parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id still throws after the root has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Accepts any view, not only one produced by inflate. The root must be a ConstraintLayout
     * whose subtree holds all 38 ids; otherwise it throws ClassCastException or
     * NullPointerException.
     */
    @NonNull
    public static CardLayout3aBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step assigns id before testing its lookup, so a break always leaves id equal to the
        // lookup that failed. The checks run in this fixed order and stop at the first failure, so
        // only one missing id is ever reported.
        missingId: {
            id = R.id.allCard;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself, and returns the first match in child order if an id appears twice. The
            // generic result is cast to CardView on assignment, so a view of another class under
            // this id throws ClassCastException here instead of being reported as missing.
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

            // The resource id is item_mesafe while the field is itemMesafe. The R name must match
            // the layout's id exactly; the field name does not.
            id = R.id.item_mesafe;
            TextView itemMesafe = ViewBindings.findChildViewById(rootView, id);
            if (itemMesafe == null) {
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

            // Last of the 38 checks. If only textView7 is absent, the 37 views already found are
            // dropped and the message names textView7.
            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            // Reached only when all 38 lookups returned non-null. The cast assumes the root is a
            // ConstraintLayout. For example, a FrameLayout root with every id present passes all
            // 38 checks and only then throws ClassCastException here.
            return new CardLayout3aBinding((ConstraintLayout) rootView, allCard, asdfasdfasdf, asdfer,
                    bottomSheetFragment, dorduncuLayoutfgd, dsfdsfsd, frgmnt1SendMessage, hghghghg,
                    imageVidsew6rf, imageVisdew5rf, imagsdeView4rf, itemMesafe, itemSwipeRightIndicator,
                    petOrSitterAge, petOrSitterBreedOrGender, petOrSitterLocation, petOrSitterName,
                    previewGoBackToCards, previewPetInfo, previewPetOrSitterAbout, previewSitterInfo,
                    reportTextView, smallDot1, smallDot2, smallDot3, smallDot4, smallImageView, smallInfoItem,
                    smallPetNameCard, smallSitterNameCard, smallitemCinsiAndCinsiyetiAndYas,
                    smallitemSitterGenderAndAge, textView12, textView14, textView15, textView20, textView22,
                    textView7);
        }
        // Reached only by a break. getResourceName turns the numeric id into its full
        // package:type/entry name, so a missing previewPetInfo gives a message ending in
        // id/previewPetInfo.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull results of bind and both inflate
        // methods valid. A caller that must tolerate a missing view has to catch
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
