/*
 * Returns ClubMembership's generated kotlinx serializer object on each serializer() call.
 */
package com.example.crooze.ui;

import kotlinx.serialization.KSerializer;

/**
 * Provides serializer for [ClubMembership].
 */
public final class ClubMembershipSerializerHolder {
  public KSerializer<ClubMembership> serializer() {
    return ClubMembership.$serializer.INSTANCE;
  }
}
