/*
 * Gives access to the single generated kotlinx.serialization serializer instance for MemberRow.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class MemberRowSerializers {
    public final KSerializer<MemberRow> serializer() {
        return MemberRow.$serializer.INSTANCE;
    }
}
