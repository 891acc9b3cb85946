/*
 * Returns the generated EventRow serializer object, the same instance every call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EventRowSerializers {
    public final KSerializer<EventRow> serializer() {
        return EventRow.$serializer.INSTANCE;
    }
}
