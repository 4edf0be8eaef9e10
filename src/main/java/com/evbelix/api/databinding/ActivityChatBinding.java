/*
 * Holds typed references to the views of the R.layout.activity_chat layout: its ConstraintLayout
 * root and 22 required children. These are the same 17 children that ActivityChat2Binding
 * requires, plus accept, acceptOrBlockLayout, block, imafdgfdeViefdw5rf and yty. inflate builds
 * the tree and passes it to bind. bind resolves each child in the order of its checks and either
 * returns a fully filled binding or throws a NullPointerException naming the first ID it could not
 * find. The root must be a ConstraintLayout, because bind casts it to that type after all lookups
 * pass.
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
import android.widget.RelativeLayout;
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
 * Immutable after construction; callers read the public final fields and getRoot, and cannot
 * replace any view.
 */
public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * accept and block are both TextView fields, so any TextView subclass under those IDs is
   * accepted, while another view class fails in bind.
   */
  @NonNull
  public final TextView accept;

  @NonNull
  public final ConstraintLayout acceptOrBlockLayout;

  @NonNull
  public final TextView block;

  @NonNull
  public final LinearLayout chatOptions;

  @NonNull
  public final RecyclerView chatRecycleView;

  @NonNull
  public final View chatReport;

  @NonNull
  public final ConstraintLayout gfgfgfgf;

  @NonNull
  public final TextView hghghg;

  @NonNull
  public final TextView imafdgfdeViefdw5rf;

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

  @NonNull
  public final RelativeLayout yty;

  /**
   * Stores the 23 references in the same order they are passed. bind is its only caller and has
   * already rejected nulls.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull ConstraintLayout acceptOrBlockLayout, @NonNull TextView block,
      @NonNull LinearLayout chatOptions, @NonNull RecyclerView chatRecycleView,
      @NonNull View chatReport, @NonNull ConstraintLayout gfgfgfgf, @NonNull TextView hghghg,
      @NonNull TextView imafdgfdeViefdw5rf, @NonNull AppCompatImageView imageBack,
      @NonNull RoundedImageView imageProfile, @NonNull EditText inputMessage,
      @NonNull FrameLayout layoutImage, @NonNull AppCompatImageView layoutSend,
      @NonNull TextView pethghghg, @NonNull ProgressBar progressBar, @NonNull Spinner sfdsd,
      @NonNull View textAvailability, @NonNull View viewBackground,
      @NonNull ImageView viewBackgroundds, @NonNull View viewSupporter,
      @NonNull RelativeLayout yty) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptOrBlockLayout = acceptOrBlockLayout;
    this.block = block;
    this.chatOptions = chatOptions;
    this.chatRecycleView = chatRecycleView;
    this.chatReport = chatReport;
    this.gfgfgfgf = gfgfgfgf;
    this.hghghg = hghghg;
    this.imafdgfdeViefdw5rf = imafdgfdeViefdw5rf;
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
    this.yty = yty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container-specific layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root even when a parent is given. That
    // root is what bind needs and what addView attaches.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent is marked Nullable, but this branch calls addView on it, so attachToParent true
      // needs a real parent.
      parent.addView(root);
    }
    // Any required ID missing from the inflated tree surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Each lookup writes its ID into id before searching. On failure the last written ID is the one
   * reported. The checks run in declaration order, so an earlier missing view hides any later
   * ones.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the constructor call and reaches the message built below.
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptOrBlockLayout;
      ConstraintLayout acceptOrBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptOrBlockLayout == null) {
        break missingId;
      }

      id = R.id.block;
      TextView block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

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

      // The ID chat_report maps to the field chatReport, so a search for the field name in the
      // layout will not find this ID.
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

      id = R.id.imafdgfdeViefdw5rf;
      TextView imafdgfdeViefdw5rf = ViewBindings.findChildViewById(rootView, id);
      if (imafdgfdeViefdw5rf == null) {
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

      // yty is the last required view. If it alone is missing, every earlier lookup still runs
      // before the throw.
      id = R.id.yty;
      RelativeLayout yty = ViewBindings.findChildViewById(rootView, id);
      if (yty == null) {
        break missingId;
      }

      // The root cast happens only after all 22 children are found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityChatBinding((ConstraintLayout) rootView, accept, acceptOrBlockLayout,
          block, chatOptions, chatRecycleView, chatReport, gfgfgfgf, hghghg, imafdgfdeViefdw5rf,
          imageBack, imageProfile, inputMessage, layoutImage, layoutSend, pethghghg, progressBar,
          sfdsd, textAvailability, viewBackground, viewBackgroundds, viewSupporter, yty);
    }
    // Example: if accept and acceptOrBlockLayout are present but block is absent, the block is
    // left at the third check. id equals R.id.block, and the message ends with id/block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
