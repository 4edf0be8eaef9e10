/*
 * Wraps one inflated chat layout and keeps a reference to its ConstraintLayout root and to 17
 * required child views. Callers get an instance from inflate, which builds the tree from
 * R.layout.activity_chat2 and passes it to bind, or they call bind on a tree they already have.
 * bind finds every child by ID before it calls the private constructor, so a returned binding
 * never holds a null field. If any view is absent, bind throws and no binding is created.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.evbelix.api.R;

/**
 * Every reference is final and is set once by the private constructor, and only bind calls that
 * constructor.
 */
public final class ActivityChat2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatOptions;

  @NonNull
  public final RecyclerView chatRecycleView;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View chatReport;

  @NonNull
  public final ConstraintLayout gfgfgfgf;

  @NonNull
  public final TextView hghghg;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final RoundedImageView imageProfile;

  @NonNull
  public final EditText inputMessage;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final AppCompatImageView layoutSend;

  @NonNull
  public final TextView pethghghg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner sfdsd;

  @NonNull
  public final View textAvailability;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final ImageView viewBackgroundds;

  @NonNull
  public final View viewSupporter;

  private ActivityChat2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatOptions, @NonNull RecyclerView chatRecycleView,
      @NonNull View chatReport, @NonNull ConstraintLayout gfgfgfgf, @NonNull TextView hghghg,
      @NonNull AppCompatImageView imageBack, @NonNull RoundedImageView imageProfile,
      @NonNull EditText inputMessage, @NonNull FrameLayout layoutImage,
      @NonNull AppCompatImageView layoutSend, @NonNull TextView pethghghg,
      @NonNull ProgressBar progressBar, @NonNull Spinner sfdsd, @NonNull View textAvailability,
      @NonNull View viewBackground, @NonNull ImageView viewBackgroundds,
      @NonNull View viewSupporter) {
    this.rootView = rootView;
    this.chatOptions = chatOptions;
    this.chatRecycleView = chatRecycleView;
    this.chatReport = chatReport;
    this.gfgfgfgf = gfgfgfgf;
    this.hghghg = hghghg;
    this.imageBack = imageBack;
    this.imageProfile = imageProfile;
    this.inputMessage = inputMessage;
    this.layoutImage = layoutImage;
    this.layoutSend = layoutSend;
    this.pethghghg = pethghghg;
    this.progressBar = progressBar;
    this.sfdsd = sfdsd;
    this.textAvailability = textAvailability;
    this.viewBackground = viewBackground;
    this.viewBackgroundds = viewBackgroundds;
    this.viewSupporter = viewSupporter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root and
    // not the parent. A non-null parent still lets the root's layout parameters be built for that
    // container type.
    View root = inflater.inflate(R.layout.activity_chat2, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required children in a fixed order and stops at the first one that is missing.
   * Each result is assigned to a typed local, so a view of another class under the right ID throws
   * ClassCastException instead of reaching a null check.
   */
  @NonNull
  public static ActivityChat2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves this labelled block, skips the return and reaches the throw below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.chatOptions;
      LinearLayout chatOptions = ViewBindings.findChildViewById(rootView, id);
      if (chatOptions == null) {
        break missingId;
      }

      id = R.id.chatRecycleView;
      RecyclerView chatRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycleView == null) {
        break missingId;
      }

      // The lookup ID is chat_report while the field is chatReport. Renaming the ID in the layout
      // stops R.id.chat_report from existing, so this line no longer compiles.
      id = R.id.chat_report;
      View chatReport = ViewBindings.findChildViewById(rootView, id);
      if (chatReport == null) {
        break missingId;
      }

      id = R.id.gfgfgfgf;
      ConstraintLayout gfgfgfgf = ViewBindings.findChildViewById(rootView, id);
      if (gfgfgfgf == null) {
        break missingId;
      }

      id = R.id.hghghg;
      TextView hghghg = ViewBindings.findChildViewById(rootView, id);
      if (hghghg == null) {
        break missingId;
      }

      id = R.id.imageBack;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      RoundedImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.inputMessage;
      EditText inputMessage = ViewBindings.findChildViewById(rootView, id);
      if (inputMessage == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutSend;
      AppCompatImageView layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.pethghghg;
      TextView pethghghg = ViewBindings.findChildViewById(rootView, id);
      if (pethghghg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sfdsd;
      Spinner sfdsd = ViewBindings.findChildViewById(rootView, id);
      if (sfdsd == null) {
        break missingId;
      }

      id = R.id.textAvailability;
      View textAvailability = ViewBindings.findChildViewById(rootView, id);
      if (textAvailability == null) {
        break missingId;
      }

      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBackgroundds;
      ImageView viewBackgroundds = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundds == null) {
        break missingId;
      }

      id = R.id.viewSupporter;
      View viewSupporter = ViewBindings.findChildViewById(rootView, id);
      if (viewSupporter == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeeded. The cast needs the root passed in to be a
      // ConstraintLayout, and any other root class throws ClassCastException here.
      return new ActivityChat2Binding((ConstraintLayout) rootView, chatOptions, chatRecycleView,
          chatReport, gfgfgfgf, hghghg, imageBack, imageProfile, inputMessage, layoutImage,
          layoutSend, pethghghg, progressBar, sfdsd, textAvailability, viewBackground,
          viewBackgroundds, viewSupporter);
    }
    // Example: chatOptions is found but chatRecycleView is not. The block is left at the second
    // check, id equals R.id.chatRecycleView, and the message ends with id/chatRecycleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
