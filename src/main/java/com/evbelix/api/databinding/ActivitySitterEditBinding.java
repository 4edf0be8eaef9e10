/*
 * Binds R.layout.activity_sitter_edit, giving typed handles to seven views: an ImageView, three
 * TextView views, and LinearLayout, ConstraintLayout and FrameLayout containers. Callers get an
 * instance only through inflate or bind, because the constructor is private. bind resolves the
 * seven ids one after another. It builds the binding only if none is missing, so every public
 * field is non-null for the binding's whole life. A missing view makes bind throw instead.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivitySitterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final LinearLayout editButtonLayout;

  @NonNull
  public final TextView editOrPreviewSitterEditActivity;

  /**
   * A ConstraintLayout nested inside the root; bind finds it by R.id.editTextLayout, and it is
   * separate from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout editTextLayout;

  /**
   * Typed as FrameLayout, so the view under R.id.frameLayout_activitySitterEdit must be that class
   * or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout frameLayoutActivitySitterEdit;

  @NonNull
  public final TextView sitterEditEdit;

  @NonNull
  public final TextView sitterEditPreview;

  private ActivitySitterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull LinearLayout editButtonLayout,
      @NonNull TextView editOrPreviewSitterEditActivity,
      @NonNull ConstraintLayout editTextLayout, @NonNull FrameLayout frameLayoutActivitySitterEdit,
      @NonNull TextView sitterEditEdit, @NonNull TextView sitterEditPreview) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.editButtonLayout = editButtonLayout;
    this.editOrPreviewSitterEditActivity = editOrPreviewSitterEditActivity;
    this.editTextLayout = editTextLayout;
    this.frameLayoutActivitySitterEdit = frameLayoutActivitySitterEdit;
    this.sitterEditEdit = sitterEditEdit;
    this.sitterEditPreview = sitterEditPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params and attaching afterwards keeps the returned view as
    // the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_sitter_edit, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitterEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a check fails and breaks out, id still names the
    // view that could not be found.
    missingId: {
      id = R.id.backArrow;
      // Both this and R.id.backArrow in the settings binding use the same id name; each lookup
      // searches only under the rootView given to this bind.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.editButtonLayout;
      LinearLayout editButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (editButtonLayout == null) {
        break missingId;
      }

      id = R.id.editOrPreview_SitterEditActivity;
      TextView editOrPreviewSitterEditActivity = ViewBindings.findChildViewById(rootView, id);
      if (editOrPreviewSitterEditActivity == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      ConstraintLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout_activitySitterEdit;
      // A view found under this id but of another class throws ClassCastException on this
      // assignment rather than yielding null.
      FrameLayout frameLayoutActivitySitterEdit = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutActivitySitterEdit == null) {
        break missingId;
      }

      id = R.id.sitterEdit_Edit;
      TextView sitterEditEdit = ViewBindings.findChildViewById(rootView, id);
      if (sitterEditEdit == null) {
        break missingId;
      }

      id = R.id.sitterEdit_Preview;
      TextView sitterEditPreview = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first six views exist and sitterEdit_Preview does not, id holds
      // R.id.sitterEdit_Preview here and bind throws with that name.
      if (sitterEditPreview == null) {
        break missingId;
      }

      // Reached only once all seven views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivitySitterEditBinding((ConstraintLayout) rootView, backArrow,
          editButtonLayout, editOrPreviewSitterEditActivity, editTextLayout,
          frameLayoutActivitySitterEdit, sitterEditEdit, sitterEditPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
