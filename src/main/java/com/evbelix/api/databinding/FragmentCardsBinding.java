/*
 * Gives typed access to the card-swiping screen layout: a ConstraintLayout root holding reaction
 * images, a filter button, two guidelines, two Lottie animations, a refresh area, a
 * SwipeFlingAdapterView and three included sub-layouts. inflate builds the tree and calls bind,
 * which looks up each child by id in a fixed order. Included layouts are found as plain Views and
 * wrapped in their own binding classes, so those fields hold bindings rather than views.
 * parentLayoutCardsFragment is the root itself, not a looked-up child. Any missing id stops
 * binding with a NullPointerException naming it.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.evbelix.api.R;
import com.evbelix.api.cardSwipeLibrary.SwipeFlingAdapterView;

public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView boostCardsFragment;

  @NonNull
  public final AppCompatButton changeFilterCardsFragment;

  @NonNull
  public final ImageView dislikeCardsFragment;

  @NonNull
  public final ImageView filterImageViewCardsFragment;

  @NonNull
  public final TextView hideTextView;

  /**
   * Guidelines are ConstraintLayout helpers that position other children. They are bound like any
   * other view here and must be present in the layout.
   */
  @NonNull
  public final Guideline horizontal1CardsFragment;

  @NonNull
  public final Guideline horizontal2CardsFragment;

  @NonNull
  public final ImageView imageView3rf;

  @NonNull
  public final ImageView likeCardsFragment;

  /**
   * Binding for an included layout. It is built by LikesFinishedLayoutBinding.bind from the view
   * found under id likesFinishedLayout, and its inner views are reached through this object.
   */
  @NonNull
  public final LikesFinishedLayoutBinding likesFinishedLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationViewBird;

  @NonNull
  public final LottieAnimationView lottieAnimationViewHide;

  /**
   * Same object as rootView, because bind assigns the cast root here. getRoot and this field
   * return one view.
   */
  @NonNull
  public final ConstraintLayout parentLayoutCardsFragment;

  @NonNull
  public final LinearLayout reactButtonsLayoutCardsFragment;

  @NonNull
  public final ConstraintLayout refreshConstraintLayout;

  @NonNull
  public final ProgressBar refreshProgressBar;

  @NonNull
  public final TextView refreshTextView;

  /**
   * Typed as plain View, so bind accepts any view class at this id without a narrower cast.
   */
  @NonNull
  public final View refreshView;

  @NonNull
  public final ShareForUkraineLayoutBinding shareForUkraineLayout;

  @NonNull
  public final ImageView superLikeCardsFragment;

  /**
   * Project class from the card-swipe library package. The view at this id must be a
   * SwipeFlingAdapterView or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final SwipeFlingAdapterView swipeCardsLayoutCardsFragment;

  @NonNull
  public final AddPetProfilePopupLayoutBinding tabToAddNewPet;

  /**
   * Only bind calls this, after all lookups pass. Several parameters share ImageView, Guideline or
   * ConstraintLayout, so the argument order in bind must track this list exactly; a swap would
   * compile and bind the wrong view.
   */
  private FragmentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boostCardsFragment, @NonNull AppCompatButton changeFilterCardsFragment,
      @NonNull ImageView dislikeCardsFragment, @NonNull ImageView filterImageViewCardsFragment,
      @NonNull TextView hideTextView, @NonNull Guideline horizontal1CardsFragment,
      @NonNull Guideline horizontal2CardsFragment, @NonNull ImageView imageView3rf,
      @NonNull ImageView likeCardsFragment, @NonNull LikesFinishedLayoutBinding likesFinishedLayout,
      @NonNull LottieAnimationView lottieAnimationViewBird,
      @NonNull LottieAnimationView lottieAnimationViewHide,
      @NonNull ConstraintLayout parentLayoutCardsFragment,
      @NonNull LinearLayout reactButtonsLayoutCardsFragment,
      @NonNull ConstraintLayout refreshConstraintLayout, @NonNull ProgressBar refreshProgressBar,
      @NonNull TextView refreshTextView, @NonNull View refreshView,
      @NonNull ShareForUkraineLayoutBinding shareForUkraineLayout,
      @NonNull ImageView superLikeCardsFragment,
      @NonNull SwipeFlingAdapterView swipeCardsLayoutCardsFragment,
      @NonNull AddPetProfilePopupLayoutBinding tabToAddNewPet) {
    this.rootView = rootView;
    this.boostCardsFragment = boostCardsFragment;
    this.changeFilterCardsFragment = changeFilterCardsFragment;
    this.dislikeCardsFragment = dislikeCardsFragment;
    this.filterImageViewCardsFragment = filterImageViewCardsFragment;
    this.hideTextView = hideTextView;
    this.horizontal1CardsFragment = horizontal1CardsFragment;
    this.horizontal2CardsFragment = horizontal2CardsFragment;
    this.imageView3rf = imageView3rf;
    this.likeCardsFragment = likeCardsFragment;
    this.likesFinishedLayout = likesFinishedLayout;
    this.lottieAnimationViewBird = lottieAnimationViewBird;
    this.lottieAnimationViewHide = lottieAnimationViewHide;
    this.parentLayoutCardsFragment = parentLayoutCardsFragment;
    this.reactButtonsLayoutCardsFragment = reactButtonsLayoutCardsFragment;
    this.refreshConstraintLayout = refreshConstraintLayout;
    this.refreshProgressBar = refreshProgressBar;
    this.refreshTextView = refreshTextView;
    this.refreshView = refreshView;
    this.shareForUkraineLayout = shareForUkraineLayout;
    this.superLikeCardsFragment = superLikeCardsFragment;
    this.swipeCardsLayoutCardsFragment = swipeCardsLayoutCardsFragment;
    this.tabToAddNewPet = tabToAddNewPet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. addView then needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. It is cast twice, once for
   * parentLayoutCardsFragment and once for the root field.
   */
  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.boost_cardsFragment;
      ImageView boostCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (boostCardsFragment == null) {
        break missingId;
      }

      id = R.id.changeFilter_cardsFragment;
      AppCompatButton changeFilterCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (changeFilterCardsFragment == null) {
        break missingId;
      }

      id = R.id.dislike_cardsFragment;
      ImageView dislikeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (dislikeCardsFragment == null) {
        break missingId;
      }

      id = R.id.filterImageView_cardsFragment;
      ImageView filterImageViewCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (filterImageViewCardsFragment == null) {
        break missingId;
      }

      id = R.id.hideTextView;
      TextView hideTextView = ViewBindings.findChildViewById(rootView, id);
      if (hideTextView == null) {
        break missingId;
      }

      id = R.id.horizontal1_cardsFragment;
      Guideline horizontal1CardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1CardsFragment == null) {
        break missingId;
      }

      id = R.id.horizontal2_cardsFragment;
      Guideline horizontal2CardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2CardsFragment == null) {
        break missingId;
      }

      id = R.id.imageView3rf;
      ImageView imageView3rf = ViewBindings.findChildViewById(rootView, id);
      if (imageView3rf == null) {
        break missingId;
      }

      id = R.id.like_cardsFragment;
      ImageView likeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (likeCardsFragment == null) {
        break missingId;
      }

      id = R.id.likesFinishedLayout;
      // Looked up as a plain View because the nested binding class types the included layout. The
      // null check still runs first, so a missing include reports its own id.
      View likesFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (likesFinishedLayout == null) {
        break missingId;
      }
      // Wrapping happens at once, before the next lookup, so the nested bind call runs before any
      // later child is searched.
      LikesFinishedLayoutBinding binding_likesFinishedLayout = LikesFinishedLayoutBinding.bind(likesFinishedLayout);

      id = R.id.lottieAnimationViewBird;
      LottieAnimationView lottieAnimationViewBird = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewBird == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewHide;
      LottieAnimationView lottieAnimationViewHide = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewHide == null) {
        break missingId;
      }

      // No lookup and no change to id here. The root fills this field directly, since
      // findChildViewById searches only the root's descendants.
      ConstraintLayout parentLayoutCardsFragment = (ConstraintLayout) rootView;

      id = R.id.reactButtonsLayout_cardsFragment;
      LinearLayout reactButtonsLayoutCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (reactButtonsLayoutCardsFragment == null) {
        break missingId;
      }

      id = R.id.refreshConstraintLayout;
      ConstraintLayout refreshConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshConstraintLayout == null) {
        break missingId;
      }

      id = R.id.refreshProgressBar;
      ProgressBar refreshProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refreshProgressBar == null) {
        break missingId;
      }

      id = R.id.refreshTextView;
      TextView refreshTextView = ViewBindings.findChildViewById(rootView, id);
      if (refreshTextView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      View refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.shareForUkraineLayout;
      View shareForUkraineLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareForUkraineLayout == null) {
        break missingId;
      }
      // Same pattern as likesFinishedLayout: a null check on the raw view, then wrapping. The
      // field receives the binding, not the View.
      ShareForUkraineLayoutBinding binding_shareForUkraineLayout = ShareForUkraineLayoutBinding.bind(shareForUkraineLayout);

      id = R.id.superLike_cardsFragment;
      ImageView superLikeCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (superLikeCardsFragment == null) {
        break missingId;
      }

      id = R.id.swipeCardsLayout_cardsFragment;
      SwipeFlingAdapterView swipeCardsLayoutCardsFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeCardsLayoutCardsFragment == null) {
        break missingId;
      }

      id = R.id.tabToAddNewPet;
      View tabToAddNewPet = ViewBindings.findChildViewById(rootView, id);
      if (tabToAddNewPet == null) {
        break missingId;
      }
      // Last lookup of the sequence. Its binding, not the raw view, goes into the constructor.
      AddPetProfilePopupLayoutBinding binding_tabToAddNewPet = AddPetProfilePopupLayoutBinding.bind(tabToAddNewPet);

      // Reached after all 21 lookups pass. The binding_ locals go where the constructor expects
      // binding types, and the root appears twice: once as rootView and once as
      // parentLayoutCardsFragment.
      return new FragmentCardsBinding((ConstraintLayout) rootView, boostCardsFragment,
          changeFilterCardsFragment, dislikeCardsFragment, filterImageViewCardsFragment,
          hideTextView, horizontal1CardsFragment, horizontal2CardsFragment, imageView3rf,
          likeCardsFragment, binding_likesFinishedLayout, lottieAnimationViewBird,
          lottieAnimationViewHide, parentLayoutCardsFragment, reactButtonsLayoutCardsFragment,
          refreshConstraintLayout, refreshProgressBar, refreshTextView, refreshView,
          binding_shareForUkraineLayout, superLikeCardsFragment, swipeCardsLayoutCardsFragment,
          binding_tabToAddNewPet);
    }
    // Trace: if only refreshProgressBar is absent, id is R.id.refreshProgressBar at the break and
    // the message ends with its resource name. shareForUkraineLayout and tabToAddNewPet are then
    // never bound, though likesFinishedLayout already was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
