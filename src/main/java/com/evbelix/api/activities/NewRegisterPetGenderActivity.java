/*
 * Lets the user choose a pet gender by tapping one of three frames, restores an earlier choice,
 * and moves on to the birthday screen or back to the breed screen. boy(), girl() and other() each
 * activate continue, restyle all three frames and set the gender string. That string is what both
 * continue and back store in preferences. Continue stays inactive until one of the three is
 * chosen.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.PreferenceManager;

public class NewRegisterPetGenderActivity extends AppCompatActivity {
    PreferenceManager preferenceManager;

    ImageView backImageView;
    FrameLayout boyFrameLayout;
    FrameLayout girlFrameLayout;
    FrameLayout otherFrameLayout;
    TextView boyTextView;
    TextView girlTextView;
    TextView otherTextView;
    Button continueButton;
    /**
     * Holds "", "Boy", "Girl" or "Other". It starts empty, so pressing back before any pick stores
     * an empty string.
     */
    String gender;

    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_gender_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView = findViewById(R.id.backIcon_NewRegisterPetGenderActivity);
        boyFrameLayout = findViewById(R.id.boyFrameLayout_NewRegisterPetGenderActivity);
        girlFrameLayout = findViewById(R.id.girlFrameLayout_NewRegisterPetGenderActivity);
        otherFrameLayout = findViewById(R.id.otherFrameLayout_NewRegisterPetGenderActivity);
        boyTextView = findViewById(R.id.boyTextView_NewRegisterPetGenderActivity);
        girlTextView = findViewById(R.id.girlTextView_NewRegisterPetGenderActivity);
        otherTextView = findViewById(R.id.otherTextView_NewRegisterPetGenderActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetGenderActivity);

        gender = "";
        // A saved value is re-applied through the same methods a tap uses, so styling, flag and
        // field all match. A value other than the three cases leaves nothing highlighted and
        // continue inactive.
        String petSex = preferenceManager.getString("NEW_KEY_REGISTER_PET_GENDER");
        if (petSex != null && petSex.length() > 0) {
            switch (petSex) {
                case "Boy":
                    boy();
                    break;
                case "Girl":
                    girl();
                    break;
                case "Other":
                    other();
                    break;
            }
        }

        backImageView.setOnClickListener(v -> onBackPressed());
        // Taps can switch between choices freely; the last one tapped wins.
        boyFrameLayout.setOnClickListener(v -> boy());
        girlFrameLayout.setOnClickListener(v -> girl());
        otherFrameLayout.setOnClickListener(v -> other());

        continueButton.setOnClickListener(v ->{
            if (continueButtonIsActive){
                preferenceManager.putString("NEW_KEY_REGISTER_PET_GENDER", gender);
                // The step is logged only when this int preference equals 1, using the stored
                // email and phone number joined as the user label.
                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1)
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step10: NewRegisterPetGenderActivity/continueButton clicked", "");
                Intent intent = new Intent(this, NewRegisterPetBirthdayActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_enter_pet_sex_toast, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each of the three choice methods sets all three frames and texts, so exactly one frame is
     * highlighted whatever was chosen before.
     */
    void boy() {
        activeContinueButton(true);
        boyFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        girlFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        boyTextView.setTextColor(getColor(R.color.white));
        girlTextView.setTextColor(getColor(R.color.newRegisterColor1));
        otherTextView.setTextColor(getColor(R.color.newRegisterColor1));
        gender = "Boy";
    }

    void girl() {
        activeContinueButton(true);
        boyFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        girlFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        boyTextView.setTextColor(getColor(R.color.newRegisterColor1));
        girlTextView.setTextColor(getColor(R.color.white));
        otherTextView.setTextColor(getColor(R.color.newRegisterColor1));
        gender = "Girl";
    }

    void other() {
        activeContinueButton(true);
        boyFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        girlFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_white_background));
        otherFrameLayout.setBackground(getDrawable(R.drawable.new_register_sex_and_type_mor_background));
        boyTextView.setTextColor(getColor(R.color.newRegisterColor1));
        girlTextView.setTextColor(getColor(R.color.newRegisterColor1));
        otherTextView.setTextColor(getColor(R.color.white));
        gender = "Other";
    }

    /**
     * Only the true branch is reached on this screen, because every caller passes true.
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
        // Stores the gender even when it is empty. If "Girl" was saved and restored, back saves
        // "Girl" again; if the saved value matched none of the cases, it is replaced with "".
        preferenceManager.putString("NEW_KEY_REGISTER_PET_GENDER", gender);
        startActivity(new Intent(this, NewRegisterPetBreedActivity.class));
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
