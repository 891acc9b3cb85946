/*
 * Returns the generated kotlinx.serialization serializer singleton for ClubSummary.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ClubSummaryCompanion {

    public final KSerializer<ClubSummary> serializer() {
        return ClubSummary.$serializer.INSTANCE;
    }
}
