/*
 * Returns the single $serializer instance that handles ClubMemberRow values.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class ClubMemberRowCompanion {
    public final KSerializer<ClubMemberRow> serializer() {
        return ClubMemberRow.$serializer.INSTANCE;
    }
}
