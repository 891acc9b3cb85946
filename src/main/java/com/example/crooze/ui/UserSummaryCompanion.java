/*
 * Returns the single $serializer instance that handles UserSummary values.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class UserSummaryCompanion {
    public final KSerializer<UserSummary> serializer() {
        return UserSummary.$serializer.INSTANCE;
    }
}
