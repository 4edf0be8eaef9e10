/*
 * Binds the fragment_preview layout, whose root is a ConstraintLayout, to typed fields using the
 * same inflate-then-bind flow. bind finds each required view by id below the root and stops with a
 * NullPointerException naming the first one that is absent; otherwise it passes all views to the
 * private constructor. Two children, cardLayout_previewActivity and
 * smallCardLayout_previewActivity, are not kept as plain views: they are wrapped by
 * CardLayout2aBinding and CardLayout3aBinding, so their inner views are reached through those
 * nested bindings. The root is stored twice, as rootView and as parentLayoutPreviewActivity.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the CardLayout2aBinding built from the cardLayout_previewActivity view, not the view
   * itself. The small card field below does the same with CardLayout3aBinding.
   */
  @NonNull
  public final CardLayout2aBinding cardLayoutPreviewActivity;

  @NonNull
  public final TextView data3text12;

  @NonNull
  public final TextView datatext132;

  @NonNull
  public final ImageView imageView234;

  @NonNull
  public final ImageView infoItem32;

  @NonNull
  public final TextView itemCinsi1;

  @NonNull
  public final TextView itemCinsiyet1;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for sihayyy32.
   */
  @NonNull
  public final View itemSwipeLeftIndicator23;

  @NonNull
  public final View itemSwipeRightIndicator23;

  @NonNull
  public final TextView itemUserGender1;

  @NonNull
  public final TextView itemUserYas1;

  @NonNull
  public final TextView itemYas1;

  @NonNull
  public final LinearLayout linearLayout242;

  @NonNull
  public final TextView mesafe1;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final ConstraintLayout parentLayoutPreviewActivity;

  @NonNull
  public final View sihayyy32;

  @NonNull
  public final CardLayout3aBinding smallCardLayoutPreviewActivity;

  @NonNull
  public final ConstraintLayout yasere;

  /**
   * The constructor is private, and bind is its only caller. bind passes the root cast to
   * ConstraintLayout, the two nested bindings and the remaining views.
   */
  private FragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardLayout2aBinding cardLayoutPreviewActivity, @NonNull TextView data3text12,
      @NonNull TextView datatext132, @NonNull ImageView imageView234,
      @NonNull ImageView infoItem32, @NonNull TextView itemCinsi1, @NonNull TextView itemCinsiyet1,
      @NonNull View itemSwipeLeftIndicator23, @NonNull View itemSwipeRightIndicator23,
      @NonNull TextView itemUserGender1, @NonNull TextView itemUserYas1, @NonNull TextView itemYas1,
      @NonNull LinearLayout linearLayout242, @NonNull TextView mesafe1,
      @NonNull ConstraintLayout parentLayoutPreviewActivity, @NonNull View sihayyy32,
      @NonNull CardLayout3aBinding smallCardLayoutPreviewActivity,
      @NonNull ConstraintLayout yasere) {
    this.rootView = rootView;
    this.cardLayoutPreviewActivity = cardLayoutPreviewActivity;
    this.data3text12 = data3text12;
    this.datatext132 = datatext132;
    this.imageView234 = imageView234;
    this.infoItem32 = infoItem32;
    this.itemCinsi1 = itemCinsi1;
    this.itemCinsiyet1 = itemCinsiyet1;
    this.itemSwipeLeftIndicator23 = itemSwipeLeftIndicator23;
    this.itemSwipeRightIndicator23 = itemSwipeRightIndicator23;
    this.itemUserGender1 = itemUserGender1;
    this.itemUserYas1 = itemUserYas1;
    this.itemYas1 = itemYas1;
    this.linearLayout242 = linearLayout242;
    this.mesafe1 = mesafe1;
    this.parentLayoutPreviewActivity = parentLayoutPreviewActivity;
    this.sihayyy32 = sihayyy32;
    this.smallCardLayoutPreviewActivity = smallCardLayoutPreviewActivity;
    this.yasere = yasere;
  }

  /**
   * Narrows getRoot to ConstraintLayout and returns the same instance as
   * parentLayoutPreviewActivity.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout root, which bind casts. When a
    // parent is present it supplies only LayoutParams, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups stop at the first missing id, and id keeps that value for the message after the
      // block.
      id = R.id.cardLayout_previewActivity;
      View cardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutPreviewActivity == null) {
        break missingId;
      }
      // The nested binding is built right after the null check and before the later lookups. If
      // CardLayout2aBinding.bind throws, that exception leaves this method directly and does not
      // go through the missingId handling below.
      CardLayout2aBinding binding_cardLayoutPreviewActivity = CardLayout2aBinding.bind(cardLayoutPreviewActivity);

      id = R.id.data3text12;
      TextView data3text12 = ViewBindings.findChildViewById(rootView, id);
      if (data3text12 == null) {
        break missingId;
      }

      id = R.id.datatext132;
      TextView datatext132 = ViewBindings.findChildViewById(rootView, id);
      if (datatext132 == null) {
        break missingId;
      }

      id = R.id.imageView234;
      ImageView imageView234 = ViewBindings.findChildViewById(rootView, id);
      if (imageView234 == null) {
        break missingId;
      }

      id = R.id.infoItem32;
      ImageView infoItem32 = ViewBindings.findChildViewById(rootView, id);
      if (infoItem32 == null) {
        break missingId;
      }

      id = R.id.item_cinsi1;
      TextView itemCinsi1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCinsi1 == null) {
        break missingId;
      }

      id = R.id.item_cinsiyet1;
      TextView itemCinsiyet1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCinsiyet1 == null) {
        break missingId;
      }

      id = R.id.item_swipe_left_indicator23;
      View itemSwipeLeftIndicator23 = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeLeftIndicator23 == null) {
        break missingId;
      }

      id = R.id.item_swipe_right_indicator23;
      View itemSwipeRightIndicator23 = ViewBindings.findChildViewById(rootView, id);
      if (itemSwipeRightIndicator23 == null) {
        break missingId;
      }

      id = R.id.item_userGender1;
      TextView itemUserGender1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUserGender1 == null) {
        break missingId;
      }

      id = R.id.item_userYas1;
      TextView itemUserYas1 = ViewBindings.findChildViewById(rootView, id);
      if (itemUserYas1 == null) {
        break missingId;
      }

      id = R.id.item_yas1;
      TextView itemYas1 = ViewBindings.findChildViewById(rootView, id);
      if (itemYas1 == null) {
        break missingId;
      }

      id = R.id.linearLayout242;
      LinearLayout linearLayout242 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout242 == null) {
        break missingId;
      }

      id = R.id.mesafe1;
      TextView mesafe1 = ViewBindings.findChildViewById(rootView, id);
      if (mesafe1 == null) {
        break missingId;
      }

      // There is no lookup here because the findChildViewById calls search only below rootView, so
      // the root itself cannot be found that way. It is taken by casting instead, which throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout parentLayoutPreviewActivity = (ConstraintLayout) rootView;

      id = R.id.sihayyy32;
      View sihayyy32 = ViewBindings.findChildViewById(rootView, id);
      if (sihayyy32 == null) {
        break missingId;
      }

      id = R.id.smallCardLayout_previewActivity;
      View smallCardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
      if (smallCardLayoutPreviewActivity == null) {
        break missingId;
      }
      // The nested binding for the small card is built the same way as the one for
      // cardLayout_previewActivity.
      CardLayout3aBinding binding_smallCardLayoutPreviewActivity = CardLayout3aBinding.bind(smallCardLayoutPreviewActivity);

      id = R.id.yasere;
      ConstraintLayout yasere = ViewBindings.findChildViewById(rootView, id);
      if (yasere == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is passed both as the root and, through
      // parentLayoutPreviewActivity, as a public field.
      return new FragmentPreviewBinding((ConstraintLayout) rootView,
          binding_cardLayoutPreviewActivity, data3text12, datatext132, imageView234, infoItem32,
          itemCinsi1, itemCinsiyet1, itemSwipeLeftIndicator23, itemSwipeRightIndicator23,
          itemUserGender1, itemUserYas1, itemYas1, linearLayout242, mesafe1,
          parentLayoutPreviewActivity, sihayyy32, binding_smallCardLayoutPreviewActivity, yasere);
    }
    // The message names the first missing view by its full resource name. For example, a layout
    // that lacks mesafe1 but has every earlier view produces the prefix followed by the resource
    // name of R.id.mesafe1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
