/*
 * Holds typed references to the filters pop-up, a RelativeLayout root with two required
 * FrameLayout children. inflate creates the views and passes the root to bind. bind finds both
 * children by id and either builds the binding or throws a NullPointerException naming the first
 * absent view.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class FiltersPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout close2;

  @NonNull
  public final FrameLayout sendReport2;

  private FiltersPopUpBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout close2,
      @NonNull FrameLayout sendReport2) {
    this.rootView = rootView;
    this.close2 = close2;
    this.sendReport2 = sendReport2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersPopUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.close2;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its generic result is cast to FrameLayout on assignment, so a view of another type at this
      // id throws ClassCastException.
      FrameLayout close2 = ViewBindings.findChildViewById(rootView, id);
      if (close2 == null) {
        break missingId;
      }

      id = R.id.sendReport2;
      FrameLayout sendReport2 = ViewBindings.findChildViewById(rootView, id);
      if (sendReport2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other type throws
      // ClassCastException here.
      return new FiltersPopUpBinding((RelativeLayout) rootView, close2, sendReport2);
    }
    // id still holds the lookup that failed. If close2 is found but sendReport2 is not, the
    // message ends with the resource name for id/sendReport2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
