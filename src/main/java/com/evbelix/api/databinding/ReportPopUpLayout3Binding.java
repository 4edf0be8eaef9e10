/*
 * Binds the report_pop_up_layout3 layout, exposing its numberPicker and report1 children as typed
 * fields beside the RelativeLayout root. Both inflate methods lead into bind, which resolves the
 * two children once and throws if either is missing.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ReportPopUpLayout3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final FrameLayout report1;

  private ReportPopUpLayout3Binding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull FrameLayout report1) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.report1 = report1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopUpLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopUpLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only uses parent for layout parameters. Attaching
    // happens afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.report_pop_up_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopUpLayout3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // numberPicker is searched before report1, and id is set just before each search. If both are
    // missing, only the numberPicker id appears in the exception message.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.report1;
      FrameLayout report1 = ViewBindings.findChildViewById(rootView, id);
      if (report1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new ReportPopUpLayout3Binding((RelativeLayout) rootView, numberPicker, report1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
