package com.example.crooze.ui;

import lists.ItemScope;

import runtime.UiComposer;

import base.UnitValue;

import functions.Function4Type;

import lambdas.ContentLambda;

import java.util.List;

/**
 * Item content lambdas for lazy lists, selected by kind.
 */
public final class ClubMemberItemLambda implements Function4Type {
  /**
   * 0 renders one row of the items list by index; any other value forwards to items as a
   * ContentLambda.
   */
  public final int kind;

  public final Object items;

  public ClubMemberItemLambda(int kind, Object items) {
    this.kind = kind;
    this.items = items;
  }

  @Override
  public Object invoke(Object receiver, Object item, Object composer, Object changed) {
    switch (this.kind) {
    case 0: {
      ItemScope scope = (ItemScope) receiver;
      int itemIndex = ((Number) item).intValue();
      UiComposer c = (UiComposer) composer;
      int flags = ((Number) changed).intValue();
      // The composer is only asked about the scope when the caller left those bits unset.
      if ((flags & 6) == 0) {
        flags |= c.changedObject(scope) ? 4 : 2;
      }
      if ((flags & 48) == 0) flags |= c.changedInt(itemIndex) ? 32 : 16;
      if (c.shouldExecute(flags & 1, (flags & 147) != 146)) {
        // itemIndex must be within the list's bounds, or get throws.
        ClubMemberRow row = (ClubMemberRow) ((List) items).get(itemIndex);
        c.startReplaceableGroup(205670538);
        EventsScreenKt.ClubMemberItem(row, c, 0);
        c.endReplaceableGroup(false);
      } else {
        c.skipToGroupEnd();
      }
      return UnitValue.value;
    }
    default: {
      // Same scope check as kind 0, but no index bits are added.
      ItemScope scope = (ItemScope) receiver;
      UiComposer c = (UiComposer) composer;
      int flags = ((Number) changed).intValue();
      if ((6 & flags) == 0) {
        flags |= c.changedObject(scope) ? 4 : 2;
      }
      if (c.shouldExecute(flags & 1, (flags & 131) != 130)) {
        ((ContentLambda) items).invoke(scope, c, 14 & flags);
      } else {
        c.skipToGroupEnd();
      }
      return UnitValue.value;
    }
    }
  }
}
