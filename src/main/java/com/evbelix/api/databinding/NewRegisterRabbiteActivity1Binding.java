/*
 * Holds typed references to the five required child views of the new_register_rabbite_activity1
 * layout: a back icon, a ProgressBar, two text views and a LottieAnimationView. The inflate
 * overloads build the tree and pass its root to bind. bind looks each child up by id in
 * declaration order and returns a fully populated binding, or throws a NullPointerException naming
 * the first missing id. The root must be a ConstraintLayout and is returned by getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evbelix.api.R;

public final class NewRegisterRabbiteActivity1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterRabbitActivity1;

  @NonNull
  public final ProgressBar determinateBarNewRegisterRabbitActivity1;

  @NonNull
  public final TextView myNumberNewRegisterRabbitActivity1;

  @NonNull
  public final TextView progressNewRegisterRabbitActivity1;

  /**
   * If the view with this id is of another class, bind fails with ClassCastException at the
   * lookup, not with the missing-view message.
   */
  @NonNull
  public final LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity1;

  private NewRegisterRabbiteActivity1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterRabbitActivity1,
      @NonNull ProgressBar determinateBarNewRegisterRabbitActivity1,
      @NonNull TextView myNumberNewRegisterRabbitActivity1,
      @NonNull TextView progressNewRegisterRabbitActivity1,
      @NonNull LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity1) {
    this.rootView = rootView;
    this.backIconNewRegisterRabbitActivity1 = backIconNewRegisterRabbitActivity1;
    this.determinateBarNewRegisterRabbitActivity1 = determinateBarNewRegisterRabbitActivity1;
    this.myNumberNewRegisterRabbitActivity1 = myNumberNewRegisterRabbitActivity1;
    this.progressNewRegisterRabbitActivity1 = progressNewRegisterRabbitActivity1;
    this.rabbitLottieAnimationNewRegisterRabbitActivity1 = rabbitLottieAnimationNewRegisterRabbitActivity1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterRabbiteActivity1Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root gets no container LayoutParams and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterRabbiteActivity1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: parent, when given, only shapes the root's LayoutParams, and
    // adding is left to the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.new_register_rabbite_activity1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterRabbiteActivity1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, a layout lacking only the ProgressBar stops at the second lookup with id
    // set to determinateBar_NewRegisterRabbitActivity1.
    missingId: {
      id = R.id.backIcon_NewRegisterRabbitActivity1;
      ImageView backIconNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      id = R.id.determinateBar_NewRegisterRabbitActivity1;
      ProgressBar determinateBarNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (determinateBarNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterRabbitActivity1;
      TextView myNumberNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      id = R.id.progress_NewRegisterRabbitActivity1;
      TextView progressNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (progressNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      id = R.id.rabbitLottieAnimation_NewRegisterRabbitActivity1;
      LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottieAnimationNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      // This line is reached only after all five lookups returned non-null. The root cast here
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewRegisterRabbiteActivity1Binding((ConstraintLayout) rootView,
          backIconNewRegisterRabbitActivity1, determinateBarNewRegisterRabbitActivity1,
          myNumberNewRegisterRabbitActivity1, progressNewRegisterRabbitActivity1,
          rabbitLottieAnimationNewRegisterRabbitActivity1);
    }
    // The full resource name, for example
    // "com.evbelix.api:id/progress_NewRegisterRabbitActivity1", identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
