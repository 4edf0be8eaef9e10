/*
 * Binds the card_layout layout to 17 typed view fields and exposes its root ConstraintLayout.
 * inflate builds the view tree from the resource and passes its root to bind. bind looks up each
 * id under that root in a fixed order. It either constructs the binding with all 17 views or
 * throws NullPointerException naming the first id it could not find. Instances hold only final
 * references to the live views.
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
 * Created only through bind, because the constructor is private.
 */
public final class CardLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView allCard;

    /**
     * A ConstraintLayout found by id inside the tree, separate from rootView. bind's lookup never
     * matches the root itself, so this id must belong to a descendant.
     */
    @NonNull
    public final ConstraintLayout contraintlayout;

    @NonNull
    public final TextView distance;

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
    public final TextView itemSitterGenderAndAge;

    /**
     * Declared as plain View, so any view class under this id satisfies bind.
     */
    @NonNull
    public final View itemSwipeRightIndicator;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView petNameCard;

    @NonNull
    public final TextView sitterNameCard;

    /**
     * Arguments are positional and many share a type, such as dot1 to dot4. bind's final call must
     * pass them in exactly this order, since swapping two same-typed views still compiles but
     * misassigns them.
     */
    private CardLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView allCard,
                              @NonNull ConstraintLayout contraintlayout, @NonNull TextView distance,
                              @NonNull FrameLayout dorduncuLayoutfgd, @NonNull ImageView dot1,
                              @NonNull ImageView dot2, @NonNull ImageView dot3, @NonNull ImageView dot4,
                              @NonNull ImageView imageView, @NonNull ShapeableImageView infoItem,
                              @NonNull TextView itemCinsiAndCinsiyetiAndYas,
                              @NonNull TextView itemSitterGenderAndAge, @NonNull View itemSwipeRightIndicator,
                              @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
                              @NonNull TextView petNameCard, @NonNull TextView sitterNameCard) {
        this.rootView = rootView;
        this.allCard = allCard;
        this.contraintlayout = contraintlayout;
        this.distance = distance;
        this.dorduncuLayoutfgd = dorduncuLayoutfgd;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.imageView = imageView;
        this.infoItem = infoItem;
        this.itemCinsiAndCinsiyetiAndYas = itemCinsiAndCinsiyetiAndYas;
        this.itemSitterGenderAndAge = itemSitterGenderAndAge;
        this.itemSwipeRightIndicator = itemSwipeRightIndicator;
        this.linearLayout2 = linearLayout2;
        this.linearLayout4 = linearLayout4;
        this.petNameCard = petNameCard;
        this.sitterNameCard = sitterNameCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from the file are not turned into
        // LayoutParams; the three-argument form keeps them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Always inflates with attach false so that the returned view is the layout root;
        // attaching happens below, and bind then runs on that root. attachToParent true requires a
        // non-null parent, since addView is called on it.
        View root = inflater.inflate(R.layout.card_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break leaves id set to the lookup that just failed, since each step assigns id before
        // testing. Only the first missing id of the 17 is reported.
        missingId: {
            id = R.id.allCard;
            // Searches the root's children and their subtrees, not the root itself. A view of the
            // wrong class under this id throws ClassCastException on this typed assignment instead
            // of counting as missing.
            CardView allCard = ViewBindings.findChildViewById(rootView, id);
            if (allCard == null) {
                break missingId;
            }

            id = R.id.contraintlayout;
            ConstraintLayout contraintlayout = ViewBindings.findChildViewById(rootView, id);
            if (contraintlayout == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(rootView, id);
            if (distance == null) {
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

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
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

            // Runs only after all 17 lookups succeed. The cast requires the root itself to be a
            // ConstraintLayout, otherwise it throws ClassCastException.
            return new CardLayoutBinding((ConstraintLayout) rootView, allCard, contraintlayout, distance,
                    dorduncuLayoutfgd, dot1, dot2, dot3, dot4, imageView, infoItem,
                    itemCinsiAndCinsiyetiAndYas, itemSitterGenderAndAge, itemSwipeRightIndicator,
                    linearLayout2, linearLayout4, petNameCard, sitterNameCard);
        }
        // For example, if dot3 is absent, id still holds R.id.dot3. getResourceName then gives its
        // package:type/entry name ending in id/dot3, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
        // methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
