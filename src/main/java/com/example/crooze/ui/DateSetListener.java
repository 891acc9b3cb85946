/*
 * Writes the date chosen in an Android date dialog into a Compose MutableState as a LocalDate,
 * replacing the state's value on each pick.
 */
package com.example.crooze.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.time.LocalDate;

/**
 * Stores the picked date in the captured state. Both variants behave identically.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int variant;
    /**
     * The state's value is replaced on each pick, so Compose readers of this state see the new
     * date on their next recomposition.
     */
    public final androidx.compose.runtime.MutableState dateState;

    public DateSetListener(int variant, androidx.compose.runtime.MutableState dateState) {
        this.variant = variant;
        this.dateState = dateState;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.variant) {
            case 0:
                // DatePicker months run 0 to 11 while LocalDate months run 1 to 12, so month 0
                // becomes month 1; year and day pass through unchanged.
                LocalDate date = LocalDate.of(year, month + 1, dayOfMonth);
                this.dateState.setValue(date);
                break;
            default:
                LocalDate date2 = LocalDate.of(year, month + 1, dayOfMonth);
                this.dateState.setValue(date2);
                break;
        }
    }
}
