/*
 * Inflates the first pet-information screen layout and keeps typed references to its child views.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by ID in field order and builds the binding only if all of them are found. If one is
 * missing, it throws with the name of the first missing ID. The binding holds final references
 * only and sets no state on the views.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;

public final class FragmentPetInformation1Binding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and bind fills it by casting the view it
   * receives, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout birthdayLayoutPetInformation;

  @NonNull
  public final RelativeLayout cercerve;

  @NonNull
  public final AppCompatButton continuePetInformation;

  @NonNull
  public final TextView etiketSayfasiAc;

  @NonNull
  public final FlexboxLayout flexboxLayoutFilter2;

  @NonNull
  public final TextView hayvanCinsiyeti;

  @NonNull
  public final TextView hyvanDougumTarihi;

  @NonNull
  public final RelativeLayout hyvanEtiketleri2;

  @NonNull
  public final EditText hyvanIsimi;

  @NonNull
  public final FlexboxLayout petInfoHashtag;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final TextView textView2;

  /**
   * Five numbered buttons plus toggleButtonBoth are held as plain AppCompatButton references; the
   * binding does not group them or track which one is selected.
   */
  @NonNull
  public final AppCompatButton toggleButton2;

  @NonNull
  public final AppCompatButton toggleButton3;

  @NonNull
  public final AppCompatButton toggleButton4;

  @NonNull
  public final AppCompatButton toggleButton5;

  @NonNull
  public final AppCompatButton toggleButton6;

  @NonNull
  public final AppCompatButton toggleButtonBoth;

  /**
   * Called only from bind, after every lookup has returned a non-null view; it stores the
   * arguments without checks, in field order.
   */
  private FragmentPetInformation1Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout birthdayLayoutPetInformation, @NonNull RelativeLayout cercerve,
      @NonNull AppCompatButton continuePetInformation, @NonNull TextView etiketSayfasiAc,
      @NonNull FlexboxLayout flexboxLayoutFilter2, @NonNull TextView hayvanCinsiyeti,
      @NonNull TextView hyvanDougumTarihi, @NonNull RelativeLayout hyvanEtiketleri2,
      @NonNull EditText hyvanIsimi, @NonNull FlexboxLayout petInfoHashtag,
      @NonNull Spinner spinner, @NonNull Spinner spinner2, @NonNull TextView textView2,
      @NonNull AppCompatButton toggleButton2, @NonNull AppCompatButton toggleButton3,
      @NonNull AppCompatButton toggleButton4, @NonNull AppCompatButton toggleButton5,
      @NonNull AppCompatButton toggleButton6, @NonNull AppCompatButton toggleButtonBoth) {
    this.rootView = rootView;
    this.birthdayLayoutPetInformation = birthdayLayoutPetInformation;
    this.cercerve = cercerve;
    this.continuePetInformation = continuePetInformation;
    this.etiketSayfasiAc = etiketSayfasiAc;
    this.flexboxLayoutFilter2 = flexboxLayoutFilter2;
    this.hayvanCinsiyeti = hayvanCinsiyeti;
    this.hyvanDougumTarihi = hyvanDougumTarihi;
    this.hyvanEtiketleri2 = hyvanEtiketleri2;
    this.hyvanIsimi = hyvanIsimi;
    this.petInfoHashtag = petInfoHashtag;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.textView2 = textView2;
    this.toggleButton2 = toggleButton2;
    this.toggleButton3 = toggleButton3;
    this.toggleButton4 = toggleButton4;
    this.toggleButton5 = toggleButton5;
    this.toggleButton6 = toggleButton6;
    this.toggleButtonBoth = toggleButtonBoth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetInformation1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetInformation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes layout parameters from it but does not attach, so attaching
    // is done only on the explicit branch below.
    View root = inflater.inflate(R.layout.fragment_pet_information1, parent, false);
    // A true flag with a null parent fails at addView, so callers that ask to attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the required children under an already inflated root and fails at the first absent one,
   * so no partly filled binding is ever returned.
   */
  @NonNull
  public static FragmentPetInformation1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before it runs, so a break leaves id naming the missing
    // view. If both spinner and toggleButton6 are absent, spinner is reported because it is
    // checked first.
    missingId: {
      id = R.id.birthdayLayout_petInformation;
      RelativeLayout birthdayLayoutPetInformation = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLayoutPetInformation == null) {
        break missingId;
      }

      id = R.id.cercerve;
      RelativeLayout cercerve = ViewBindings.findChildViewById(rootView, id);
      if (cercerve == null) {
        break missingId;
      }

      id = R.id.continue_petInformation;
      AppCompatButton continuePetInformation = ViewBindings.findChildViewById(rootView, id);
      if (continuePetInformation == null) {
        break missingId;
      }

      id = R.id.etiketSayfasiAc;
      TextView etiketSayfasiAc = ViewBindings.findChildViewById(rootView, id);
      if (etiketSayfasiAc == null) {
        break missingId;
      }

      id = R.id.flexboxLayout_filter2;
      FlexboxLayout flexboxLayoutFilter2 = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayoutFilter2 == null) {
        break missingId;
      }

      id = R.id.hayvanCinsiyeti;
      TextView hayvanCinsiyeti = ViewBindings.findChildViewById(rootView, id);
      if (hayvanCinsiyeti == null) {
        break missingId;
      }

      id = R.id.hyvanDougumTarihi;
      TextView hyvanDougumTarihi = ViewBindings.findChildViewById(rootView, id);
      if (hyvanDougumTarihi == null) {
        break missingId;
      }

      id = R.id.hyvanEtiketleri2;
      RelativeLayout hyvanEtiketleri2 = ViewBindings.findChildViewById(rootView, id);
      if (hyvanEtiketleri2 == null) {
        break missingId;
      }

      id = R.id.hyvanIsimi;
      EditText hyvanIsimi = ViewBindings.findChildViewById(rootView, id);
      if (hyvanIsimi == null) {
        break missingId;
      }

      id = R.id.petInfo_hashtag;
      FlexboxLayout petInfoHashtag = ViewBindings.findChildViewById(rootView, id);
      if (petInfoHashtag == null) {
        break missingId;
      }

      // This ID and spinner2 below are separate entries, so each needs its own view in the layout.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner2;
      Spinner spinner2 = ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.toggleButton2;
      AppCompatButton toggleButton2 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton2 == null) {
        break missingId;
      }

      id = R.id.toggleButton3;
      AppCompatButton toggleButton3 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton3 == null) {
        break missingId;
      }

      id = R.id.toggleButton4;
      AppCompatButton toggleButton4 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton4 == null) {
        break missingId;
      }

      id = R.id.toggleButton5;
      AppCompatButton toggleButton5 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton5 == null) {
        break missingId;
      }

      id = R.id.toggleButton6;
      AppCompatButton toggleButton6 = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton6 == null) {
        break missingId;
      }

      id = R.id.toggleButtonBoth;
      AppCompatButton toggleButtonBoth = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonBoth == null) {
        break missingId;
      }

      // The cast here is the only check on the root's type; a root of any other class throws
      // ClassCastException instead of the missing-view error.
      return new FragmentPetInformation1Binding((ConstraintLayout) rootView,
          birthdayLayoutPetInformation, cercerve, continuePetInformation, etiketSayfasiAc,
          flexboxLayoutFilter2, hayvanCinsiyeti, hyvanDougumTarihi, hyvanEtiketleri2, hyvanIsimi,
          petInfoHashtag, spinner, spinner2, textView2, toggleButton2, toggleButton3, toggleButton4,
          toggleButton5, toggleButton6, toggleButtonBoth);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the message
    // below says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
