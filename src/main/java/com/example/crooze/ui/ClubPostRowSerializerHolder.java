/*
 * Returns ClubPostRow's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [ClubPostRow].
 */
public final class ClubPostRowSerializerHolder {
  public KSerializer<ClubPostRow> serializer() {
    return ClubPostRow.$serializer.INSTANCE;
  }
}
