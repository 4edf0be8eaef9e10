/*
 * Binds the notification layout, whose LinearLayout root holds an ImageView icon and two
 * TextViews, message and title. bind looks them up in the order icon, message, title. It returns a
 * binding only when all three exist; otherwise it throws, naming the first missing id. The
 * linearLayout field is not looked up, because it is the root itself.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NotificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    /**
     * The same object as rootView and getRoot(); there is no separate child view behind this
     * field.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private NotificationBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
            @NonNull LinearLayout linearLayout, @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.linearLayout = linearLayout;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // A cast instead of a lookup, because findChildViewById never returns the root; a root
            // of another class throws ClassCastException here, after icon was already found, and
            // id is left unchanged.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NotificationBinding((LinearLayout) rootView, icon, linearLayout, message, title);
        }
        // Reached only after a break, with id equal to icon, message or title, whichever was the
        // first found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
