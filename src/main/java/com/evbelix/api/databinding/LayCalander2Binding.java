/*
 * Binds the lay_calander2 layout, whose root is itself a DatePicker. The datePicker field and
 * getRoot therefore refer to the same object. inflate builds the tree and bind wraps it without
 * any child lookups.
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

public final class LayCalander2Binding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private LayCalander2Binding(@NonNull DatePicker rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCalander2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCalander2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the DatePicker root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.lay_calander2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCalander2Binding bind(@NonNull View rootView) {
    // Needed because casting null does not throw in Java, so a null root would otherwise reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: the root view is the DatePicker, so a root of any other type fails
    // here with ClassCastException.
    DatePicker datePicker = (DatePicker) rootView;

    return new LayCalander2Binding((DatePicker) rootView, datePicker);
  }
}
