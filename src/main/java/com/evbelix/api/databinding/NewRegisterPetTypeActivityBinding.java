/*
 * Holds typed references to the views of the new_register_pet_type_activity layout. These are a
 * back icon, four FrameLayout and TextView pairs named bird, cat, dog and exotic, a continue
 * button, a progress bar and two further text views. Both inflate overloads create the view tree
 * and pass its root to bind, which finds each of the thirteen required children by id in
 * declaration order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first id absent from the layout. The root must be a
 * ConstraintLayout and is reachable only through getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewRegisterPetTypeActivityBinding implements ViewBinding {
  /**
   * This is the inflated root; it is kept private and handed out by getRoot, unlike the child
   * views, which are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterPetTypeActivity;

  /**
   * Each animal option is exposed as a FrameLayout plus a separate TextView, each looked up on its
   * own; bind does not check that the text view sits inside its frame.
   */
  @NonNull
  public final FrameLayout birdFrameLayoutNewRegisterPetTypeActivity;

  @NonNull
  public final TextView birdTextViewNewRegisterPetTypeActivity;

  @NonNull
  public final FrameLayout catFrameLayoutNewRegisterPetTypeActivity;

  @NonNull
  public final TextView catTextViewNewRegisterPetTypeActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterPetTypeActivity;

  @NonNull
  public final FrameLayout dogFrameLayoutNewRegisterPetTypeActivity;

  @NonNull
  public final TextView dogTextViewNewRegisterPetTypeActivity;

  @NonNull
  public final FrameLayout exoticFrameLayoutNewRegisterPetTypeActivity;

  @NonNull
  public final TextView exoticTextViewNewRegisterPetTypeActivity;

  @NonNull
  public final ProgressBar progressBarNewRegisterPetTypeActivity;

  @NonNull
  public final TextView typeTextViewNewRegisterPetTypeActivity;

  @NonNull
  public final TextView willSentTextNewRegisterPetTypeActivity;

  private NewRegisterPetTypeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterPetTypeActivity,
      @NonNull FrameLayout birdFrameLayoutNewRegisterPetTypeActivity,
      @NonNull TextView birdTextViewNewRegisterPetTypeActivity,
      @NonNull FrameLayout catFrameLayoutNewRegisterPetTypeActivity,
      @NonNull TextView catTextViewNewRegisterPetTypeActivity,
      @NonNull AppCompatButton continueButtonNewRegisterPetTypeActivity,
      @NonNull FrameLayout dogFrameLayoutNewRegisterPetTypeActivity,
      @NonNull TextView dogTextViewNewRegisterPetTypeActivity,
      @NonNull FrameLayout exoticFrameLayoutNewRegisterPetTypeActivity,
      @NonNull TextView exoticTextViewNewRegisterPetTypeActivity,
      @NonNull ProgressBar progressBarNewRegisterPetTypeActivity,
      @NonNull TextView typeTextViewNewRegisterPetTypeActivity,
      @NonNull TextView willSentTextNewRegisterPetTypeActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterPetTypeActivity = backIconNewRegisterPetTypeActivity;
    this.birdFrameLayoutNewRegisterPetTypeActivity = birdFrameLayoutNewRegisterPetTypeActivity;
    this.birdTextViewNewRegisterPetTypeActivity = birdTextViewNewRegisterPetTypeActivity;
    this.catFrameLayoutNewRegisterPetTypeActivity = catFrameLayoutNewRegisterPetTypeActivity;
    this.catTextViewNewRegisterPetTypeActivity = catTextViewNewRegisterPetTypeActivity;
    this.continueButtonNewRegisterPetTypeActivity = continueButtonNewRegisterPetTypeActivity;
    this.dogFrameLayoutNewRegisterPetTypeActivity = dogFrameLayoutNewRegisterPetTypeActivity;
    this.dogTextViewNewRegisterPetTypeActivity = dogTextViewNewRegisterPetTypeActivity;
    this.exoticFrameLayoutNewRegisterPetTypeActivity = exoticFrameLayoutNewRegisterPetTypeActivity;
    this.exoticTextViewNewRegisterPetTypeActivity = exoticTextViewNewRegisterPetTypeActivity;
    this.progressBarNewRegisterPetTypeActivity = progressBarNewRegisterPetTypeActivity;
    this.typeTextViewNewRegisterPetTypeActivity = typeTextViewNewRegisterPetTypeActivity;
    this.willSentTextNewRegisterPetTypeActivity = willSentTextNewRegisterPetTypeActivity;
  }

  /**
   * getRoot returns the same ConstraintLayout that bind took from its argument, so it is the view
   * the caller inflated or supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterPetTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attach, so the root gets no container LayoutParams and
    // the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterPetTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root, but attachToRoot is false, so the inflater does
    // not add it; the addView below does that only when asked.
    View root = inflater.inflate(R.layout.new_register_pet_type_activity, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // If bind throws because a required view is missing, the root may already have been added to
    // parent above.
    return bind(root);
  }

  @NonNull
  public static NewRegisterPetTypeActivityBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces a chain of nested ifs: each failed lookup breaks out with id still
    // set to the view it was looking for. For example, if only catTextView is absent, the first
    // four lookups succeed, id is set to catTextView's id, the fifth lookup returns null, and
    // control jumps past the return to the message builder.
    missingId: {
      id = R.id.backIcon_NewRegisterPetTypeActivity;
      ImageView backIconNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.birdFrameLayout_NewRegisterPetTypeActivity;
      FrameLayout birdFrameLayoutNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (birdFrameLayoutNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.birdTextView_NewRegisterPetTypeActivity;
      TextView birdTextViewNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (birdTextViewNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.catFrameLayout_NewRegisterPetTypeActivity;
      FrameLayout catFrameLayoutNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (catFrameLayoutNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.catTextView_NewRegisterPetTypeActivity;
      TextView catTextViewNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (catTextViewNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterPetTypeActivity;
      AppCompatButton continueButtonNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.dogFrameLayout_NewRegisterPetTypeActivity;
      FrameLayout dogFrameLayoutNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (dogFrameLayoutNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.dogTextView_NewRegisterPetTypeActivity;
      TextView dogTextViewNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (dogTextViewNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.exoticFrameLayout_NewRegisterPetTypeActivity;
      FrameLayout exoticFrameLayoutNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (exoticFrameLayoutNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.exoticTextView_NewRegisterPetTypeActivity;
      TextView exoticTextViewNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (exoticTextViewNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.progressBar_NewRegisterPetTypeActivity;
      ProgressBar progressBarNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      // typeTextView and willSentText are checked last, so they are reported only when every
      // earlier view is present.
      id = R.id.typeTextView_NewRegisterPetTypeActivity;
      TextView typeTextViewNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (typeTextViewNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterPetTypeActivity;
      TextView willSentTextNewRegisterPetTypeActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterPetTypeActivity == null) {
        break missingId;
      }

      // All thirteen lookups passed. The root is cast to ConstraintLayout here, so a different
      // root type throws ClassCastException at this point rather than the NullPointerException
      // below.
      return new NewRegisterPetTypeActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterPetTypeActivity, birdFrameLayoutNewRegisterPetTypeActivity,
          birdTextViewNewRegisterPetTypeActivity, catFrameLayoutNewRegisterPetTypeActivity,
          catTextViewNewRegisterPetTypeActivity, continueButtonNewRegisterPetTypeActivity,
          dogFrameLayoutNewRegisterPetTypeActivity, dogTextViewNewRegisterPetTypeActivity,
          exoticFrameLayoutNewRegisterPetTypeActivity, exoticTextViewNewRegisterPetTypeActivity,
          progressBarNewRegisterPetTypeActivity, typeTextViewNewRegisterPetTypeActivity,
          willSentTextNewRegisterPetTypeActivity);
    }
    // Turns the numeric id into a readable name such as
    // "com.evbelix.api:id/catTextView_NewRegisterPetTypeActivity".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries no cause, so its message is the only clue to which view the layout
    // lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
