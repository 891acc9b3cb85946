/*
 * Returns the single $serializer instance that handles OwnProfile values.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class OwnProfileCompanion {
    public final KSerializer<OwnProfile> serializer() {
        return OwnProfile.$serializer.INSTANCE;
    }
}
