/*
 * Holds typed references to the four required child views of the new_register_rabbite_activity2
 * layout: a back icon, a ProgressBar, a text view and a LottieAnimationView. inflate creates the
 * tree and hands its root to bind. bind finds the children by id in declaration order and either
 * returns a populated binding or throws a NullPointerException naming the first id not found. The
 * root must be a ConstraintLayout and is returned by getRoot.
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

public final class NewRegisterRabbiteActivity2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIconNewRegisterRabbitActivity2;

  /**
   * This view is looked up under R.id.determinateBar, which carries no screen suffix, unlike the
   * other ids bound here.
   */
  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final TextView myNumberNewRegisterRabbitActivity1;

  @NonNull
  public final LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity2;

  private NewRegisterRabbiteActivity2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIconNewRegisterRabbitActivity2,
      @NonNull ProgressBar determinateBar, @NonNull TextView myNumberNewRegisterRabbitActivity1,
      @NonNull LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity2) {
    this.rootView = rootView;
    this.backIconNewRegisterRabbitActivity2 = backIconNewRegisterRabbitActivity2;
    this.determinateBar = determinateBar;
    this.myNumberNewRegisterRabbitActivity1 = myNumberNewRegisterRabbitActivity1;
    this.rabbitLottieAnimationNewRegisterRabbitActivity2 = rabbitLottieAnimationNewRegisterRabbitActivity2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRegisterRabbiteActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must place getRoot() in a container or window
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRegisterRabbiteActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; the explicit addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_register_rabbite_activity2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRegisterRabbiteActivity2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so breaking out on a null result leaves id naming that
    // view. If several views are missing, the one listed first (for example backIcon before
    // determinateBar) is reported.
    missingId: {
      id = R.id.backIcon_NewRegisterRabbitActivity2;
      ImageView backIconNewRegisterRabbitActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (backIconNewRegisterRabbitActivity2 == null) {
        break missingId;
      }

      id = R.id.determinateBar;
      ProgressBar determinateBar = ViewBindings.findChildViewById(rootView, id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.myNumber_NewRegisterRabbitActivity1;
      TextView myNumberNewRegisterRabbitActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (myNumberNewRegisterRabbitActivity1 == null) {
        break missingId;
      }

      id = R.id.rabbitLottieAnimation_NewRegisterRabbitActivity2;
      LottieAnimationView rabbitLottieAnimationNewRegisterRabbitActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (rabbitLottieAnimationNewRegisterRabbitActivity2 == null) {
        break missingId;
      }

      // All four lookups succeeded; casting the root here throws ClassCastException if it is not a
      // ConstraintLayout.
      return new NewRegisterRabbiteActivity2Binding((ConstraintLayout) rootView,
          backIconNewRegisterRabbitActivity2, determinateBar, myNumberNewRegisterRabbitActivity1,
          rabbitLottieAnimationNewRegisterRabbitActivity2);
    }
    // Reports the full name, for example "com.evbelix.api:id/determinateBar", in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
