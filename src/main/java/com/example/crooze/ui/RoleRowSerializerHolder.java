/*
 * Returns the shared kotlinx.serialization serializer singleton for
 * ClubFeedTabProKt$loadIsModerator$RoleRow.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

public final class RoleRowSerializerHolder {
    public final KSerializer<ClubFeedTabProKt$loadIsModerator$RoleRow> serializer() {
        return ClubFeedTabProKt$loadIsModerator$RoleRow.$serializer.INSTANCE;
    }
}
