/*
 * Returns the generated EventIdRow serializer object, the same instance every call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EventIdRowSerializers {
    public final KSerializer<EventIdRow> serializer() {
        return EventIdRow.$serializer.INSTANCE;
    }
}
