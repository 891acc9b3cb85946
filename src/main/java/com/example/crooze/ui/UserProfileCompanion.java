/*
 * Returns the single $serializer instance that handles UserProfile values.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class UserProfileCompanion {
    public final KSerializer<UserProfile> serializer() {
        return UserProfile.$serializer.INSTANCE;
    }
}
