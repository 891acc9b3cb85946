/*
 * Returns the generated kotlinx.serialization serializer singleton for EPRow.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EPRowCompanion {

    public final KSerializer<EPRow> serializer() {
        return EPRow.$serializer.INSTANCE;
    }
}
