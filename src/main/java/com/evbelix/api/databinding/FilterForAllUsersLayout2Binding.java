/*
 * Holds direct references to the views of the filter_for_all_users_layout2 layout that bind
 * requires, so calling code reaches each control through a field instead of repeated lookups.
 * Control enters through either inflate method, which inflates the layout, optionally attaches it
 * to a parent, and passes the root to bind; bind can also be called directly on a tree that was
 * inflated elsewhere. bind looks up each required id in turn and stops at the first id it cannot
 * find, throwing a NullPointerException that names it. When every lookup succeeds, bind passes all
 * the views to the private constructor, which stores them in final fields. The root must be a
 * ConstraintLayout, because bind casts it to that type and getRoot returns it. Nothing here reads
 * or changes any view's text, selection or checked state.
 */
package com.evbelix.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evbelix.api.R;

/**
 * Each instance holds the views of one inflated copy of the layout and never changes them.
 * Implementing ViewBinding lets code that only knows the interface still get the root through
 * getRoot. The constructor is private, so every instance comes out of bind and has therefore
 * passed all of bind's lookups.
 */
public final class FilterForAllUsersLayout2Binding implements ViewBinding {
  /**
   * The top of the inflated tree. It is typed ConstraintLayout because bind casts the received
   * root to that type, and it is exposed only through getRoot. This is the view that inflate
   * attaches to a parent, or that a caller must place in a container itself after a non-attaching
   * inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A field's name is its resource id with the underscore dropped: this one is found under
   * R.id.allowedRadioButton_AdminActivity in bind. Like every public field here, it is final and
   * non-null once construction succeeds, so callers need no null checks. The reference stays tied
   * to this one tree, though, so inflating the layout again produces new views that this binding
   * does not see.
   */
  @NonNull
  public final RadioButton allowedRadioButtonAdminActivity;

  @NonNull
  public final RadioButton androidRadioButtonAdminActivityForUaAnimals;

  /**
   * The only button-typed field. Nothing in this class registers a click listener on it, so any
   * action taken on a press must be wired by the code that holds the binding.
   */
  @NonNull
  public final AppCompatButton applyButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton boyRadioButtonAdminActivityForUaAnimals;

  /**
   * Buttons with NotMatter in the name are ordinary RadioButton references here. This class
   * records no default choice, so which option is checked when the screen first appears depends
   * entirely on the view tree.
   */
  @NonNull
  public final RadioButton canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton canLikeAgainRadioButtonAdminActivityForUaAnimals;

  /**
   * Spinners are stored exactly as found. This class sets no adapter and no selection, so the
   * choices offered come wholly from what the caller supplies after bind returns.
   */
  @NonNull
  public final Spinner citySpinnerAdminActivityForUaAnimals;

  /**
   * Text views like this one are only checked for presence in bind. Their text is never written
   * here, so anything they display is set by the layout or by the caller.
   */
  @NonNull
  public final TextView cityTextViewAdminActivityForUaAnimals;

  @NonNull
  public final TextView countryTextViewAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton deleteAtUaRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton didNotAllowRadioButtonAdminActivity;

  @NonNull
  public final RadioButton didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton didNotLikeRadioButtonAdminActivityForUaAnimals;

  /**
   * Text fields return whatever the user typed, which may be an empty string. This class does no
   * parsing and no range check, so a caller converting the text to a number must handle empty and
   * non-numeric input itself.
   */
  @NonNull
  public final EditText distanceEditTextAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton doesNotHaveFcmRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton doesNotHavePetRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton fakeRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton fcmNotMatterRadioButtonAdminActivityForUaAnimals;

  /**
   * RadioGroup fields sit alongside RadioButton fields with similar names, but the code here does
   * not tie any button to any group. Which buttons a group contains, and so which ones exclude
   * each other, is decided by the view tree and not by this class.
   */
  @NonNull
  public final RadioGroup fcmRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton femaleRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton girlRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton hasFcmRadioButtonAdminActivityForUaAnimals;

  /**
   * Some fields end in AdminActivity without the ForUaAnimals part, and their ids in bind keep
   * that same shorter suffix; this one, for example, is looked up under
   * R.id.hasNotUnicornRadioButton_AdminActivity. Searching the code by id text therefore needs the
   * exact suffix.
   */
  @NonNull
  public final RadioButton hasNotUnicornRadioButtonAdminActivity;

  @NonNull
  public final RadioButton hasPetRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton hasUnicornRadioButtonAdminActivity;

  @NonNull
  public final RadioButton iosRadioButtonAdminActivityForUaAnimals;

  /**
   * Checked only for existence. Its content is never set in this class, so it shows the layout's
   * text until some caller changes it.
   */
  @NonNull
  public final TextView lastUpdateTextViewAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup likeAgainRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton likeNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup likeRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton locationNotMatterRadioButtonAdminActivity;

  @NonNull
  public final RadioGroup locationRadioGroupAdminActivity;

  @NonNull
  public final TextView locationTextViewAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton maleRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton notLikedRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals;

  /**
   * The group's name is spelled operationSystem, while the button just above it uses
   * operatingSystem. Each field matches its own id exactly, so code that refers to either one must
   * keep that spelling.
   */
  @NonNull
  public final RadioGroup operationSystemRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton otherRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petAboutNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petAboutRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup petAboutRadioGroupAdminActivityForUaAnimals;

  /**
   * The lower and upper fields are separate views with no link between them here. Nothing checks
   * that the lower value is at most the upper one, so a caller reading both must handle input such
   * as 10 in the lower box and 3 in the upper.
   */
  @NonNull
  public final EditText petAgeLowerEditTextAdminActivityForUaAnimals;

  @NonNull
  public final EditText petAgeUpperEditTextAdminActivityForUaAnimals;

  /**
   * Non-null after bind, but it may still have no adapter. In that case getSelectedItem returns
   * null, so a caller reading the choice must check for null even though the field itself never
   * is.
   */
  @NonNull
  public final Spinner petBreedSpinnerAdminActivityForUaAnimals;

  @NonNull
  public final TextView petBreedTextViewAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petGenderNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup petGenderRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petHasHashtagsRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup petHasHashtagsRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final EditText petImagesLessThanEditTextAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton petOtherRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup petRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final Spinner petTypeSpinnerAdminActivityForUaAnimals;

  @NonNull
  public final TextView petTypeTextViewAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton preferNotToSayRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton profileTypeNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup profileTypeRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton realRadioButtonAdminActivityForUaAnimals;

  /**
   * The only ScrollView field. Its id, scrollView2, has no suffix, so the field name is the id
   * unchanged. It is distinct from the root: the root is always the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RadioButton snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton snifferMatchRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup snifferMatchRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton snifferNotMatchRadioButtonAdminActivityForUaAnimals;

  /**
   * The two spinners differ in name only by the digit and are found under
   * spinner2_AdminActivityForUaAnimals and spinner_AdminActivityForUaAnimals. A caller that mixes
   * them up would read the wrong control, and no error would be raised.
   */
  @NonNull
  public final Spinner spinner2AdminActivityForUaAnimals;

  @NonNull
  public final Spinner spinnerAdminActivityForUaAnimals;

  /**
   * A TextView stored under the id tejkjkjk. bind requires it exactly like every other view, so a
   * layout without this id makes every bind call throw.
   */
  @NonNull
  public final TextView tejkjkjk;

  @NonNull
  public final RadioButton uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup uaAnimalsRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton unicornNotMatterRadioButtonAdminActivity;

  @NonNull
  public final RadioGroup unicornRadioGroupAdminActivity;

  @NonNull
  public final RadioButton userAboutNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton userAboutRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup userAboutRadioGroupAdminActivityForUaAnimals;

  /**
   * Same rules as the pet age pair: two independent free-text fields with no ordering or format
   * check. An empty lower box and a filled upper box, for example, both reach the caller
   * unchanged.
   */
  @NonNull
  public final EditText userAgeLowerEditTextAdminActivityForUaAnimals;

  @NonNull
  public final EditText userAgeUpperEditTextAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton userGenderNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup userGenderRadioGroupAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioButton userHasHashtagsRadioButtonAdminActivityForUaAnimals;

  @NonNull
  public final RadioGroup userHasHashtagsRadioGroupAdminActivityForUaAnimals;

  /**
   * The last of the public fields. Fields are sorted by name, which is the same order bind looks
   * them up in and the constructor takes them in, so a new view belongs at the same position in
   * all four lists.
   */
  @NonNull
  public final EditText userImagesLessThanEditTextAdminActivityForUaAnimals;

  private FilterForAllUsersLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton allowedRadioButtonAdminActivity,
      @NonNull RadioButton androidRadioButtonAdminActivityForUaAnimals,
      @NonNull AppCompatButton applyButtonAdminActivityForUaAnimals,
      @NonNull RadioButton boyRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton canLikeAgainRadioButtonAdminActivityForUaAnimals,
      @NonNull Spinner citySpinnerAdminActivityForUaAnimals,
      @NonNull TextView cityTextViewAdminActivityForUaAnimals,
      @NonNull TextView countryTextViewAdminActivityForUaAnimals,
      @NonNull RadioButton deleteAtUaRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton didNotAllowRadioButtonAdminActivity,
      @NonNull RadioButton didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton didNotLikeRadioButtonAdminActivityForUaAnimals,
      @NonNull EditText distanceEditTextAdminActivityForUaAnimals,
      @NonNull RadioButton doesNotHaveFcmRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton doesNotHavePetRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton fakeRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton fcmNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup fcmRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton femaleRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton girlRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton hasFcmRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton hasNotUnicornRadioButtonAdminActivity,
      @NonNull RadioButton hasPetRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton hasUnicornRadioButtonAdminActivity,
      @NonNull RadioButton iosRadioButtonAdminActivityForUaAnimals,
      @NonNull TextView lastUpdateTextViewAdminActivityForUaAnimals,
      @NonNull RadioGroup likeAgainRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton likeNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup likeRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton locationNotMatterRadioButtonAdminActivity,
      @NonNull RadioGroup locationRadioGroupAdminActivity,
      @NonNull TextView locationTextViewAdminActivityForUaAnimals,
      @NonNull RadioButton maleRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton notLikedRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup operationSystemRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton otherRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton petAboutNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton petAboutRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup petAboutRadioGroupAdminActivityForUaAnimals,
      @NonNull EditText petAgeLowerEditTextAdminActivityForUaAnimals,
      @NonNull EditText petAgeUpperEditTextAdminActivityForUaAnimals,
      @NonNull Spinner petBreedSpinnerAdminActivityForUaAnimals,
      @NonNull TextView petBreedTextViewAdminActivityForUaAnimals,
      @NonNull RadioButton petGenderNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup petGenderRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton petHasHashtagsRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup petHasHashtagsRadioGroupAdminActivityForUaAnimals,
      @NonNull EditText petImagesLessThanEditTextAdminActivityForUaAnimals,
      @NonNull RadioButton petNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton petOtherRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup petRadioGroupAdminActivityForUaAnimals,
      @NonNull Spinner petTypeSpinnerAdminActivityForUaAnimals,
      @NonNull TextView petTypeTextViewAdminActivityForUaAnimals,
      @NonNull RadioButton preferNotToSayRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton profileTypeNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup profileTypeRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton realRadioButtonAdminActivityForUaAnimals,
      @NonNull ScrollView scrollView2,
      @NonNull RadioButton snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton snifferMatchRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup snifferMatchRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton snifferNotMatchRadioButtonAdminActivityForUaAnimals,
      @NonNull Spinner spinner2AdminActivityForUaAnimals,
      @NonNull Spinner spinnerAdminActivityForUaAnimals, @NonNull TextView tejkjkjk,
      @NonNull RadioButton uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup uaAnimalsRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton unicornNotMatterRadioButtonAdminActivity,
      @NonNull RadioGroup unicornRadioGroupAdminActivity,
      @NonNull RadioButton userAboutNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton userAboutRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup userAboutRadioGroupAdminActivityForUaAnimals,
      @NonNull EditText userAgeLowerEditTextAdminActivityForUaAnimals,
      @NonNull EditText userAgeUpperEditTextAdminActivityForUaAnimals,
      @NonNull RadioButton userGenderNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup userGenderRadioGroupAdminActivityForUaAnimals,
      @NonNull RadioButton userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioButton userHasHashtagsRadioButtonAdminActivityForUaAnimals,
      @NonNull RadioGroup userHasHashtagsRadioGroupAdminActivityForUaAnimals,
      @NonNull EditText userImagesLessThanEditTextAdminActivityForUaAnimals) {
    // The assignments only store references. No view is read or changed, so building the binding
    // has no visible effect on the screen.
    this.rootView = rootView;
    this.allowedRadioButtonAdminActivity = allowedRadioButtonAdminActivity;
    this.androidRadioButtonAdminActivityForUaAnimals = androidRadioButtonAdminActivityForUaAnimals;
    this.applyButtonAdminActivityForUaAnimals = applyButtonAdminActivityForUaAnimals;
    this.boyRadioButtonAdminActivityForUaAnimals = boyRadioButtonAdminActivityForUaAnimals;
    this.canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals = canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals;
    this.canLikeAgainRadioButtonAdminActivityForUaAnimals = canLikeAgainRadioButtonAdminActivityForUaAnimals;
    this.citySpinnerAdminActivityForUaAnimals = citySpinnerAdminActivityForUaAnimals;
    this.cityTextViewAdminActivityForUaAnimals = cityTextViewAdminActivityForUaAnimals;
    this.countryTextViewAdminActivityForUaAnimals = countryTextViewAdminActivityForUaAnimals;
    this.deleteAtUaRadioButtonAdminActivityForUaAnimals = deleteAtUaRadioButtonAdminActivityForUaAnimals;
    this.didNotAllowRadioButtonAdminActivity = didNotAllowRadioButtonAdminActivity;
    this.didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals = didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals;
    this.didNotLikeRadioButtonAdminActivityForUaAnimals = didNotLikeRadioButtonAdminActivityForUaAnimals;
    this.distanceEditTextAdminActivityForUaAnimals = distanceEditTextAdminActivityForUaAnimals;
    this.doesNotHaveFcmRadioButtonAdminActivityForUaAnimals = doesNotHaveFcmRadioButtonAdminActivityForUaAnimals;
    this.doesNotHavePetRadioButtonAdminActivityForUaAnimals = doesNotHavePetRadioButtonAdminActivityForUaAnimals;
    this.fakeRadioButtonAdminActivityForUaAnimals = fakeRadioButtonAdminActivityForUaAnimals;
    this.fcmNotMatterRadioButtonAdminActivityForUaAnimals = fcmNotMatterRadioButtonAdminActivityForUaAnimals;
    this.fcmRadioGroupAdminActivityForUaAnimals = fcmRadioGroupAdminActivityForUaAnimals;
    this.femaleRadioButtonAdminActivityForUaAnimals = femaleRadioButtonAdminActivityForUaAnimals;
    this.girlRadioButtonAdminActivityForUaAnimals = girlRadioButtonAdminActivityForUaAnimals;
    this.hasFcmRadioButtonAdminActivityForUaAnimals = hasFcmRadioButtonAdminActivityForUaAnimals;
    this.hasNotUnicornRadioButtonAdminActivity = hasNotUnicornRadioButtonAdminActivity;
    this.hasPetRadioButtonAdminActivityForUaAnimals = hasPetRadioButtonAdminActivityForUaAnimals;
    this.hasUnicornRadioButtonAdminActivity = hasUnicornRadioButtonAdminActivity;
    this.iosRadioButtonAdminActivityForUaAnimals = iosRadioButtonAdminActivityForUaAnimals;
    this.lastUpdateTextViewAdminActivityForUaAnimals = lastUpdateTextViewAdminActivityForUaAnimals;
    this.likeAgainRadioGroupAdminActivityForUaAnimals = likeAgainRadioGroupAdminActivityForUaAnimals;
    this.likeNotMatterRadioButtonAdminActivityForUaAnimals = likeNotMatterRadioButtonAdminActivityForUaAnimals;
    this.likeRadioGroupAdminActivityForUaAnimals = likeRadioGroupAdminActivityForUaAnimals;
    this.locationNotMatterRadioButtonAdminActivity = locationNotMatterRadioButtonAdminActivity;
    this.locationRadioGroupAdminActivity = locationRadioGroupAdminActivity;
    this.locationTextViewAdminActivityForUaAnimals = locationTextViewAdminActivityForUaAnimals;
    this.maleRadioButtonAdminActivityForUaAnimals = maleRadioButtonAdminActivityForUaAnimals;
    this.notLikedRadioButtonAdminActivityForUaAnimals = notLikedRadioButtonAdminActivityForUaAnimals;
    this.operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals = operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals;
    // Here the field and parameter named operationSystem and the one named operatingSystem on the
    // line above must each match their own declaration. Swapping the spellings would point a field
    // at a missing name and fail to compile.
    this.operationSystemRadioGroupAdminActivityForUaAnimals = operationSystemRadioGroupAdminActivityForUaAnimals;
    this.otherRadioButtonAdminActivityForUaAnimals = otherRadioButtonAdminActivityForUaAnimals;
    this.petAboutNotMatterRadioButtonAdminActivityForUaAnimals = petAboutNotMatterRadioButtonAdminActivityForUaAnimals;
    this.petAboutRadioButtonAdminActivityForUaAnimals = petAboutRadioButtonAdminActivityForUaAnimals;
    this.petAboutRadioGroupAdminActivityForUaAnimals = petAboutRadioGroupAdminActivityForUaAnimals;
    this.petAgeLowerEditTextAdminActivityForUaAnimals = petAgeLowerEditTextAdminActivityForUaAnimals;
    this.petAgeUpperEditTextAdminActivityForUaAnimals = petAgeUpperEditTextAdminActivityForUaAnimals;
    this.petBreedSpinnerAdminActivityForUaAnimals = petBreedSpinnerAdminActivityForUaAnimals;
    this.petBreedTextViewAdminActivityForUaAnimals = petBreedTextViewAdminActivityForUaAnimals;
    this.petGenderNotMatterRadioButtonAdminActivityForUaAnimals = petGenderNotMatterRadioButtonAdminActivityForUaAnimals;
    this.petGenderRadioGroupAdminActivityForUaAnimals = petGenderRadioGroupAdminActivityForUaAnimals;
    this.petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals = petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals;
    this.petHasHashtagsRadioButtonAdminActivityForUaAnimals = petHasHashtagsRadioButtonAdminActivityForUaAnimals;
    this.petHasHashtagsRadioGroupAdminActivityForUaAnimals = petHasHashtagsRadioGroupAdminActivityForUaAnimals;
    this.petImagesLessThanEditTextAdminActivityForUaAnimals = petImagesLessThanEditTextAdminActivityForUaAnimals;
    this.petNotMatterRadioButtonAdminActivityForUaAnimals = petNotMatterRadioButtonAdminActivityForUaAnimals;
    this.petOtherRadioButtonAdminActivityForUaAnimals = petOtherRadioButtonAdminActivityForUaAnimals;
    this.petRadioGroupAdminActivityForUaAnimals = petRadioGroupAdminActivityForUaAnimals;
    this.petTypeSpinnerAdminActivityForUaAnimals = petTypeSpinnerAdminActivityForUaAnimals;
    this.petTypeTextViewAdminActivityForUaAnimals = petTypeTextViewAdminActivityForUaAnimals;
    this.preferNotToSayRadioButtonAdminActivityForUaAnimals = preferNotToSayRadioButtonAdminActivityForUaAnimals;
    this.profileTypeNotMatterRadioButtonAdminActivityForUaAnimals = profileTypeNotMatterRadioButtonAdminActivityForUaAnimals;
    this.profileTypeRadioGroupAdminActivityForUaAnimals = profileTypeRadioGroupAdminActivityForUaAnimals;
    this.realRadioButtonAdminActivityForUaAnimals = realRadioButtonAdminActivityForUaAnimals;
    this.scrollView2 = scrollView2;
    this.snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals = snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals;
    this.snifferMatchRadioButtonAdminActivityForUaAnimals = snifferMatchRadioButtonAdminActivityForUaAnimals;
    this.snifferMatchRadioGroupAdminActivityForUaAnimals = snifferMatchRadioGroupAdminActivityForUaAnimals;
    this.snifferNotMatchRadioButtonAdminActivityForUaAnimals = snifferNotMatchRadioButtonAdminActivityForUaAnimals;
    this.spinner2AdminActivityForUaAnimals = spinner2AdminActivityForUaAnimals;
    this.spinnerAdminActivityForUaAnimals = spinnerAdminActivityForUaAnimals;
    this.tejkjkjk = tejkjkjk;
    this.uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals = uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals;
    this.uaAnimalsRadioGroupAdminActivityForUaAnimals = uaAnimalsRadioGroupAdminActivityForUaAnimals;
    this.unicornNotMatterRadioButtonAdminActivity = unicornNotMatterRadioButtonAdminActivity;
    this.unicornRadioGroupAdminActivity = unicornRadioGroupAdminActivity;
    this.userAboutNotMatterRadioButtonAdminActivityForUaAnimals = userAboutNotMatterRadioButtonAdminActivityForUaAnimals;
    this.userAboutRadioButtonAdminActivityForUaAnimals = userAboutRadioButtonAdminActivityForUaAnimals;
    this.userAboutRadioGroupAdminActivityForUaAnimals = userAboutRadioGroupAdminActivityForUaAnimals;
    this.userAgeLowerEditTextAdminActivityForUaAnimals = userAgeLowerEditTextAdminActivityForUaAnimals;
    this.userAgeUpperEditTextAdminActivityForUaAnimals = userAgeUpperEditTextAdminActivityForUaAnimals;
    this.userGenderNotMatterRadioButtonAdminActivityForUaAnimals = userGenderNotMatterRadioButtonAdminActivityForUaAnimals;
    this.userGenderRadioGroupAdminActivityForUaAnimals = userGenderRadioGroupAdminActivityForUaAnimals;
    this.userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals = userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals;
    this.userHasHashtagsRadioButtonAdminActivityForUaAnimals = userHasHashtagsRadioButtonAdminActivityForUaAnimals;
    this.userHasHashtagsRadioGroupAdminActivityForUaAnimals = userHasHashtagsRadioGroupAdminActivityForUaAnimals;
    // Every field is a blank final, so Java requires that each one is assigned exactly once in
    // this constructor. A field added without its assignment line is caught at compile time.
    this.userImagesLessThanEditTextAdminActivityForUaAnimals = userImagesLessThanEditTextAdminActivityForUaAnimals;
  }

  /**
   * Overrides the interface method with the narrower ConstraintLayout return type, which Java
   * allows for overrides. Callers holding this class therefore get the concrete layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. After the one-argument inflate, or after inflate with
    // attachToParent false, this is the view the caller must add to a container or window itself.
    return rootView;
  }

  /**
   * For callers with no parent view at hand. It delegates with a null parent and no attachment, so
   * the root gets no layout parameters from a parent and is not added anywhere.
   */
  @NonNull
  public static FilterForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing false here matters: the three-argument form calls addView on the parent only when
    // attachToParent is true, so a null parent is never dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * the root is added with parent.addView. With false, parent may be null; when one is given it
   * only shapes the root's layout parameters.
   */
  @NonNull
  public static FilterForAllUsersLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is requested. With false, the
    // inflater returns the layout's own root rather than the parent, and that root is the view
    // bind needs. A non-null parent still lets the inflater build layout parameters for the root
    // from the parent's type; the attachment itself is done by hand just below.
    View root = inflater.inflate(R.layout.filter_for_all_users_layout2, parent, false);
    // When attaching, addView places the root as the parent's last child. It keeps the layout
    // parameters that were generated from this same parent during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment. If a view is missing, the exception is therefore thrown after
    // the root has already been added to parent, and a caller that catches it must remove the root
    // itself to leave the parent unchanged.
    return bind(root);
  }

  /**
   * Works on a tree inflated anywhere, provided its root is a ConstraintLayout and it contains
   * every required id. The outcome is all or nothing: a fully filled binding or an exception,
   * never a partial binding and never null.
   */
  @NonNull
  public static FilterForAllUsersLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // A labeled block: each break jumps past the return straight to the error code below. Because
    // the return ends the block, the only way out of the block without returning is a break, so
    // the code after it runs only for a missing view.
    missingId: {
      // Each step writes id before its lookup, so at any break id holds the id that just failed.
      // When every view is present, id ends as the last id tried and is never read.
      id = R.id.allowedRadioButton_AdminActivity;
      // findChildViewById searches the tree under rootView and returns null when no view carries
      // the id. The result is assigned to a RadioButton, so a view with this id but a different
      // class fails here with ClassCastException rather than with the missing-view message.
      RadioButton allowedRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      // Checks stop at the first absent view. If this view and the apply button were both missing,
      // only this id would be reported; adding it back would then expose the next missing one on
      // the following run.
      if (allowedRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.androidRadioButton_AdminActivityForUaAnimals;
      RadioButton androidRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (androidRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.applyButton_AdminActivityForUaAnimals;
      // The lookup is typed AppCompatButton, so the view found under this id must be an
      // AppCompatButton or a subclass of it, or the assignment throws ClassCastException.
      AppCompatButton applyButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.boyRadioButton_AdminActivityForUaAnimals;
      RadioButton boyRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (boyRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.canLikeAgainNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.canLikeAgainRadioButton_AdminActivityForUaAnimals;
      RadioButton canLikeAgainRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (canLikeAgainRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.citySpinner_AdminActivityForUaAnimals;
      Spinner citySpinnerAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (citySpinnerAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.cityTextView_AdminActivityForUaAnimals;
      TextView cityTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (cityTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.countryTextView_AdminActivityForUaAnimals;
      TextView countryTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (countryTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.deleteAtUaRadioButton_AdminActivityForUaAnimals;
      RadioButton deleteAtUaRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (deleteAtUaRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.didNotAllowRadioButton_AdminActivity;
      RadioButton didNotAllowRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (didNotAllowRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.didNotDeletedAtUaRadioButton_AdminActivityForUaAnimals;
      RadioButton didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.didNotLikeRadioButton_AdminActivityForUaAnimals;
      RadioButton didNotLikeRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (didNotLikeRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // Only existence and type are checked. An EditText that is hidden, disabled or empty passes
      // just the same.
      id = R.id.distanceEditText_AdminActivityForUaAnimals;
      EditText distanceEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (distanceEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.doesNotHaveFcmRadioButton_AdminActivityForUaAnimals;
      RadioButton doesNotHaveFcmRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (doesNotHaveFcmRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.doesNotHavePetRadioButton_AdminActivityForUaAnimals;
      RadioButton doesNotHavePetRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (doesNotHavePetRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.fakeRadioButton_AdminActivityForUaAnimals;
      RadioButton fakeRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (fakeRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.fcmNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton fcmNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (fcmNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.fcmRadioGroup_AdminActivityForUaAnimals;
      // A RadioGroup passes this check even with no buttons inside it, because only the group
      // itself is tested and never its children.
      RadioGroup fcmRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (fcmRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.femaleRadioButton_AdminActivityForUaAnimals;
      RadioButton femaleRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.girlRadioButton_AdminActivityForUaAnimals;
      RadioButton girlRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (girlRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.hasFcmRadioButton_AdminActivityForUaAnimals;
      RadioButton hasFcmRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (hasFcmRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.hasNotUnicornRadioButton_AdminActivity;
      RadioButton hasNotUnicornRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (hasNotUnicornRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.hasPetRadioButton_AdminActivityForUaAnimals;
      RadioButton hasPetRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (hasPetRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.hasUnicornRadioButton_AdminActivity;
      RadioButton hasUnicornRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (hasUnicornRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.iosRadioButton_AdminActivityForUaAnimals;
      RadioButton iosRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (iosRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.lastUpdateTextView_AdminActivityForUaAnimals;
      TextView lastUpdateTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.likeAgainRadioGroup_AdminActivityForUaAnimals;
      RadioGroup likeAgainRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (likeAgainRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.likeNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton likeNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (likeNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.likeRadioGroup_AdminActivityForUaAnimals;
      RadioGroup likeRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (likeRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.locationNotMatterRadioButton_AdminActivity;
      RadioButton locationNotMatterRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (locationNotMatterRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.locationRadioGroup_AdminActivity;
      RadioGroup locationRadioGroupAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioGroupAdminActivity == null) {
        break missingId;
      }

      id = R.id.locationTextView_AdminActivityForUaAnimals;
      TextView locationTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.maleRadioButton_AdminActivityForUaAnimals;
      RadioButton maleRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (maleRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.notLikedRadioButton_AdminActivityForUaAnimals;
      RadioButton notLikedRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (notLikedRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.operatingSystemNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.operationSystemRadioGroup_AdminActivityForUaAnimals;
      // The lookup uses the exact constant, with operationSystem spelled differently from the
      // operatingSystem id checked just before it. Renaming either id in the layout breaks this
      // line at compile time.
      RadioGroup operationSystemRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (operationSystemRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.otherRadioButton_AdminActivityForUaAnimals;
      RadioButton otherRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (otherRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petAboutNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton petAboutNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petAboutNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petAboutRadioButton_AdminActivityForUaAnimals;
      RadioButton petAboutRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petAboutRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petAboutRadioGroup_AdminActivityForUaAnimals;
      RadioGroup petAboutRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petAboutRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petAgeLowerEditText_AdminActivityForUaAnimals;
      EditText petAgeLowerEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petAgeLowerEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petAgeUpperEditText_AdminActivityForUaAnimals;
      EditText petAgeUpperEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petAgeUpperEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petBreedSpinner_AdminActivityForUaAnimals;
      Spinner petBreedSpinnerAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petBreedSpinnerAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petBreedTextView_AdminActivityForUaAnimals;
      TextView petBreedTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petBreedTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petGenderNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton petGenderNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petGenderNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petGenderRadioGroup_AdminActivityForUaAnimals;
      RadioGroup petGenderRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petGenderRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petHasHashtagsRadioButton_AdminActivityForUaAnimals;
      RadioButton petHasHashtagsRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petHasHashtagsRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petHasHashtagsRadioGroup_AdminActivityForUaAnimals;
      RadioGroup petHasHashtagsRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petHasHashtagsRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petImagesLessThanEditText_AdminActivityForUaAnimals;
      EditText petImagesLessThanEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petImagesLessThanEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton petNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petOtherRadioButton_AdminActivityForUaAnimals;
      RadioButton petOtherRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petOtherRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petRadioGroup_AdminActivityForUaAnimals;
      RadioGroup petRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petTypeSpinner_AdminActivityForUaAnimals;
      Spinner petTypeSpinnerAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petTypeSpinnerAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.petTypeTextView_AdminActivityForUaAnimals;
      TextView petTypeTextViewAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (petTypeTextViewAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.preferNotToSayRadioButton_AdminActivityForUaAnimals;
      RadioButton preferNotToSayRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (preferNotToSayRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.profileTypeNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton profileTypeNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.profileTypeRadioGroup_AdminActivityForUaAnimals;
      RadioGroup profileTypeRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (profileTypeRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.realRadioButton_AdminActivityForUaAnimals;
      RadioButton realRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (realRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // One of the few ids without a suffix, so the local variable and the field share the id text
      // exactly.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.snifferMatchNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.snifferMatchRadioButton_AdminActivityForUaAnimals;
      RadioButton snifferMatchRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (snifferMatchRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.snifferMatchRadioGroup_AdminActivityForUaAnimals;
      RadioGroup snifferMatchRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (snifferMatchRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.snifferNotMatchRadioButton_AdminActivityForUaAnimals;
      RadioButton snifferNotMatchRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (snifferNotMatchRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // spinner2 is checked before spinner because the digit sorts before the letter A. The order
      // of lookups only decides which id is reported first when several are missing.
      id = R.id.spinner2_AdminActivityForUaAnimals;
      Spinner spinner2AdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (spinner2AdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.spinner_AdminActivityForUaAnimals;
      Spinner spinnerAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.tejkjkjk;
      TextView tejkjkjk = ViewBindings.findChildViewById(rootView, id);
      if (tejkjkjk == null) {
        break missingId;
      }

      id = R.id.uaAnimalsNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.uaAnimalsRadioGroup_AdminActivityForUaAnimals;
      RadioGroup uaAnimalsRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (uaAnimalsRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.unicornNotMatterRadioButton_AdminActivity;
      RadioButton unicornNotMatterRadioButtonAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (unicornNotMatterRadioButtonAdminActivity == null) {
        break missingId;
      }

      id = R.id.unicornRadioGroup_AdminActivity;
      RadioGroup unicornRadioGroupAdminActivity = ViewBindings.findChildViewById(rootView, id);
      if (unicornRadioGroupAdminActivity == null) {
        break missingId;
      }

      id = R.id.userAboutNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton userAboutNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userAboutNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userAboutRadioButton_AdminActivityForUaAnimals;
      RadioButton userAboutRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userAboutRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userAboutRadioGroup_AdminActivityForUaAnimals;
      RadioGroup userAboutRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userAboutRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userAgeLowerEditText_AdminActivityForUaAnimals;
      EditText userAgeLowerEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userAgeLowerEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userAgeUpperEditText_AdminActivityForUaAnimals;
      EditText userAgeUpperEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userAgeUpperEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userGenderNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton userGenderNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userGenderNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userGenderRadioGroup_AdminActivityForUaAnimals;
      RadioGroup userGenderRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userGenderRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userHasHashtagsNotMatterRadioButton_AdminActivityForUaAnimals;
      RadioButton userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userHasHashtagsRadioButton_AdminActivityForUaAnimals;
      RadioButton userHasHashtagsRadioButtonAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userHasHashtagsRadioButtonAdminActivityForUaAnimals == null) {
        break missingId;
      }

      id = R.id.userHasHashtagsRadioGroup_AdminActivityForUaAnimals;
      RadioGroup userHasHashtagsRadioGroupAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userHasHashtagsRadioGroupAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // The final check. Reaching the return below proves that every lookup found a view of the
      // expected type.
      id = R.id.userImagesLessThanEditText_AdminActivityForUaAnimals;
      EditText userImagesLessThanEditTextAdminActivityForUaAnimals = ViewBindings.findChildViewById(rootView, id);
      if (userImagesLessThanEditTextAdminActivityForUaAnimals == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups pass. A tree that has every id but a
      // root that is not a ConstraintLayout therefore throws ClassCastException here, not the
      // missing-view error. Arguments follow the constructor's sorted order, which the compiler
      // cannot enforce among views of the same type.
      return new FilterForAllUsersLayout2Binding((ConstraintLayout) rootView,
          allowedRadioButtonAdminActivity, androidRadioButtonAdminActivityForUaAnimals,
          applyButtonAdminActivityForUaAnimals, boyRadioButtonAdminActivityForUaAnimals,
          canLikeAgainNotMatterRadioButtonAdminActivityForUaAnimals,
          canLikeAgainRadioButtonAdminActivityForUaAnimals, citySpinnerAdminActivityForUaAnimals,
          cityTextViewAdminActivityForUaAnimals, countryTextViewAdminActivityForUaAnimals,
          deleteAtUaRadioButtonAdminActivityForUaAnimals, didNotAllowRadioButtonAdminActivity,
          didNotDeletedAtUaRadioButtonAdminActivityForUaAnimals,
          didNotLikeRadioButtonAdminActivityForUaAnimals,
          distanceEditTextAdminActivityForUaAnimals,
          doesNotHaveFcmRadioButtonAdminActivityForUaAnimals,
          doesNotHavePetRadioButtonAdminActivityForUaAnimals,
          fakeRadioButtonAdminActivityForUaAnimals,
          fcmNotMatterRadioButtonAdminActivityForUaAnimals, fcmRadioGroupAdminActivityForUaAnimals,
          femaleRadioButtonAdminActivityForUaAnimals, girlRadioButtonAdminActivityForUaAnimals,
          hasFcmRadioButtonAdminActivityForUaAnimals, hasNotUnicornRadioButtonAdminActivity,
          hasPetRadioButtonAdminActivityForUaAnimals, hasUnicornRadioButtonAdminActivity,
          iosRadioButtonAdminActivityForUaAnimals, lastUpdateTextViewAdminActivityForUaAnimals,
          likeAgainRadioGroupAdminActivityForUaAnimals,
          likeNotMatterRadioButtonAdminActivityForUaAnimals,
          likeRadioGroupAdminActivityForUaAnimals, locationNotMatterRadioButtonAdminActivity,
          locationRadioGroupAdminActivity, locationTextViewAdminActivityForUaAnimals,
          maleRadioButtonAdminActivityForUaAnimals,
          notLikedRadioButtonAdminActivityForUaAnimals,
          operatingSystemNotMatterRadioButtonAdminActivityForUaAnimals,
          operationSystemRadioGroupAdminActivityForUaAnimals,
          otherRadioButtonAdminActivityForUaAnimals,
          petAboutNotMatterRadioButtonAdminActivityForUaAnimals,
          petAboutRadioButtonAdminActivityForUaAnimals,
          petAboutRadioGroupAdminActivityForUaAnimals,
          petAgeLowerEditTextAdminActivityForUaAnimals,
          petAgeUpperEditTextAdminActivityForUaAnimals,
          petBreedSpinnerAdminActivityForUaAnimals,
          petBreedTextViewAdminActivityForUaAnimals,
          petGenderNotMatterRadioButtonAdminActivityForUaAnimals,
          petGenderRadioGroupAdminActivityForUaAnimals,
          petHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals,
          petHasHashtagsRadioButtonAdminActivityForUaAnimals,
          petHasHashtagsRadioGroupAdminActivityForUaAnimals,
          petImagesLessThanEditTextAdminActivityForUaAnimals,
          petNotMatterRadioButtonAdminActivityForUaAnimals,
          petOtherRadioButtonAdminActivityForUaAnimals, petRadioGroupAdminActivityForUaAnimals,
          petTypeSpinnerAdminActivityForUaAnimals, petTypeTextViewAdminActivityForUaAnimals,
          preferNotToSayRadioButtonAdminActivityForUaAnimals,
          profileTypeNotMatterRadioButtonAdminActivityForUaAnimals,
          profileTypeRadioGroupAdminActivityForUaAnimals,
          realRadioButtonAdminActivityForUaAnimals, scrollView2,
          snifferMatchNotMatterRadioButtonAdminActivityForUaAnimals,
          snifferMatchRadioButtonAdminActivityForUaAnimals,
          snifferMatchRadioGroupAdminActivityForUaAnimals,
          snifferNotMatchRadioButtonAdminActivityForUaAnimals,
          spinner2AdminActivityForUaAnimals, spinnerAdminActivityForUaAnimals, tejkjkjk,
          uaAnimalsNotMatterRadioButtonAdminActivityForUaAnimals,
          uaAnimalsRadioGroupAdminActivityForUaAnimals,
          unicornNotMatterRadioButtonAdminActivity, unicornRadioGroupAdminActivity,
          userAboutNotMatterRadioButtonAdminActivityForUaAnimals,
          userAboutRadioButtonAdminActivityForUaAnimals,
          userAboutRadioGroupAdminActivityForUaAnimals,
          userAgeLowerEditTextAdminActivityForUaAnimals,
          userAgeUpperEditTextAdminActivityForUaAnimals,
          userGenderNotMatterRadioButtonAdminActivityForUaAnimals,
          userGenderRadioGroupAdminActivityForUaAnimals,
          userHasHashtagsNotMatterRadioButtonAdminActivityForUaAnimals,
          userHasHashtagsRadioButtonAdminActivityForUaAnimals,
          userHasHashtagsRadioGroupAdminActivityForUaAnimals,
          userImagesLessThanEditTextAdminActivityForUaAnimals);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, of
    // the form package:id/entry and ending for example in id/allowedRadioButton_AdminActivity, so
    // the message names the view rather than a bare number. It uses the root's resources, the same
    // ones the tree was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that the tree and this class disagree on which ids
    // exist. The message is the fixed prefix followed by the resource name. Code that wants to
    // recover from a mismatched layout must catch this type, and ClassCastException too for views
    // of the wrong class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
