/*
 * Binds the lay_calander layout, whose root view is a DatePicker. The binding exposes that root
 * both through getRoot and as the datePicker field, which hold the same object. inflate builds the
 * tree and bind casts it.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelix.api.R;

public final class LayCalanderBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private LayCalanderBinding(@NonNull DatePicker rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCalanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCalanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the DatePicker itself for bind. Attaching by
    // hand requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_calander, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCalanderBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the DatePicker, so no search by ID is made. Any other root type throws
    // ClassCastException here.
    DatePicker datePicker = (DatePicker) rootView;

    return new LayCalanderBinding((DatePicker) rootView, datePicker);
  }
}
