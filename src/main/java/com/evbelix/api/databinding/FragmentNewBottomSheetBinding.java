/*
 * Holds typed references to the twenty child views of the bottom sheet layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate R.layout.fragment_new_bottom_sheet and hand the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names it. Only when all lookups succeed does it
 * call the private constructor, so every field of a returned instance is non-null. Instances keep
 * no state beyond these final references and do not configure the views they hold.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.evbelix.api.R;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. The public fields give direct access to each bound child.
 */
public final class FragmentNewBottomSheetBinding implements ViewBinding {
  /**
   * Private and final. getRoot returns it typed as ConstraintLayout, the class bind casts the
   * inflated root to, so callers need no cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNfdsf;

  @NonNull
  public final LinearLayout bottomSheetFragment;

  @NonNull
  public final CardView firstCardViewBottomSheetFragment;

  @NonNull
  public final ImageView firstImageViewBottomSheetFragment;

  @NonNull
  public final AppCompatButton frgmnt1SendMessage;

  @NonNull
  public final LinearLayout hghghghdsg;

  @NonNull
  public final TextView petInfo;

  @NonNull
  public final TextView petOrSitterAbout2;

  @NonNull
  public final CardView profileCardViewBottomSheetFragment;

  @NonNull
  public final ImageView profileImageViewBottomSheetFragment;

  /**
   * Only the Spinner itself is bound here; bind sets no adapter, selection or listener on it.
   */
  @NonNull
  public final Spinner reportBlockSpinnerBottomSheetFragment;

  @NonNull
  public final TextView reportTextView;

  @NonNull
  public final CardView secondCardViewBottomSheetFragment;

  @NonNull
  public final ImageView secondImageViewBottomSheetFragment;

  @NonNull
  public final FlexboxLayout selim2;

  @NonNull
  public final TextView sitterInfo;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final CardView thirdCardViewBottomSheetFragment;

  @NonNull
  public final ImageView thirdImageViewBottomSheetFragment;

  /**
   * Private, so the only way in is through bind, which reaches this call only after all twenty
   * lookups have returned non-null views. The argument order in bind must match this parameter
   * order. Several neighbouring parameters share a type, so a swap would still compile but bind
   * the wrong views.
   */
  private FragmentNewBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNfdsf, @NonNull LinearLayout bottomSheetFragment,
      @NonNull CardView firstCardViewBottomSheetFragment,
      @NonNull ImageView firstImageViewBottomSheetFragment,
      @NonNull AppCompatButton frgmnt1SendMessage, @NonNull LinearLayout hghghghdsg,
      @NonNull TextView petInfo, @NonNull TextView petOrSitterAbout2,
      @NonNull CardView profileCardViewBottomSheetFragment,
      @NonNull ImageView profileImageViewBottomSheetFragment,
      @NonNull Spinner reportBlockSpinnerBottomSheetFragment, @NonNull TextView reportTextView,
      @NonNull CardView secondCardViewBottomSheetFragment,
      @NonNull ImageView secondImageViewBottomSheetFragment, @NonNull FlexboxLayout selim2,
      @NonNull TextView sitterInfo, @NonNull TextView textView20, @NonNull TextView textView22,
      @NonNull CardView thirdCardViewBottomSheetFragment,
      @NonNull ImageView thirdImageViewBottomSheetFragment) {
    this.rootView = rootView;
    this.backIconNfdsf = backIconNfdsf;
    this.bottomSheetFragment = bottomSheetFragment;
    this.firstCardViewBottomSheetFragment = firstCardViewBottomSheetFragment;
    this.firstImageViewBottomSheetFragment = firstImageViewBottomSheetFragment;
    this.frgmnt1SendMessage = frgmnt1SendMessage;
    this.hghghghdsg = hghghghdsg;
    this.petInfo = petInfo;
    this.petOrSitterAbout2 = petOrSitterAbout2;
    this.profileCardViewBottomSheetFragment = profileCardViewBottomSheetFragment;
    this.profileImageViewBottomSheetFragment = profileImageViewBottomSheetFragment;
    this.reportBlockSpinnerBottomSheetFragment = reportBlockSpinnerBottomSheetFragment;
    this.reportTextView = reportTextView;
    this.secondCardViewBottomSheetFragment = secondCardViewBottomSheetFragment;
    this.secondImageViewBottomSheetFragment = secondImageViewBottomSheetFragment;
    this.selim2 = selim2;
    this.sitterInfo = sitterInfo;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.thirdCardViewBottomSheetFragment = thirdCardViewBottomSheetFragment;
    this.thirdImageViewBottomSheetFragment = thirdImageViewBottomSheetFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout params from a container and is not
    // attached. The caller places getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because with true LayoutInflater returns the
    // parent rather than the inflated root, and bind needs the root. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_new_bottom_sheet, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBottomSheetBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it holds the id that failed. For example, if the
    // fourteen views before selim2 are found but selim2 is not, id equals R.id.selim2 at the
    // break, and the five views after it are never looked up.
    int id;
    // A labeled block: each null check breaks out of it to the throw after the closing brace,
    // skipping the return. The label and the later String local named missingId do not clash,
    // because Java keeps labels and variables apart.
    missingId: {
      id = R.id.backIcon_Nfdsf;
      // findChildViewById searches below rootView for this id and returns null when nothing
      // matches. The generic result is assigned to ImageView, so a view of another class under
      // this id fails with ClassCastException rather than reaching the null check.
      ImageView backIconNfdsf = ViewBindings.findChildViewById(rootView, id);
      if (backIconNfdsf == null) {
        break missingId;
      }

      id = R.id.bottomSheetFragment;
      LinearLayout bottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.firstCardView_bottomSheetFragment;
      CardView firstCardViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstCardViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.firstImageView_bottomSheetFragment;
      ImageView firstImageViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (firstImageViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.frgmnt1SendMessage;
      AppCompatButton frgmnt1SendMessage = ViewBindings.findChildViewById(rootView, id);
      if (frgmnt1SendMessage == null) {
        break missingId;
      }

      id = R.id.hghghghdsg;
      LinearLayout hghghghdsg = ViewBindings.findChildViewById(rootView, id);
      if (hghghghdsg == null) {
        break missingId;
      }

      id = R.id.petInfo;
      TextView petInfo = ViewBindings.findChildViewById(rootView, id);
      if (petInfo == null) {
        break missingId;
      }

      id = R.id.petOrSitterAbout2;
      TextView petOrSitterAbout2 = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterAbout2 == null) {
        break missingId;
      }

      id = R.id.profileCardView_bottomSheetFragment;
      CardView profileCardViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileCardViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.profileImageView_bottomSheetFragment;
      ImageView profileImageViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.reportBlockSpinner_bottomSheetFragment;
      Spinner reportBlockSpinnerBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (reportBlockSpinnerBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.reportTextView;
      TextView reportTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportTextView == null) {
        break missingId;
      }

      id = R.id.secondCardView_bottomSheetFragment;
      CardView secondCardViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondCardViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.secondImageView_bottomSheetFragment;
      ImageView secondImageViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (secondImageViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.selim2;
      FlexboxLayout selim2 = ViewBindings.findChildViewById(rootView, id);
      if (selim2 == null) {
        break missingId;
      }

      id = R.id.sitterInfo;
      TextView sitterInfo = ViewBindings.findChildViewById(rootView, id);
      if (sitterInfo == null) {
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

      id = R.id.thirdCardView_bottomSheetFragment;
      CardView thirdCardViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdCardViewBottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.thirdImageView_bottomSheetFragment;
      ImageView thirdImageViewBottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageViewBottomSheetFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout. All twenty views are
      // non-null here and are passed in the constructor's parameter order.
      return new FragmentNewBottomSheetBinding((ConstraintLayout) rootView, backIconNfdsf,
          bottomSheetFragment, firstCardViewBottomSheetFragment, firstImageViewBottomSheetFragment,
          frgmnt1SendMessage, hghghghdsg, petInfo, petOrSitterAbout2,
          profileCardViewBottomSheetFragment, profileImageViewBottomSheetFragment,
          reportBlockSpinnerBottomSheetFragment, reportTextView, secondCardViewBottomSheetFragment,
          secondImageViewBottomSheetFragment, selim2, sitterInfo, textView20, textView22,
          thirdCardViewBottomSheetFragment, thirdImageViewBottomSheetFragment);
    }
    // Reached only through a break out of missingId. getResourceName yields package:type/entry,
    // e.g. "com.evbelix.api:id/selim2". The error is thrown rather than returning null, so a
    // layout that lacks a view fails at bind time and not at first use of a field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
