/*
 * Binds the new_register_pet_gender_activity layout to typed references for its ConstraintLayout
 * root and ten required child views. These include three FrameLayout and TextView pairs, for boy,
 * girl and other, plus a back icon, a continue button and two more TextViews. inflate creates the
 * tree from the layout resource and hands the root to bind. bind resolves each id in turn and
 * throws naming the first view that is absent. Only bind calls the private constructor, so a
 * returned binding never holds a null view.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewRegisterPetGenderActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as ConstraintLayout, the root checked in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetGenderActivity;

  /**
   * The boy, girl and other options each have a FrameLayout field and a TextView field. Like every
   * field here, they are final and non-null once bind returns, so callers need no null checks.
   */
  @NonNull
  public final FrameLayout boyFrameLayoutNewRegisterPetGenderActivity;

  @NonNull
  public final TextView boyTextViewNewRegisterPetGenderActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetGenderActivity;

  @NonNull
  public final TextView genderTextViewNewRegisterPetGenderActivity;

  @NonNull
  public final FrameLayout girlFrameLayoutNewRegisterPetGenderActivity;

  @NonNull
  public final TextView girlTextViewNewRegisterPetGenderActivity;

  @NonNull
  public final FrameLayout otherFrameLayoutNewRegisterPetGenderActivity;

  @NonNull
  public final TextView otherTextViewNewRegisterPetGenderActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetGenderActivity;

  /**
   * Stores the references as given and creates no views. It is private so that every instance
   * passes through the lookups in bind first.
   */
  private NewRegisterPetGenderActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetGenderActivity,
      @NonNull FrameLayout boyFrameLayoutNewRegisterPetGenderActivity,
      @NonNull TextView boyTextViewNewRegisterPetGenderActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetGenderActivity,
      @NonNull TextView genderTextViewNewRegisterPetGenderActivity,
      @NonNull FrameLayout girlFrameLayoutNewRegisterPetGenderActivity,
      @NonNull TextView girlTextViewNewRegisterPetGenderActivity,
      @NonNull FrameLayout otherFrameLayoutNewRegisterPetGenderActivity,
      @NonNull TextView otherTextViewNewRegisterPetGenderActivity,
      @NonNull TextView willSentTextNewRegisterPetGenderActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetGenderActivity = backIconNewRegisterPetGenderActivity;
    this.boyFrameLayoutNewRegisterPetGenderActivity = boyFrameLayoutNewRegisterPetGenderActivity;
    this.boyTextViewNewRegisterPetGenderActivity = boyTextViewNewRegisterPetGenderActivity;
    this.continueButtonNewRegisterPetGenderActivity = continueButtonNewRegisterPetGenderActivity;
    this.genderTextViewNewRegisterPetGenderActivity = genderTextViewNewRegisterPetGenderActivity;
    this.girlFrameLayoutNewRegisterPetGenderActivity = girlFrameLayoutNewRegisterPetGenderActivity;
    this.girlTextViewNewRegisterPetGenderActivity = girlTextViewNewRegisterPetGenderActivity;
    this.otherFrameLayoutNewRegisterPetGenderActivity = otherFrameLayoutNewRegisterPetGenderActivity;
    this.otherTextViewNewRegisterPetGenderActivity = otherTextViewNewRegisterPetGenderActivity;
    this.willSentTextNewRegisterPetGenderActivity = willSentTextNewRegisterPetGenderActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPetGenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and must be
    // attached by the caller, for example as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPetGenderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. parent still lets the
    // root's layout params be built for that container, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.new_register_pet_gender_activity, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked for it. A null parent with attachToParent true fails here
      // with NullPointerException, before any view lookup happens.
      parent.addView(root);
    }
    // bind sees the same root whether or not it was attached, so the lookups behave the same in
    // both cases.
    return bind(root);
  }

  @NonNull
  public static NewRegisterPetGenderActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Lookups follow field order, not screen position. For example, if both otherFrameLayout and
    // girlTextView were missing, girlTextView is checked first, so the message names only
    // girlTextView.
    missingId: {
      id = R.id.backIcon_NewRegisterPetGenderActivity;
      ImageView backIconNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.boyFrameLayout_NewRegisterPetGenderActivity;
      FrameLayout boyFrameLayoutNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (boyFrameLayoutNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.boyTextView_NewRegisterPetGenderActivity;
      TextView boyTextViewNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (boyTextViewNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetGenderActivity;
      AppCompatButton continueButtonNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.genderTextView_NewRegisterPetGenderActivity;
      TextView genderTextViewNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (genderTextViewNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.girlFrameLayout_NewRegisterPetGenderActivity;
      FrameLayout girlFrameLayoutNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (girlFrameLayoutNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.girlTextView_NewRegisterPetGenderActivity;
      TextView girlTextViewNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (girlTextViewNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.otherFrameLayout_NewRegisterPetGenderActivity;
      FrameLayout otherFrameLayoutNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (otherFrameLayoutNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.otherTextView_NewRegisterPetGenderActivity;
      TextView otherTextViewNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (otherTextViewNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetGenderActivity;
      TextView willSentTextNewRegisterPetGenderActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetGenderActivity == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. Five parameters are TextViews and three are
      // FrameLayouts, so the arguments must keep the constructor's order or the fields would point
      // at the wrong widgets without any compile error.
      return new NewRegisterPetGenderActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetGenderActivity, boyFrameLayoutNewRegisterPetGenderActivity,
          boyTextViewNewRegisterPetGenderActivity, continueButtonNewRegisterPetGenderActivity,
          genderTextViewNewRegisterPetGenderActivity, girlFrameLayoutNewRegisterPetGenderActivity,
          girlTextViewNewRegisterPetGenderActivity, otherFrameLayoutNewRegisterPetGenderActivity,
          otherTextViewNewRegisterPetGenderActivity, willSentTextNewRegisterPetGenderActivity);
    }
    // Resolves the id still held in id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than returning a partial binding,
    // so a layout that lacks any required id fails on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
