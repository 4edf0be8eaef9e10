/*
 * Lets a sitter pick a birthday on a DatePicker limited to dates at least 18 years in the past,
 * and enables Continue only after a saved date is restored or the user moves the picker. The year,
 * month and day fields mirror the last picked date and are saved on back, while Continue saves the
 * picker's own values. A boolean preference flag written by activeContinueButton tells the next
 * visit whether to restore the saved date. Continue opens the sitter sex screen and back opens the
 * sitter name screen.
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

public class NewRegisterSitterBirthdayActivity extends AppCompatActivity {

    ImageView backImageView;
    Button continueButton;

    DatePicker datePicker;

    PreferenceManager preferenceManager;

    boolean continueButtonIsActive = false;

    /**
     * Last known date parts, with month zero-based as DatePicker uses it (0 for January, 11 for
     * December); seeded from preferences and updated by the date listener.
     */
    int year, month, day;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_register_sitter_birthday_activity);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        preferenceManager = new PreferenceManager(getApplicationContext());

        backImageView           = findViewById(R.id.backIcon_NewRegisterSitterBirthdayActivity);
        datePicker              = findViewById(R.id.datePicker_NewRegisterSitterBirthdayActivity);
        continueButton          = findViewById(R.id.continueButton_NewRegisterSitterBirthdayActivity);

        // Latest selectable birthday is 18 years ago
        Calendar calendar = Calendar.getInstance();
        Date nowTempDate = new Date();
        // The helper shifts by years, so -18 moves the current moment back 18 calendar years, and
        // that instant becomes the picker's maximum selectable date.
        nowTempDate = addHoursToJavaUtilDate(nowTempDate,-18);
        calendar.setTime(nowTempDate);
        datePicker.setMaxDate(calendar.getTimeInMillis());
        year = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR");
        month = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH");
        day = preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY");

        // Restores the saved date only when the flag says a date was confirmed; otherwise a fixed
        // default is shown and Continue stays inactive, because updateDate runs before the change
        // listener is attached and so cannot enable the button.
        if (preferenceManager.getBoolean("NEW_KEY_REGISTER_SITTER_BIRTHDAY_BOOLEAN")){
            datePicker.updateDate(preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR"),
                    preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH"),
                    preferenceManager.getInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY"));
            activeContinueButton(true);
        }else{
            datePicker.updateDate(1990,0,1);
        }


        backImageView.setOnClickListener(view -> {
            onBackPressed();
        });


        continueButton.setOnClickListener(view -> {
            if (continueButtonIsActive){
                // Reads straight from the picker, so the month is stored zero-based.
                preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY", datePicker.getDayOfMonth());
                preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH", datePicker.getMonth());
                preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR", datePicker.getYear());

                if (preferenceManager.getInt("KEY_INSTRUCTIONS_SAVE_LOG") == 1){
                    FetchData.saveLog("New user",
                            preferenceManager.getString("registerUserGoogleAccountEmail")+
                                    preferenceManager.getString("NEW_REGISTER_PHONE_NUMBER_FOR_SAVE_LOG"),"step4: NewRegisterSitterBirthdayActivity/continueButton clicked", "");
                }

                Intent intent = new Intent(NewRegisterSitterBirthdayActivity.this, NewRegisterSitterSexActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                Toast.makeText(this, R.string.register_select_your_birthday_toast, Toast.LENGTH_SHORT).show();
            }
        });


        datePicker.setOnDateChangedListener(new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker1, int y, int m, int d) {
                // Any user change, even back to the same date, enables Continue and records the
                // parts for onBackPressed.
                year = y;
                month = m;
                day = d;

                activeContinueButton(true);
            }
        });


    }

    void activeContinueButton(boolean value){
        continueButtonIsActive = value;
        // Persists the active state as well, and this flag is what onCreate checks to decide
        // whether to restore the date next time.
        preferenceManager.putBoolean("NEW_KEY_REGISTER_SITTER_BIRTHDAY_BOOLEAN", value);
        if (value){
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_gradient_continue_button_background));
            continueButton.setTextColor(getColor(R.color.white));
        }else{
            continueButton.setBackground(getDrawable(R.drawable.new_register_small_white_continue_button_background));
            continueButton.setTextColor(getColor(R.color.todoSniffer));
        }
    }


    // Shifts the date by the given number of years
    public Date addHoursToJavaUtilDate(Date date, int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add adjusts the day when needed, so February 29 shifted by a number of years
        // that lands on a non-leap year becomes February 28.
        calendar.add(Calendar.YEAR, year);
        return calendar.getTime();
    }


    @Override
    public void onBackPressed() {
        // Saves the date only if Continue is active, so an untouched default date is never
        // written; then starts the sitter name screen instead of finishing this one.
        if (continueButtonIsActive){
            preferenceManager.putBoolean("NEW_KEY_REGISTER_SITTER_BIRTHDAY_BOOLEAN", true);
            preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_DAY", day);
            preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_MONTH", month);
            preferenceManager.putInt("NEW_KEY_REGISTER_SITTER_BIRTHDAY_YEAR", year);
        }

        Intent intent = new Intent(NewRegisterSitterBirthdayActivity.this, NewRegisterSitterNameActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

}
