/*
 * Collects the pet's name, restores a saved one, and enables continue only while the text holds a
 * character other than a space. Continue stores the name and opens the pet type screen. Back
 * either runs the default behaviour when the "addNewPet" flag is set, or saves the name and
 * returns to the sitter image screen. The continueButtonIsActive flag, kept in step by the text
 * watcher, decides which branch a continue tap takes.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.Helper;
import com.evbelix.api.utilities.PreferenceManager;

public class NewRegisterPetNameActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    ImageView backImageView;
    EditText petNameEditText;
    Button continueButton;

    private Helper helper;

    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_name_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper(this);

        backImageView = findViewById(R.id.backIcon_NewRegisterPetNameActivity);
        petNameEditText = findViewById(R.id.petNameEditText_NewRegisterPetNameActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetNameActivity);

        String petName = preferenceManager.getString("NEW_KEY_REGISTER_PET_NAME");
        // setText here runs before the watcher is attached, so the button state for a restored
        // name comes from this check alone.
        if (petName != null && petName.length() > 0){
            petNameEditText.setText(petName);
            activeContinueButton(true);
        }

        backImageView.setOnClickListener(v -> onBackPressed());

        petNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the ' ' character counts as blank. "   " leaves check false, " a" sets it
                // true, and a tab or newline counts as content.
                if (s.length() > 0) {
                    // the name must contain at least one non-space character
                    boolean check = false;
                    String str = s.toString();
                    for (int i = 0; i < str.length(); i++)
                        if (str.charAt(i) != ' ') check = true;
                    activeContinueButton(check);
                } else {
                    activeContinueButton(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {}
        });

        continueButton.setOnClickListener(v -> {
            if (continueButtonIsActive){
                // Stores the raw text, so leading and trailing spaces are kept.
                preferenceManager.putString("NEW_KEY_REGISTER_PET_NAME", petNameEditText.getText().toString());
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step7: NewRegisterPetNameActivity/continueButton clicked", "");
                Intent intent;
                intent = new Intent(this, NewRegisterPetTypeActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_enter_pet_name_toast, Toast.LENGTH_SHORT).show();
            }
        });
        helper.setupUI(findViewById(R.id.parent_NewRegisterPetNameActivity));
    }

    /**
     * Uses different drawables from the breed and gender screens, but the same flag logic: the
     * button stays clickable and the flag picks the branch.
     */
    void activeContinueButton(boolean b) {
        continueButtonIsActive = b;
        if (b) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_gradient_button_to_white));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // getBoolean can return null, so the value is checked before unboxing, which would
        // otherwise throw. When adding a new pet the default back runs; otherwise the typed name
        // is saved so it is restored on return.
        if (preferenceManager.getBoolean("addNewPet") != null && preferenceManager.getBoolean("addNewPet")) {
            super.onBackPressed();
        } else {
            preferenceManager.putString("NEW_KEY_REGISTER_PET_NAME", petNameEditText.getText().toString());
            startActivity(new Intent(this, NewRegisterSitterImageActivity.class));
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        }
    }

}
