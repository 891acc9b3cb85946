/*
 * Time-set listener that stores the picked hour and minute in timeState as a LocalTime, so 14 and
 * 5 become 14:05. LocalTime.of throws DateTimeException for an hour outside 0 to 23 or a minute
 * outside 0 to 59. The TimePicker argument is not read.
 */
package com.example.crooze.ui;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.time.LocalTime;

public final class TimePickerCallback implements TimePickerDialog.OnTimeSetListener {
    public final int mode;
    public final androidx.compose.runtime.MutableState timeState;

    public TimePickerCallback(int mode, androidx.compose.runtime.MutableState timeState) {
        this.mode = mode;
        this.timeState = timeState;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minutes) {
        switch (this.mode) {
            case 0:
                this.timeState.setValue(LocalTime.of(hourOfDay, minutes));
                break;
            default:
                this.timeState.setValue(LocalTime.of(hourOfDay, minutes));
                break;
        }
    }
}
