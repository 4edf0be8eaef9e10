/*
 * Gives typed access to the report_pop_up_layout layout: six FrameLayout children, report1 to
 * report6, plus sendReport, under a RelativeLayout root. Either inflate method builds the tree and
 * hands it to bind. bind can also be called directly on a tree inflated elsewhere, and it rejects
 * any tree that lacks one of these seven ids.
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

public final class ReportPopUpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Reachable only through bind, so each argument has already been found and checked for null.
   */
  private ReportPopUpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout report1,
      @NonNull FrameLayout report2, @NonNull FrameLayout report3, @NonNull FrameLayout report4,
      @NonNull FrameLayout report5, @NonNull FrameLayout report6,
      @NonNull FrameLayout sendReport) {
    this.rootView = rootView;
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
  public static ReportPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPopUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the separate addView below
    // adds the root as the parent's last child, and parent must not be null.
    View root = inflater.inflate(R.layout.report_pop_up_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPopUpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the view being searched for, so falling out of the block reports
    // the first missing view in field order. For example, if only report6 is absent, report1 to
    // report5 resolve, id holds the report6 id, and sendReport is never searched.
    missingId: {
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

      // An unchecked cast, so binding a tree whose root is another ViewGroup type throws
      // ClassCastException.
      return new ReportPopUpLayoutBinding((RelativeLayout) rootView, report1, report2, report3,
          report4, report5, report6, sendReport);
    }
    // Converts the int id back to its package:id/name form for the message, such as ...:id/report6
    // in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
