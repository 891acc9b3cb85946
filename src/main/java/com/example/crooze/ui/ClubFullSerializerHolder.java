/*
 * Returns ClubFull's kotlinx.serialization serializer, the shared $serializer singleton.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ClubFullSerializerHolder {
    public final KSerializer<ClubFull> serializer() {
        return ClubFull.$serializer.INSTANCE;
    }
}
