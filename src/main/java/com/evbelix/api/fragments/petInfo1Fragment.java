/*
 * Runs the first step of pet registration: a form for type and breed (two spinners), name, age in
 * months, sex, purposes and hashtags, each tracked by one of six check flags that checkAll3
 * combines to gate the continue button and set its look. Breed, purpose and hashtag lists come
 * from string arrays held in PreferenceManager, and every entered value is written back there by
 * saveSharedPreferencesValues before RegisterMainActivity swaps in the hashtags page or the next
 * step. When onCreateView finds cameFrom set to "Hashtags" it replays the saved values through the
 * same click methods a user would trigger; otherwise it fills defaults and saves them at once.
 * Restoring the breed depends on order: secilmis2 and camePetBreedPosition are read before the
 * type spinner's selection makes getBreeds rebuild the breed list.
 */
package com.evbelix.api.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayout;
import com.evbelix.api.R;
import com.evbelix.api.activities.oldDesign.RegisterMainActivity;
import com.evbelix.api.models.BreedsModel;
import com.evbelix.api.models.HashtagButtonsModel;
import com.evbelix.api.network.ApiService;
import com.evbelix.api.network.RetrofitClient;
import com.evbelix.api.utilities.PreferenceManager;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all form state in fields shared by the view listeners, so the listeners and the methods
 * they call act as one state machine rather than as independent handlers.
 */
public class petInfo1Fragment extends Fragment {

    /**
     * Bundle keys under which newInstance stores its two arguments and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Root view inflated in onCreateView; init looks up every widget through it, so it must be set
     * before init runs.
     */
    View view;
    EditText petNameEditText;
    /**
     * Every purpose chip that drawHashtagButtons2 creates is added here together with its starting
     * state; onCreateView creates the list before any chip is drawn.
     */
    private List<HashtagButtonsModel> buttons;

    /**
     * Receives the hashtag chips, the default chip and, added last, the plus chip, so the plus
     * chip stays at the end of the list.
     */
    private FlexboxLayout flexboxLayout;
    /**
     * Receives the purpose chips drawn by drawHashtagButtons2, kept apart from the hashtag chips
     * in flexboxLayout.
     */
    private FlexboxLayout flexboxLayout2;
    private PreferenceManager preferenceManager;
    RelativeLayout cerceve;
    RelativeLayout birthdayLayout;
    RelativeLayout etiketSayfasiAc;
    /**
     * Shows the age as "<n> Months"; its text, not the computed date, is what gets saved under
     * petRegisterPetBirthday.
     */
    TextView petBirthdayTextView;
    Button continueButton;
    /**
     * Age in months between 1 and 18 that the picker opens on and that the OK button converts into
     * a date; onCreateView sets it to 2 on a first visit and to 12 on a restore that has no saved
     * age text.
     */
    int pickedAgeInMonths = 1;
    private FrameLayout agePickerOkButton;
    /**
     * Positions of the chosen type and breed; -1 means no choice yet, and both are saved so a
     * later restore can select the same entries again.
     */
    int spinner1Position = -1;
    int spinner2Position = -1;
    /**
     * Birth date as yyyy-MM-dd, written by the default-age step in onCreateView or by the picker's
     * OK button, and saved under registerPetDateWillBeSave.
     */
    String gonderilicekTarih;
    private final int[] check2 = {0, 0, 0, 0, 0};

    Button boyButton;
    Button girlButton;
    Button otherButton;
    Button purpose1, purpose2, purpose3;
    Spinner spinner1;
    Spinner spinner2;
    Context context;
    /**
     * breeds and breedsGuide are parallel lists filled by getBreeds, so the breed at spinner
     * position i has its guide at breedsGuide index i; secilenPurposeGuide holds the guides of the
     * currently selected purposes.
     */
    List<String> names2, secilenPurposeGuide, breeds, breedsGuide;
    ArrayAdapter<String> dataAdapterw;
    private Dialog agePickerDialog;
    Boolean value = true;
    /**
     * Set back to false by getBreeds and to true by the breed spinner's listener; while it is
     * false, a non-hint breed selection does not set petBreed.
     */
    Boolean ilkdefa = false;

    // PET TYPES
    String petType = "";
    /**
     * Guide of the chosen breed rather than its title, taken from breedsGuide at the spinner
     * position.
     */
    String petBreed = "";
    String petName = "";
    String petBirthday = "";
    /**
     * Starts empty and becomes "Boy", "Girl" or "Other" through boy, girl or other; checkAll2
     * treats an empty value as no sex chosen.
     */
    String petGender = "";
    String cameHashtagTitles = "";

    /**
     * Read from preferences at startup; only the value "Hashtags" selects the restore branch, and
     * the branch clears it again before it ends.
     */
    String cameFrom;
    /**
     * getBreeds sets this to false while it rebuilds the breed lists and back to true when they
     * are filled; the breed listener copies a guide into petBreed only when it is true.
     */
    boolean check = false;

    /**
     * Becomes true the first time a real type is chosen, and getBreeds attaches the breed listener
     * only when it is set.
     */
    Boolean kontrol = false;

    /**
     * typeSecildi and breedsecildi feed checkAll2 only; checkAll3 uses the check flags instead.
     */
    boolean typeSecildi = false;
    boolean breedsecildi = false;

    /**
     * secilmis and secilmis2 hold the saved "type chosen" and "breed chosen" markers loaded on
     * restore; secti1 and secti2 are the live markers that saveSharedPreferencesValues writes
     * under those keys.
     */
    Boolean secilmis = false, secilmis2 = false, secti1 = false, secti2 = false;
    private Boolean clickable = false;

    /**
     * Saved breed position that getBreeds selects when secilmis2 is set; it must be smaller than
     * the size of the new breed list.
     */
    int camePetBreedPosition;

    private Boolean oneTime = true;

    // Purposes
    String purposes = "";
    /**
     * purposeTitles, purposeGuides and purposeIcons are parallel arrays, so index k gives one
     * purpose's title, guide and icon; the purposes string above holds the JSON that
     * preparingPurposeGuides builds from the selected guides.
     */
    String[] purposeTitles;
    String[] purposeGuides;
    String[] purposeIcons;
    boolean selected;

    // Hashtag
    String[] titleArray;

    // Hashtag Guides
    String[] titleArray2;

    // Age selector number picker
    NumberPicker numberPicker;
    /**
     * Last selected spinner text, shared by the type and breed listeners and overwritten by each
     * selection.
     */
    String item;
    String has = " ";

    // Purposes
    boolean checkPurpose1 = false, checkPurpose2 = false, checkPurpose3 = false;
    boolean checkTur = true;

    /**
     * Breed title and guide arrays for the four types, loaded in onCreateView; getBreeds walks
     * each titles array and reads the guides array at the same index, so each guides array must be
     * at least as long as its titles array.
     */
    String[] getCatBreedGuides;

    String[] getCatBreedTitles;

    String[] getDogBreedGuides;
    String[] getBirdBreedGuides;
    String[] getExoticBreedGuides;

    String[] getDogBreedTitles;

    String[] getBirdBreedTitles;

    String[] getExoticBreedTitles;

    String[] type = {"cat", "dog"};

    private List<BreedsModel> dataArrayList;
    ApiService apiService;

    /**
     * The six flags that checkAll3 requires all true before the continue button proceeds; the
     * continue button's error message names the first one that is still false, in this order.
     */
    boolean checkBreed = false, checkName = false, checkBirthday = false, checkSex = false, checkPurpose = false, checkHashtag = false;


    /**
     * Fragments are re-created by the framework through a no-argument constructor, so arguments
     * travel in the Bundle built by newInstance.
     */
    public petInfo1Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment petInfo1Fragment.
     */
    public static petInfo1Fragment newInstance(String param1, String param2) {
        // Packs both strings into the arguments Bundle so onCreate can read them back after the
        // fragment is created.
        petInfo1Fragment fragment = new petInfo1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the two arguments into mParam1 and mParam2 when a Bundle was supplied; with no Bundle
     * both stay null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    /**
     * Filled by onCreate from the fragment arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * Builds and wires the whole form: widget lookup, preference arrays, listeners, the two hint
     * spinners, then either the restore branch or the first-visit defaults, and finally the plus
     * chip and a first button update.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_pet_information1, container, false);
        // Used by the adapters, the toasts and the age dialog.
        context = container.getContext();

        // Must come before every use of the widgets, the lists and preferenceManager below,
        // because init is where they are all assigned.
        init();

        // Getting Breed Titles and Guides
        getCatBreedTitles = preferenceManager.getStringArray("catBreedTitlesRegister");
        getCatBreedGuides = preferenceManager.getStringArray("catBreedGuidesRegister");
        getDogBreedTitles = preferenceManager.getStringArray("dogBreedTitlesRegister");
        getDogBreedGuides = preferenceManager.getStringArray("dogBreedGuidesRegister");
        getBirdBreedTitles = preferenceManager.getStringArray("birdBreedTitlesRegister");
        getBirdBreedGuides = preferenceManager.getStringArray("birdBreedGuidesRegister");
        getExoticBreedTitles = preferenceManager.getStringArray("exoticBreedTitlesRegister");
        getExoticBreedGuides = preferenceManager.getStringArray("exoticBreedGuidesRegister");
        // The three purpose arrays must hold at least three entries each, because
        // setPurposesTitles and the first-visit branch read indices 0 to 2 directly.
        purposeTitles = preferenceManager.getStringArray("purposeTitles");
        purposeGuides = preferenceManager.getStringArray("purposeGuides");
        purposeIcons = preferenceManager.getStringArray("purposeIcons");

        setPurposesTitles();


        // Created here, before the branches below call drawHashtagButtons2, which adds to this
        // list.
        buttons = new ArrayList<>();

        cameFrom = preferenceManager.getString("cameFrom");

        // Keeps checkName in step with the name field: empty text turns it false and shows the
        // test4 color, any text turns it true and shows test1.
        petNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // checkAll2 and checkAll3 both repaint the continue button, so the checkAll3 call
                // at the end decides what the user sees.
                checkAll2();

                if(s.length() == 0){
                    petNameEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.test4));
                    checkName = false;
                }else{
                    petNameEditText.setTextColor(ContextCompat.getColor(getActivity(), R.color.test1));
                    checkName = true;
                }
                checkAll3();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // checkAll3 both repaints the button and returns whether all six flags hold; on
                // success the button is disabled and shown inactive before moving to the next
                // step.
                if (checkAll3()) {
                    continueButton.setEnabled(false);
                    continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                    continueButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.todoSniffer));
                    DevamEtEvcilHayvan();
                } else {
                    // Starts with the breed message and is replaced by the message for the first
                    // false flag, checked in the same order as in checkAll3.
                    String message = "Please select type and breed!";
                    if(!checkBreed){
                        message = "Please select type and breed!";
                    }else if(!checkName){
                        message = "Please enter name!";
                    }else if(!checkBirthday){
                        message = "Please select age!";
                    }else if(!checkSex){
                        message = "Please select sex!";
                    }else if(!checkPurpose){
                        message = "Please select purpose!";
                    }else if(!checkHashtag){
                        message = "Please select hashtags!";
                    }

                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Adapter

        // Initializing an ArrayAdapter
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item) {
            // Hides the last entry from the dropdown, so the list shows one item fewer than the
            // adapter holds and the last entry serves as a hint.
            @Override
            public int getCount() {
                int count = super.getCount();
                return count - 1; // you dont display last item. It is used as hint.
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                // Only the hint position reaches this branch in the closed spinner: the text is
                // cleared and the last entry is set as the hint, so it shows in the hint color
                // rather than as a real value.
                if (position == getCount()) {
                    Typeface typeface7 = getResources().getFont(R.font.century_gothic);
                    ((TextView) v.findViewById(android.R.id.text1)).setTypeface(typeface7);
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(15);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); // "Hint to be displayed"
                }

                return v;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The four real types come first and "Pet" last as the hint; the restore branch relies on
        // this order when it selects a saved type position.
        spinnerArrayAdapter.add("Cat");
        spinnerArrayAdapter.add("Dog");
        spinnerArrayAdapter.add("Bird");
        spinnerArrayAdapter.add("Exotic");
        spinnerArrayAdapter.add("Pet");// This is the text that below will display as hint and at the same time last item of your spinner which you can use as hint. You can replace "Hint_to_be_displayed" with your own text
        spinner1.setAdapter(spinnerArrayAdapter);
        // With five entries getCount returns 4, so selecting position 4 shows "Pet", which the
        // dropdown never lists.
        spinner1.setSelection(spinnerArrayAdapter.getCount());
        // End of Adapter

        // Adapter Sniffer Designed
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public int getCount() {
                int count = super.getCount();
                return count - 1; // you dont display last item. It is used as hint.
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                if (position == getCount()) {
                    Typeface typeface7 = getResources().getFont(R.font.century_gothic);
                    ((TextView) v.findViewById(android.R.id.text1)).setTypeface(typeface7);
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(15);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); // "Hint to be displayed"
                }

                return v;
            }
        };

        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Placeholder until a type is chosen: with "" and "Breed", getCount is 1, position 1 shows
        // the "Breed" hint, and the only listed entry is the empty string, while init keeps the
        // spinner disabled.
        spinnerArrayAdapter2.add("");
        spinnerArrayAdapter2.add("Breed");
        spinner2.setAdapter(spinnerArrayAdapter2);
        // Selects the hidden "Breed" hint, as the type spinner does with "Pet".
        spinner2.setSelection(spinnerArrayAdapter2.getCount());
        // End of Adapter Sniffer Designed

        // Spinner Listener
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // getChildAt(0) is the view of the closed spinner and can be null before layout,
                // so each styling step checks it first.
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextSize(15);
                }

                Typeface typeface7 = getResources().getFont(R.font.century_gothic);
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTypeface(typeface7);
                }

                // The selected text decides the branch below: one of the four types, or the "Pet"
                // hint.
                item = adapterView.getItemAtPosition(i).toString();
                System.out.println("robin " + item);
                System.out.println("robin   basildi");

                // Cleared before checkAll2 runs, so a re-selection is judged with no type chosen;
                // the type branch sets it again.
                typeSecildi = false;


                checkAll2();

                if (item.equals("Cat") || item.equals("Dog") || item.equals("Bird") || item.equals("Exotic")) {
                    if (adapterView.getChildAt(0) != null) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.test1));
                    }
                    typeSecildi = true;
                    // A new type invalidates any earlier breed, so breedsecildi drops until the
                    // rebuilt breed spinner reports a user choice.
                    breedsecildi = false;
                    spinner1Position = i;
                    secti1 = true;
                    kontrol = true;
                    // Opens the breed spinner that init left disabled; from here on it stays
                    // enabled.
                    spinner2.setEnabled(true);

                    // getBreeds clears these lists again itself, so a type change always starts
                    // from empty breed lists.
                    breeds.clear();
                    breedsGuide.clear();
                    dataAdapterw = new ArrayAdapter<>(
                            context, android.R.layout.simple_spinner_item, breeds);
                    dataAdapterw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                    // Features of petType
                    petType = item;
                    // Rebuilds the breed spinner for the chosen type; on restore this is also
                    // where the saved breed is selected again.
                    getBreeds(petType);
                } else {
                    // The "Pet" hint is shown in the test4 color and leaves the stored type and
                    // breed untouched.
                    if (adapterView.getChildAt(0) != null) {
                        ((TextView) adapterView.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.test4));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // etiketSayfasiAc Listener
        etiketSayfasiAc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving first lets the restore branch bring all current values back when this
                // fragment is created again.
                saveSharedPreferencesValues();
                // Marks where the hashtags page was opened from; this fragment's own restore
                // branch runs only when cameFrom reads "Hashtags".
                preferenceManager.putString("cameFrom", "petInfo1Fragment");
                ((RegisterMainActivity) getActivity()).hashtagsFragment();
            }
        });

        // onClick Listeners

        // Purpose 1 Click Listener
        purpose1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                purpose1();
            }
        });

        // purpose 2 Click Listener
        purpose2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purpose2();
            }
        });

        // purpose 3 Click Listener
        purpose3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purpose3();
            }
        });


        boyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boy();
            }
        });

        girlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                girl();
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                other();
            }
        });

        birthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgePickerPopUp();
            }
        });

        // Restore branch: reads the values saved by saveSharedPreferencesValues and replays them
        // through the same methods the user's clicks call.
        if (cameFrom != null && cameFrom.equals("Hashtags")) {

            // Returning from the hashtags page: restore the saved values
            String cameHashtagTitles = preferenceManager.getString("selectedHashtagTitles");

            preferenceManager.getString("petRegisterPetType");
            // These locals shadow the fields of the same names, so the petName, petBirthday and
            // petGender fields are filled only later, by boy, girl or other and by
            // saveSharedPreferencesValues.
            String petBirthday = preferenceManager.getString("petRegisterPetBirthday");
            String petGender = preferenceManager.getString("petRegisterPetGender");
            String petName = preferenceManager.getString("petRegisterPetName");
            // Restores the computed birth date, which the age text alone could not rebuild.
            gonderilicekTarih = preferenceManager.getString("registerPetDateWillBeSave");

            // Index into Cat, Dog, Bird and Exotic, saved from the type spinner; for example 2
            // selects "Bird".
            int came = preferenceManager.getInt("petRegisterPetTypePosition");
            camePetBreedPosition = preferenceManager.getInt("petRegisterPetBreedPosition");
            Boolean came1 = preferenceManager.getBoolean("petRegisterPetPurpose1");
            Boolean came2 = preferenceManager.getBoolean("petRegisterPetPurpose2");
            Boolean came3 = preferenceManager.getBoolean("petRegisterPetPurpose3");
            // Both markers must be loaded before spinner1.setSelection below, because that
            // selection leads to getBreeds, which reads secilmis2 to restore the breed.
            secilmis = preferenceManager.getBoolean("secilmis");
            secilmis2 = preferenceManager.getBoolean("secilmis2");

            // Each purposeN method toggles its flag from false, so a saved true selects that
            // purpose again and adds its guide to secilenPurposeGuide.
            if (came1) {
                purpose1();
            }

            if (came2) {
                purpose2();
            }

            if (came3) {
                purpose3();
            }

            // Get String Array from SharedPreferences
            if (preferenceManager.getStringArray("KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY") != null) {
                String retrievedStringArray[] = preferenceManager.getStringArray("KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY");
                // For every known purpose guide, searches the saved array; a match draws that
                // purpose chip as selected and records its guide, otherwise the chip is drawn
                // unselected.
                for (int k = 0; k < purposeGuides.length; k++) {
                    selected = false;
                    for (int i = 0; i < retrievedStringArray.length; i++) {
                        if (purposeGuides[k].equals(retrievedStringArray[i])) {
                            selected = true;
                            break;
                        }
                    }

                    if (selected) {
                        drawHashtagButtons2(purposeTitles[k], purposeIcons[k], true, k);
                        secilenPurposeGuide.add(purposeGuides[k]);
                    } else {
                        drawHashtagButtons2(purposeTitles[k], purposeIcons[k], false, k);
                    }
                }

                // checkPurpose is true when at least one guide was recorded by the purpose methods
                // or by the loop above.
                if (secilenPurposeGuide != null && secilenPurposeGuide.size() != 0) {
                    checkPurpose = true;
                } else {
                    checkPurpose = false;
                }
            }

            // Replaces the hint adapter with a plain list of the four types, so the saved position
            // selects the same type the user had picked.
            if (secilmis) {
                List<String> categories1 = new ArrayList<>();
                categories1.add("Cat");
                categories1.add("Dog");
                categories1.add("Bird");
                categories1.add("Exotic");
                ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<>(
                        context, android.R.layout.simple_spinner_item, categories1);
                // Drop down layout style - list view with radio button
                dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                // attaching data adapter to spinner
                spinner1.setAdapter(dataAdapter1);
                // Selecting the saved type runs the type listener, which calls getBreeds and
                // through it restores the breed.
                spinner1.setSelection(came);
            }

            // A saved text such as "5 Months" is shown as it is; pickedAgeInMonths is not read
            // back from it, so it keeps its initial value of 1.
            if(petBirthday != null && petBirthday.length() != 0){
                petBirthdayTextView.setText(petBirthday);
                petBirthdayTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.test1));
                checkBirthday = true;
            }else{
                // With no saved age text, the form falls back to "12 Months" and counts the age as
                // given.
                checkBirthday = false;
                pickedAgeInMonths = 12;
                petBirthdayTextView.setText(pickedAgeInMonths + " Months");
                checkBirthday = true;
            }

            // The name flag follows whether a saved name exists; setText also triggers the text
            // watcher, which sets the same flag.
            if(petName != null && petName.length() != 0){
                petNameEditText.setText(petName);
                checkName = true;
            }else{
                checkName = false;
            }

            // A null title string means no hashtags were ever chosen and leads to the default chip
            // below; an empty string draws nothing and leaves checkHashtag unchanged.
            if (cameHashtagTitles != null) {
                if (cameHashtagTitles.length() > 0) {
                    // The titles and icons arrays are read in parallel, so the icons array must be
                    // at least as long as the titles array.
                    String[] selectedHashtagTitlesArray = preferenceManager.getStringArray("selectedHashtagTitlesArray");

                    String[] selectedHashtagIconsArray = preferenceManager.getStringArray("selectedHashtagIconsArray");

                    preferenceManager.getStringArray("selectedHashtagGuidesArray");

                    if(selectedHashtagTitlesArray != null){
                        for (int i = 0; i < selectedHashtagTitlesArray.length; i++) {
                            drawHashtagButtons(selectedHashtagTitlesArray[i], selectedHashtagIconsArray[i], true);
                        }
                        // The hashtag flag holds only when at least one saved title was drawn.
                        checkHashtag = selectedHashtagTitlesArray.length != 0;
                    }

                }
            }else{
                // Default hashtag: sets sex to Other, marks every default flag as met and stores a
                // fixed one-element JSON array under selectedHashtagGuides.
                other();
                checkHashtag = true;
                checkSex = true;
                checkBirthday = true;
                checkPurpose = true;
                preferenceManager.putString("selectedHashtagGuides", "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]");
                // Builds the default "Sniffer" chip with the same sizes as drawHashtagButtons: 30
                // dp tall, a 23 dp icon and selected styling.
                LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        dpToPx(30));
                lp1.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
                linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
                linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
                linearLayout.setLayoutParams(lp1);
                linearLayout.setGravity(Gravity.CENTER);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);

                TextView view = new TextView(requireActivity().getApplicationContext());
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.weight = 1f;
                view.setLayoutParams(layoutParams1);
                Typeface typeface7 = ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold);
                view.setTypeface(typeface7);
                view.setText("Sniffer");
                view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

                ImageView imageView = new ImageView(requireActivity().getApplicationContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        dpToPx(23),
                        dpToPx(23));
                layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));

                imageView.setLayoutParams(layoutParams);
                Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
                // Starts from the bundled icon and keeps it when the lookup through
                // RegisterMainActivity throws, so the chip always gets an icon.
                try{
                    drawable = ContextCompat.getDrawable(requireActivity(), RegisterMainActivity.getInstance().getDrawable2("hashtag_icon_sniffer"));
                }catch (Exception e){
                    System.out.println(" "+e);
                }
                imageView.setBackground(drawable);

                linearLayout.addView(imageView);
                linearLayout.addView(view);
                flexboxLayout.addView(linearLayout);
            }

            // Replays the saved sex through the matching method; a value other than the three
            // known strings selects no button.
            if(petGender != null){
                if (petGender.equals("Boy")) {
                    boy();
                } else if (petGender.equals("Girl")) {
                    girl();
                } else if (petGender.equals("Other")) {
                    other();
                }
            }else{
                // With no saved sex, Other is selected and counted as given.
                checkSex = false;
                other();
                checkSex = true;
            }

            // Clears the marker so the next creation of this fragment takes the first-visit branch
            // unless the hashtags page sets it again.
            preferenceManager.putString("cameFrom", null);

        } else {
            // First visit: all purposes selected and default values set
            for (int i = 0; i < purposeTitles.length; i++) {
                // First visit: every purpose chip is drawn as selected, and the guides of the
                // first three purposes are recorded.
                drawHashtagButtons2(purposeTitles[i], purposeIcons[i], true, i);
            }
            secilenPurposeGuide.add(purposeGuides[0]);
            secilenPurposeGuide.add(purposeGuides[1]);
            secilenPurposeGuide.add(purposeGuides[2]);

            // Default age of two months, which the picker will open on.
            pickedAgeInMonths = 2;
            // The birth date of the default age, replaced when an age is confirmed in the popup.
            gonderilicekTarih = LocalDate.now().minusMonths(pickedAgeInMonths).toString();
            // Shows "2 Months" in the filled color and counts the age as given.
            petBirthdayTextView.setText(pickedAgeInMonths + " Months");
            petBirthdayTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.test1));
            checkBirthday = true;

            checkSex = true;

            checkPurpose = true;

            checkHashtag = true;

            // Sex defaults to Other; other also repaints the sex buttons and calls checkAll3.
            other();

            // Same fixed default hashtag as in the restore branch, with the default flags set
            // again after other has run.
            preferenceManager.putString("selectedHashtagGuides", "[{\"hastag_guid\":\"4c97c8ff-4faa-4d4f-a5ee-682bd47fe1d3\"}]");
            checkHashtag = true;
            checkSex = true;
            checkBirthday = true;
            checkPurpose = true;
            LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    dpToPx(30));
            lp1.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
            linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
            linearLayout.setLayoutParams(lp1);
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);

            TextView view = new TextView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams1.weight = 1f;
            view.setLayoutParams(layoutParams1);
            Typeface typeface7 = ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold);
            view.setTypeface(typeface7);
            view.setText("Sniffer");
            view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

            ImageView imageView = new ImageView(requireActivity().getApplicationContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    dpToPx(23),
                    dpToPx(23));
            layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));

            imageView.setLayoutParams(layoutParams);
            Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
            try{
                drawable = ContextCompat.getDrawable(requireActivity(), RegisterMainActivity.getInstance().getDrawable2("hashtag_icon_sniffer"));
            }catch (Exception e){
                System.out.println(" "+e);
            }
            imageView.setBackground(drawable);

            linearLayout.addView(imageView);
            linearLayout.addView(view);
            flexboxLayout.addView(linearLayout);
            // Saves the defaults right away so a restore finds them even if the user leaves before
            // changing anything.
            saveSharedPreferencesValues();
        }

        // Plus button at the end of the hashtag list
        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        // Plus chip at the end of the hashtag list, built with the same 30 dp size as the other
        // chips but with no background or text.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(30));
        lp1.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));
        linearLayout.setLayoutParams(lp1);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView imageView = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dpToPx(23),
                dpToPx(23));
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(0), dpToPx(0));

        imageView.setLayoutParams(layoutParams);
        // Uses the bundled plus icon directly, with no lookup through RegisterMainActivity.
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.ic_plus);
        imageView.setBackground(drawable);

        linearLayout.addView(imageView);
        // Added after the default or restored chips, so it ends up last in flexboxLayout.
        flexboxLayout.addView(linearLayout);

        // Sets the continue button's first look from the flags the branch above left.
        checkAll3();
        return view;
    }

    /**
     * Looks up every widget, creates the shared lists and the preference and network helpers;
     * onCreateView calls it before touching any of them.
     */
    private void init() {

        petNameEditText = view.findViewById(R.id.hyvanIsimi);
        continueButton = view.findViewById(R.id.continue_petInformation);
        petBirthdayTextView = view.findViewById(R.id.hyvanDougumTarihi);
        etiketSayfasiAc = view.findViewById(R.id.hyvanEtiketleri2);
        cerceve = view.findViewById(R.id.cercerve);
        birthdayLayout = view.findViewById(R.id.birthdayLayout_petInformation);
        flexboxLayout = view.findViewById(R.id.petInfo_hashtag);
        flexboxLayout2 = view.findViewById(R.id.flexboxLayout_filter2);


        boyButton = view.findViewById(R.id.toggleButton2);
        girlButton = view.findViewById(R.id.toggleButton3);
        otherButton = view.findViewById(R.id.toggleButtonBoth);
        purpose1 = view.findViewById(R.id.toggleButton4);
        purpose2 = view.findViewById(R.id.toggleButton5);
        purpose3 = view.findViewById(R.id.toggleButton6);
        spinner1 = view.findViewById(R.id.spinner);
        spinner2 = view.findViewById(R.id.spinner2);
        // The breed spinner stays closed until the type listener enables it after a real type is
        // chosen.
        spinner2.setEnabled(false);

        breeds = new ArrayList<String>();
        names2 = new ArrayList<>();
        secilenPurposeGuide = new ArrayList<>();
        breedsGuide = new ArrayList<String>();

        // Built on the application context so the preference helper outlives the fragment's
        // activity.
        preferenceManager = new PreferenceManager(getActivity().getApplicationContext());

        // Creates the API client from the Retrofit instance that RetrofitClient provides.
        this.apiService = RetrofitClient.getRetrofitInstance().create(ApiService.class);
    }

    /**
     * Selects Boy: highlights its button with btn_shape2 and resets the other two to btn_shape,
     * then sets checkSex and repaints the continue button.
     */
    public void boy() {

        petGender = "Boy";

        // Color Stuff
        {
            boyButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
            boyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            girlButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            girlButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
            otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }

        checkSex = true;

        checkAll3();

    }

    /**
     * Same pattern as boy for Girl: one highlighted button, two reset, checkSex set and the
     * continue button repainted.
     */
    public void girl() {

        petGender = "Girl";

        // Color Stuff
        {
            girlButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));

            girlButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            boyButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            boyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
            otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }

        checkSex = true;

        checkAll3();
    }

    /**
     * Same pattern for Other; the default and restore paths call it to pick a sex without a click.
     */
    public void other() {
        petGender = "Other";

        // Color Stuff
        {
            otherButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));

            otherButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            boyButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            boyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
            girlButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            girlButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }

        checkSex = true;

        checkAll3();
    }

    /**
     * Saves every value before asking RegisterMainActivity for the second step, so that step and
     * any later restore can read them; the host activity must be a RegisterMainActivity.
     */
    public void DevamEtEvcilHayvan() {
        saveSharedPreferencesValues();
        ((RegisterMainActivity) getActivity()).petInformation2Fragment();
    }

    /**
     * Toggles the first purpose: selecting adds purposeGuides[0] and shows btn_shape2, deselecting
     * removes one copy of that guide and shows btn_shape.
     */
    public void purpose1() {

        checkPurpose1 = !checkPurpose1;
        if (checkPurpose1) { // Onaylandi
            secilenPurposeGuide.add(purposeGuides[0]);
            purpose1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
            purpose1.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else { // 	deonaylandi
            // List.remove with a String removes the first equal entry, or nothing when the guide
            // is absent.
            secilenPurposeGuide.remove(purposeGuides[0]);
            purpose1.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            purpose1.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }
        // Only checkAll2 runs here, so the button look follows checkAll2's conditions, including
        // checkPurpose1 to checkPurpose3, until the next checkAll3 call.
        checkAll2();
    }


    /**
     * Same toggle as purpose1 for the second purpose, using purposeGuides[1].
     */
    public void purpose2() {
        checkPurpose2 = !checkPurpose2;
        if (checkPurpose2) {
            secilenPurposeGuide.add(purposeGuides[1]);
            purpose2.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
            purpose2.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            secilenPurposeGuide.remove(purposeGuides[1]);
            purpose2.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            purpose2.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }
        checkAll2();
    }

    /**
     * Same toggle as purpose1 for the third purpose, using purposeGuides[2].
     */
    public void purpose3() {
        checkPurpose3 = !checkPurpose3;
        if (checkPurpose3) {
            secilenPurposeGuide.add(purposeGuides[2]);
            purpose3.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape2));
            purpose3.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        } else {
            secilenPurposeGuide.remove(purposeGuides[2]);
            purpose3.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.btn_shape));
            purpose3.setTextColor(ContextCompat.getColor(getActivity(), R.color.butt));
        }
        checkAll2();
    }

    // Breed Spinner
    public void getBreeds(String petType) {
        // Refills the parallel breed lists for the type, rebuilds the breed spinner with a
        // trailing "Breed" hint, attaches the breed listener when kontrol is set, and reselects
        // the saved breed on restore; an unknown type leaves the lists empty.
        ilkdefa = false;
        check = false;
        breeds.clear();
        breedsGuide.clear();
        secti2 = false;

        // Each branch copies the titles and guides at the same index, keeping breeds and
        // breedsGuide aligned with the spinner positions.
        if (petType.equals("Cat")) {
            for (int i = 0; i < getCatBreedTitles.length; i++) {
                breeds.add(getCatBreedTitles[i]);
                breedsGuide.add(getCatBreedGuides[i]);
            }
        } else if (petType.equals("Dog")) {
            for (int i = 0; i < getDogBreedTitles.length; i++) {
                breeds.add(getDogBreedTitles[i]);
                breedsGuide.add(getDogBreedGuides[i]);
            }
        } else if (petType.equals("Bird")) {
            for (int i = 0; i < getBirdBreedTitles.length; i++) {
                breeds.add(getBirdBreedTitles[i]);
                breedsGuide.add(getBirdBreedGuides[i]);
            }
        } else if (petType.equals("Exotic")) {
            for (int i = 0; i < getExoticBreedTitles.length; i++) {
                breeds.add(getExoticBreedTitles[i]);
                breedsGuide.add(getExoticBreedGuides[i]);
            }
        }

        // Marks the lists as filled; the breed listener copies a guide into petBreed only when
        // this is true.
        check = true;

        // Initializing an ArrayAdapter
        ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(
                context, android.R.layout.simple_spinner_dropdown_item) {
            // Same hint trick as the type spinner: with n breeds the adapter holds n plus one
            // entries, getCount returns n, and "Breed" at index n stays hidden in the dropdown.
            @Override
            public int getCount() {
                int count = super.getCount();
                return count - 1; // you dont display last item. It is used as hint.
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                View v = super.getView(position, convertView, parent);

                // The hint position shows an empty text with "Breed" as its hint.
                if (position == getCount()) {
                    ((TextView) v.findViewById(android.R.id.text1)).setTextSize(15);
                    ((TextView) v.findViewById(android.R.id.text1)).setText("");
                    ((TextView) v.findViewById(android.R.id.text1)).setHint(getItem(getCount())); // "Hint to be displayed"
                }

                return v;
            }
        };
        spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Breeds go in first, in breedsGuide order, so spinner position i and breedsGuide index i
        // refer to the same breed.
        for (int i = 0; i < breeds.size(); i++) {
            spinnerArrayAdapter2.add(breeds.get(i));
        }

        // The hint is added last so it sits at the index that getCount hides.
        spinnerArrayAdapter2.add("Breed");// This is the text that below will display as hint and at the same time last item of your spinner which you can use as hint. You can replace "Hint_to_be_displayed" with your own text
        spinner2.setAdapter(spinnerArrayAdapter2);
        // Starts the new list on the hidden hint, so no breed is chosen until the user picks one
        // or the restore step selects one.
        spinner2.setSelection(spinnerArrayAdapter2.getCount());


        // kontrol is set by the type listener before it calls getBreeds, so the breed listener is
        // attached on each rebuild.
        if (kontrol) {
            spinner2.setClickable(true);
            spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView2, View view, int i, long l) {

                    // As in the type listener, the closed spinner's view can be null before
                    // layout, so it is checked before styling.
                    if (adapterView2.getChildAt(0) != null) {
                        ((TextView) adapterView2.getChildAt(0)).setTextSize(15);
                    }

                    Typeface typeface7 = getResources().getFont(R.font.century_gothic);
                    if (adapterView2.getChildAt(0) != null) {
                        ((TextView) adapterView2.getChildAt(0)).setTypeface(typeface7);
                    }

                    // For real breeds, i also indexes breedsGuide, since the adapter lists the
                    // breeds in the same order.
                    item = adapterView2.getItemAtPosition(i).toString();

                    // "Breed" is the hidden hint entry, so selecting it counts as no breed chosen.
                    // The spinner's own first selection is this hint, so the user's picks that
                    // follow all set the breed.
                    if (item.equals("Breed")) {
                        if (adapterView2.getChildAt(0) != null) {
                            ((TextView) adapterView2.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.test4));
                        }
                        checkBreed = false;
                        ilkdefa = true;
                    } else {
                        // Writes the chosen breed's guide under the key "deneme1234567" on each
                        // real breed selection.
                        preferenceManager.putString("deneme1234567", breedsGuide.get(i));
                        if (adapterView2.getChildAt(0) != null) {
                            ((TextView) adapterView2.getChildAt(0)).setTextColor(ContextCompat.getColor(getActivity(), R.color.test1));
                        }

                        checkBreed = true;
                        spinner2Position = i;
                        secti2 = true;

                        // After getBreeds rebuilds the list, ilkdefa is false until the hint's
                        // selection sets it. A non-hint selection before that (a restored breed)
                        // only sets ilkdefa. breedsecildi and petBreed are set from then on, while
                        // checkBreed, spinner2Position and secti2 are set on every one.
                        if (ilkdefa) {

                            breedsecildi = true;

                            checkAll2();

                            System.out.println("robin position" + i);
                            if (check) {
                                petBreed = "" + breedsGuide.get(i);
                                System.out.println("robin breedsGuide" + breedsGuide.get(i));
                            }
                        } else {
                            ilkdefa = true;
                        }

                    }
                        // Runs for the hint and for real breeds, so the continue button follows
                        // checkBreed after each breed selection.
                        checkAll3();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView2) {

                }
            });
        }

        // Restore only: selects the saved breed and sets the breed state directly, then clears
        // secilmis2 so later type changes in this session start with no breed.
        if(secilmis2 != null && secilmis2){
            spinner2.setSelection(camePetBreedPosition);
            // Reads the guide at the saved position; the position must lie inside the new list, so
            // for example position 3 needs at least four breeds.
            petBreed = "" + breedsGuide.get(camePetBreedPosition);
            value = false;
            secilmis2 = false;
            typeSecildi = true;
            breedsecildi = true;
            checkAll2();
        }

    }


    /**
     * Labels the three purpose buttons from the first three entries of purposeTitles, which
     * onCreateView loads just before calling this.
     */
    public void setPurposesTitles() {
        this.purpose1.setText(this.purposeTitles[0]);
        this.purpose2.setText(this.purposeTitles[1]);
        this.purpose3.setText(this.purposeTitles[2]);
    }

    private void checkAll() {
        // Cat and breed
        // Pet Name
        // Date
        // If Purposes have been selected
        // If Hashtags have been selected

        // Control Array Variables Has butun degerleri 1 mi?
        boolean allOne = true;
        for (int i : this.check2) {
            if (i == 0) {
                allOne = false;
                break;
            }
        }

        // if All of them true, please make the button enable
        if (allOne) {
            if (oneTime) {
                clickable = true;
                continueButton.setClickable(clickable);
                continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
                System.out.println("casey kkkkkkkkkkkkkkkkkkkkkkkkkk222222222");
                oneTime = !oneTime;
            }
        } else {
            if (!oneTime) {
                clickable = false;
                continueButton.setClickable(clickable);
                continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
                continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
                System.out.println("casey kkkkkkkkkkkkkkkkkkkkkkkkkk");
                oneTime = !oneTime;
            }
        }
    }

    /**
     * Paints the continue button active when type, breed, name, age text, sex and at least one of
     * the three purpose toggles are set, and inactive otherwise; it only changes the look, while
     * checkAll3 decides whether continuing is allowed.
     */
    private void checkAll2() {
        if (typeSecildi && breedsecildi && petNameEditText.getText().length() != 0
                && petBirthdayTextView.getText().length() != 0 && petGender.length() != 0
                && (checkPurpose1 || checkPurpose2 || checkPurpose3)) {
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
        } else {
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
        }
    }

    /**
     * Writes every form value under fixed keys that the restore branch in onCreateView reads back,
     * so the two must use the same keys.
     */
    private void saveSharedPreferencesValues() {
        // Rebuilds the purposes JSON from secilenPurposeGuide first, so the string saved below
        // matches the current selection.
        preparingPurposeGuides();

        // Name and age are read from the widgets at save time, so the saved values match what the
        // screen shows.
        petName = petNameEditText.getText().toString();
        // This is the display text such as "2 Months"; the date itself is saved separately from
        // gonderilicekTarih.
        petBirthday = petBirthdayTextView.getText().toString();

        preferenceManager.putString("petRegisterPetType", petType);
        preferenceManager.putString("petRegisterPetBreed", petBreed);
        preferenceManager.putInt("petRegisterPetTypePosition", spinner1Position);
        preferenceManager.putInt("petRegisterPetBreedPosition", spinner2Position);
        preferenceManager.putString("petRegisterPetName", petName);
        preferenceManager.putString("petRegisterPetBirthday", petBirthday);
        preferenceManager.putString("petRegisterPetGender", petGender);
        preferenceManager.putBoolean("petRegisterPetPurpose1", checkPurpose1);
        preferenceManager.putBoolean("petRegisterPetPurpose2", checkPurpose2);
        preferenceManager.putBoolean("petRegisterPetPurpose3", checkPurpose3);
        preferenceManager.putString("petRegisterPetPurposeGuides", purposes);
        // yyyy-MM-dd date from the default-age step or from the picker's OK button.
        preferenceManager.putString("registerPetDateWillBeSave", gonderilicekTarih);

        // Saved under the names the restore branch reads into secilmis and secilmis2; they decide
        // whether the type and the breed get reselected.
        preferenceManager.putBoolean("secilmis", secti1);
        preferenceManager.putBoolean("secilmis2", secti2);

        // Store String Array in SharedPreferences
        int loopDepth = secilenPurposeGuide.size();
        // Copies the selected guides into an array so they can be stored as a string array and
        // matched against purposeGuides on restore.
        String arrayName[] = new String[loopDepth];
        for (int k = 0; k < secilenPurposeGuide.size(); k++) {
            arrayName[k] = secilenPurposeGuide.get(k);
        }
        preferenceManager.putStringArray("KEY_PET_REGISTER_PET_PURPOSE_GUIDES_ARRAY", arrayName);

        System.out.println("alex petType: " + petType);
        System.out.println("alex petBreed: " + petBreed);
        System.out.println("alex spinner1Position: " + this.spinner1Position);
        System.out.println("alex spinner2Position: " + this.spinner2Position);
        System.out.println("alex petName: " + this.petName);
        System.out.println("alex petBirthday: " + this.petBirthday);
        System.out.println("alex petGender: " + this.petGender);

        System.out.println("alex checkPurpose1: " + this.checkPurpose1);
        System.out.println("alex checkPurpose2: " + this.checkPurpose2);
        System.out.println("alex checkPurpose3: " + this.checkPurpose3);
        System.out.println("alex setPurposesTitles: " + this.purposes);

        System.out.println("alex gonderilicekTarih: " + this.gonderilicekTarih);

    }

    /**
     * Turns the selected purpose guides into a JSON array string, stored in purposes; with no
     * guides it becomes "[]".
     */
    private void preparingPurposeGuides() {

        // Copy the selected purpose guides
        int loopDepth = this.secilenPurposeGuide.size();
        String arrayName[] = new String[loopDepth];
        for (int k = 0; k < this.secilenPurposeGuide.size(); k++) {
            arrayName[k] = this.secilenPurposeGuide.get(k);
        }

        // Build the JSON array of purpose guides
        int k = 0;
        // Adds one object per guide and a comma after all but the last; for guides A and B the
        // result is [{"purpose_guid":"A"},{"purpose_guid":"B"}]. Guides are inserted without
        // escaping.
        String targetPropertyValue = "";
        for (String guide : arrayName) {
            targetPropertyValue += "{\"purpose_guid\":\"" + guide + "\"}";
            if (k != arrayName.length - 1) {
                targetPropertyValue += ",";
            }
            k++;
        }

        // Wraps the objects in brackets to form the array.
        this.purposes = "[" + targetPropertyValue + "]";
    }

    /**
     * Opens the age popup; its OK button updates the age text, the birthday flag and the date
     * gonderilicekTarih.
     */
    void showAgePickerPopUp() {
        // A new dialog and picker are built on every open. pickedAgeInMonths is the only state carried
        // between opens.
        agePickerDialog = new Dialog(context, R.style.LoginDialog);
        agePickerDialog.setContentView(R.layout.report_pop_up_layout3);

        // we need to do this for getting rid of the background ( white portion )
        agePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Centers the dialog window on the screen.
        agePickerDialog.getWindow().setGravity(Gravity.CENTER);

        // The OK control is a FrameLayout in the popup layout, and it is given a click listener
        // below.
        agePickerOkButton = agePickerDialog.findViewById(R.id.report1);
        numberPicker = agePickerDialog.findViewById(R.id.numberPicker);
        // The picker allows ages from 1 to 18 months.
        numberPicker.setMinValue(1);
        numberPicker.setMaxValue(18);
        // Opens on the current age; the values this class assigns (1, 2, 12 or a picked value) all
        // lie in 1 to 18.
        numberPicker.setValue(pickedAgeInMonths);

        // Guarded because NumberPicker.setTextColor is available only from API level 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            numberPicker.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        }

        // Because the listener writes straight to the field, scrolling and then closing without OK
        // still changes pickedAgeInMonths, so the next open starts there while the shown text and
        // gonderilicekTarih keep the old age.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int i, int i1) {
                // pickedAgeInMonths changes only when the picker moves. A confirm without scrolling uses
                // whatever pickedAgeInMonths held before the popup opened, which the picker shows.
                pickedAgeInMonths = i1;
            }
        });

        // Shows the age, sets checkBirthday and repaints the button before converting the age into
        // a yyyy-MM-dd date from today's month, day and year, then closes the dialog.
        agePickerOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The conversion below works on a copy, so pickedAgeInMonths keeps the confirmed age.
                petBirthdayTextView.setText(pickedAgeInMonths + " Months");
                petBirthdayTextView.setTextColor(ContextCompat.getColor(getActivity(),
                        R.color.test1));
                checkBirthday = true;
                checkAll3();

                // The current date supplies the year, month and day that the age is subtracted
                // from.
                LocalDate localDate = LocalDate.now();
                int month = localDate.getMonthValue();
                int day = localDate.getDayOfMonth();
                int year = localDate.getYear();

                System.out.println("test tesst " + month + " " + day + " " + year);

                // Convert the age in months to a birth date (yyyy-MM-dd)
                int remainingMonths = pickedAgeInMonths;
                // Takes whole years off ages above 12; for 13 to 18 this runs once, leaving 1 to 6
                // months and one year less. An age of exactly 12 passes unchanged and later
                // borrows a year, so month 5 with age 12 gives month 5 of the previous year.
                while (remainingMonths > 12) {
                    remainingMonths -= 12;
                    year -= 1;
                }

                // The value computed here is a birth month from 1 to 12, borrowing a year when the
                // subtraction reaches zero or below. Example: month 3, day 30 and pickedAgeInMonths 15 of
                // year Y. The loop gives remainingMonths 3 and year Y-1. Then 3 - 3 is 0, so the month
                // becomes 12 and the year Y-2. The day is capped to 28, giving "(Y-2)-12-28".
                int petAge;
                if ((month - remainingMonths) > 0) {
                    petAge = month - remainingMonths;
                } else {
                    petAge = (month + 12) - remainingMonths;
                    year -= 1;
                }

                // Capping the day at 28 keeps the date valid in every month, February included;
                // for example day 31 becomes 28.
                if (day > 28) {
                    day = 28;
                }

                String v2;
                // Pads a one-digit month or day with a zero; month 4 and day 7 give "Y-04-07",
                // month 11 and day 15 give "Y-11-15".
                if (petAge < 10 && day < 10) {
                    v2 = year + "-" + "0" + petAge + "-" + "0" + day;
                } else if (petAge < 10) {
                    v2 = year + "-" + "0" + petAge + "-" + day;
                } else if (day < 10) {
                    v2 = year + "-" + petAge + "-" + "0" + day;
                } else {
                    v2 = year + "-" + petAge + "-" + day;
                }

                // This date replaces the default set in onCreateView and is what
                // saveSharedPreferencesValues stores.
                gonderilicekTarih = v2;
                agePickerDialog.cancel();
            }
        });

        agePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        // Now that the dialog is set up, it's time to show it
        agePickerDialog.setCancelable(false);
        // Touching outside the dialog closes it without running the OK logic.
        agePickerDialog.setCanceledOnTouchOutside(true);
        agePickerDialog.show();

    }


    /**
     * Converts dp to pixels with the screen density and truncates; at density 2.75, 30 dp is 82.5,
     * stored as 82.
     */
    private int dpToPx(int dp) {
        return (int) (dp * requireActivity().getApplicationContext().getResources().getDisplayMetrics().density);
    }


    // HASHTAG BUTTON
    void drawHashtagButtons(String hashtag, String hashtagIcon, Boolean status) {
        // Builds a selected or unselected hashtag chip (30 dp tall, 23 dp icon, white bold text)
        // in flexboxLayout; it has no click listener, unlike the purpose chips.
        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(30));
        lp1.setMargins(dpToPx(3), dpToPx(7), dpToPx(3), dpToPx(7));
        linearLayout.setPadding(dpToPx(7), dpToPx(4), dpToPx(7), dpToPx(4));

        // status picks the background: hashtags_test for selected, hashtags_test2 for unselected.
        if (status) {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }

        linearLayout.setLayoutParams(lp1);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView view = new TextView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.weight = 1.0f;
        view.setLayoutParams(layoutParams1);
        Typeface typeface7 = ResourcesCompat.getFont(requireContext(), R.font.century_gothic_bold);
        view.setTypeface(typeface7);
        view.setText(hashtag);
        view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));

        ImageView imageView = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dpToPx(23),
                dpToPx(23));
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(3), dpToPx(0));

        imageView.setLayoutParams(layoutParams);
        // The icon name is resolved through the RegisterMainActivity instance; there is no
        // fallback drawable here.
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), RegisterMainActivity.getInstance().getDrawable2(hashtagIcon));
        imageView.setBackground(drawable);

        linearLayout.addView(imageView);
        linearLayout.addView(view);
        this.flexboxLayout.addView(linearLayout);
    }

    // HASHTAG BUTTON FOR PURPOSES
    void drawHashtagButtons2(String hashtag, String hashtagIcon, Boolean status, int k) {
        // Builds a purpose chip, larger than a hashtag chip (40 dp tall, 26 dp icon), at index k
        // of the purpose arrays, and adds it to flexboxLayout2 and to buttons.
        LinearLayout linearLayout = new LinearLayout(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(40));
        lp1.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));
        linearLayout.setPadding(dpToPx(10), dpToPx(7), dpToPx(10), dpToPx(7));

        if (status) {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
        } else {
            linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
        }

        linearLayout.setLayoutParams(lp1);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView view = new TextView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.weight = 1.0f;
        view.setLayoutParams(layoutParams1);
        Typeface typeface7 = ResourcesCompat.getFont(requireActivity().getApplicationContext(), R.font.century_gothic_bold);
        view.setTypeface(typeface7);
        view.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        view.setText(hashtag);

        ImageView imageView = new ImageView(requireActivity().getApplicationContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                dpToPx(26),
                dpToPx(26));
        layoutParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(5), dpToPx(0));

        imageView.setLayoutParams(layoutParams);

        // Starts from the bundled icon and keeps it when the named icon cannot be resolved, so the
        // chip always shows an image.
        Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);
        try{
            drawable = ContextCompat.getDrawable(requireActivity(), RegisterMainActivity.getInstance().getDrawable2(hashtagIcon));
        }catch (Exception e){
            System.out.println(" "+e);
        }
        imageView.setBackground(drawable);

        linearLayout.addView(imageView);
        linearLayout.addView(view);

        // Records the chip together with its starting state.
        HashtagButtonsModel button = new HashtagButtonsModel(linearLayout, status);
        buttons.add(button);
        this.flexboxLayout2.addView(linearLayout);

        // A one-element array gives the anonymous listener a value it can change per chip; true
        // means the next click selects the chip.
        final boolean[] check3 = {!status};

        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting adds purposeGuides[k] and shows the selected background; deselecting
                // removes one copy of that guide and shows the unselected one.
                if (check3[0]) { // Onaylandi
                    linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test));
                    secilenPurposeGuide.add(purposeGuides[k]);

                } else { // 	deonaylandi
                    linearLayout.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.hashtags_test2));
                    // Removes the first equal guide, so a guide recorded twice needs two deselects
                    // before it leaves the list.
                    secilenPurposeGuide.remove(purposeGuides[k]);
                }

                check3[0] = !check3[0];

                // The purpose flag holds as long as any guide remains selected, and checkAll3
                // repaints the continue button to match.
                checkPurpose = secilenPurposeGuide.size() != 0;
                checkAll3();
            }
        });
    }

    /**
     * Returns true only when all six check flags hold, and paints the continue button active or
     * inactive to match, so every caller gets the repaint even when it ignores the result.
     */
    private boolean checkAll3() {
        if(checkBreed && checkName && checkBirthday && checkSex && checkPurpose && checkHashtag){
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_blue_button_sniffer));
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
        }else{
            continueButton.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.primary_white_button_sniffer));
            continueButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.todoSniffer));

            return false;
        }

        return true;
    }
}
