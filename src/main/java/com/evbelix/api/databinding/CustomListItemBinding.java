/*
 * Wraps the custom_list_item layout, a LinearLayout root with one TextView, text_view_list_item,
 * reachable as textViewListItem. inflate creates the layout and passes its root to bind. bind
 * looks up that single id and either builds the binding or throws NullPointerException naming the
 * id.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class CustomListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewListItem;

    private CustomListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewListItem) {
        this.rootView = rootView;
        this.textViewListItem = textViewListItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attach is false here so that the call returns this layout's root. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.custom_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomListItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.text_view_list_item;
            TextView textViewListItem = ViewBindings.findChildViewById(rootView, id);
            if (textViewListItem == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. The TextView must sit below the
            // root, because the lookup does not match the root itself.
            return new CustomListItemBinding((LinearLayout) rootView, textViewListItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
