/*
 * Binds share_for_ukraine_layout, whose ConstraintLayout root holds eight children of mixed widget
 * types: FrameLayout, four TextViews, LinearLayout, RelativeLayout and ImageView. Each is exposed
 * as a typed field. Inflating and binding both go through bind, which looks up each id once in a
 * fixed order and throws naming the first id it cannot find. The fields are final, so the binding
 * never follows later changes to the view tree.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ShareForUkraineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cancelLayoutShare;

  @NonNull
  public final TextView counterDown;

  @NonNull
  public final LinearLayout fdsafdasfsd;

  @NonNull
  public final TextView gradiantText;

  @NonNull
  public final TextView jfdashjfksh;

  @NonNull
  public final RelativeLayout jkhfdsak;

  @NonNull
  public final ImageView shareForUkraine2;

  @NonNull
  public final TextView thanksForSupport;

  /**
   * Private and reached only from bind, after each child has been found and checked for null.
   */
  private ShareForUkraineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cancelLayoutShare, @NonNull TextView counterDown,
      @NonNull LinearLayout fdsafdasfsd, @NonNull TextView gradiantText,
      @NonNull TextView jfdashjfksh, @NonNull RelativeLayout jkhfdsak,
      @NonNull ImageView shareForUkraine2, @NonNull TextView thanksForSupport) {
    this.rootView = rootView;
    this.cancelLayoutShare = cancelLayoutShare;
    this.counterDown = counterDown;
    this.fdsafdasfsd = fdsafdasfsd;
    this.gradiantText = gradiantText;
    this.jfdashjfksh = jfdashjfksh;
    this.jkhfdsak = jkhfdsak;
    this.shareForUkraine2 = shareForUkraine2;
    this.thanksForSupport = thanksForSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareForUkraineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareForUkraineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters. The root is added
    // afterwards by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_for_ukraine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareForUkraineLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The field name does not always match the id: cancelLayoutShare is found through the id
    // cancel_layout_share. When renaming views in the layout, search for the id spelling. Lookups
    // stop at the first miss, in the order written here.
    missingId: {
      id = R.id.cancel_layout_share;
      FrameLayout cancelLayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayoutShare == null) {
        break missingId;
      }

      id = R.id.counterDown;
      // findChildViewById is generic, so the cast happens at this assignment. If the layout gives
      // counterDown a widget type other than TextView, this line throws ClassCastException rather
      // than returning null.
      TextView counterDown = ViewBindings.findChildViewById(rootView, id);
      if (counterDown == null) {
        break missingId;
      }

      id = R.id.fdsafdasfsd;
      LinearLayout fdsafdasfsd = ViewBindings.findChildViewById(rootView, id);
      if (fdsafdasfsd == null) {
        break missingId;
      }

      id = R.id.gradiantText;
      TextView gradiantText = ViewBindings.findChildViewById(rootView, id);
      if (gradiantText == null) {
        break missingId;
      }

      id = R.id.jfdashjfksh;
      TextView jfdashjfksh = ViewBindings.findChildViewById(rootView, id);
      if (jfdashjfksh == null) {
        break missingId;
      }

      id = R.id.jkhfdsak;
      RelativeLayout jkhfdsak = ViewBindings.findChildViewById(rootView, id);
      if (jkhfdsak == null) {
        break missingId;
      }

      id = R.id.shareForUkraine2;
      ImageView shareForUkraine2 = ViewBindings.findChildViewById(rootView, id);
      if (shareForUkraine2 == null) {
        break missingId;
      }

      id = R.id.thanksForSupport;
      TextView thanksForSupport = ViewBindings.findChildViewById(rootView, id);
      if (thanksForSupport == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ShareForUkraineLayoutBinding((ConstraintLayout) rootView, cancelLayoutShare,
          counterDown, fdsafdasfsd, gradiantText, jfdashjfksh, jkhfdsak, shareForUkraine2,
          thanksForSupport);
    }
    // id still holds the id that failed. If jkhfdsak were missing, for example, the message would
    // end in id/jkhfdsak and the lookups for shareForUkraine2 and thanksForSupport would be
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
