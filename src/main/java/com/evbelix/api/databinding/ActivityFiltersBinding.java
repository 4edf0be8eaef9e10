/*
 * Gives typed access to the views of the activity_filters layout, so callers use fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind, and
 * bind can also be called directly on a root the caller already inflated. bind resolves
 * twenty-eight child views by id in a fixed order and passes them, with the root, to the private
 * constructor. If any id is absent it stops at the first one and throws, so an instance exists
 * only when every listed view was found.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.evbelix.api.R;

/**
 * Holds one final reference per required view plus the root, all assigned once in the constructor,
 * so every field points into the same tree that was bound.
 */
public final class ActivityFiltersBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the supplied
   * root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actv;

  @NonNull
  public final TextView actv2;

  @NonNull
  public final TextView ageRange;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AppCompatButton bothFilter;

  @NonNull
  public final AppCompatButton boyFilter;

  @NonNull
  public final AppCompatButton defaultFilters;

  @NonNull
  public final FlexboxLayout flexboxLayoutFilter;

  @NonNull
  public final AppCompatButton girlFilter;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout searchLocationLinearLayout;

  /**
   * A Material Slider holding a single value, so code that reads or listens to it must use the
   * Slider API, not the platform SeekBar one.
   */
  @NonNull
  public final Slider seekBar;

  @NonNull
  public final Spinner settingsSpinner1;

  @NonNull
  public final Spinner settingsSpinner2;

  @NonNull
  public final Spinner settingsSpinner3;

  /**
   * A Material RangeSlider, which holds a list of thumb values, unlike the single-valued seekBar
   * field above.
   */
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final AppCompatButton tView24;

  @NonNull
  public final TextView textVfdiew39;

  /**
   * Typed as ConstraintLayout, so it is a container in this layout and is handled as a ViewGroup,
   * not as text.
   */
  @NonNull
  public final ConstraintLayout textView24;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textviewSelectedCity;

  @NonNull
  public final TextView textviewSelectedCity2;

  /**
   * Private, so instances come only from bind, which passes non-null views all found under the
   * same root.
   */
  private ActivityFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actv, @NonNull TextView actv2, @NonNull TextView ageRange,
      @NonNull ImageView backArrow, @NonNull AppCompatButton bothFilter,
      @NonNull AppCompatButton boyFilter, @NonNull AppCompatButton defaultFilters,
      @NonNull FlexboxLayout flexboxLayoutFilter, @NonNull AppCompatButton girlFilter,
      @NonNull ScrollView scrollView2, @NonNull LinearLayout searchLocationLinearLayout,
      @NonNull Slider seekBar, @NonNull Spinner settingsSpinner1, @NonNull Spinner settingsSpinner2,
      @NonNull Spinner settingsSpinner3, @NonNull RangeSlider slider, @NonNull AppCompatButton tView24,
      @NonNull TextView textVfdiew39, @NonNull ConstraintLayout textView24,
      @NonNull TextView textView34, @NonNull TextView textView35, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView39, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextView textviewSelectedCity,
      @NonNull TextView textviewSelectedCity2) {
    this.rootView = rootView;
    this.actv = actv;
    this.actv2 = actv2;
    this.ageRange = ageRange;
    this.backArrow = backArrow;
    this.bothFilter = bothFilter;
    this.boyFilter = boyFilter;
    this.defaultFilters = defaultFilters;
    this.flexboxLayoutFilter = flexboxLayoutFilter;
    this.girlFilter = girlFilter;
    this.scrollView2 = scrollView2;
    this.searchLocationLinearLayout = searchLocationLinearLayout;
    this.seekBar = seekBar;
    this.settingsSpinner1 = settingsSpinner1;
    this.settingsSpinner2 = settingsSpinner2;
    this.settingsSpinner3 = settingsSpinner3;
    this.slider = slider;
    this.tView24 = tView24;
    this.textVfdiew39 = textVfdiew39;
    this.textView24 = textView24;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView39 = textView39;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textviewSelectedCity = textviewSelectedCity;
    this.textviewSelectedCity2 = textviewSelectedCity2;
  }

  /**
   * Returns the top of the bound tree, the same object bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against an optional parent and binds the result; when attachToParent is true the
   * parent must be non-null, because it receives addView.
   */
  @NonNull
  public static ActivityFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; with true the
    // inflater would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first missing id, and with ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityFiltersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding exactly the id that
    // failed. For example, if actv and actv2 resolve but ageRange does not, id equals
    // R.id.ageRange when control leaves the block and the later ids are never searched.
    missingId: {
      id = R.id.actv;
      // The result type of findChildViewById is inferred from the local variable, so a view of
      // another class under this id would fail here with ClassCastException rather than reach the
      // null check.
      AutoCompleteTextView actv = ViewBindings.findChildViewById(rootView, id);
      if (actv == null) {
        break missingId;
      }

      id = R.id.actv2;
      TextView actv2 = ViewBindings.findChildViewById(rootView, id);
      if (actv2 == null) {
        break missingId;
      }

      id = R.id.ageRange;
      TextView ageRange = ViewBindings.findChildViewById(rootView, id);
      if (ageRange == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bothFilter;
      AppCompatButton bothFilter = ViewBindings.findChildViewById(rootView, id);
      if (bothFilter == null) {
        break missingId;
      }

      id = R.id.boyFilter;
      AppCompatButton boyFilter = ViewBindings.findChildViewById(rootView, id);
      if (boyFilter == null) {
        break missingId;
      }

      id = R.id.defaultFilters;
      AppCompatButton defaultFilters = ViewBindings.findChildViewById(rootView, id);
      if (defaultFilters == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_filter;
      FlexboxLayout flexboxLayoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutFilter == null) {
        break missingId;
      }

      id = R.id.girlFilter;
      AppCompatButton girlFilter = ViewBindings.findChildViewById(rootView, id);
      if (girlFilter == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.searchLocation_linearLayout;
      LinearLayout searchLocationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationLinearLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      Slider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.settingsSpinner1;
      Spinner settingsSpinner1 = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpinner1 == null) {
        break missingId;
      }

      id = R.id.settingsSpinner2;
      Spinner settingsSpinner2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpinner2 == null) {
        break missingId;
      }

      id = R.id.settingsSpinner3;
      Spinner settingsSpinner3 = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpinner3 == null) {
        break missingId;
      }

      id = R.id.slider;
      RangeSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.tView24;
      AppCompatButton tView24 = ViewBindings.findChildViewById(rootView, id);
      if (tView24 == null) {
        break missingId;
      }

      id = R.id.textVfdiew39;
      TextView textVfdiew39 = ViewBindings.findChildViewById(rootView, id);
      if (textVfdiew39 == null) {
        break missingId;
      }

      id = R.id.textView24;
      ConstraintLayout textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textviewSelectedCity;
      TextView textviewSelectedCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectedCity == null) {
        break missingId;
      }

      id = R.id.textviewSelectedCity2;
      TextView textviewSelectedCity2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectedCity2 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded; the root is cast, not searched for.
      return new ActivityFiltersBinding((ConstraintLayout) rootView, actv, actv2, ageRange,
          backArrow, bothFilter, boyFilter, defaultFilters, flexboxLayoutFilter, girlFilter,
          scrollView2, searchLocationLinearLayout, seekBar, settingsSpinner1, settingsSpinner2,
          settingsSpinner3, slider, tView24, textVfdiew39, textView24, textView34, textView35,
          textView36, textView37, textView39, textView40, textView41, textviewSelectedCity,
          textviewSelectedCity2);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the traced
    // example reports an id ending in id/ageRange.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
