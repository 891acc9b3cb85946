/*
 * Gives access to the shared generated kotlinx.serialization serializer instance for
 * ClubEventInsert.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ClubEventInsertSerializers {
    public final KSerializer<ClubEventInsert> serializer() {
        return ClubEventInsert.$serializer.INSTANCE;
    }
}
