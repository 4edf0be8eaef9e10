/*
 * Holds typed references to the views of the activity_add_pet_profile_temp layout: a LinearLayout
 * root with two buttons, an edit text and a text view. Both inflate overloads create the layout
 * and hand its root to bind. bind looks up each child by id and then calls the private
 * constructor. If a view is missing, bind throws a NullPointerException naming it, so callers get
 * either a complete binding or an exception.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityAddPetProfileTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button getExternalStorage;

  @NonNull
  public final EditText myInputText;

  @NonNull
  public final TextView response;

  @NonNull
  public final Button saveExternalStorage;

  private ActivityAddPetProfileTempBinding(@NonNull LinearLayout rootView,
      @NonNull Button getExternalStorage, @NonNull EditText myInputText,
      @NonNull TextView response, @NonNull Button saveExternalStorage) {
    this.rootView = rootView;
    this.getExternalStorage = getExternalStorage;
    this.myInputText = myInputText;
    this.response = response;
    this.saveExternalStorage = saveExternalStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPetProfileTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetProfileTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it, while the root itself is
    // still returned for bind; attaching is left to the addView below, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_add_pet_profile_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPetProfileTempBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // first one, getExternalStorage before myInputText.
      id = R.id.getExternalStorage;
      Button getExternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (getExternalStorage == null) {
        break missingId;
      }

      id = R.id.myInputText;
      EditText myInputText = ViewBindings.findChildViewById(rootView, id);
      if (myInputText == null) {
        break missingId;
      }

      id = R.id.response;
      TextView response = ViewBindings.findChildViewById(rootView, id);
      if (response == null) {
        break missingId;
      }

      id = R.id.saveExternalStorage;
      Button saveExternalStorage = ViewBindings.findChildViewById(rootView, id);
      if (saveExternalStorage == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other view type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityAddPetProfileTempBinding((LinearLayout) rootView, getExternalStorage,
          myInputText, response, saveExternalStorage);
    }
    // id still holds the id set just before the failed lookup; for example, if response is absent,
    // the break follows id = R.id.response, and getResourceName returns its full package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
