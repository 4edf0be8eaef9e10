/*
 * Binds the preview_layout2 layout, whose ConstraintLayout root contains two child views with ids
 * cardLayout_previewActivity and smallCardLayout_previewActivity. Rather than storing these raw
 * views, bind hands each one to CardLayout2b2Binding.bind or CardLayout32Binding.bind and keeps
 * the returned bindings. Callers therefore reach the inner views through those objects.
 * parentLayoutPreviewActivity is the root itself. A missing child id makes bind throw before any
 * binding is built.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class PreviewLayout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding object, not a View; it is whatever CardLayout2b2Binding.bind returned for
     * the child found under cardLayout_previewActivity.
     */
    @NonNull
    public final CardLayout2b2Binding cardLayoutPreviewActivity;

    /**
     * The same object as rootView and getRoot(), taken by cast rather than by lookup.
     */
    @NonNull
    public final ConstraintLayout parentLayoutPreviewActivity;

    @NonNull
    public final CardLayout32Binding smallCardLayoutPreviewActivity;

    private PreviewLayout2Binding(@NonNull ConstraintLayout rootView,
            @NonNull CardLayout2b2Binding cardLayoutPreviewActivity,
            @NonNull ConstraintLayout parentLayoutPreviewActivity,
            @NonNull CardLayout32Binding smallCardLayoutPreviewActivity) {
        this.rootView = rootView;
        this.cardLayoutPreviewActivity = cardLayoutPreviewActivity;
        this.parentLayoutPreviewActivity = parentLayoutPreviewActivity;
        this.smallCardLayoutPreviewActivity = smallCardLayoutPreviewActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PreviewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PreviewLayout2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.preview_layout2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PreviewLayout2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cardLayout_previewActivity;
            // Typed as plain View because only the nested binding needs the concrete type; any
            // exception thrown by CardLayout2b2Binding.bind leaves this method uncaught.
            View cardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
            if (cardLayoutPreviewActivity == null) {
                break missingId;
            }
            CardLayout2b2Binding binding_cardLayoutPreviewActivity = CardLayout2b2Binding.bind(cardLayoutPreviewActivity);

            // findChildViewById never returns the root, so the root is cast directly; a root of
            // another class throws ClassCastException here.
            ConstraintLayout parentLayoutPreviewActivity = (ConstraintLayout) rootView;

            id = R.id.smallCardLayout_previewActivity;
            View smallCardLayoutPreviewActivity = ViewBindings.findChildViewById(rootView, id);
            if (smallCardLayoutPreviewActivity == null) {
                break missingId;
            }
            // Runs only after the first nested bind has succeeded, so a problem in the larger card
            // is reported before the small card is even looked up.
            CardLayout32Binding binding_smallCardLayoutPreviewActivity = CardLayout32Binding.bind(smallCardLayoutPreviewActivity);

            return new PreviewLayout2Binding((ConstraintLayout) rootView, binding_cardLayoutPreviewActivity,
                    parentLayoutPreviewActivity, binding_smallCardLayoutPreviewActivity);
        }
        // Reached only via a break; id is then either cardLayout_previewActivity or
        // smallCardLayout_previewActivity, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
