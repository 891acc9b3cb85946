/*
 * Returns the generated kotlinx.serialization serializer singleton for the ParticipantRow class.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ParticipantRowCompanion {

    public final KSerializer<ParticipantRow> serializer() {
        return ParticipantRow.$serializer.INSTANCE;
    }
}
