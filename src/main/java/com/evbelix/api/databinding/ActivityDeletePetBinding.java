/*
 * Binds the R.layout.activity_delete_pet layout: a ConstraintLayout root with four required
 * children, a button, a text view, a list view and a progress bar. inflate builds the tree and
 * passes it to bind. bind looks each child up and either returns a binding with all four fields
 * set or throws a NullPointerException naming the first missing ID.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

/**
 * The fields are final and set once, so the same view objects stay in use for the binding's
 * lifetime.
 */
public final class ActivityDeletePetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confic5;

  @NonNull
  public final TextView klfsdja5;

  /**
   * A ListView, so list rows come from whatever adapter callers set on it.
   */
  @NonNull
  public final ListView listViewpetProfiles5;

  @NonNull
  public final ProgressBar progressBar45;

  private ActivityDeletePetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confic5, @NonNull TextView klfsdja5,
      @NonNull ListView listViewpetProfiles5, @NonNull ProgressBar progressBar45) {
    this.rootView = rootView;
    this.confic5 = confic5;
    this.klfsdja5 = klfsdja5;
    this.listViewpetProfiles5 = listViewpetProfiles5;
    this.progressBar45 = progressBar45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeletePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeletePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only helps build the root's layout parameters. Attaching is done
    // separately below so that inflate returns the layout root.
    View root = inflater.inflate(R.layout.activity_delete_pet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeletePetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order confic5, klfsdja5, listViewpetProfiles5, progressBar45, and the
    // first null ends the block with id pointing at that view.
    missingId: {
      id = R.id.confic5;
      AppCompatButton confic5 = ViewBindings.findChildViewById(rootView, id);
      if (confic5 == null) {
        break missingId;
      }

      id = R.id.klfsdja5;
      TextView klfsdja5 = ViewBindings.findChildViewById(rootView, id);
      if (klfsdja5 == null) {
        break missingId;
      }

      id = R.id.listViewpetProfiles5;
      ListView listViewpetProfiles5 = ViewBindings.findChildViewById(rootView, id);
      if (listViewpetProfiles5 == null) {
        break missingId;
      }

      id = R.id.progressBar45;
      ProgressBar progressBar45 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar45 == null) {
        break missingId;
      }

      // The root cast requires the top view of the layout to be a ConstraintLayout.
      return new ActivityDeletePetBinding((ConstraintLayout) rootView, confic5, klfsdja5,
          listViewpetProfiles5, progressBar45);
    }
    // Example: if confic5 and klfsdja5 are found but listViewpetProfiles5 is not, id equals
    // R.id.listViewpetProfiles5, and the message ends with id/listViewpetProfiles5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
