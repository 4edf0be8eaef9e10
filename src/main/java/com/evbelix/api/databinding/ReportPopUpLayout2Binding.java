/*
 * Wraps the views of the report_pop_up_layout2 layout so callers reach close, report1 to report6
 * and sendReport as typed FrameLayout fields instead of repeating lookups. There are two ways in:
 * inflate a fresh tree with one of the inflate methods, or pass an existing root to bind. Both end
 * in bind, which resolves every child once and throws if any is absent. All fields are final, so a
 * binding stays tied to the one view tree it was built from.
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

public final class ReportPopUpLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout close;

  @NonNull
  public final FrameLayout report1;

  @NonNull
  public final FrameLayout report2;

  @NonNull
  public final FrameLayout report3;

  @NonNull
  public final FrameLayout report4;

  @NonNull
  public final FrameLayout report5;

  @NonNull
  public final FrameLayout report6;

  @NonNull
  public final FrameLayout sendReport;

  /**
   * Private so instances come only from bind, after every child has been found and checked for
   * null.
   */
  private ReportPopUpLayout2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout close, @NonNull FrameLayout report1, @NonNull FrameLayout report2,
      @NonNull FrameLayout report3, @NonNull FrameLayout report4, @NonNull FrameLayout report5,
      @NonNull FrameLayout report6, @NonNull FrameLayout sendReport) {
    this.rootView = rootView;
    this.close = close;
    this.report1 = report1;
    this.report2 = report2;
    this.report3 = report3;
    this.report4 = report4;
    this.report5 = report5;
    this.report6 = report6;
    this.sendReport = sendReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_* attributes on the root get no container to supply layout
    // parameters. Attachment is off, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopUpLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only lends layout parameters. Attaching is done
    // separately through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.report_pop_up_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopUpLayout2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the resource id in id before searching, so a break leaves id naming exactly
    // the view that was not found. Lookups run in field order and stop at the first miss. For
    // example, if report3 is absent, close, report1 and report2 are found, the break fires with id
    // holding the report3 id, and report4 onward are never searched.
    missingId: {
      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.report1;
      FrameLayout report1 = ViewBindings.findChildViewById(rootView, id);
      if (report1 == null) {
        break missingId;
      }

      id = R.id.report2;
      FrameLayout report2 = ViewBindings.findChildViewById(rootView, id);
      if (report2 == null) {
        break missingId;
      }

      id = R.id.report3;
      FrameLayout report3 = ViewBindings.findChildViewById(rootView, id);
      if (report3 == null) {
        break missingId;
      }

      id = R.id.report4;
      FrameLayout report4 = ViewBindings.findChildViewById(rootView, id);
      if (report4 == null) {
        break missingId;
      }

      id = R.id.report5;
      FrameLayout report5 = ViewBindings.findChildViewById(rootView, id);
      if (report5 == null) {
        break missingId;
      }

      id = R.id.report6;
      FrameLayout report6 = ViewBindings.findChildViewById(rootView, id);
      if (report6 == null) {
        break missingId;
      }

      id = R.id.sendReport;
      FrameLayout sendReport = ViewBindings.findChildViewById(rootView, id);
      if (sendReport == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException here, after all eight children were found.
      return new ReportPopUpLayout2Binding((RelativeLayout) rootView, close, report1, report2,
          report3, report4, report5, report6, sendReport);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the report3 case
    // ends in a message like "Missing required view with ID: ...:id/report3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
