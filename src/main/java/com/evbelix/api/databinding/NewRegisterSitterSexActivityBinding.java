/*
 * Holds typed references to the views of the new_register_sitter_sex_activity layout: a
 * ConstraintLayout root plus fourteen required children. The children are a back ImageView, two
 * AppCompatButtons, a ProgressBar, six TextViews and four FrameLayouts. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an existing
 * root view to bind directly. bind looks up every child by id in a fixed order and either returns
 * a fully populated binding or throws on the first id it cannot find. So no field of an existing
 * instance is null.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

/**
 * Instances come only from bind, since the constructor is private; each instance stays tied to the
 * root it was bound to, so a fresh inflation needs a fresh binding.
 */
public final class NewRegisterSitterSexActivityBinding implements ViewBinding {
    /**
     * The view that was passed to bind, already cast; it is the same object whose descendants were
     * searched to fill every public field below.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIconNewRegisterSitterSexActivity;

    @NonNull
    public final AppCompatButton continueButtonNewRegisterSitterSexActivity;

    /**
     * The four FrameLayout fields pair with the TextView fields that share their prefix (female,
     * male, other, preferNot); bind requires all eight to be present.
     */
    @NonNull
    public final FrameLayout femaleFrameLayoutNewRegisterSitterSexActivity;

    @NonNull
    public final TextView femaleTextViewNewRegisterSitterSexActivity;

    @NonNull
    public final FrameLayout maleFrameLayoutNewRegisterSitterSexActivity;

    @NonNull
    public final TextView maleTextViewNewRegisterSitterSexActivity;

    @NonNull
    public final TextView myNumberNewRegisterSitterSexActivity;

    @NonNull
    public final FrameLayout otherFrameLayoutNewRegisterSitterSexActivity;

    @NonNull
    public final TextView otherTextViewNewRegisterSitterSexActivity;

    @NonNull
    public final FrameLayout preferNotFrameLayoutNewRegisterSitterSexActivity;

    @NonNull
    public final TextView preferNotTextViewNewRegisterSitterSexActivity;

    @NonNull
    public final ProgressBar progressBarNewRegisterSitterSexActivity;

    @NonNull
    public final AppCompatButton skipButtonNewRegisterSitterSexActivity;

    @NonNull
    public final TextView willSentTextNewRegisterSitterSexActivity;

    private NewRegisterSitterSexActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backIconNewRegisterSitterSexActivity,
            @NonNull AppCompatButton continueButtonNewRegisterSitterSexActivity,
            @NonNull FrameLayout femaleFrameLayoutNewRegisterSitterSexActivity,
            @NonNull TextView femaleTextViewNewRegisterSitterSexActivity,
            @NonNull FrameLayout maleFrameLayoutNewRegisterSitterSexActivity,
            @NonNull TextView maleTextViewNewRegisterSitterSexActivity,
            @NonNull TextView myNumberNewRegisterSitterSexActivity,
            @NonNull FrameLayout otherFrameLayoutNewRegisterSitterSexActivity,
            @NonNull TextView otherTextViewNewRegisterSitterSexActivity,
            @NonNull FrameLayout preferNotFrameLayoutNewRegisterSitterSexActivity,
            @NonNull TextView preferNotTextViewNewRegisterSitterSexActivity,
            @NonNull ProgressBar progressBarNewRegisterSitterSexActivity,
            @NonNull AppCompatButton skipButtonNewRegisterSitterSexActivity,
            @NonNull TextView willSentTextNewRegisterSitterSexActivity) {
        this.rootView = rootView;
        this.backIconNewRegisterSitterSexActivity = backIconNewRegisterSitterSexActivity;
        this.continueButtonNewRegisterSitterSexActivity = continueButtonNewRegisterSitterSexActivity;
        this.femaleFrameLayoutNewRegisterSitterSexActivity = femaleFrameLayoutNewRegisterSitterSexActivity;
        this.femaleTextViewNewRegisterSitterSexActivity = femaleTextViewNewRegisterSitterSexActivity;
        this.maleFrameLayoutNewRegisterSitterSexActivity = maleFrameLayoutNewRegisterSitterSexActivity;
        this.maleTextViewNewRegisterSitterSexActivity = maleTextViewNewRegisterSitterSexActivity;
        this.myNumberNewRegisterSitterSexActivity = myNumberNewRegisterSitterSexActivity;
        this.otherFrameLayoutNewRegisterSitterSexActivity = otherFrameLayoutNewRegisterSitterSexActivity;
        this.otherTextViewNewRegisterSitterSexActivity = otherTextViewNewRegisterSitterSexActivity;
        this.preferNotFrameLayoutNewRegisterSitterSexActivity = preferNotFrameLayoutNewRegisterSitterSexActivity;
        this.preferNotTextViewNewRegisterSitterSexActivity = preferNotTextViewNewRegisterSitterSexActivity;
        this.progressBarNewRegisterSitterSexActivity = progressBarNewRegisterSitterSexActivity;
        this.skipButtonNewRegisterSitterSexActivity = skipButtonNewRegisterSitterSexActivity;
        this.willSentTextNewRegisterSitterSexActivity = willSentTextNewRegisterSitterSexActivity;
    }

    /**
     * The return type is narrowed from View to ConstraintLayout, so callers can use the root's
     * layout API without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewRegisterSitterSexActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root is inflated detached and its layout_ attributes
        // are not resolved against any parent; the caller must then add getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewRegisterSitterSexActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. The parent only serves
        // to resolve the root's layout parameters, and attaching happens separately below. This
        // keeps root as the layout's own root rather than the parent, which is the view bind
        // needs.
        View root = inflater.inflate(R.layout.new_register_sitter_sex_activity, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewRegisterSitterSexActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which is what the code after the block reports.
        int id;
        // Labeled block: every failed lookup breaks out of it, and its only normal exit is the
        // return inside, so reaching the code after it always means a view is missing.
        missingId: {
            id = R.id.backIcon_NewRegisterSitterSexActivity;
            // findChildViewById searches the root's descendants, not the root itself. Its generic
            // result is checked against ImageView at this assignment, so a view of another class
            // under this id throws ClassCastException rather than breaking out.
            ImageView backIconNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (backIconNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.continueButton_NewRegisterSitterSexActivity;
            AppCompatButton continueButtonNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (continueButtonNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.femaleFrameLayout_NewRegisterSitterSexActivity;
            FrameLayout femaleFrameLayoutNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (femaleFrameLayoutNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.femaleTextView_NewRegisterSitterSexActivity;
            TextView femaleTextViewNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (femaleTextViewNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.maleFrameLayout_NewRegisterSitterSexActivity;
            FrameLayout maleFrameLayoutNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (maleFrameLayoutNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.maleTextView_NewRegisterSitterSexActivity;
            TextView maleTextViewNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (maleTextViewNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.myNumber_NewRegisterSitterSexActivity;
            TextView myNumberNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (myNumberNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.otherFrameLayout_NewRegisterSitterSexActivity;
            FrameLayout otherFrameLayoutNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (otherFrameLayoutNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.otherTextView_NewRegisterSitterSexActivity;
            TextView otherTextViewNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (otherTextViewNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.preferNotFrameLayout_NewRegisterSitterSexActivity;
            FrameLayout preferNotFrameLayoutNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (preferNotFrameLayoutNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.preferNotTextView_NewRegisterSitterSexActivity;
            TextView preferNotTextViewNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (preferNotTextViewNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.progressBar_NewRegisterSitterSexActivity;
            ProgressBar progressBarNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (progressBarNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            id = R.id.skipButton_NewRegisterSitterSexActivity;
            AppCompatButton skipButtonNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (skipButtonNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            // Last of the fourteen lookups. This order decides which id is reported when several
            // are missing: with both backIcon and willSentText absent, the message names backIcon,
            // because the block exits at the first null.
            id = R.id.willSentText_NewRegisterSitterSexActivity;
            TextView willSentTextNewRegisterSitterSexActivity = ViewBindings.findChildViewById(rootView, id);
            if (willSentTextNewRegisterSitterSexActivity == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after all child lookups have passed; a root
            // of any other class throws ClassCastException here.
            return new NewRegisterSitterSexActivityBinding((ConstraintLayout) rootView,
                    backIconNewRegisterSitterSexActivity, continueButtonNewRegisterSitterSexActivity,
                    femaleFrameLayoutNewRegisterSitterSexActivity, femaleTextViewNewRegisterSitterSexActivity,
                    maleFrameLayoutNewRegisterSitterSexActivity, maleTextViewNewRegisterSitterSexActivity,
                    myNumberNewRegisterSitterSexActivity, otherFrameLayoutNewRegisterSitterSexActivity,
                    otherTextViewNewRegisterSitterSexActivity, preferNotFrameLayoutNewRegisterSitterSexActivity,
                    preferNotTextViewNewRegisterSitterSexActivity, progressBarNewRegisterSitterSexActivity,
                    skipButtonNewRegisterSitterSexActivity, willSentTextNewRegisterSitterSexActivity);
        }
        // Reached only through a break. getResourceName gives the id in package:type/entry form,
        // e.g. com.evbelix.api:id/myNumber_NewRegisterSitterSexActivity.
        String missingId = rootView.getResources().getResourceName(id);
        // Trace: if only femaleTextView is missing, the first three lookups succeed, the fourth
        // breaks with id set to femaleTextView_NewRegisterSitterSexActivity, and the thrown
        // message ends with that entry's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
