/*
 * Binds the new_start_activity layout, whose ConstraintLayout root must contain one
 * AppCompatButton with id loginButton_NewStartActivity. Both inflate overloads end in bind, which
 * checks that single view and throws before any instance exists if it is missing, so the login
 * button field is never null.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NewStartActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton loginButtonNewStartActivity;

    private NewStartActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton loginButtonNewStartActivity) {
        this.rootView = rootView;
        this.loginButtonNewStartActivity = loginButtonNewStartActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewStartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent; addView
        // attaches it only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.new_start_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewStartActivityBinding bind(@NonNull View rootView) {
        int id = R.id.loginButton_NewStartActivity;
        AppCompatButton loginButtonNewStartActivity = ViewBindings.findChildViewById(rootView, id);
        // With only one required view, no labeled block is needed; the error is raised inline with
        // the same message format the other bindings use.
        if (loginButtonNewStartActivity == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here, after the button
        // has been found.
        return new NewStartActivityBinding((ConstraintLayout) rootView, loginButtonNewStartActivity);
    }
}
