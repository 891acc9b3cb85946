/*
 * Returns ClubRow's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [ClubRow].
 */
public final class ClubRowSerializerHolder {
  public KSerializer<ClubRow> serializer() {
    return ClubRow.$serializer.INSTANCE;
  }
}
