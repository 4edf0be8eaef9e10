/*
 * Binds the pet profiles screen layout to typed fields: two images, a button, two text views, a
 * list and a progress bar under a ConstraintLayout root. inflate builds the tree from
 * activity_pet_profiles, attaches it to the parent only when asked, and passes the root to bind.
 * bind fetches each required descendant in declaration order and stops at the first one that is
 * absent, throwing a NullPointerException with that view's resource name. The private constructor
 * receives only non-null views, so every field can be used without null checks.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityPetProfilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field names match the layout ids exactly, as bind's lookups show, so renaming an id in the
   * layout also changes the field name callers use.
   */
  @NonNull
  public final ImageView arti;

  @NonNull
  public final AppCompatButton confic54;

  @NonNull
  public final ImageView ewewew;

  @NonNull
  public final TextView gfgfgf;

  @NonNull
  public final TextView klfsdja;

  @NonNull
  public final ListView listViewpetProfiles;

  @NonNull
  public final ProgressBar progressBar4;

  /**
   * Argument order follows the field order. arti and ewewew are both ImageView, and gfgfgf and
   * klfsdja are both TextView, so a swap between either pair would not be caught at compile time.
   */
  private ActivityPetProfilesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arti,
      @NonNull AppCompatButton confic54, @NonNull ImageView ewewew, @NonNull TextView gfgfgf,
      @NonNull TextView klfsdja, @NonNull ListView listViewpetProfiles,
      @NonNull ProgressBar progressBar4) {
    this.rootView = rootView;
    this.arti = arti;
    this.confic54 = confic54;
    this.ewewew = ewewew;
    this.gfgfgf = gfgfgf;
    this.klfsdja = klfsdja;
    this.listViewpetProfiles = listViewpetProfiles;
    this.progressBar4 = progressBar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only takes layout params from the parent. The root is attached in the next step
    // when the flag is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pet_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetProfilesBinding bind(@NonNull View rootView) {
    int id;
    // The lookup chain breaks at the first absent id. For example, with both listViewpetProfiles
    // and progressBar4 missing, the sixth lookup fails first, so listViewpetProfiles is the id
    // that gets reported.
    missingId: {
      id = R.id.arti;
      ImageView arti = ViewBindings.findChildViewById(rootView, id);
      if (arti == null) {
        break missingId;
      }

      id = R.id.confic54;
      AppCompatButton confic54 = ViewBindings.findChildViewById(rootView, id);
      if (confic54 == null) {
        break missingId;
      }

      id = R.id.ewewew;
      ImageView ewewew = ViewBindings.findChildViewById(rootView, id);
      if (ewewew == null) {
        break missingId;
      }

      id = R.id.gfgfgf;
      TextView gfgfgf = ViewBindings.findChildViewById(rootView, id);
      if (gfgfgf == null) {
        break missingId;
      }

      id = R.id.klfsdja;
      TextView klfsdja = ViewBindings.findChildViewById(rootView, id);
      if (klfsdja == null) {
        break missingId;
      }

      id = R.id.listViewpetProfiles;
      ListView listViewpetProfiles = ViewBindings.findChildViewById(rootView, id);
      if (listViewpetProfiles == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. The cast still requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivityPetProfilesBinding((ConstraintLayout) rootView, arti, confic54, ewewew,
          gfgfgf, klfsdja, listViewpetProfiles, progressBar4);
    }
    // Converts the failing lookup's id into its resource name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
