package com.example.crooze.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalTime;

public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final androidx.compose.runtime.MutableState endTime;

    public TimePickerCallback(int mode, androidx.compose.runtime.MutableState endTime) {
        this.mode = mode;
        this.endTime = endTime;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
        switch (this.mode) {
            case 0:
                LocalTime localTimeOf = LocalTime.of(hourOfDay, minutes);
                this.endTime.setValue(localTimeOf);
                break;
            default:
                LocalTime localTimeOf2 = LocalTime.of(hourOfDay, minutes);
                this.endTime.setValue(localTimeOf2);
                break;
        }
    }
}
