/*
 * Lets the user pick a pet breed during registration from title and GUID arrays stored in
 * preferences, with the keys chosen by the pet type saved on an earlier screen. A visible text
 * view opens a hidden spinner and shows the chosen title. The spinner's adapter gets one extra
 * trailing item that is hidden from its count and used as a hint. The chosen title and GUID live
 * in fields and are written back to preferences on continue, which goes to the gender screen, and
 * on back, which goes to the type screen. A boolean flag, not the button's enabled state, decides
 * whether continue proceeds or shows a toast.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.PreferenceManager;

public class NewRegisterPetBreedActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    ImageView backImageView;
    TextView breedTextView;
    Spinner spinner1;
    Button continueButton;

    /**
     * Parallel arrays: the same index gives a breed's title and its GUID. They stay null unless
     * the stored pet type matches one of the four cases in onCreate, and the adapter loop needs
     * them set.
     */
    String[] breedTitlesArray = null;
    String[] breedGuidesArray = null;
    /**
     * Stays false until the first tap on the breed text, so selection callbacks before that, such
     * as one the spinner fires for its initial hint selection, cannot overwrite a restored breed.
     */
    boolean checkSpinner = false;
    boolean continueButtonIsActive = false;

    /**
     * The current choice, null until it is restored from preferences or picked; back writes it as
     * it is, even when null.
     */
    String breedTitle = null;
    String breedGuid = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_breed_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView = findViewById(R.id.backIcon_NewRegisterPetBreedActivity);
        breedTextView = findViewById(R.id.breedTextView_NewRegisterPetBreedActivity);
        spinner1 = findViewById(R.id.spinner_NewRegisterPetBreedActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetBreedActivity);

        // The text view is what the user sees and taps; performClick opens the spinner's dropdown
        // in its place.
        breedTextView.setOnClickListener(v -> {
            checkSpinner = true;
            spinner1.performClick();
        });

        // A pet type must already be stored, because a switch on a null String throws
        // NullPointerException.
        switch (preferenceManager.getString("NEW_KEY_REGISTER_PET_TYPE")) {
            case "Dog":
                breedTitlesArray = preferenceManager.getStringArray("dogBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("dogBreedGuidesRegister");
                break;
            case "Cat":
                breedTitlesArray = preferenceManager.getStringArray("catBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("catBreedGuidesRegister");
                break;
            case "Bird":
                breedTitlesArray = preferenceManager.getStringArray("birdBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("birdBreedGuidesRegister");
                break;
            case "Exotic":
                breedTitlesArray = preferenceManager.getStringArray("exoticBreedTitlesRegister");
                breedGuidesArray = preferenceManager.getStringArray("exoticBreedGuidesRegister");
                break;
        }

        // Hides the last item from the count so it serves only as a hint: with 3 breeds plus the
        // hint the adapter holds 4 items, getCount returns 3, the dropdown lists indexes 0 to 2,
        // and index 3 is the hint.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public View getView(int position, View convertView, final ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Only the hint index equals getCount(). This happens for the closed spinner view
                // while the selection points at the hint, so its text is blanked and the item is
                // shown as a grey hint instead.
                if (position == getCount()) {
                    ((TextView) view.findViewById(android.R.id.text1)).setTextSize(20);
                    ((TextView) view.findViewById(android.R.id.text1)).setText("");
                    ((TextView) view.findViewById(android.R.id.text1)).setHint(getItem(getCount()));
                }
                return view;
            }

            @Override
            public int getCount() {
                return super.getCount() - 1; // you dont display last item. It is used as hint.
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        for (int i = 0; i < breedTitlesArray.length; i++) {
            adapter.add(breedTitlesArray[i]);
        }
        // Must be added after every title so that it lands at index breedTitlesArray.length, the
        // one index getCount hides.
        adapter.add("Help text");

        spinner1.setAdapter(adapter);
        // Selects the hint index, for example 3 when there are three breeds, so the closed spinner
        // shows the hint rather than a breed.
        spinner1.setSelection(adapter.getCount());

        // A saved GUID means this screen was filled in before, so the title and GUID are restored
        // and continue is active straight away.
        if (preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_GUID") != null) {
            breedTextView.setText(preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_TITLE"));
            breedTitle = (preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_TITLE"));
            breedGuid = (preferenceManager.getString("NEW_KEY_REGISTER_PET_BREED_GUID"));
            activeContinueButton(true);
        } else {
            breedTextView.setText(R.string.click_to_select);
            activeContinueButton(false);
        }

        for (int i = 0; i < breedTitlesArray.length; i++) {
        }

        backImageView.setOnClickListener(v -> onBackPressed());

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Index i maps directly into both arrays because adapter items 0..n-1 were added in
            // the same order as breedTitlesArray.
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                if (checkSpinner) {
                    breedTextView.setText(breedTitlesArray[i]);
                    breedTitle = (breedTitlesArray[i]);
                    breedGuid = (breedGuidesArray[i]);
                    activeContinueButton(true);
                }
            }

            public void onNothingSelected(AdapterView<?> adapterView) {
                return;
            }
        });

        continueButton.setOnClickListener(v -> {
            if (continueButtonIsActive) {
                preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_TITLE", breedTitle);
                preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_GUID", breedGuid);
                // The step is logged only when this int preference equals 1. The user is
                // identified by the stored email and phone number joined together.
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step9: NewRegisterPetBreedActivity/continueButton clicked", "");
                Intent intent = new Intent(this, NewRegisterPetGenderActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_enter_pet_breed_toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The button stays clickable in both states, so a tap while it is inactive reaches the toast
     * branch; only the flag and the styling change.
     */
    void activeContinueButton(boolean b) {
        continueButtonIsActive = b;
        if (b) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the current choice, possibly null, so the breed screen can restore it when reached
        // again. The type screen is then started explicitly instead of calling
        // super.onBackPressed().
        preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_TITLE", breedTitle);
        preferenceManager.putString("NEW_KEY_REGISTER_PET_BREED_GUID", breedGuid);
        startActivity(new Intent(this, NewRegisterPetTypeActivity.class));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
