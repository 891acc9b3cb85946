/*
 * Returns ClubInsert's kotlinx.serialization serializer, the shared $serializer singleton object.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ClubInsertSerializerHolder {
    public final KSerializer<ClubInsert> serializer() {
        return ClubInsert.$serializer.INSTANCE;
    }
}
