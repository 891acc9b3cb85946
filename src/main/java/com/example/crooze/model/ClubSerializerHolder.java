/*
 * Returns Club's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.model;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [Club].
 */
public final class ClubSerializerHolder {
  public KSerializer<Club> serializer() {
    return Club.$serializer.INSTANCE;
  }
}
