/*
 * Returns the generated EventFull serializer object, the same instance every call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EventFullSerializers {
    public final KSerializer<EventFull> serializer() {
        return EventFull.$serializer.INSTANCE;
    }
}
