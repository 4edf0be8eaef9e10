/*
 * Gives typed access to the bottom-sheet fragment layout, a ConstraintLayout root holding 23
 * required children: layouts, a button, images, text views, a Spinner and a FlexboxLayout. inflate
 * builds the tree and calls bind. bind looks up each child by id in a fixed order, and the private
 * constructor then stores every reference in a final field. One missing id aborts binding with a
 * NullPointerException naming it, so no field is null once an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;

public final class FragmentBottomSheetBinding implements ViewBinding {
  /**
   * The top view of the layout, exposed only through getRoot. bind gets it by casting the view
   * passed in, not by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetFragment;

  /**
   * Must be an AppCompatButton or a subclass, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatButton frgmnt1SendMessage;

  @NonNull
  public final ImageView goBackToCards;

  @NonNull
  public final LinearLayout hghghghg;

  @NonNull
  public final ImageView imageVidsew6rf;

  @NonNull
  public final ImageView imageVisdew5rf;

  @NonNull
  public final ImageView imagsdeView4rf;

  @NonNull
  public final TextView petInfo;

  @NonNull
  public final TextView petOrSitterAbout;

  @NonNull
  public final TextView petOrSitterAge;

  @NonNull
  public final TextView petOrSitterBreedOrGender;

  @NonNull
  public final TextView petOrSitterLocation;

  @NonNull
  public final TextView petOrSitterName;

  /**
   * Found under the resource id reportBlockSpinner_bottomSheetFragment; the field uses the
   * camel-case form of that id.
   */
  @NonNull
  public final Spinner reportBlockSpinnerBottomSheetFragment;

  @NonNull
  public final TextView reportTextView;

  /**
   * Needs the Flexbox library's FlexboxLayout, or a subclass, at the matching id; any other view
   * class there fails the cast in bind.
   */
  @NonNull
  public final FlexboxLayout selim;

  @NonNull
  public final TextView sitterInfo;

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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Most
   * parameters share the type TextView or ImageView. A swapped argument in bind would still
   * compile and would silently bind the wrong view, so the two lists must stay in the same order.
   */
  private FragmentBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetFragment, @NonNull AppCompatButton frgmnt1SendMessage,
      @NonNull ImageView goBackToCards, @NonNull LinearLayout hghghghg,
      @NonNull ImageView imageVidsew6rf, @NonNull ImageView imageVisdew5rf,
      @NonNull ImageView imagsdeView4rf, @NonNull TextView petInfo,
      @NonNull TextView petOrSitterAbout, @NonNull TextView petOrSitterAge,
      @NonNull TextView petOrSitterBreedOrGender, @NonNull TextView petOrSitterLocation,
      @NonNull TextView petOrSitterName, @NonNull Spinner reportBlockSpinnerBottomSheetFragment,
      @NonNull TextView reportTextView, @NonNull FlexboxLayout selim, @NonNull TextView sitterInfo,
      @NonNull TextView textView12, @NonNull TextView textView14, @NonNull TextView textView15,
      @NonNull TextView textView20, @NonNull TextView textView22, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.bottomSheetFragment = bottomSheetFragment;
    this.frgmnt1SendMessage = frgmnt1SendMessage;
    this.goBackToCards = goBackToCards;
    this.hghghghg = hghghghg;
    this.imageVidsew6rf = imageVidsew6rf;
    this.imageVisdew5rf = imageVisdew5rf;
    this.imagsdeView4rf = imagsdeView4rf;
    this.petInfo = petInfo;
    this.petOrSitterAbout = petOrSitterAbout;
    this.petOrSitterAge = petOrSitterAge;
    this.petOrSitterBreedOrGender = petOrSitterBreedOrGender;
    this.petOrSitterLocation = petOrSitterLocation;
    this.petOrSitterName = petOrSitterName;
    this.reportBlockSpinnerBottomSheetFragment = reportBlockSpinnerBottomSheetFragment;
    this.reportTextView = reportTextView;
    this.selim = selim;
    this.sitterInfo = sitterInfo;
    this.textView12 = textView12;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView20 = textView20;
    this.textView22 = textView22;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the layout file have no container to resolve
    // against, and the view is not attached; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView so that bind runs on the
    // same root either way. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a view inflated elsewhere. It must be this layout's
   * ConstraintLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed, which
      // the error message below needs.
      id = R.id.bottomSheetFragment;
      LinearLayout bottomSheetFragment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFragment == null) {
        break missingId;
      }

      id = R.id.frgmnt1SendMessage;
      AppCompatButton frgmnt1SendMessage = ViewBindings.findChildViewById(rootView, id);
      if (frgmnt1SendMessage == null) {
        break missingId;
      }

      id = R.id.goBackToCards;
      ImageView goBackToCards = ViewBindings.findChildViewById(rootView, id);
      if (goBackToCards == null) {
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

      id = R.id.petInfo;
      TextView petInfo = ViewBindings.findChildViewById(rootView, id);
      if (petInfo == null) {
        break missingId;
      }

      id = R.id.petOrSitterAbout;
      TextView petOrSitterAbout = ViewBindings.findChildViewById(rootView, id);
      if (petOrSitterAbout == null) {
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

      // The resource id keeps its underscore while the local and the field use camel case.
      // Renaming the id in the layout means changing this line.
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

      id = R.id.selim;
      FlexboxLayout selim = ViewBindings.findChildViewById(rootView, id);
      if (selim == null) {
        break missingId;
      }

      id = R.id.sitterInfo;
      TextView sitterInfo = ViewBindings.findChildViewById(rootView, id);
      if (sitterInfo == null) {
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

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the argument order mirrors the
      // constructor's parameter list.
      return new FragmentBottomSheetBinding((ConstraintLayout) rootView, bottomSheetFragment,
          frgmnt1SendMessage, goBackToCards, hghghghg, imageVidsew6rf, imageVisdew5rf,
          imagsdeView4rf, petInfo, petOrSitterAbout, petOrSitterAge, petOrSitterBreedOrGender,
          petOrSitterLocation, petOrSitterName, reportBlockSpinnerBottomSheetFragment, reportTextView,
          selim, sitterInfo, textView12, textView14, textView15, textView20, textView22, textView7);
    }
    // Trace: if petInfo is absent, the seven lookups before it pass and id is R.id.petInfo at the
    // break. The message then ends with the resource name for id/petInfo, and the children after
    // it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
