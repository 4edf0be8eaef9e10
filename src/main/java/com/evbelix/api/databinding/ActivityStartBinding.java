/*
 * Binds the start layout R.layout.activity_start, holding two AppCompatButton handles and four
 * Guideline handles. inflate builds the layout, attaches it to the parent only when asked, and
 * passes the layout root to bind. bind checks the six ids in a fixed order and stops at the first
 * one that is missing. It then throws with that id's resource name, so a binding it returns always
 * has all six views.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helper views, and bind treats them as required like the
   * buttons.
   */
  @NonNull
  public final Guideline horizontal1ActivityStart;

  @NonNull
  public final Guideline horizontal2ActivityStart;

  @NonNull
  public final AppCompatButton loginActivityStart;

  @NonNull
  public final AppCompatButton signUpActivityStart;

  @NonNull
  public final Guideline vertical1ActivityStart;

  @NonNull
  public final Guideline vertical2ActivityStart;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline horizontal1ActivityStart, @NonNull Guideline horizontal2ActivityStart,
      @NonNull AppCompatButton loginActivityStart, @NonNull AppCompatButton signUpActivityStart,
      @NonNull Guideline vertical1ActivityStart, @NonNull Guideline vertical2ActivityStart) {
    this.rootView = rootView;
    this.horizontal1ActivityStart = horizontal1ActivityStart;
    this.horizontal2ActivityStart = horizontal2ActivityStart;
    this.loginActivityStart = loginActivityStart;
    this.signUpActivityStart = signUpActivityStart;
    this.vertical1ActivityStart = vertical1ActivityStart;
    this.vertical2ActivityStart = vertical2ActivityStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off here because attaching during inflation would return the parent rather than
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The code after this block runs only when a lookup failed, because the success path returns
    // from inside it.
    missingId: {
      id = R.id.horizontal1_activity_start;
      Guideline horizontal1ActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1ActivityStart == null) {
        break missingId;
      }

      id = R.id.horizontal2_activity_start;
      Guideline horizontal2ActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2ActivityStart == null) {
        break missingId;
      }

      id = R.id.login_activity_start;
      // findChildViewById gives null for a missing id, and the assignment casts the result, so a
      // view of another class throws ClassCastException here.
      AppCompatButton loginActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (loginActivityStart == null) {
        break missingId;
      }

      id = R.id.sign_up_activity_start;
      AppCompatButton signUpActivityStart = ViewBindings.findChildViewById(rootView, id);
      // Example: if login_activity_start is found but sign_up_activity_start is not, the break
      // leaves id as R.id.sign_up_activity_start and the two vertical guidelines are never
      // checked.
      if (signUpActivityStart == null) {
        break missingId;
      }

      id = R.id.vertical1_activity_start;
      Guideline vertical1ActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (vertical1ActivityStart == null) {
        break missingId;
      }

      id = R.id.vertical2_activity_start;
      Guideline vertical2ActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (vertical2ActivityStart == null) {
        break missingId;
      }

      // Casts the root passed to bind, so bind on a view that is not a ConstraintLayout fails here
      // after all six lookups.
      return new ActivityStartBinding((ConstraintLayout) rootView, horizontal1ActivityStart,
          horizontal2ActivityStart, loginActivityStart, signUpActivityStart,
          vertical1ActivityStart, vertical2ActivityStart);
    }
    // Resolves the stored id to its resource name for the exception message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
