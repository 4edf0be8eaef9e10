/*
 * Binds the activity_register_main layout, a ConstraintLayout root, to eleven typed fields: two
 * LinearLayouts, a FrameLayout, a Guideline, six ImageViews and one plain View. inflate builds the
 * view tree from the layout resource and hands its root to bind. bind looks up the children one by
 * one in a fixed order and stops at the first one missing. Every field is final and set once in
 * the private constructor, so a returned binding always holds a non-null reference for each view.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityRegisterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout degister1;

  @NonNull
  public final LinearLayout degister2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Guideline horizontal1ActivityRegisterMain;

  @NonNull
  public final ImageView image12ActivityRegisterMain;

  @NonNull
  public final ImageView image1ActivityRegisterMain;

  @NonNull
  public final ImageView image22ActivityRegisterMain;

  @NonNull
  public final ImageView image2ActivityRegisterMain;

  @NonNull
  public final ImageView image3ActivityRegisterMain;

  @NonNull
  public final ImageView image4ActivityRegisterMain;

  @NonNull
  public final View newTab;

  /**
   * Takes views already found by bind. The argument order must match the order used in the new
   * call at the end of bind, since several parameters share a type and a swap would still compile.
   */
  private ActivityRegisterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout degister1, @NonNull LinearLayout degister2,
      @NonNull FrameLayout frameLayout, @NonNull Guideline horizontal1ActivityRegisterMain,
      @NonNull ImageView image12ActivityRegisterMain, @NonNull ImageView image1ActivityRegisterMain,
      @NonNull ImageView image22ActivityRegisterMain, @NonNull ImageView image2ActivityRegisterMain,
      @NonNull ImageView image3ActivityRegisterMain, @NonNull ImageView image4ActivityRegisterMain,
      @NonNull View newTab) {
    this.rootView = rootView;
    this.degister1 = degister1;
    this.degister2 = degister2;
    this.frameLayout = frameLayout;
    this.horizontal1ActivityRegisterMain = horizontal1ActivityRegisterMain;
    this.image12ActivityRegisterMain = image12ActivityRegisterMain;
    this.image1ActivityRegisterMain = image1ActivityRegisterMain;
    this.image22ActivityRegisterMain = image22ActivityRegisterMain;
    this.image2ActivityRegisterMain = image2ActivityRegisterMain;
    this.image3ActivityRegisterMain = image3ActivityRegisterMain;
    this.image4ActivityRegisterMain = image4ActivityRegisterMain;
    this.newTab = newTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false stops the inflater from attaching. Attachment
    // happens only through the addView call below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set in id.
    int id;
    // Each step stores the id, searches below rootView for it, and breaks out on null. The block
    // is left either by returning a full binding or with id naming the first view not found.
    missingId: {
      id = R.id.degister1;
      // findChildViewById is generic, so the result is cast to the declared type here. A view with
      // this id but of another class throws ClassCastException instead of breaking out.
      LinearLayout degister1 = ViewBindings.findChildViewById(rootView, id);
      if (degister1 == null) {
        break missingId;
      }

      id = R.id.degister2;
      LinearLayout degister2 = ViewBindings.findChildViewById(rootView, id);
      if (degister2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.horizontal1_activity_register_main;
      // A Guideline is still a view in the hierarchy, so it is found and checked like the others.
      Guideline horizontal1ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image12_activity_register_main;
      ImageView image12ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image12ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image1_activity_register_main;
      ImageView image1ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image1ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image22_activity_register_main;
      ImageView image22ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image22ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image2_activity_register_main;
      ImageView image2ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image2ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image3_activity_register_main;
      ImageView image3ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image3ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.image4_activity_register_main;
      ImageView image4ActivityRegisterMain = ViewBindings.findChildViewById(rootView, id);
      if (image4ActivityRegisterMain == null) {
        break missingId;
      }

      id = R.id.newTab;
      // Kept as a plain View, so any view class with this id satisfies the lookup.
      View newTab = ViewBindings.findChildViewById(rootView, id);
      if (newTab == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout,
      // even after every child has been found.
      return new ActivityRegisterMainBinding((ConstraintLayout) rootView, degister1, degister2,
          frameLayout, horizontal1ActivityRegisterMain, image12ActivityRegisterMain,
          image1ActivityRegisterMain, image22ActivityRegisterMain, image2ActivityRegisterMain,
          image3ActivityRegisterMain, image4ActivityRegisterMain, newTab);
    }
    // Example: if degister1 and degister2 are found but frameLayout is not, id still holds
    // R.id.frameLayout. The message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
