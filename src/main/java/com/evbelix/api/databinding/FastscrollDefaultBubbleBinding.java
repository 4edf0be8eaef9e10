/*
 * Wraps the fast-scroll bubble layout, whose root is one TextView, in a ViewBinding: inflate
 * builds the view and passes it to bind, which checks it for null, casts it and stores it for
 * getRoot.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelix.api.R;

public final class FastscrollDefaultBubbleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FastscrollDefaultBubbleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the parent supply layout params. Adding
    // happens below only on request, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fastscroll__default_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastscrollDefaultBubbleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FastscrollDefaultBubbleBinding((TextView) rootView);
  }
}
