/*
 * Lets the user choose the pet's birthday with a date picker limited to today or earlier,
 * restoring and saving the choice in preferences. A saved flag decides the start state. When set,
 * the picker shows the saved date and continue is enabled; when not, the picker shows 1 January
 * 2022 and continue stays off until the user moves the date. Continue stores the picker's date and
 * opens the hashtags step. Back stores the tracked date only while continue is enabled, then opens
 * the gender step.
 */
package com.evbelix.api.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.evbelix.api.R;
import com.evbelix.api.network.FetchData;
import com.evbelix.api.utilities.PreferenceManager;

import java.util.Calendar;
import java.util.Date;

public class NewRegisterPetBirthdayActivity extends AppCompatActivity {

    PreferenceManager preferenceManager;

    /**
     * These fields mirror the picker through its change listener and start from the saved values;
     * the month is zero-based as DatePicker reports it, e.g. 0 for January.
     */
    int year;
    int month;
    int day;

    ImageView backImageView;
    DatePicker datePicker;
    Button continueButton;

    boolean continueButtonIsActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_pet_birthday_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView = findViewById(R.id.backIcon_NewRegisterPetBirthdayActivity);
        datePicker = findViewById(R.id.datePicker_NewRegisterPetBirthdayActivity);
        continueButton = findViewById(R.id.continueButton_NewRegisterPetBirthdayActivity);

        year = preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR");
        month = preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH");
        day = preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Stops the user from choosing any date after the current moment.
        datePicker.setMaxDate(calendar.getTimeInMillis());

        if (preferenceManager.getBoolean("NEW_KEY_REGISTER_PET_BIRTHDAY_BOOLEAN")) {
            datePicker.updateDate(preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR"), preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH"), preferenceManager.getInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY"));

            activeContinueButton(true);
        } else {
            // Month 0 is January. The listener is registered later, so this call leaves continue
            // disabled.
            datePicker.updateDate(2022, 0, 1);
        }

        backImageView.setOnClickListener(view -> onBackPressed());

        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive) {
                // Reads the picker directly rather than the mirrored fields.
                preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY", datePicker.getDayOfMonth());
                preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH", datePicker.getMonth());
                preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR", datePicker.getYear());

                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1) {
                    FetchData.saveLog("New user", preferenceManager.getString("registerUserGoogleAccountEmail") + preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"), "step11: NewRegisterPetBirthdayActivity/continueButton clicked", "");
                }

                startActivity(new Intent(NewRegisterPetBirthdayActivity.this, NewRegisterHashtagsActivity.class));

                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_select_sitter_birthday_toast, Toast.LENGTH_SHORT).show();
            }
        });

        // Any change to the date enables continue, which also saves the birthday flag as true.
        datePicker.setOnDateChangedListener((datePicker, year, monthOfYear, dayOfMonth) -> {
            this.year = year;
            month = monthOfYear;
            day = dayOfMonth;

            activeContinueButton(true);
        });
    }

    void activeContinueButton(boolean isActive) {
        continueButtonIsActive = isActive;
        // The flag is saved on every call, so once a date has been chosen, the next onCreate
        // restores it.
        preferenceManager.putBoolean("NEW_KEY_REGISTER_PET_BIRTHDAY_BOOLEAN", isActive);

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
        // If continue was enabled only by a restored date, the fields still hold the restored
        // values, so those same values are written back.
        if (continueButtonIsActive) {
            preferenceManager.putBoolean("NEW_KEY_REGISTER_PET_BIRTHDAY_BOOLEAN", true);
            preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_DAY", day);
            preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_MONTH", month);
            preferenceManager.putInt("NEW_KEY_REGISTER_PET_BIRTHDAY_YEAR", year);
        }

        // Starts the gender step without calling super, so this method itself does not finish the
        // activity.
        startActivity(new Intent(NewRegisterPetBirthdayActivity.this, NewRegisterPetGenderActivity.class));

        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }
}
