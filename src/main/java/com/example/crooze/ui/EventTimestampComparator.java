package com.example.crooze.ui;

import com.example.crooze.model.Event;

import java.util.Comparator;

/**
 * Orders Event objects by passing both getTimestamp() values to compareValues. Every variant compares
 * the same way, and non-Event arguments fail the cast.
 */
public final class EventTimestampComparator implements Comparator {

    public final int variant;

    public EventTimestampComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Event) obj).getTimestamp(), ((Event) obj2).getTimestamp());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((Event) obj).getTimestamp(), ((Event) obj2).getTimestamp());
        }
    }
}
