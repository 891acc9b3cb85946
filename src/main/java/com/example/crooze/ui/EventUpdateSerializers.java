/*
 * Returns the generated EventUpdate serializer object, the same instance on every call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EventUpdateSerializers {
    public final KSerializer<EventUpdate> serializer() {
        return EventUpdate.$serializer.INSTANCE;
    }
}
