/*
 * Lazy-list item content in two forms. Kind 0 treats items as a List of ClubMemberRow and draws
 * the row at the given index with ClubMemberItem. Any other kind treats items as a content
 * function and calls it with the item scope. Both work out Compose change bits and skip the body
 * when the composer allows it.
 */
package com.example.crooze.ui;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Item content lambdas for lazy lists, selected by kind.
 */
public final class ClubMemberItemLambda implements Function4 {
  public final int kind;

  public final Object items;

  public ClubMemberItemLambda(int kind, Object items) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public Object invoke(Object receiver, Object indexArg, Object composerArg, Object changed) {
    switch (this.kind) {
    case 0: {
      LazyItemScope scope = (LazyItemScope) receiver;
      int itemIndex = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int flags = ((Number) changed).intValue();
      // When no bits in 6 are set, the composer is asked about the scope (4 changed, 2 unchanged);
      // bits 48 do the same for the index with 32 and 16.
      if ((flags & 6) == 0) {
        flags |= composer.changed(scope) ? 4 : 2;
      }
      if ((flags & 48) == 0) flags |= composer.changed(itemIndex) ? 32 : 16;
      // Example: an incoming 128 with unchanged scope and index gives 146, so a skipping composer
      // skips. An incoming 0 gives 18, and the row is drawn.
      if (((flags & 147) != 146 || !composer.getSkipping())) {
        ClubMemberRow row = (ClubMemberRow) ((List) items).get(itemIndex);
        composer.startReplaceGroup(205670538);
        EventsScreenKt.ClubMemberItem(row, composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    default: {
      LazyItemScope scope = (LazyItemScope) receiver;
      Composer composer = (Composer) composerArg;
      int flags = ((Number) changed).intValue();
      if ((6 & flags) == 0) {
        flags |= composer.changed(scope) ? 4 : 2;
      }
      if (((flags & 131) != 130 || !composer.getSkipping())) {
        ((Function3) items).invoke(scope, composer, 14 & flags);
      } else {
        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
    }
  }
}
