/*
 * Holds typed references to the views of the activity_admin2 layout, whose root is a
 * ConstraintLayout, including four child bindings for included layouts (filter, messages,
 * notifications and preview). Both inflate overloads create the layout and pass its root to bind.
 * bind looks up twenty children by id in a fixed order, binds each included layout with its own
 * binding class's bind, and then calls the private constructor. A missing view or include ends the
 * lookup with a NullPointerException naming its resource, so every plain view field of a returned
 * binding is non-null.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

public final class ActivityAdmin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly as its id R.id.RelativeLayout1, which is why, unlike the other fields, it starts
   * with a capital letter.
   */
  @NonNull
  public final RelativeLayout RelativeLayout1;

  @NonNull
  public final TextView adminPanelTextViewAdminActivityForUaAnimals;

  /**
   * Binding of the included layout found under R.id.filterForAllUsersLayout, not the raw view;
   * reach that layout's children through this object's own fields.
   */
  @NonNull
  public final FilterForAllUsersLayout2Binding filterForAllUsersLayout;

  @NonNull
  public final ImageView filterImageViewAdminActivityForUaAnimals;

  @NonNull
  public final AppCompatButton getUsersButtonAdminActivityForUaAnimals;

  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final LinearLayout linear12345;

  @NonNull
  public final LinearLayout linear1234567;

  @NonNull
  public final LinearLayout linear12345fdfd;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView messageImageViewAdminActivityForUaAnimals;

  /**
   * Like filterForAllUsersLayout, a child binding built from the view with id
   * R.id.messagesForAllUsersLayout.
   */
  @NonNull
  public final MessagesForAllUsersLayout2Binding messagesForAllUsersLayout;

  @NonNull
  public final ImageView notificationImageViewAdminActivityForUaAnimals;

  @NonNull
  public final NotificationsForAllUsersLayout2Binding notificationsForAllUsersLayout;

  @NonNull
  public final EditText passwordEditTextAdminActivityForUaAnimals;

  /**
   * Child binding built from the included view with id R.id.previewLayout.
   */
  @NonNull
  public final PreviewLayout2Binding previewLayout;

  /**
   * Bound to R.id.progressBar1_AdminActivityForUaAnimals; the next field uses the separate id
   * without the 1, so the two refer to different views.
   */
  @NonNull
  public final ProgressBar progressBar1AdminActivityForUaAnimals;

  @NonNull
  public final ProgressBar progressBarAdminActivityForUaAnimals;

  @NonNull
  public final TextView sumOfUsersTextViewAdminActivityForUaAnimals;

  @NonNull
  public final TableLayout tableMain;

  /**
   * Only bind calls this, after every lookup has succeeded; the arguments come in the same order
   * as the field declarations.
   */
  private ActivityAdmin2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout RelativeLayout1,
      @NonNull TextView adminPanelTextViewAdminActivityForUaAnimals,
      @NonNull FilterForAllUsersLayout2Binding filterForAllUsersLayout,
      @NonNull ImageView filterImageViewAdminActivityForUaAnimals,
      @NonNull AppCompatButton getUsersButtonAdminActivityForUaAnimals,
      @NonNull HorizontalScrollView hscrll1, @NonNull LinearLayout linear12345,
      @NonNull LinearLayout linear1234567, @NonNull LinearLayout linear12345fdfd,
      @NonNull ListView listView, @NonNull ImageView messageImageViewAdminActivityForUaAnimals,
      @NonNull MessagesForAllUsersLayout2Binding messagesForAllUsersLayout,
      @NonNull ImageView notificationImageViewAdminActivityForUaAnimals,
      @NonNull NotificationsForAllUsersLayout2Binding notificationsForAllUsersLayout,
      @NonNull EditText passwordEditTextAdminActivityForUaAnimals,
      @NonNull PreviewLayout2Binding previewLayout,
      @NonNull ProgressBar progressBar1AdminActivityForUaAnimals,
      @NonNull ProgressBar progressBarAdminActivityForUaAnimals,
      @NonNull TextView sumOfUsersTextViewAdminActivityForUaAnimals,
      @NonNull TableLayout tableMain) {
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.adminPanelTextViewAdminActivityForUaAnimals = adminPanelTextViewAdminActivityForUaAnimals;
    this.filterForAllUsersLayout = filterForAllUsersLayout;
    this.filterImageViewAdminActivityForUaAnimals = filterImageViewAdminActivityForUaAnimals;
    this.getUsersButtonAdminActivityForUaAnimals = getUsersButtonAdminActivityForUaAnimals;
    this.hscrll1 = hscrll1;
    this.linear12345 = linear12345;
    this.linear1234567 = linear1234567;
    this.linear12345fdfd = linear12345fdfd;
    this.listView = listView;
    this.messageImageViewAdminActivityForUaAnimals = messageImageViewAdminActivityForUaAnimals;
    this.messagesForAllUsersLayout = messagesForAllUsersLayout;
    this.notificationImageViewAdminActivityForUaAnimals = notificationImageViewAdminActivityForUaAnimals;
    this.notificationsForAllUsersLayout = notificationsForAllUsersLayout;
    this.passwordEditTextAdminActivityForUaAnimals = passwordEditTextAdminActivityForUaAnimals;
    this.previewLayout = previewLayout;
    this.progressBar1AdminActivityForUaAnimals = progressBar1AdminActivityForUaAnimals;
    this.progressBarAdminActivityForUaAnimals = progressBarAdminActivityForUaAnimals;
    this.sumOfUsersTextViewAdminActivityForUaAnimals = sumOfUsersTextViewAdminActivityForUaAnimals;
    this.tableMain = tableMain;
  }

  /**
   * Returns the root view given to bind, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAdmin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdmin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent supply layout params while
    // still returning the root itself, which bind needs; the addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_admin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each view is looked up under rootView with ViewBindings.findChildViewById; a null result
   * counts as missing.
   */
  @NonNull
  public static ActivityAdmin2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each block sets id before its lookup, so a failed lookup leaves id pointing at the view
      // that was not found; keep that order when adding a view.
      id = R.id.RelativeLayout1;
      RelativeLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      // Ids with underscores map to fields without them, so an error message shows
      // adminPanelTextView_AdminActivityForUaAnimals while the field is
      // adminPanelTextViewAdminActivityForUaAnimals; table_main and tableMain follow the same
      // rule.
      id = R.id.adminPanelTextView_AdminActivityForUaAnimals;
      TextView adminPanelTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (adminPanelTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.filterForAllUsersLayout;
      // An included layout is fetched as a plain View because its own binding class, not this one,
      // holds its inner views.
      View filterForAllUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterForAllUsersLayout == null) {
        break missingId;
      }
      // The nested bind runs only after the include itself was found; anything it throws leaves
      // this method directly and skips the missingId exit below.
      FilterForAllUsersLayout2Binding binding_filterForAllUsersLayout = FilterForAllUsersLayout2Binding.bind(filterForAllUsersLayout);

      id = R.id.filterImageView_AdminActivityForUaAnimals;
      ImageView filterImageViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (filterImageViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.getUsersButton_AdminActivityForUaAnimals;
      AppCompatButton getUsersButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (getUsersButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.linear12345;
      LinearLayout linear12345 = ViewBindings.findChildViewById(rootView, id);
      if (linear12345 == null) {
        break missingId;
      }

      id = R.id.linear1234567;
      LinearLayout linear1234567 = ViewBindings.findChildViewById(rootView, id);
      if (linear1234567 == null) {
        break missingId;
      }

      id = R.id.linear12345fdfd;
      LinearLayout linear12345fdfd = ViewBindings.findChildViewById(rootView, id);
      if (linear12345fdfd == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.messageImageView_AdminActivityForUaAnimals;
      ImageView messageImageViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (messageImageViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.messagesForAllUsersLayout;
      View messagesForAllUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (messagesForAllUsersLayout == null) {
        break missingId;
      }
      // Same pattern as the filter include: only a missing include view itself reaches the
      // missingId exit.
      MessagesForAllUsersLayout2Binding binding_messagesForAllUsersLayout = MessagesForAllUsersLayout2Binding.bind(messagesForAllUsersLayout);

      id = R.id.notificationImageView_AdminActivityForUaAnimals;
      ImageView notificationImageViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (notificationImageViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.notificationsForAllUsersLayout;
      View notificationsForAllUsersLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsForAllUsersLayout == null) {
        break missingId;
      }
      // Same include pattern, for the notifications layout.
      NotificationsForAllUsersLayout2Binding binding_notificationsForAllUsersLayout = NotificationsForAllUsersLayout2Binding.bind(notificationsForAllUsersLayout);

      id = R.id.passwordEditText_AdminActivityForUaAnimals;
      EditText passwordEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      View previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }
      // Same include pattern, for the preview layout.
      PreviewLayout2Binding binding_previewLayout = PreviewLayout2Binding.bind(previewLayout);

      id = R.id.progressBar1_AdminActivityForUaAnimals;
      ProgressBar progressBar1AdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1AdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.progressBar_AdminActivityForUaAnimals;
      ProgressBar progressBarAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.sumOfUsersTextView_AdminActivityForUaAnimals;
      TextView sumOfUsersTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (sumOfUsersTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new ActivityAdmin2Binding((ConstraintLayout) rootView, RelativeLayout1,
          adminPanelTextViewAdminActivityForUaAnimals, binding_filterForAllUsersLayout,
          filterImageViewAdminActivityForUaAnimals, getUsersButtonAdminActivityForUaAnimals, hscrll1,
          linear12345, linear1234567, linear12345fdfd, listView,
          messageImageViewAdminActivityForUaAnimals, binding_messagesForAllUsersLayout,
          notificationImageViewAdminActivityForUaAnimals, binding_notificationsForAllUsersLayout,
          passwordEditTextAdminActivityForUaAnimals, binding_previewLayout,
          progressBar1AdminActivityForUaAnimals, progressBarAdminActivityForUaAnimals,
          sumOfUsersTextViewAdminActivityForUaAnimals, tableMain);
    }
    // id holds the id set just before the failed lookup; for example, if listView is absent, the
    // break follows id = R.id.listView, so getResourceName gives that view's full
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
