/*
 * Holds typed references to the views of the hashtags layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate R.layout.fragment_hashtags and pass the result to bind. bind
 * looks up eight child views by id in a fixed order and hands them, with the root, to the private
 * constructor. If any lookup comes back null, binding ends with a NullPointerException naming that
 * id, so every field of a returned instance is set.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;

public final class FragmentHashtagsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * because bind casts the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton doneHashtagsFragment;

  @NonNull
  public final FlexboxLayout flexboxLayoutHashtagsFragment;

  @NonNull
  public final TextView hashtagsCount;

  @NonNull
  public final Guideline horizontal1HashtagsFragment;

  @NonNull
  public final Guideline horizontal2HashtagsFragment;

  @NonNull
  public final Guideline horizontal3HashtagsFragment;

  @NonNull
  public final Guideline vertical1HashtagsFragment;

  @NonNull
  public final Guideline vertical2HashtagsFragment;

  /**
   * Private, so instances come only from bind, which calls this only after each argument has been
   * checked for null.
   */
  private FragmentHashtagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton doneHashtagsFragment,
      @NonNull FlexboxLayout flexboxLayoutHashtagsFragment, @NonNull TextView hashtagsCount,
      @NonNull Guideline horizontal1HashtagsFragment,
      @NonNull Guideline horizontal2HashtagsFragment,
      @NonNull Guideline horizontal3HashtagsFragment, @NonNull Guideline vertical1HashtagsFragment,
      @NonNull Guideline vertical2HashtagsFragment) {
    this.rootView = rootView;
    this.doneHashtagsFragment = doneHashtagsFragment;
    this.flexboxLayoutHashtagsFragment = flexboxLayoutHashtagsFragment;
    this.hashtagsCount = hashtagsCount;
    this.horizontal1HashtagsFragment = horizontal1HashtagsFragment;
    this.horizontal2HashtagsFragment = horizontal2HashtagsFragment;
    this.horizontal3HashtagsFragment = horizontal3HashtagsFragment;
    this.vertical1HashtagsFragment = vertical1HashtagsFragment;
    this.vertical2HashtagsFragment = vertical2HashtagsFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashtagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching is wanted, because with true
    // LayoutInflater returns the parent rather than the inflated root, and bind needs the root.
    // The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_hashtags, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view not found.
    // For example, if the button is found but the flexbox is not, it equals
    // R.id.flexboxLayout_hashtagsFragment.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw below. The label and the String local of the same name live in separate namespaces.
    missingId: {
      id = R.id.done_hashtagsFragment;
      AppCompatButton doneHashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (doneHashtagsFragment == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_hashtagsFragment;
      FlexboxLayout flexboxLayoutHashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutHashtagsFragment == null) {
        break missingId;
      }

      id = R.id.hashtagsCount;
      TextView hashtagsCount = ViewBindings.findChildViewById(rootView, id);
      if (hashtagsCount == null) {
        break missingId;
      }

      id = R.id.horizontal1_hashtagsFragment;
      Guideline horizontal1HashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1HashtagsFragment == null) {
        break missingId;
      }

      id = R.id.horizontal2_hashtagsFragment;
      Guideline horizontal2HashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2HashtagsFragment == null) {
        break missingId;
      }

      id = R.id.horizontal3_hashtagsFragment;
      Guideline horizontal3HashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal3HashtagsFragment == null) {
        break missingId;
      }

      id = R.id.vertical1_hashtagsFragment;
      Guideline vertical1HashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (vertical1HashtagsFragment == null) {
        break missingId;
      }

      id = R.id.vertical2_hashtagsFragment;
      Guideline vertical2HashtagsFragment = ViewBindings.findChildViewById(rootView, id);
      if (vertical2HashtagsFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. All eight views
      // are known to be non-null at this point.
      return new FragmentHashtagsBinding((ConstraintLayout) rootView, doneHashtagsFragment,
          flexboxLayoutHashtagsFragment, hashtagsCount, horizontal1HashtagsFragment,
          horizontal2HashtagsFragment, horizontal3HashtagsFragment, vertical1HashtagsFragment,
          vertical2HashtagsFragment);
    }
    // Reached only through a break. The resource name has the form package:type/entry, e.g.
    // "com.evbelix.api:id/hashtagsCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
