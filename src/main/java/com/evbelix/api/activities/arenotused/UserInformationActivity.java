/*
 * Registers as a date-picker listener, but onDateSet has an empty body, so a chosen date is
 * ignored; no layout is set.
 */
package com.evbelix.api.activities.arenotused;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.appcompat.app.AppCompatActivity;

public class UserInformationActivity extends AppCompatActivity implements DatePickerDialog.OnDateSetListener
{
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day)
    {
    }
}
