/*
 * Binds the privacy_dialog_layout layout, whose RelativeLayout root holds two TextViews,
 * continueTextViewPrivacy and text_privacy. bind looks them up in that order and returns a binding
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
 * Both inflate overloads inflate the root detached and then defer to bind.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class PrivacyDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView continueTextViewPrivacy;

    /**
     * The camel-case form of the resource id text_privacy.
     */
    @NonNull
    public final TextView textPrivacy;

    private PrivacyDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView continueTextViewPrivacy, @NonNull TextView textPrivacy) {
        this.rootView = rootView;
        this.continueTextViewPrivacy = continueTextViewPrivacy;
        this.textPrivacy = textPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so root is the layout's own RelativeLayout; attaching to the
        // parent, which must then be non-null, happens separately below.
        View root = inflater.inflate(R.layout.privacy_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrivacyDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.continueTextViewPrivacy;
            TextView continueTextViewPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (continueTextViewPrivacy == null) {
                break missingId;
            }

            id = R.id.text_privacy;
            TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            // Cast only after both TextViews were found; a root that is not a RelativeLayout
            // throws ClassCastException here.
            return new PrivacyDialogLayoutBinding((RelativeLayout) rootView, continueTextViewPrivacy, textPrivacy);
        }
        // Reached only through a break, with id left at continueTextViewPrivacy or text_privacy,
        // whichever lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
