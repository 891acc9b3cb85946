/*
 * Returns IdRow's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [IdRow].
 */
public final class IdRowSerializerHolder {
  public KSerializer<IdRow> serializer() {
    return IdRow.$serializer.INSTANCE;
  }
}
