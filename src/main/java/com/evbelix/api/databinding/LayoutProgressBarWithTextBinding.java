/*
 * Wraps the root of an inflated progress-with-text layout for view-binding callers. Both inflate
 * overloads inflate the layout and then hand the view to bind, which performs the only check and
 * builds the wrapper. A caller that already holds the included view, such as another binding, goes
 * to bind directly.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evbelix.api.R;

/**
 * Binding for R.layout.layout_progress_bar_with_text: a LinearLayout holding a spinning
 * ProgressBar and its text. The children carry no ids, so only the root is exposed. The layout is
 * used through &lt;include android:id="@+id/llProgressBar"&gt;, whose id replaces the root's, and
 * the including binding calls bind with that view.
 */
public final class LayoutProgressBarWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutProgressBarWithTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container and
    // the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that, when asked, the view is added exactly once by addView
    // below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_bar_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarWithTextBinding bind(@NonNull View rootView) {
    // The check holds even when callers ignore the @NonNull annotation, and it names the argument
    // in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new LayoutProgressBarWithTextBinding((LinearLayout) rootView);
  }
}
