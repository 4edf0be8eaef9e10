/*
 * Binds the notifications_for_all_users_layout2 layout: a ConstraintLayout root holding a
 * ScrollView, a LinearLayout, two EditTexts for a notification title and body, two
 * AppCompatButtons and two TextViews. Both inflate overloads inflate the layout detached and then
 * call bind. bind resolves the eight children in a fixed order and either returns a binding with
 * every field set or throws a NullPointerException naming the first id it could not find. Field
 * names match their resource ids with underscores dropped, e.g.
 * notificationBodyEditText_AdminActivity becomes notificationBodyEditTextAdminActivity.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class NotificationsForAllUsersLayout2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id like every other child here, so it must sit below the root rather than be the
     * root.
     */
    @NonNull
    public final LinearLayout linear12345fdfd;

    /**
     * Both EditText fields reference the live views, so reading their text gives whatever is typed
     * at that moment, not a value captured when bind ran.
     */
    @NonNull
    public final EditText notificationBodyEditTextAdminActivity;

    @NonNull
    public final EditText notificationTitleEditTextAdminActivity;

    @NonNull
    public final AppCompatButton notificationsDoneButtonAdminActivityForUaAnimals;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final AppCompatButton sendNotificationsButtonAdminActivity;

    @NonNull
    public final TextView sendNotificationsTextViewAdminActivity;

    @NonNull
    public final TextView sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals;

    private NotificationsForAllUsersLayout2Binding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linear12345fdfd,
            @NonNull EditText notificationBodyEditTextAdminActivity,
            @NonNull EditText notificationTitleEditTextAdminActivity,
            @NonNull AppCompatButton notificationsDoneButtonAdminActivityForUaAnimals,
            @NonNull ScrollView scrollView2,
            @NonNull AppCompatButton sendNotificationsButtonAdminActivity,
            @NonNull TextView sendNotificationsTextViewAdminActivity,
            @NonNull TextView sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals) {
        this.rootView = rootView;
        this.linear12345fdfd = linear12345fdfd;
        this.notificationBodyEditTextAdminActivity = notificationBodyEditTextAdminActivity;
        this.notificationTitleEditTextAdminActivity = notificationTitleEditTextAdminActivity;
        this.notificationsDoneButtonAdminActivityForUaAnimals = notificationsDoneButtonAdminActivityForUaAnimals;
        this.scrollView2 = scrollView2;
        this.sendNotificationsButtonAdminActivity = sendNotificationsButtonAdminActivity;
        this.sendNotificationsTextViewAdminActivity = sendNotificationsTextViewAdminActivity;
        this.sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals =
                sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals;
    }

    /**
     * Narrowed to ConstraintLayout so callers can use the root's layout API without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationsForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching; the caller must place getRoot() in a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationsForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout's own root even when a parent is given; the
        // parent then only supplies layout parameters.
        View root = inflater.inflate(R.layout.notifications_for_all_users_layout2, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationsForAllUsersLayout2Binding bind(@NonNull View rootView) {
        // After a break, id still holds the id whose lookup failed; the code after the labeled
        // block uses it to build the error.
        int id;
        missingId: {
            id = R.id.linear12345fdfd;
            LinearLayout linear12345fdfd = ViewBindings.findChildViewById(rootView, id);
            if (linear12345fdfd == null) {
                break missingId;
            }

            id = R.id.notificationBodyEditText_AdminActivity;
            EditText notificationBodyEditTextAdminActivity = ViewBindings.findChildViewById(rootView, id);
            if (notificationBodyEditTextAdminActivity == null) {
                break missingId;
            }

            id = R.id.notificationTitleEditText_AdminActivity;
            EditText notificationTitleEditTextAdminActivity = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitleEditTextAdminActivity == null) {
                break missingId;
            }

            id = R.id.notificationsDoneButton_AdminActivityForUaAnimals;
            // The generic result of findChildViewById is checked against AppCompatButton at this
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of breaking out.
            AppCompatButton notificationsDoneButtonAdminActivityForUaAnimals =
                    ViewBindings.findChildViewById(rootView, id);
            if (notificationsDoneButtonAdminActivityForUaAnimals == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.sendNotificationsButton_AdminActivity;
            AppCompatButton sendNotificationsButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
            if (sendNotificationsButtonAdminActivity == null) {
                break missingId;
            }

            id = R.id.sendNotificationsTextView_AdminActivity;
            TextView sendNotificationsTextViewAdminActivity = ViewBindings.findChildViewById(rootView, id);
            if (sendNotificationsTextViewAdminActivity == null) {
                break missingId;
            }

            // Last lookup. Because the block exits at the first null, a layout missing both
            // scrollView2 and this TextView reports scrollView2, the earlier of the two.
            id = R.id.sumOfUsersWillBeNotifiedTextView_AdminActivityForUaAnimals;
            TextView sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals =
                    ViewBindings.findChildViewById(rootView, id);
            if (sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals == null) {
                break missingId;
            }

            // The root cast happens only after every child was found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new NotificationsForAllUsersLayout2Binding((ConstraintLayout) rootView,
                    linear12345fdfd, notificationBodyEditTextAdminActivity,
                    notificationTitleEditTextAdminActivity, notificationsDoneButtonAdminActivityForUaAnimals,
                    scrollView2, sendNotificationsButtonAdminActivity, sendNotificationsTextViewAdminActivity,
                    sumOfUsersWillBeNotifiedTextViewAdminActivityForUaAnimals);
        }
        // Reached only through a break, so id names one of the eight children, the first missing
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
