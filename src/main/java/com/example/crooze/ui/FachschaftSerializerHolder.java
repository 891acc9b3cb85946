/*
 * Returns Fachschaft's kotlinx.serialization serializer, the shared $serializer singleton object.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class FachschaftSerializerHolder {
    public final KSerializer<Fachschaft> serializer() {
        return Fachschaft.$serializer.INSTANCE;
    }
}
