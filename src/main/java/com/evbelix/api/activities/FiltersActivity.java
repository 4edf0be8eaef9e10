/*
 * Lets the user set the search filters for pet type and breed, distance, age range, gender,
 * location and purpose tags, and saves them to preferences. onCreate reads the saved filter keys,
 * builds the spinners, slider, gender buttons and purpose buttons from them, and attaches
 * listeners that update the fields and enable the save button. saveFilter writes those fields back
 * under the same keys, and setDefaultFilter clears them so the next onCreate takes its default
 * branches. When isPlatinum is false, most controls open the platinum flow through
 * gotoPlatinumActivity instead of changing a value. Leaving the screen by back, save or the dialog
 * starts MainActivity and leaves a "cameFrom" marker in preferences.
 */
package com.evbelix.api.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;
import com.evbelix.api.R;
import com.evbelix.api.models.HashtagButtonsModel;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.other.MyApplication;
import com.evbelix.api.utilities.PreferenceManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also acts as the item-click listener of the location autocomplete box, so picking a suggestion
 * runs onItemClick below.
 */
public class FiltersActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String[] COUNTRIES = new String[] {
            "Afghanistan", "Albania", "Algeria", "Andorra", "Angola"
    };
    ImageView backArrow;
    Slider seekBarl;
    TextView textView36;
    RangeSlider slider;
    private LinearLayout searchLocation_linearLayout;
    TextView ageRange;
    Button boyFilter, girlFilter, bothFilter, saveButton,defaultFilters;
    /**
     * Each filter value is held as a string between restore and save, because saveFilter writes
     * them through putString unchanged.
     */
    String longitude, latitude, breedFilter, distance, lower, upper, gender, city;
    String[] purpose_titles, purpose_guides, purpose_icons;
    /**
     * Scratch flag for the purpose-matching loop in onCreate, reset for each purpose before its
     * inner search.
     */
    boolean selected;
    TextView textVfdiew39;
    /**
     * Set only by setDefaultFilter; it picks which cameFrom marker onBackPressed stores.
     */
    boolean checkDefaultPressed = false;
    AutoCompleteTextView editText;
    /**
     * Filled line by line from the raw text resource by ReadTextFile; entries past the last line
     * stay null.
     */
    String[] countries2 = new String[84000];
    List<String> names, names2, breeds;
    /**
     * Titles of the breeds for the chosen type; index i here matches index i of breed2TitlesArray.
     */
    String[] breeds2Array = null;
    TextView text_view_countries, text_view_countries2;
    Spinner settingsSpinner1, settingsSpinner2;
    boolean isPlatinum;
    private List<HashtagButtonsModel> buttons;
    private FlexboxLayout flexboxLayout;
    private Dialog loginDialog;
    private FrameLayout close, sendReport;
    private PreferenceManager preferenceManager;
    /**
     * Spinner positions are kept as decimal strings, for example "2", so they can be stored and
     * later parsed back with Integer.parseInt.
     */
    String typePosition;
    String breedPosition;
    /**
     * Guides of the purpose buttons that are currently selected; click handlers add and remove
     * entries, and saveFilter serialises it.
     */
    List<String> secilenPurposeGuide;
    /**
     * Despite its name this holds the breed guides read from the "...BreedGuides" keys, which the
     * breed spinner listener copies into breedFilter.
     */
    String[] breed2TitlesArray = null;
    /**
     * Set when a saved type position is restored, so the type listener knows to restore the saved
     * breed position once its adapter exists.
     */
    boolean ilkDefa=false;
    /**
     * Becomes true once defaults are applied and is never set back within this activity, so a
     * later save still stores filterDefault as true.
     */
    boolean setDefaultFilterSelected=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filters);

        // Forces light mode for the app, not only for this screen, as AppCompatDelegate applies
        // the mode globally.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        seekBarl = findViewById(R.id.seekBar);
        slider = findViewById(R.id.slider);
        textView36 = findViewById(R.id.textView36);
        backArrow = findViewById(R.id.backArrow);
        searchLocation_linearLayout = findViewById(R.id.searchLocation_linearLayout);
        textVfdiew39 = findViewById(R.id.textVfdiew39);
        ageRange = findViewById(R.id.ageRange);
        boyFilter = findViewById(R.id.boyFilter);
        girlFilter = findViewById(R.id.girlFilter);
        bothFilter = findViewById(R.id.bothFilter);
        defaultFilters = findViewById(R.id.defaultFilters);
        flexboxLayout = findViewById(R.id.flexboxLayout_filter);
        saveButton = findViewById(R.id.tView24);

        purpose_titles = preferenceManager.getStringArray("purposeTitles");
        purpose_guides = preferenceManager.getStringArray("purposeGuides");
        purpose_icons = preferenceManager.getStringArray("purposeIcons");
        longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
        latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
        // Breed filter starts at this fixed value and returns to it whenever the type "all" is
        // chosen.
        breedFilter = "00000000-0000-0000-0000-000000000000";

        settingsSpinner1 = findViewById(R.id.settingsSpinner1);
        settingsSpinner2 = findViewById(R.id.settingsSpinner2);
        isPlatinum = preferenceManager.getBoolean("isPlatinum");
        settingsSpinner1.setVisibility(View.VISIBLE);
        settingsSpinner2.setVisibility(View.VISIBLE);

        names = new ArrayList<>();
        names2 = new ArrayList<>();
        breeds = new ArrayList<>();
        buttons = new ArrayList<>();

        try {
            // Must run before the autocomplete adapter is built, since that adapter lists
            // countries2; a read failure only leaves the array partly filled.
            ReadTextFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ArrayList<String> countryList1 = new ArrayList<String>();

        String[] locales = Locale.getISOCountries();
        for (String countryCode : locales) {

            Locale obj = new Locale("", countryCode);

            System.out.println("Country Name = " + obj.getDisplayCountry());
            countryList1.add(obj.getDisplayCountry());

        }

        String[] countries = getResources().getStringArray(R.array.countries);
        editText = findViewById(R.id.actv);

        // The adapter lists countries2 with its trailing null entries; setThreshold(1) below
        // starts suggestions after one typed character.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                R.layout.custom_list_item,
                R.id.text_view_list_item, countries2);

        editText.setAdapter(adapter);
        editText.setThreshold(1);
        editText.setOnItemClickListener(this);

        String text = editText.getText().toString();


        text_view_countries = findViewById(R.id.textviewSelectedCity);
        text_view_countries2 = findViewById(R.id.textviewSelectedCity2);

        text_view_countries.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        searchLocation_linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Non-platinum users are sent to the purchase flow; only platinum users may pick a
                // location on the map.
                if (isPlatinum==false){
                    gotoPlatinumActivity();
                }else {
                    Intent mapIntent = new Intent(FiltersActivity.this, MapsActivity.class);
                    startActivity(mapIntent);
                }
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves first so the values are in preferences before MainActivity starts; the
                // cameFrom value set in saveFilter is then overwritten here.
                saveFilter();
                Intent intent = new Intent(FiltersActivity.this, MainActivity.class);
                preferenceManager.putString("cameFrom", "LaunchScreenActivity");
                startActivity(intent);
            }
        });


        defaultFilters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDefaultFilter();
            }
        });


        names.add(getString(R.string.all));
        names.add(getString(R.string.cat));
        names.add(getString(R.string.dog));
        names.add(getString(R.string.bird));
        names.add(getString(R.string.exotic));


        // Entry order matters: position 0 is "all" and the saved filterTypePosition is an index
        // into this list.
        ArrayAdapter<String> dataAdapterw = new ArrayAdapter<String>(this, R.layout.spinner_item, names);
        dataAdapterw.setDropDownViewResource(R.layout.spinner_item);
        settingsSpinner1.setAdapter(dataAdapterw);

        names2.add(getString(R.string.all));

        ArrayAdapter <String> dataAdapterloc2 = new ArrayAdapter <String >(this, R.layout.spinner_item, names2);
        dataAdapterloc2.setDropDownViewResource(R.layout.spinner_item);

        settingsSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Recorded before any platinum check, so a rejected choice still leaves its
                // position here until the spinner fires again.
                typePosition = position+"";
                String tur = parent.getItemAtPosition(position).toString();

                // Enables saving only when the position differs from the stored one; with no
                // stored value nothing is enabled here.
                if (preferenceManager.getString("filterTypePosition") != null && Integer.parseInt(preferenceManager.getString("filterTypePosition")) != position){
                    setSaveButtonActive();
                }

                if(tur.equals(getString(R.string.cat))){
                    if (isPlatinum==false){
                        // Setting the same adapter again puts the spinner back on its first entry,
                        // which undoes the locked choice before the purchase flow opens.
                        settingsSpinner1.setAdapter(dataAdapterw);
                        gotoPlatinumActivity();
                    }else {
                        settingsSpinner2.setVisibility(View.VISIBLE);
                        textVfdiew39.setVisibility(View.VISIBLE);
                        breeds2Array = preferenceManager.getStringArray("catBreedTitles");
                        breed2TitlesArray = preferenceManager.getStringArray("catBreedGuides");

                        // Reuses one list for all types, so it is cleared before refilling; a null
                        // titles array for the type would fail in the loop.
                        breeds.clear();
                        for (int i = 0; i < breeds2Array.length; i++) {
                            breeds.add(breeds2Array[i]);
                        }

                        ArrayAdapter<String> dataAdapterBreeds = new ArrayAdapter<String>(FiltersActivity.this, R.layout.spinner_item, breeds);
                        dataAdapterBreeds.setDropDownViewResource(R.layout.spinner_item);
                        settingsSpinner2.setAdapter(dataAdapterBreeds);
                    }

                }else if(tur.equals(getString(R.string.dog))){
                    if (isPlatinum==false){
                        settingsSpinner1.setAdapter(dataAdapterw);
                        gotoPlatinumActivity();
                    }else {
                        settingsSpinner2.setVisibility(View.VISIBLE);
                        textVfdiew39.setVisibility(View.VISIBLE);
                        breeds2Array = preferenceManager.getStringArray("dogBreedTitles");
                        breed2TitlesArray = preferenceManager.getStringArray("dogBreedGuides");

                        breeds.clear();
                        for (int i = 0; i < breeds2Array.length; i++) {
                            breeds.add(breeds2Array[i]);
                        }

                        ArrayAdapter<String> dataAdapterBreeds = new ArrayAdapter<String>(FiltersActivity.this, R.layout.spinner_item, breeds);
                        dataAdapterBreeds.setDropDownViewResource(R.layout.spinner_item);
                        settingsSpinner2.setAdapter(dataAdapterBreeds);
                    }

                }else if(tur.equals(getString(R.string.bird))){
                    if (isPlatinum==false){
                        settingsSpinner1.setAdapter(dataAdapterw);
                        gotoPlatinumActivity();
                    }else {
                        settingsSpinner2.setVisibility(View.VISIBLE);
                        textVfdiew39.setVisibility(View.VISIBLE);
                        breeds2Array = preferenceManager.getStringArray("birdBreedTitles");
                        breed2TitlesArray = preferenceManager.getStringArray("birdBreedGuides");

                        breeds.clear();
                        for (int i = 0; i < breeds2Array.length; i++) {
                            breeds.add(breeds2Array[i]);
                        }

                        ArrayAdapter<String> dataAdapterBreeds = new ArrayAdapter<String>(FiltersActivity.this, R.layout.spinner_item, breeds);
                        dataAdapterBreeds.setDropDownViewResource(R.layout.spinner_item);
                        settingsSpinner2.setAdapter(dataAdapterBreeds);
                    }

                }else if(tur.equals(getString(R.string.exotic))){
                    if (isPlatinum==false){
                        settingsSpinner1.setAdapter(dataAdapterw);
                        gotoPlatinumActivity();
                    }else {
                        settingsSpinner2.setVisibility(View.VISIBLE);
                        textVfdiew39.setVisibility(View.VISIBLE);
                        breeds2Array = preferenceManager.getStringArray("exoticBreedTitles");
                        breed2TitlesArray = preferenceManager.getStringArray("exoticBreedGuides");

                        breeds.clear();
                        for (int i = 0; i < breeds2Array.length; i++) {
                            breeds.add(breeds2Array[i]);
                        }

                        ArrayAdapter<String> dataAdapterBreeds = new ArrayAdapter<String>(FiltersActivity.this, R.layout.spinner_item, breeds);
                        dataAdapterBreeds.setDropDownViewResource(R.layout.spinner_item);
                        settingsSpinner2.setAdapter(dataAdapterBreeds);
                    }

                }else if(tur.equals(getString(R.string.all))){
                    // For "all" the breed spinner is emptied and hidden and breedFilter reset, so
                    // no breed from an earlier type is saved.
                    settingsSpinner2.setAdapter(null);
                    breeds.clear();
                    breedFilter = "00000000-0000-0000-0000-000000000000";
                    settingsSpinner2.setVisibility(View.GONE);
                    textVfdiew39.setVisibility(View.GONE);
                }

                // restore the saved breed only on the first selection after opening
                if (ilkDefa){
                    // ilkDefa is only cleared when a saved breed position exists, so with none
                    // stored it stays true for later selections.
                    if (preferenceManager.getString("filterBreedPosition")!=null && preferenceManager.getString("filterBreedPosition").length() != 0){
                        // Runs after the breed adapter was set above, since a selection index
                        // needs the adapter to exist; a stored index past the new list's end is
                        // not checked.
                        settingsSpinner2.setSelection(Integer.parseInt(preferenceManager.getString("filterBreedPosition")));
                        ilkDefa=false;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        settingsSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Same check as the type spinner: the save button lights up only when the breed
                // differs from the stored position.
                if (preferenceManager.getString("filterBreedPosition") != null && Integer.parseInt(preferenceManager.getString("filterBreedPosition")) != position){
                    setSaveButtonActive();
                }

                breedPosition = position+"";
                // Looks up the guide by the same index as the title, for example position 3 gives
                // breed2TitlesArray[3]; both arrays must be the same length.
                breedFilter = breed2TitlesArray[position];

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        slider.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
                setSaveButtonActive();
                // Index 0 is the lower thumb and index 1 the upper; values are rounded, so 2.6 and
                // 9.4 show as "3–9y".
                float l1 = slider.getValues().get(0);
                float l2 = slider.getValues().get(1);
                int value1 = Math.round(l1);
                int value2 = Math.round(l2);
                lower = value1 + "";
                upper = value2 + "";
                ageRange.setText(value1 + "–" + value2 + "y");
            }

        });

        secilenPurposeGuide = new ArrayList<>();

        // The slider value is distance divided by 180, so a stored "90" puts the thumb at 0.5 and
        // shows "90 km".
        if (preferenceManager.getString("filterDistance") != null) {
            distance = preferenceManager.getString("filterDistance");
            float a = Float.parseFloat(distance);
            seekBarl.setValue((float) a / 180);
            textView36.setText(distance + " km");
        }else {
            distance = "180";
        }

        if (preferenceManager.getString("filterAgeLower") != null) {
            lower = preferenceManager.getString("filterAgeLower");
            upper = preferenceManager.getString("filterAgeUpper");


            // Parsing assumes filterAgeUpper was saved together with filterAgeLower; setValues
            // here also fires the range listener added above.
            float a = Float.parseFloat(lower);
            float b = Float.parseFloat(upper);

            slider.setValues(a, b);
        }else {
            lower = "0";
            upper = "20";
        }

        // Any stored value other than "Boy" or "Girl" falls back to "Both", as does no stored
        // value.
        if (preferenceManager.getString("filterGender") != null) {
            if (preferenceManager.getString("filterGender").equals("Boy")){
                boyMethod();
            }else if (preferenceManager.getString("filterGender").equals("Girl")){
                girlMethod();
            }else {
                bothMethod();
            }
        }else{
            bothMethod();
        }

        // A stored city brings back its saved coordinates; otherwise the latitude and longitude
        // read earlier from the latest device location stay in use.
        if (preferenceManager.getString("filterCity") != null) {
            latitude = preferenceManager.getString("filterLatitude");
            longitude = preferenceManager.getString("filterLongitude");
            city = preferenceManager.getString("filterCity");
            text_view_countries.setText(city+",");
            text_view_countries2.setText(city+".");
        }else {
            text_view_countries.setText(R.string.my_location_);
            text_view_countries2.setText(R.string.my_location_);
        }

        // Restoring the type position triggers the type listener, which with ilkDefa set also
        // restores the saved breed position.
        if (preferenceManager.getString("filterTypePosition")!=null && preferenceManager.getString("filterTypePosition").length() != 0){
            settingsSpinner1.setSelection(Integer.parseInt(preferenceManager.getString("filterTypePosition")));
            ilkDefa=true;
        }

        // With no stored selection every purpose starts selected and all guides go into
        // secilenPurposeGuide; this needs the titles, icons and guides arrays to be the same
        // length.
        if (preferenceManager.getStringArray("filterPurposeGuidesArray")==null){
            for (int i = 0; i < purpose_titles.length; i++) {
                    drawHashtagButtons(purpose_titles[i], purpose_icons[i], true, i);
                    secilenPurposeGuide.add(purpose_guides[i]);
            }
        }else {
            String [] secilenArray = preferenceManager.getStringArray("filterPurposeGuidesArray");

            // Marks a purpose as selected when its guide appears anywhere in the stored array, so
            // the saved order does not matter.
            for (int i = 0; i < purpose_guides.length; i++) {
                selected = false;
                    for (int j = 0; j < secilenArray.length; j++) {
                        if (purpose_guides[i].equals(secilenArray[j])){
                            selected = true;
                            break;
                        }
                    }
                if (selected){
                    drawHashtagButtons(purpose_titles[i], purpose_icons[i], true, i);
                    secilenPurposeGuide.add(purpose_guides[i]);
                }else{
                    drawHashtagButtons(purpose_titles[i], purpose_icons[i], false, i);
                }

            }
        }

        boyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlatinum==false){
                    gotoPlatinumActivity();
                }else {
                    setSaveButtonActive();
                    boyMethod();
                }
            }
        });

        girlFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlatinum==false){
                    gotoPlatinumActivity();
                }else {
                    setSaveButtonActive();
                    girlMethod();
                }
            }
        });

        bothFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlatinum==false){
                    gotoPlatinumActivity();
                }else {
                    setSaveButtonActive();
                    bothMethod();
                }
            }
        });

        seekBarl.addOnChangeListener(new Slider.OnChangeListener() {
            @Override
            public void onValueChange(@NonNull Slider slider, float value, boolean fromUser) {
                setSaveButtonActive();

                // The slider runs from 0 to 1 and maps to 0 to 180 km, for example 0.25 gives 45
                // km; a rounded 0 becomes 1 so the distance never shows as 0.
                int mafc = Math.round(slider.getValue() * 180f);
                // the distance is never shown as 0 km
                if (mafc == 0){
                    mafc =mafc+1;
                }
                distance = mafc+"";
                textView36.setText(distance + " km");
            }
        });


        // Disabled only after all saved values are restored, because restoring the age range with
        // setValues can already have run the listener that enables it.
        saveButton.setEnabled(false);
        saveButton.setBackground(getDrawable(R.drawable.ic_rectangle_305));

        if (preferenceManager.getString("cameFrom")!=null){
            // Coming back from the map uses the location stored under the "2" keys and enables
            // saving, since the user picked a new place there.
            if (preferenceManager.getString("cameFrom").equals("MapsActivity")){
                setSaveButtonActive();
                if (preferenceManager.getString("filterCity2")!=null){
                    text_view_countries2.setText(preferenceManager.getString("filterCity2"));
                    text_view_countries.setText(preferenceManager.getString("filterCity2"));
                    city = preferenceManager.getString("filterCity2");
                    latitude = preferenceManager.getString("filterLatitude2");
                    longitude = preferenceManager.getString("filterLongitude2");
                }
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (isPlatinum==false){
            gotoPlatinumActivity();
        }else {
            // The chosen suggestion is geocoded to find its coordinates; the box is emptied so the
            // label views show the choice instead.
            String selectedItem = adapterView.getItemAtPosition(i).toString();

            editText.setText("");

            System.out.println("Selected Item is: " + selectedItem);

            Geocoder coder = new Geocoder(this);
            try {
                setSaveButtonActive();
                List<Address> lists;
                int maxAddressLine = 5;
                // Asks for up to five matches but only the first one's latitude and longitude are
                // used.
                lists = coder.getFromLocationName(selectedItem, maxAddressLine);
                if (lists != null && lists.size() > 0) {
                    text_view_countries.setText(selectedItem+",");
                    text_view_countries2.setText(selectedItem+".");
                    city = selectedItem;
                    latitude = lists.get(0).getLatitude()+"";
                    longitude = lists.get(0).getLongitude()+"";
                    System.out.println("lists25 " + lists.get(0).getLatitude() + " " + lists.get(0).getLongitude());
                }else {
                    text_view_countries.setText(R.string.my_location_);
                    text_view_countries2.setText(R.string.my_location_);
                    city = "My location";
                    latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
                    longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
                    Toast.makeText(this, R.string.please_choose_another_place_toast, Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {

                // On a geocoder failure the fields fall back to the device location, but the label
                // views keep whatever they showed before.
                city = "My location";
                latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
                longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
                Toast.makeText(this, R.string.please_choose_another_place_toast, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }
    }

    private void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Reads the raw text resource one line per entry until it runs out of lines or countries2 is
     * full, whichever comes first.
     */
    public void ReadTextFile() throws IOException {

        InputStream inputStream = getResources().openRawResource(R.raw.test);

        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line = "";


        for (int i = 0; i < countries2.length; i++) {
            try {
                line = reader.readLine();
                // A null line means end of input; breaking here leaves the remaining array entries
                // null instead of writing null into them.
                if (line == null) {
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            countries2[i] = line;
        }

        inputStream.close();


    }

    /**
     * Each gender method disables the chosen button so it cannot be clicked again and gives it
     * btn_shape2, while the other two get btn_shape3.
     */
    void boyMethod (){
        gender = "Boy";
        bothFilter.setEnabled(true);
        boyFilter.setEnabled(false);
        girlFilter.setEnabled(true);

        boyFilter.setBackground(getDrawable(R.drawable.btn_shape2));
        girlFilter.setBackground(getDrawable(R.drawable.btn_shape3));
        bothFilter.setBackground(getDrawable(R.drawable.btn_shape3));
    }

    void girlMethod (){
        gender = "Girl";
        bothFilter.setEnabled(true);
        boyFilter.setEnabled(true);
        girlFilter.setEnabled(false);

        girlFilter.setBackground(getDrawable(R.drawable.btn_shape2));
        boyFilter.setBackground(getDrawable(R.drawable.btn_shape3));
        bothFilter.setBackground(getDrawable(R.drawable.btn_shape3));
    }

    void bothMethod (){
        bothFilter.setEnabled(false);
        boyFilter.setEnabled(true);
        girlFilter.setEnabled(true);
        gender = "Both";

        bothFilter.setBackground(getDrawable(R.drawable.btn_shape2));
        boyFilter.setBackground(getDrawable(R.drawable.btn_shape3));
        girlFilter.setBackground(getDrawable(R.drawable.btn_shape3));
    }

    /**
     * Writes every filter field to preferences; the purpose guides are stored both as an array and
     * as a JSON-style text.
     */
    private void saveFilter() {

        String backend_e_gonderilicek_purpose_guides="";
        // Builds one object per guide joined by commas, for example guides a and b give
        // [{"purpose_guid":"a"},{"purpose_guid":"b"}]; an empty list gives "[]".
        for (int i = 0; i < secilenPurposeGuide.size(); i++) {
            backend_e_gonderilicek_purpose_guides += "{\"purpose_guid\":\""+ secilenPurposeGuide.get(i) +"\"}";
            if (i!=secilenPurposeGuide.size()-1){
                backend_e_gonderilicek_purpose_guides += ",";
            }
        }

        backend_e_gonderilicek_purpose_guides = "[" + backend_e_gonderilicek_purpose_guides + "]";

        String[] secilenPurposeGuideArray = new String[secilenPurposeGuide.size()];
        for (int i = 0; i < secilenPurposeGuideArray.length; i++) {
            secilenPurposeGuideArray[i]=secilenPurposeGuide.get(i);
        }

        preferenceManager.putStringArray("filterPurposeGuidesArray", secilenPurposeGuideArray);

        preferenceManager.putString("filterPurposeGuides", backend_e_gonderilicek_purpose_guides);
        preferenceManager.putString("filterBreedGuid", breedFilter);
        preferenceManager.putString("filterDistance", distance);
        preferenceManager.putString("filterAgeLower", ""+lower);
        preferenceManager.putString("filterAgeUpper", ""+upper);
        preferenceManager.putString("filterGender", gender);
        preferenceManager.putString("filterLongitude", longitude);
        preferenceManager.putString("filterLatitude", latitude);
        preferenceManager.putString("filterCity", city);
        // Type and breed positions are null if their spinners never fired, and null is stored as
        // is.
        preferenceManager.putString("filterTypePosition", typePosition);
        preferenceManager.putString("filterBreedPosition", breedPosition);

        System.out.println("tester filter secilenPurposeGuideArray: " + secilenPurposeGuideArray);
        System.out.println("tester filter backend_e_gonderilicek_purpose_guides: " + backend_e_gonderilicek_purpose_guides);
        System.out.println("tester filter breedFilter: " + breedFilter);
        System.out.println("tester filter distance: " + distance);
        System.out.println("tester filter lower: " + lower);
        System.out.println("tester filter upper: " + upper);
        System.out.println("tester filter longitude: " + longitude);
        System.out.println("tester filter latitude: " + latitude);
        System.out.println("tester filter preferenceManager.getString(Constants.KEY_FILTER_LONGITUDE): " + preferenceManager.getString("filterLongitude"));
        System.out.println("tester filter preferenceManager.getString(Constants.KEY_FILTER_LATITUDE): " + preferenceManager.getString("filterLatitude"));
        System.out.println("tester filter city: " + city);
        System.out.println("tester filter typePosition: " + typePosition);
        System.out.println("tester filter breedPosition: " + breedPosition);

        System.out.println("tester filter setDefaultFilterSelected: " + setDefaultFilterSelected);

        preferenceManager.putBoolean("filterDefault", setDefaultFilterSelected);

        Intent intent = new Intent(FiltersActivity.this, MainActivity.class);
        preferenceManager.putString("cameFrom", "FiltersActivity");
    }

    /**
     * Puts every control back to its default and clears the saved keys so a later onCreate takes
     * its default branches.
     */
    void setDefaultFilter(){
        setDefaultFilterSelected = true;


        checkDefaultPressed = true;
        // A slider value of 1 is the 180 km end of the scale.
        seekBarl.setValue(1);
        distance = "180";
        textView36.setText(distance + " km");
        lower = "0";
        upper = "20";
        slider.setValues(0f, Float.parseFloat(upper));
        bothMethod();
        city = "My location";
        longitude = preferenceManager.getString("KEY_LATEST_LONGITUDE");
        latitude = preferenceManager.getString("KEY_LATEST_LATITUDE");
        text_view_countries.setText(R.string.my_location_);
        text_view_countries2.setText(R.string.my_location_);
        editText.setText("");
        // Selecting position 0 ("all") makes the type listener clear and hide the breed spinner.
        settingsSpinner1.setSelection(0);
        typePosition = null;
        breedPosition = null;

        // redraw all purpose buttons as selected
        secilenPurposeGuide.clear();
        // Old purpose views are removed before redrawing, otherwise the defaults would be added
        // after the existing buttons.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < purpose_titles.length; i++) {
            drawHashtagButtons(purpose_titles[i], purpose_icons[i], true, i);
            secilenPurposeGuide.add(purpose_guides[i]);
        }


        preferenceManager.putString("filterDistance", null);
        preferenceManager.putString("filterAgeLower", null);
        preferenceManager.putString("filterAgeUpper", null);
        preferenceManager.putString("filterGender", null);
        // Coordinates are reset to the latest device location instead of null, while filterCity is
        // cleared so onCreate shows "my location".
        preferenceManager.putString("filterLatitude", preferenceManager.getString("KEY_LATEST_LATITUDE"));
        preferenceManager.putString("filterLongitude", preferenceManager.getString("KEY_LATEST_LONGITUDE"));
        preferenceManager.putString("filterCity", null);
        preferenceManager.putString("filterTypePosition", null);
        preferenceManager.putString("filterBreedPosition", null);
        preferenceManager.putStringArray("filterPurposeGuidesArray", null);
        preferenceManager.putBoolean("filterDefault", setDefaultFilterSelected);

        // The defaults are already stored above, so the save button is turned off again even
        // though the listeners above may have enabled it.
        saveButton.setEnabled(false);
        saveButton.setBackground(getDrawable(R.drawable.ic_rectangle_305));
    }

    /**
     * Builds one rounded purpose tag with an icon and title, adds it to the flexbox and to
     * buttons, and wires its toggle; index picks the guide from purpose_guides.
     */
    void drawHashtagButtons(String hashtagTitles, String purpose_icons, Boolean selected, int index) {
        final LinearLayout layout;

        layout = new LinearLayout(getApplicationContext());
        TextView txt = new TextView(getApplicationContext());

        final LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                dpToPx(40)
        );

        // Margins, padding and sizes are given in dp and turned into pixels so the tags look the
        // same across screen densities.
        linearParams.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), dpToPx(10));

        layout.setPadding(dpToPx(10),dpToPx(7),dpToPx(10),dpToPx(7));

        if (selected){
            layout.setBackground(getDrawable(R.drawable.hashtags_test));
        }else {
            layout.setBackground(getDrawable(R.drawable.hashtags_test2));
        }

        layout.setLayoutParams(linearParams);
        layout.setGravity(Gravity.CENTER);
        layout.setOrientation(LinearLayout.HORIZONTAL);


        final LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Zero width with weight 1 lets the title take the space left after the icon.
        textViewParams.weight = 1.0f;
        txt.setLayoutParams(textViewParams);
        Typeface typeface = ResourcesCompat.getFont(getApplicationContext(), R.font.century_gothic_bold);
        txt.setTypeface(typeface);
        txt.setTextColor(getColor(R.color.white));
        txt.setText(hashtagTitles);

        final ImageView imageView;

        imageView = new ImageView(getApplicationContext());
        final LinearLayout.LayoutParams imageViewParams = new LinearLayout.LayoutParams(dpToPx(26), dpToPx(26));

        imageViewParams.setMargins(dpToPx(0), dpToPx(0), dpToPx(5), dpToPx(0));

        imageView.setLayoutParams(imageViewParams);

        // Default icon, kept when the named drawable cannot be resolved and getDrawable below
        // throws.
        Drawable drawable = getResources().getDrawable(R.drawable.hashtag_icon_sniffer);

        try {
            drawable = getDrawable(getDrawable2(purpose_icons));
        } catch (Exception e) {
            System.out.println(" " + e);
        }

        imageView.setBackground(drawable);

        layout.addView(imageView);

        layout.addView(txt);

        // Records the view with its starting selected state in the shared buttons list.
        HashtagButtonsModel string = new HashtagButtonsModel(layout,selected);
        buttons.add(string);
        flexboxLayout.addView(layout);

        // true when the next click selects the button
        final boolean[] check = {!selected};

        // A one-element array is used because the click listener can only capture final variables
        // but needs to flip this flag.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isPlatinum==false){
                    gotoPlatinumActivity();
                }else {
                    setSaveButtonActive();
                    if (check[0]){
                        layout.setBackground(getDrawable(R.drawable.hashtags_test));
                        secilenPurposeGuide.add(purpose_guides[index]);
                    }else{
                        layout.setBackground(getDrawable(R.drawable.hashtags_test2));
                        // Removes only the first matching guide, which is enough since each button
                        // adds its guide at most once per selection.
                        secilenPurposeGuide.remove(purpose_guides[index]);
                    }

                    check[0] = !check[0];
                }
            }
        });
    }

    private int dpToPx(int dp) {
        float density = getApplicationContext().getResources().getDisplayMetrics().density;
        // Truncates rather than rounds, for example 5 dp at density 2.75 gives 13.75 and becomes
        // 13 px.
        return (int) ((float) dp * density);
    }

    /**
     * Looks up a drawable id by resource name in this package; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getDrawable2(@NonNull String name) {
        try {
            Context context = MyApplication.getContext();
            int id = context.getResources().getIdentifier(name, "drawable", MyApplication.getContext().getPackageName());

            int id2 = context.getResources().getIdentifier(name, "drawable", getPackageName());
            return id2;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Shows a centred dialog with a transparent window: one button opens the purchase flow and the
     * other returns to MainActivity.
     */
    void showReportPopUp() {

        loginDialog = new Dialog(FiltersActivity.this, R.style.LoginDialog);

        //set content
        loginDialog.setContentView(R.layout.filters_pop_up);

        loginDialog
                .getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        loginDialog.getWindow().setGravity(Gravity.CENTER);
        close = loginDialog.findViewById(R.id.close2);
        sendReport =  loginDialog.findViewById(R.id.sendReport2);


        sendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoPlatinumActivity();
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FiltersActivity.this, MainActivity.class);
                preferenceManager.putString("cameFrom", "FiltersActivity");
                startActivity(intent);
            }
        });


        // Any dismissal, including the back key since the dialog is cancelable, runs this
        // activity's back handling.
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onBackPressed();
            }
        });


        loginDialog.setCancelable(true);
        // Touches outside the dialog do not close it; only back or the dialog's own buttons lead
        // away.
        loginDialog.setCanceledOnTouchOutside(false);

        loginDialog.show();
    }

    /**
     * Marks this screen as the source before handing off to FetchData, which handles the purchase
     * flow.
     */
    void gotoPlatinumActivity(){
        preferenceManager.putString("cameFrom", "FiltersActivity");
        FetchData fetchData = new FetchData(FiltersActivity.this);
        fetchData.getPaymentLinksAndGotoPlatinumActivity();
    }

    void setSaveButtonActive(){
        saveButton.setEnabled(true);
        saveButton.setBackground(getDrawable(R.drawable.ic_rectangle_306));
    }

    /**
     * Back always starts MainActivity instead of finishing this screen, with a marker telling
     * whether defaults were applied here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(FiltersActivity.this, MainActivity.class);

        if (checkDefaultPressed){
            preferenceManager.putString("cameFrom", "cameAfterCheckDefalutPressed");
        }else{
            preferenceManager.putString("cameFrom", "FiltersActivity");
        }

        startActivity(intent);
    }
}
