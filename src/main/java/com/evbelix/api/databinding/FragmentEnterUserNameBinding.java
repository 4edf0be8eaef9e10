/*
 * Wraps the fragment_enter_user_name layout, rooted in a ConstraintLayout, in a binding with a
 * field for each of thirteen required children plus the root. inflate creates the tree and passes
 * it to bind. bind finds each child by id in a fixed order and throws at the first one that is
 * absent. The root is stored both as rootView and as jlkaw.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

/**
 * Built only by bind through the private constructor, so a binding never exists with a null field.
 */
public final class FragmentEnterUserNameBinding implements ViewBinding {
  /**
   * Top view of the tree; bind casts the root to ConstraintLayout twice, once for jlkaw and once
   * for the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton devamEtAdiniGir;

  @NonNull
  public final EditText editTextAdiniGir;

  /**
   * Typed as LinearLayout, not EditText; the lookup throws ClassCastException if the view with id
   * editTextAdiniGir1 is of another type.
   */
  @NonNull
  public final LinearLayout editTextAdiniGir1;

  /**
   * One of seven Guideline fields (g1ue52, g1uidene52, giuisdes52, guasidorene52, guidfdse32le4,
   * guidsde32eline4, sgudsde32lne4), all required by bind.
   */
  @NonNull
  public final Guideline g1ue52;

  @NonNull
  public final Guideline g1uidene52;

  @NonNull
  public final ImageView geriActivityAdiniGir;

  @NonNull
  public final Guideline giuisdes52;

  @NonNull
  public final Guideline guasidorene52;

  @NonNull
  public final Guideline guidfdse32le4;

  @NonNull
  public final Guideline guidsde32eline4;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout jlkaw;

  @NonNull
  public final ProgressBar progressBarw;

  @NonNull
  public final Guideline sgudsde32lne4;

  @NonNull
  public final TextView textView5;

  /**
   * Stores references that bind has already checked, and does no work of its own.
   */
  private FragmentEnterUserNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton devamEtAdiniGir, @NonNull EditText editTextAdiniGir,
      @NonNull LinearLayout editTextAdiniGir1, @NonNull Guideline g1ue52,
      @NonNull Guideline g1uidene52, @NonNull ImageView geriActivityAdiniGir,
      @NonNull Guideline giuisdes52, @NonNull Guideline guasidorene52,
      @NonNull Guideline guidfdse32le4, @NonNull Guideline guidsde32eline4,
      @NonNull ConstraintLayout jlkaw, @NonNull ProgressBar progressBarw,
      @NonNull Guideline sgudsde32lne4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.devamEtAdiniGir = devamEtAdiniGir;
    this.editTextAdiniGir = editTextAdiniGir;
    this.editTextAdiniGir1 = editTextAdiniGir1;
    this.g1ue52 = g1ue52;
    this.g1uidene52 = g1uidene52;
    this.geriActivityAdiniGir = geriActivityAdiniGir;
    this.giuisdes52 = giuisdes52;
    this.guasidorene52 = guasidorene52;
    this.guidfdse32le4 = guidfdse32le4;
    this.guidsde32eline4 = guidsde32eline4;
    this.jlkaw = jlkaw;
    this.progressBarw = progressBarw;
    this.sgudsde32lne4 = sgudsde32lne4;
    this.textView5 = textView5;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentEnterUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params for it; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_enter_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and holds all thirteen ids under it.
   */
  @NonNull
  public static FragmentEnterUserNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The order of the checks decides which id is reported when several are missing, e.g.
    // devamEtAdiniGir before textView5.
    missingId: {
      id = R.id.devamEtAdiniGir;
      AppCompatButton devamEtAdiniGir = ViewBindings.findChildViewById(rootView, id);
      if (devamEtAdiniGir == null) {
        break missingId;
      }

      id = R.id.editTextAdiniGir;
      EditText editTextAdiniGir = ViewBindings.findChildViewById(rootView, id);
      if (editTextAdiniGir == null) {
        break missingId;
      }

      id = R.id.editTextAdiniGir1;
      LinearLayout editTextAdiniGir1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAdiniGir1 == null) {
        break missingId;
      }

      id = R.id.g1ue52;
      Guideline g1ue52 = ViewBindings.findChildViewById(rootView, id);
      if (g1ue52 == null) {
        break missingId;
      }

      id = R.id.g1uidene52;
      Guideline g1uidene52 = ViewBindings.findChildViewById(rootView, id);
      if (g1uidene52 == null) {
        break missingId;
      }

      // The id geri_activity_adini_gir has underscores that the field name geriActivityAdiniGir
      // drops.
      id = R.id.geri_activity_adini_gir;
      ImageView geriActivityAdiniGir = ViewBindings.findChildViewById(rootView, id);
      if (geriActivityAdiniGir == null) {
        break missingId;
      }

      id = R.id.giuisdes52;
      Guideline giuisdes52 = ViewBindings.findChildViewById(rootView, id);
      if (giuisdes52 == null) {
        break missingId;
      }

      id = R.id.guasidorene52;
      Guideline guasidorene52 = ViewBindings.findChildViewById(rootView, id);
      if (guasidorene52 == null) {
        break missingId;
      }

      id = R.id.guidfdse32le4;
      Guideline guidfdse32le4 = ViewBindings.findChildViewById(rootView, id);
      if (guidfdse32le4 == null) {
        break missingId;
      }

      id = R.id.guidsde32eline4;
      Guideline guidsde32eline4 = ViewBindings.findChildViewById(rootView, id);
      if (guidsde32eline4 == null) {
        break missingId;
      }

      // No lookup is done for the root, so this step cannot break; it needs the root to be a
      // ConstraintLayout.
      ConstraintLayout jlkaw = (ConstraintLayout) rootView;

      id = R.id.progressBarw;
      ProgressBar progressBarw = ViewBindings.findChildViewById(rootView, id);
      if (progressBarw == null) {
        break missingId;
      }

      id = R.id.sgudsde32lne4;
      Guideline sgudsde32lne4 = ViewBindings.findChildViewById(rootView, id);
      if (sgudsde32lne4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups return views.
      return new FragmentEnterUserNameBinding((ConstraintLayout) rootView, devamEtAdiniGir,
          editTextAdiniGir, editTextAdiniGir1, g1ue52, g1uidene52, geriActivityAdiniGir, giuisdes52,
          guasidorene52, guidfdse32le4, guidsde32eline4, jlkaw, progressBarw, sgudsde32lne4,
          textView5);
    }
    // Gives the full resource name, e.g. "com.evbelix.api:id/textView5" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id of the lookup that failed, because id was set just before that
    // search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
