/*
 * Returns ClubRef's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [ClubRef].
 */
public final class ClubRefSerializerHolder {
  public KSerializer<ClubRef> serializer() {
    return ClubRef.$serializer.INSTANCE;
  }
}
