/*
 * Gives a settings screen typed, non-null handles to eleven views of R.layout.activity_settings
 * plus its root. A binding comes from inflate, which builds the layout and passes its root to
 * bind, or from bind alone on a view tree that already exists. bind looks up each view by id in a
 * fixed order. It either returns a fully filled binding or throws, so a caller never holds one
 * with a missing view.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final AppCompatButton deleteAccountSettings;

  @NonNull
  public final Switch hideProfile;

  @NonNull
  public final AppCompatButton logOutSetting;

  @NonNull
  public final AppCompatButton settingsAboutUs;

  @NonNull
  public final AppCompatButton settingsContactUs;

  @NonNull
  public final AppCompatButton settingsPrivacyPolicy;

  @NonNull
  public final AppCompatButton settingsSentFeedback;

  @NonNull
  public final AppCompatButton settingsTermOfServices;

  /**
   * Typed ConstraintLayout because bind reads R.id.textView24 into a ConstraintLayout variable, so
   * any other view class under that id fails in bind.
   */
  @NonNull
  public final ConstraintLayout textView24;

  @NonNull
  public final TextView versionTextView;

  /**
   * Private, so bind is the only way to build an instance, and it passes each view only after
   * checking it is non-null.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull AppCompatButton deleteAccountSettings,
      @NonNull Switch hideProfile, @NonNull AppCompatButton logOutSetting,
      @NonNull AppCompatButton settingsAboutUs, @NonNull AppCompatButton settingsContactUs,
      @NonNull AppCompatButton settingsPrivacyPolicy, @NonNull AppCompatButton settingsSentFeedback,
      @NonNull AppCompatButton settingsTermOfServices, @NonNull ConstraintLayout textView24,
      @NonNull TextView versionTextView) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.deleteAccountSettings = deleteAccountSettings;
    this.hideProfile = hideProfile;
    this.logOutSetting = logOutSetting;
    this.settingsAboutUs = settingsAboutUs;
    this.settingsContactUs = settingsContactUs;
    this.settingsPrivacyPolicy = settingsPrivacyPolicy;
    this.settingsSentFeedback = settingsSentFeedback;
    this.settingsTermOfServices = settingsTermOfServices;
    this.textView24 = textView24;
    this.versionTextView = versionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true, because inflating with attach on
    // would return the parent instead of the layout root that bind needs; parent still supplies
    // the layout params.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; success returns inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.backArrow;
      // findChildViewById returns null when no view under rootView has the id; a view of the wrong
      // class throws ClassCastException on this assignment instead.
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.deleteAccountSettings;
      AppCompatButton deleteAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountSettings == null) {
        break missingId;
      }

      id = R.id.hideProfile;
      Switch hideProfile = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first two lookups succeed and hideProfile is absent, id stays
      // R.id.hideProfile and the later lookups never run, so only that id is reported even if
      // others are also missing.
      if (hideProfile == null) {
        break missingId;
      }

      id = R.id.logOutSetting;
      AppCompatButton logOutSetting = ViewBindings.findChildViewById(rootView, id);
      if (logOutSetting == null) {
        break missingId;
      }

      id = R.id.settings_aboutUs;
      AppCompatButton settingsAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsAboutUs == null) {
        break missingId;
      }

      id = R.id.settings_contactUs;
      AppCompatButton settingsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (settingsContactUs == null) {
        break missingId;
      }

      id = R.id.settings_privacyPolicy;
      AppCompatButton settingsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_sentFeedback;
      AppCompatButton settingsSentFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingsSentFeedback == null) {
        break missingId;
      }

      id = R.id.settings_termOfServices;
      AppCompatButton settingsTermOfServices = ViewBindings.findChildViewById(rootView, id);
      if (settingsTermOfServices == null) {
        break missingId;
      }

      id = R.id.textView24;
      ConstraintLayout textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a rootView that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, backArrow,
          deleteAccountSettings, hideProfile, logOutSetting, settingsAboutUs, settingsContactUs,
          settingsPrivacyPolicy, settingsSentFeedback, settingsTermOfServices, textView24,
          versionTextView);
    }
    // Converts the number to a readable name, so the message ends in a form like
    // "com.evbelix.api:id/backArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
