/*
 * Returns the generated kotlinx.serialization serializer singleton for the nested
 * ParticipantRow.UserEmail class.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class UserEmailCompanion {

    public final KSerializer<ParticipantRow.UserEmail> serializer() {
        return ParticipantRow.UserEmail.$serializer.INSTANCE;
    }
}
