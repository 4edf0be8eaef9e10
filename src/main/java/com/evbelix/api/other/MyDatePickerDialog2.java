/*
 * Shows a DatePicker inside an AlertDialog from a custom layout, with the latest selectable date
 * capped at 18 years before the moment the dialog is built. Each constructor runs init, which
 * inflates the layout and computes that cap once. showDatePicker then adds the buttons, stores the
 * listener, sets the starting date and shows the dialog, and the dialog itself receives the button
 * clicks and date changes.
 */
package com.evbelix.api.other;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;

import com.evbelix.api.R;

import java.util.Calendar;
import java.util.Date;

public class MyDatePickerDialog2 extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private DatePicker mDatePicker;

    public MyDatePickerDialog2(Context context) {
        super(context);

        init();
    }

    protected MyDatePickerDialog2(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    protected MyDatePickerDialog2(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init();
    }

    /**
     * Create the custom dialog
     */
    private void init(){
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.lay_calander2,
                null);

        mDatePicker = dialogView.findViewById(R.id.datePicker);

        Calendar calendar = Calendar.getInstance();

        // Latest selectable date is 18 years before today
        calendar.setTime(addHoursToJavaUtilDate(new Date(), -18));
        // The cap is fixed when the dialog is constructed, so an instance kept across midnight
        // still uses the previous day's cap; building a new dialog refreshes it.
        mDatePicker.setMaxDate(calendar.getTimeInMillis());
        setView(dialogView);
    }

    /**
     * Show the picker
     */
    public void showDatePicker(DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar){
        //Set buttons and listener
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(android.R.string.ok), this);
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), this);
        mDateSetListener = dateSetListener;

        if(calendar == null){
            calendar = Calendar.getInstance();
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Months are zero-based, so the 5 means the sixth month; the call also makes this dialog
        // the listener for date changes.
        mDatePicker.init(1995, 5, 23, this);



        //show
        show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            case DialogInterface.BUTTON_NEGATIVE:
                // cancel() also fires any OnCancelListener passed to the three-argument
                // constructor.
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if(mDateSetListener != null){
                    // Focus is cleared so a value still being edited is committed before year,
                    // zero-based month and day are read.
                    mDatePicker.clearFocus();
                    if(mDateSetListener != null){
                        mDateSetListener.onDateSet(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
                    }
                }
                break;
        }
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        mDatePicker.init(year, monthOfYear, dayOfMonth, this);
    }

    // Shifts the date by the given number of years
    public Date addHoursToJavaUtilDate(Date date, int hours) {
        // Works on a fresh Calendar in the default time zone and leaves the passed Date untouched.
        // A negative count moves back, so -18 gives the same day 18 years earlier, and a day that
        // does not exist in that year is pinned to the last day of the month.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, hours);
        return calendar.getTime();
    }
}
