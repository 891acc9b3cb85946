/*
 * Returns Existing's kotlinx.serialization serializer, the shared $serializer singleton.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ExistingSerializerHolder {
    public final KSerializer<Existing> serializer() {
        return Existing.$serializer.INSTANCE;
    }
}
