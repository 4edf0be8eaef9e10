/*
 * Binds the views of the fragment_sitter_edit layout into one object whose final fields give
 * typed, direct access to each view. Callers either pass a LayoutInflater to one of the inflate
 * methods, which inflate the layout and hand the result to bind, or call bind themselves on a view
 * tree they already have. bind looks up each required child id in a fixed order, stops at the
 * first one that is missing and throws with that view's resource name, and otherwise passes every
 * view to the private constructor. The resulting object holds no other state, and getRoot returns
 * the ConstraintLayout at the top of the tree.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.evbelix.api.R;

public final class FragmentSitterEditBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; bind also stores this same object in
     * parentSitterEditFragment, so the two fields always refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from R.id.LinearLayout_sitterEditFragment; like every public field here it is final
     * and set once by the constructor, and bind never produces an instance with any field null.
     */
    @NonNull
    public final LinearLayout LinearLayoutSitterEditFragment;

    /**
     * Editable field bound from R.id.about_sitterEditFragment; it and nameSitterEditFragment are
     * the only EditText fields, while the birthday, email and phone fields are typed as plain
     * TextView.
     */
    @NonNull
    public final EditText aboutSitterEditFragment;

    @NonNull
    public final TextView birthdaySitterEditFragment;

    @NonNull
    public final TextView emailSitterEditFragment;

    /**
     * One of four AppCompatButton fields bound from the female, male, other and preferNot ids; a
     * fifth AppCompatButton, saveButtonSitterEditFragment, is bound on its own.
     */
    @NonNull
    public final AppCompatButton femaleFragmentSitterEdit;

    /**
     * First of four image slots (first, second, third and profile) that each bind the same set of
     * views: an ImageView delete icon, an ImageView icon, a ProgressBar and a ShapeableImageView.
     */
    @NonNull
    public final ImageView firstImageDeleteIconSitterEditFragment;

    @NonNull
    public final ImageView firstImageIconSitterEditFragment;

    @NonNull
    public final ProgressBar firstImageProgressBarSitterEditFragment;

    /**
     * ShapeableImageView from the Material Components library; each of the other three slots holds
     * one in the same position of its set.
     */
    @NonNull
    public final ShapeableImageView firstImageSitterEditFragment;

    @NonNull
    public final AppCompatButton maleFragmentSitterEdit;

    @NonNull
    public final EditText nameSitterEditFragment;

    @NonNull
    public final AppCompatButton otherFragmentSitterEdit;

    /**
     * Not looked up by id: bind assigns the root view itself here after casting it to
     * ConstraintLayout, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout parentSitterEditFragment;

    @NonNull
    public final TextView phoneSitterEditFragment;

    @NonNull
    public final AppCompatButton preferNotFragmentSitterEdit;

    @NonNull
    public final ImageView profileImageDeleteIconSitterEditFragment;

    @NonNull
    public final ImageView profileImageIconSitterEditFragment;

    @NonNull
    public final ProgressBar profileImageProgressBarSitterEditFragment;

    @NonNull
    public final ShapeableImageView profileImageSitterEditFragment;

    /**
     * Bound from R.id.saveButton_sitterEditFragment; the binding only holds the button and sets no
     * listener on it, so its behavior comes from whatever code uses the binding.
     */
    @NonNull
    public final AppCompatButton saveButtonSitterEditFragment;

    @NonNull
    public final ScrollView scrollViewSitterEditFragment;

    @NonNull
    public final ImageView secondImageDeleteIconSitterEditFragment;

    @NonNull
    public final ImageView secondImageIconSitterEditFragment;

    @NonNull
    public final ProgressBar secondImageProgressBarSitterEditFragment;

    @NonNull
    public final ShapeableImageView secondImageSitterEditFragment;

    /**
     * FlexboxLayout from the flexbox library, bound from R.id.sitterEdit_hashtag; the binding
     * holds only the container and adds no children to it.
     */
    @NonNull
    public final FlexboxLayout sitterEditHashtag;

    /**
     * A fifth ProgressBar, separate from the four per-slot bars, bound from
     * R.id.sitterEdit_progressBar.
     */
    @NonNull
    public final ProgressBar sitterEditProgressBar;

    /**
     * Bound from R.id.textView223; the field name copies the id unchanged.
     */
    @NonNull
    public final TextView textView223;

    @NonNull
    public final ImageView thirdImageDeleteIconSitterEditFragment;

    @NonNull
    public final ImageView thirdImageIconSitterEditFragment;

    @NonNull
    public final ProgressBar thirdImageProgressBarSitterEditFragment;

    @NonNull
    public final ShapeableImageView thirdImageSitterEditFragment;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order at the single call in bind; since
     * many parameters share a type, a swap there would still compile and put views in the wrong
     * fields.
     */
    private FragmentSitterEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout LinearLayoutSitterEditFragment,
            @NonNull EditText aboutSitterEditFragment,
            @NonNull TextView birthdaySitterEditFragment, @NonNull TextView emailSitterEditFragment,
            @NonNull AppCompatButton femaleFragmentSitterEdit,
            @NonNull ImageView firstImageDeleteIconSitterEditFragment,
            @NonNull ImageView firstImageIconSitterEditFragment,
            @NonNull ProgressBar firstImageProgressBarSitterEditFragment,
            @NonNull ShapeableImageView firstImageSitterEditFragment,
            @NonNull AppCompatButton maleFragmentSitterEdit,
            @NonNull EditText nameSitterEditFragment,
            @NonNull AppCompatButton otherFragmentSitterEdit,
            @NonNull ConstraintLayout parentSitterEditFragment,
            @NonNull TextView phoneSitterEditFragment,
            @NonNull AppCompatButton preferNotFragmentSitterEdit,
            @NonNull ImageView profileImageDeleteIconSitterEditFragment,
            @NonNull ImageView profileImageIconSitterEditFragment,
            @NonNull ProgressBar profileImageProgressBarSitterEditFragment,
            @NonNull ShapeableImageView profileImageSitterEditFragment,
            @NonNull AppCompatButton saveButtonSitterEditFragment,
            @NonNull ScrollView scrollViewSitterEditFragment,
            @NonNull ImageView secondImageDeleteIconSitterEditFragment,
            @NonNull ImageView secondImageIconSitterEditFragment,
            @NonNull ProgressBar secondImageProgressBarSitterEditFragment,
            @NonNull ShapeableImageView secondImageSitterEditFragment,
            @NonNull FlexboxLayout sitterEditHashtag,
            @NonNull ProgressBar sitterEditProgressBar,
            @NonNull TextView textView223,
            @NonNull ImageView thirdImageDeleteIconSitterEditFragment,
            @NonNull ImageView thirdImageIconSitterEditFragment,
            @NonNull ProgressBar thirdImageProgressBarSitterEditFragment,
            @NonNull ShapeableImageView thirdImageSitterEditFragment) {
        this.rootView = rootView;
        this.LinearLayoutSitterEditFragment = LinearLayoutSitterEditFragment;
        this.aboutSitterEditFragment = aboutSitterEditFragment;
        this.birthdaySitterEditFragment = birthdaySitterEditFragment;
        this.emailSitterEditFragment = emailSitterEditFragment;
        this.femaleFragmentSitterEdit = femaleFragmentSitterEdit;
        this.firstImageDeleteIconSitterEditFragment = firstImageDeleteIconSitterEditFragment;
        this.firstImageIconSitterEditFragment = firstImageIconSitterEditFragment;
        this.firstImageProgressBarSitterEditFragment = firstImageProgressBarSitterEditFragment;
        this.firstImageSitterEditFragment = firstImageSitterEditFragment;
        this.maleFragmentSitterEdit = maleFragmentSitterEdit;
        this.nameSitterEditFragment = nameSitterEditFragment;
        this.otherFragmentSitterEdit = otherFragmentSitterEdit;
        this.parentSitterEditFragment = parentSitterEditFragment;
        this.phoneSitterEditFragment = phoneSitterEditFragment;
        this.preferNotFragmentSitterEdit = preferNotFragmentSitterEdit;
        this.profileImageDeleteIconSitterEditFragment = profileImageDeleteIconSitterEditFragment;
        this.profileImageIconSitterEditFragment = profileImageIconSitterEditFragment;
        this.profileImageProgressBarSitterEditFragment = profileImageProgressBarSitterEditFragment;
        this.profileImageSitterEditFragment = profileImageSitterEditFragment;
        this.saveButtonSitterEditFragment = saveButtonSitterEditFragment;
        this.scrollViewSitterEditFragment = scrollViewSitterEditFragment;
        this.secondImageDeleteIconSitterEditFragment = secondImageDeleteIconSitterEditFragment;
        this.secondImageIconSitterEditFragment = secondImageIconSitterEditFragment;
        this.secondImageProgressBarSitterEditFragment = secondImageProgressBarSitterEditFragment;
        this.secondImageSitterEditFragment = secondImageSitterEditFragment;
        this.sitterEditHashtag = sitterEditHashtag;
        this.sitterEditProgressBar = sitterEditProgressBar;
        this.textView223 = textView223;
        this.thirdImageDeleteIconSitterEditFragment = thirdImageDeleteIconSitterEditFragment;
        this.thirdImageIconSitterEditFragment = thirdImageIconSitterEditFragment;
        this.thirdImageProgressBarSitterEditFragment = thirdImageProgressBarSitterEditFragment;
        this.thirdImageSitterEditFragment = thirdImageSitterEditFragment;
    }

    /**
     * Satisfies ViewBinding and returns the same ConstraintLayout that bind was given, typed more
     * narrowly than the interface's View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a detached tree: it passes a null parent and false, so the root has no
     * parent to build layout parameters from and is not added anywhere; the caller must attach
     * getRoot itself.
     */
    @NonNull
    public static FragmentSitterEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_sitter_edit and binds the result. If attachToParent is true, parent must
     * be non-null because addView is called on it directly; with false, a null parent is accepted.
     */
    @NonNull
    public static FragmentSitterEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate
        // returns the parent rather than the inflated root when attachToRoot is true; passing
        // parent still lets the root's layout parameters be generated from it, and the explicit
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_sitter_edit, parent, false);
        // Adding happens before bind, so if bind then throws for a missing view, the root stays
        // attached to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds the binding from an existing tree without inflating. rootView must be a
     * ConstraintLayout, or the cast for parentSitterEditFragment throws ClassCastException once
     * the first twelve lookups succeed. Each lookup is typed by its local variable, so a view
     * whose id matches but whose class differs from the field type fails with ClassCastException
     * rather than with the missing-view exception.
     */
    @NonNull
    public static FragmentSitterEditBinding bind(@NonNull View rootView) {
        // Each missing view breaks out of the labeled block with its id set.
        int id;
        // The order of the lookups decides which id is reported when several are missing: only the
        // first one in this sequence reaches the message. For example, if both the save button and
        // textView223 are absent, the save button's name is reported, because it is checked
        // earlier.
        missingId: {
            id = R.id.LinearLayout_sitterEditFragment;
            LinearLayout LinearLayoutSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (LinearLayoutSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.about_sitterEditFragment;
            EditText aboutSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (aboutSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.birthday_sitterEditFragment;
            TextView birthdaySitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (birthdaySitterEditFragment == null) {
                break missingId;
            }

            id = R.id.email_sitterEditFragment;
            TextView emailSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (emailSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.female_fragmentSitterEdit;
            AppCompatButton femaleFragmentSitterEdit = ViewBindings.findChildViewById(rootView, id);
            if (femaleFragmentSitterEdit == null) {
                break missingId;
            }

            id = R.id.firstImageDeleteIcon_sitterEditFragment;
            ImageView firstImageDeleteIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (firstImageDeleteIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.firstImageIcon_sitterEditFragment;
            ImageView firstImageIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (firstImageIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.firstImageProgressBar_sitterEditFragment;
            ProgressBar firstImageProgressBarSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (firstImageProgressBarSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.firstImage_sitterEditFragment;
            ShapeableImageView firstImageSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (firstImageSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.male_fragmentSitterEdit;
            AppCompatButton maleFragmentSitterEdit = ViewBindings.findChildViewById(rootView, id);
            if (maleFragmentSitterEdit == null) {
                break missingId;
            }

            id = R.id.name_sitterEditFragment;
            EditText nameSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (nameSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.other_fragmentSitterEdit;
            AppCompatButton otherFragmentSitterEdit = ViewBindings.findChildViewById(rootView, id);
            if (otherFragmentSitterEdit == null) {
                break missingId;
            }

            // Needs no null check and sets no id, so id still holds the other button's id here;
            // that causes no harm because the phone lookup reassigns id before any further break.
            ConstraintLayout parentSitterEditFragment = (ConstraintLayout) rootView;

            id = R.id.phone_sitterEditFragment;
            TextView phoneSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (phoneSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.preferNot_fragmentSitterEdit;
            AppCompatButton preferNotFragmentSitterEdit = ViewBindings.findChildViewById(rootView, id);
            if (preferNotFragmentSitterEdit == null) {
                break missingId;
            }

            id = R.id.profileImageDeleteIcon_sitterEditFragment;
            ImageView profileImageDeleteIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (profileImageDeleteIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.profileImageIcon_sitterEditFragment;
            ImageView profileImageIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (profileImageIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.profileImageProgressBar_sitterEditFragment;
            ProgressBar profileImageProgressBarSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (profileImageProgressBarSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.profileImage_sitterEditFragment;
            ShapeableImageView profileImageSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (profileImageSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.saveButton_sitterEditFragment;
            AppCompatButton saveButtonSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (saveButtonSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.scrollView_sitterEditFragment;
            ScrollView scrollViewSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.secondImageDeleteIcon_sitterEditFragment;
            ImageView secondImageDeleteIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (secondImageDeleteIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.secondImageIcon_sitterEditFragment;
            ImageView secondImageIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (secondImageIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.secondImageProgressBar_sitterEditFragment;
            ProgressBar secondImageProgressBarSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (secondImageProgressBarSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.secondImage_sitterEditFragment;
            ShapeableImageView secondImageSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (secondImageSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.sitterEdit_hashtag;
            FlexboxLayout sitterEditHashtag = ViewBindings.findChildViewById(rootView, id);
            if (sitterEditHashtag == null) {
                break missingId;
            }

            id = R.id.sitterEdit_progressBar;
            ProgressBar sitterEditProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (sitterEditProgressBar == null) {
                break missingId;
            }

            id = R.id.textView223;
            TextView textView223 = ViewBindings.findChildViewById(rootView, id);
            if (textView223 == null) {
                break missingId;
            }

            id = R.id.thirdImageDeleteIcon_sitterEditFragment;
            ImageView thirdImageDeleteIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageDeleteIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.thirdImageIcon_sitterEditFragment;
            ImageView thirdImageIconSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageIconSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.thirdImageProgressBar_sitterEditFragment;
            ProgressBar thirdImageProgressBarSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageProgressBarSitterEditFragment == null) {
                break missingId;
            }

            id = R.id.thirdImage_sitterEditFragment;
            ShapeableImageView thirdImageSitterEditFragment = ViewBindings.findChildViewById(rootView, id);
            if (thirdImageSitterEditFragment == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument is non-null; rootView is cast
            // again for the first argument, which gives the rootView field and
            // parentSitterEditFragment the same object.
            return new FragmentSitterEditBinding((ConstraintLayout) rootView, LinearLayoutSitterEditFragment, aboutSitterEditFragment, birthdaySitterEditFragment, emailSitterEditFragment, femaleFragmentSitterEdit, firstImageDeleteIconSitterEditFragment, firstImageIconSitterEditFragment, firstImageProgressBarSitterEditFragment, firstImageSitterEditFragment, maleFragmentSitterEdit, nameSitterEditFragment, otherFragmentSitterEdit, parentSitterEditFragment, phoneSitterEditFragment, preferNotFragmentSitterEdit, profileImageDeleteIconSitterEditFragment, profileImageIconSitterEditFragment, profileImageProgressBarSitterEditFragment, profileImageSitterEditFragment, saveButtonSitterEditFragment, scrollViewSitterEditFragment, secondImageDeleteIconSitterEditFragment, secondImageIconSitterEditFragment, secondImageProgressBarSitterEditFragment, secondImageSitterEditFragment, sitterEditHashtag, sitterEditProgressBar, textView223, thirdImageDeleteIconSitterEditFragment, thirdImageIconSitterEditFragment, thirdImageProgressBarSitterEditFragment, thirdImageSitterEditFragment);
        }
        // Turns the numeric id into its resource name so the message names the view, for example
        // "com.evbelix.api:id/saveButton_sitterEditFragment" if the save button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, since the block otherwise returns; every missing view,
        // whichever it is, ends in this NullPointerException, so callers can tell missing views
        // apart only by the resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
