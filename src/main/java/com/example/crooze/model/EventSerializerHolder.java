/*
 * Returns Event's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.model;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [Event].
 */
public final class EventSerializerHolder {
  public KSerializer<Event> serializer() {
    return Event.$serializer.INSTANCE;
  }
}
