/*
 * Returns the generated EventInsert serializer object, the same instance on every call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class EventInsertSerializers {
    public final KSerializer<EventInsert> serializer() {
        return EventInsert.$serializer.INSTANCE;
    }
}
