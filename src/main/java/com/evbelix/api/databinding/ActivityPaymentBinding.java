/*
 * Binds the payment screen layout to typed fields: a ConstraintLayout root, the LinearLayout qwert
 * and a WebView. inflate builds the tree from activity_payment and passes the root to bind. bind
 * requires both descendants and throws a NullPointerException naming the first one it does not
 * find.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout qwert;

  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout qwert,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.qwert = qwert;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. When attachToParent is true, the root is
    // added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    // qwert is checked before webView, so if both are missing the error names qwert.
    missingId: {
      id = R.id.qwert;
      LinearLayout qwert = ViewBindings.findChildViewById(rootView, id);
      if (qwert == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown, not the missing-id error.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, qwert, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
