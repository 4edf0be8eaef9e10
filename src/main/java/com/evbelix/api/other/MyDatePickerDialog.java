/*
 * Shows a DatePicker inside an AlertDialog built from a custom layout and reports the chosen date
 * to a DatePickerDialog.OnDateSetListener. Every constructor runs init, so the picker exists
 * before showDatePicker adds OK and Cancel buttons, stores the listener, sets the starting date
 * and shows the dialog. The dialog itself receives both button clicks and every date change.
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

public class MyDatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener, DatePicker.OnDateChangedListener {

    private DatePickerDialog.OnDateSetListener mDateSetListener;
    private DatePicker mDatePicker;

    public MyDatePickerDialog(Context context) {
        super(context);

        init();
    }

    protected MyDatePickerDialog(Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    protected MyDatePickerDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

        init();
    }

    /**
     * Create the custom dialog
     */
    private void init(){
        // Inflating with a null parent drops the root's layout parameters; setView then places the
        // view in the dialog body.
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.lay_calander,
                null);

        mDatePicker = dialogView.findViewById(R.id.datePicker);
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
        // DatePicker months are zero-based, so the 5 means the sixth month; this call also
        // registers the dialog as the date-change listener.
        mDatePicker.init(1995, 5, 23, this);



        //show
        show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch(which){
            case DialogInterface.BUTTON_NEGATIVE:
                // cancel() rather than dismiss() also fires any OnCancelListener, such as the one
                // given to the three-argument constructor.
                cancel();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if(mDateSetListener != null){
                    // Focus is cleared before the date is read, so a value still being edited in
                    // the picker is committed first; the month passed on is zero-based.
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
}
