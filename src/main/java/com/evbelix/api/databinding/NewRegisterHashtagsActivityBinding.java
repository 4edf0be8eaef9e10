/*
 * Gives typed, non-null access to the views of the new_register_hashtags_activity layout.
 * Inflating creates the view tree, which can optionally be added to a parent, and then hands the
 * root to bind. bind resolves seven required children by id, one after another, and builds an
 * object that is never changed afterward. The first child that cannot be found ends binding with
 * an exception naming its resource, so no instance ever exists with a view missing.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;

public final class NewRegisterHashtagsActivityBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed only through getRoot. Unlike some sibling bindings, no
   * other field refers to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterHashtagsActivity;

  @NonNull
  public final AppCompatButton continueButtonNewRegisterHashtagsActivity;

  /**
   * The container found under the flexbox id. Its children are whatever callers add at run time,
   * since bind only checks that the container itself exists.
   */
  @NonNull
  public final FlexboxLayout flexboxLayoutNewRegisterHashtagsActivity;

  @NonNull
  public final TextView hashtagsCountNewRegisterHashtagsActivity;

  @NonNull
  public final TextView myNumberNewRegisterHashtagsActivity;

  @NonNull
  public final AppCompatButton skipButtonNewRegisterHashtagsActivity;

  @NonNull
  public final TextView willSentTextNewRegisterHashtagsActivity;

  /**
   * Reachable only from bind, which passes a non-null value for every argument.
   */
  private NewRegisterHashtagsActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterHashtagsActivity,
      @NonNull AppCompatButton continueButtonNewRegisterHashtagsActivity,
      @NonNull FlexboxLayout flexboxLayoutNewRegisterHashtagsActivity,
      @NonNull TextView hashtagsCountNewRegisterHashtagsActivity,
      @NonNull TextView myNumberNewRegisterHashtagsActivity,
      @NonNull AppCompatButton skipButtonNewRegisterHashtagsActivity,
      @NonNull TextView willSentTextNewRegisterHashtagsActivity) {
    this.rootView = rootView;
    this.backIconNewRegisterHashtagsActivity = backIconNewRegisterHashtagsActivity;
    this.continueButtonNewRegisterHashtagsActivity = continueButtonNewRegisterHashtagsActivity;
    this.flexboxLayoutNewRegisterHashtagsActivity = flexboxLayoutNewRegisterHashtagsActivity;
    this.hashtagsCountNewRegisterHashtagsActivity = hashtagsCountNewRegisterHashtagsActivity;
    this.myNumberNewRegisterHashtagsActivity = myNumberNewRegisterHashtagsActivity;
    this.skipButtonNewRegisterHashtagsActivity = skipButtonNewRegisterHashtagsActivity;
    this.willSentTextNewRegisterHashtagsActivity = willSentTextNewRegisterHashtagsActivity;
  }

  /**
   * Returns the root cast in bind, which is the view to use as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static NewRegisterHashtagsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView below throws.
   */
  @NonNull
  public static NewRegisterHashtagsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the returned view is the layout's root and not
    // the parent. Attaching is done by hand afterward.
    View root = inflater.inflate(R.layout.new_register_hashtags_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all seven ids below and must itself be a ConstraintLayout.
   */
  @NonNull
  public static NewRegisterHashtagsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the error path, with id still set to the view
    // just searched. For example, if the flexbox is missing, the back icon and continue button are
    // found, the break leaves id set to R.id.flexboxLayout_NewRegisterHashtagsActivity, and the
    // last four views are never looked up.
    missingId: {
      id = R.id.backIcon_NewRegisterHashtagsActivity;
      ImageView backIconNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      id = R.id.continueButton_NewRegisterHashtagsActivity;
      AppCompatButton continueButtonNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      // The lookup's result is cast to FlexboxLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      id = R.id.flexboxLayout_NewRegisterHashtagsActivity;
      FlexboxLayout flexboxLayoutNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      id = R.id.hashtagsCount_NewRegisterHashtagsActivity;
      TextView hashtagsCountNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsCountNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterHashtagsActivity;
      TextView myNumberNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      id = R.id.skipButton_NewRegisterHashtagsActivity;
      AppCompatButton skipButtonNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      id = R.id.willSentText_NewRegisterHashtagsActivity;
      TextView willSentTextNewRegisterHashtagsActivity = ViewBindings.findChildViewById(rootView, id);
      if (willSentTextNewRegisterHashtagsActivity == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups have succeeded, so a root of the wrong
      // type is reported only when every child is present.
      return new NewRegisterHashtagsActivityBinding((ConstraintLayout) rootView,
          backIconNewRegisterHashtagsActivity, continueButtonNewRegisterHashtagsActivity,
          flexboxLayoutNewRegisterHashtagsActivity, hashtagsCountNewRegisterHashtagsActivity,
          myNumberNewRegisterHashtagsActivity, skipButtonNewRegisterHashtagsActivity,
          willSentTextNewRegisterHashtagsActivity);
    }
    // The label ends just above, so this runs only after a break. It converts the failing id into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so the failure happens here during binding and
    // not later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
