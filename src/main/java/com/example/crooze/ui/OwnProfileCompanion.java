package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class UserProfile2Companion {
    /**
     * Returns the same generated serializer singleton on every call.
     */
    public final KSerializer<UserProfile2> serializer() {
        return UserProfile2.$serializer.INSTANCE;
    }
}
