/*
 * Collects a free-text description of the pet during registration, prefilled from any text saved
 * earlier. Continue is enabled while the field is not empty; pressing it stores the text, logs the
 * step if the save-log flag equals 1, and opens the pet-image step. Back always stores the text,
 * even when empty, and reopens the hashtags step. Skip moves forward without storing anything.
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

public class NewRegisterPetAboutActivity extends AppCompatActivity {

    PreferenceManager preferenceManager;
    private Helper helper;

    ImageView backImageView;
    EditText petAboutEditText;
    Button skipButton;
    Button continueButton;

    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_about_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());
        helper = new Helper(NewRegisterPetAboutActivity.this);

        backImageView = findViewById(R.id.backIcon_NewRegisterPetAboutActivity);
        petAboutEditText = findViewById(R.id.petAboutEditText_NewRegisterPetAboutActivity);
        skipButton = findViewById(R.id.skipButton_NewRegisterPetAboutActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetAboutActivity);

        // Continue starts enabled even when the field is empty, and stays so until the text
        // changes.
        activeContinueButton(true);

        String petAbout = preferenceManager.getString("NEW_KEY_REGISTER_PET_ABOUT");

        // The watcher is added after this line, so prefilling the field does not run it.
        if (petAbout != null && petAbout.length() > 0) {
            petAboutEditText.setText(petAbout);
            activeContinueButton(true);
        }

        backImageView.setOnClickListener(view -> onBackPressed());

        petAboutEditText.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any single character enables continue, including a space; clearing the field
                // disables it.
                activeContinueButton(s.length() >= 1);
            }
        });

        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive) {
                // Stores the text as typed, with no trimming.
                preferenceManager.putString("NEW_KEY_REGISTER_PET_ABOUT", petAboutEditText.getText().toString());

                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step13: NewRegisterPetAboutActivity/continueButton clicked", "");
                }

                startActivity(new Intent(NewRegisterPetAboutActivity.this, NewRegisterPetImageActivity.class));

                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_enter_pet_about_toast, Toast.LENGTH_SHORT).show();
            }
        });

        skipButton.setOnClickListener(view -> {
            startActivity(new Intent(NewRegisterPetAboutActivity.this, NewRegisterPetImageActivity.class));

            overridePendingTransition(R.anim.enter, R.anim.exit);
        });

        helper.setupUI(findViewById(R.id.parent_NewRegisterPetAboutActivity));
    }

    /**
     * Sets the gate and switches between the gradient style and the white style.
     */
    void activeContinueButton(boolean isActive) {
        continueButtonIsActive = isActive;

        if (isActive) {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        } else {
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }

    @Override
    public void onBackPressed() {
        // Writes the current text even when it is empty, which replaces any earlier saved text.
        preferenceManager.putString("NEW_KEY_REGISTER_PET_ABOUT", petAboutEditText.getText().toString());

        // Starts the hashtags step without calling super, so this method itself does not finish
        // the activity.
        startActivity(new Intent(NewRegisterPetAboutActivity.this, NewRegisterHashtagsActivity.class));

        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
