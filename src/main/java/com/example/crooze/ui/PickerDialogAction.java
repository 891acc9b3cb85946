/*
 * Opens an Android date or time picker preset from a Compose state. The user's choice is written
 * back into that same state through a DateSetListener or a TimePickerCallback. The variant selects
 * both the kind of dialog and the variant number handed to that listener.
 */
package com.example.crooze.ui;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.time.LocalDate;
import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 and 2 open a date picker; 1 and any other value open a time picker. The state must
 * hold a LocalDate or a LocalTime to match, or the cast throws.
 */
public final class PickerDialogAction implements Function0 {
    public final int variant;
    public final Context context;
    public final androidx.compose.runtime.MutableState dateOrTimeState;

    public PickerDialogAction(Context context, androidx.compose.runtime.MutableState dateOrTimeState, int variant) {
        this.variant = variant;
        this.context = context;
        this.dateOrTimeState = dateOrTimeState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.MutableState dateState = this.dateOrTimeState;
                // LocalDate months run 1 to 12 and DatePickerDialog takes 0 to 11, so month value
                // 3 is passed as 2. DateSetListener adds the 1 back when a date is set.
                new DatePickerDialog(this.context, new DateSetListener(0, dateState), ((LocalDate) dateState.getValue()).getYear(), ((LocalDate) dateState.getValue()).getMonthValue() - 1, ((LocalDate) dateState.getValue()).getDayOfMonth()).show();
                break;
            case 1:
                androidx.compose.runtime.MutableState timeState = this.dateOrTimeState;
                // The final true requests a 24-hour view, so the LocalTime hour from 0 to 23 is
                // passed as it stands, together with the minute.
                new TimePickerDialog(this.context, new TimePickerCallback(0, timeState), ((LocalTime) timeState.getValue()).getHour(), ((LocalTime) timeState.getValue()).getMinute(), true).show();
                break;
            case 2:
                androidx.compose.runtime.MutableState dateState2 = this.dateOrTimeState;
                // Same as case 0, except that the listener gets variant 1.
                new DatePickerDialog(this.context, new DateSetListener(1, dateState2), ((LocalDate) dateState2.getValue()).getYear(), ((LocalDate) dateState2.getValue()).getMonthValue() - 1, ((LocalDate) dateState2.getValue()).getDayOfMonth()).show();
                break;
            default:
                androidx.compose.runtime.MutableState timeState2 = this.dateOrTimeState;
                // Any variant other than 0, 1 or 2 lands here and gives TimePickerCallback variant
                // 1.
                new TimePickerDialog(this.context, new TimePickerCallback(1, timeState2), ((LocalTime) timeState2.getValue()).getHour(), ((LocalTime) timeState2.getValue()).getMinute(), true).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
