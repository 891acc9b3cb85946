/*
 * Click handler that edits a list of ids held in membershipState. Kinds 0, 1 and 2 toggle id: they
 * remove it if present and append it otherwise. Any other kind only removes it. Each change stores
 * a new list object rather than editing the old one.
 */
package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ToggleMembershipLambda implements Function0 {
  public final String id;

  public final MutableState membershipState;

  public final int kind;

  public ToggleMembershipLambda(String id, MutableState membershipState, int kind) {
    this.kind = kind;
    this.id = id;
    this.membershipState = membershipState;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
    case 0:
      // Example: ["a","b"] with id "b" becomes ["a"], and with id "c" it becomes ["a","b","c"].
      // minus drops only the first matching entry.
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionsKt.minus((List) membershipState.getValue(), id) : CollectionsKt.plus((List) membershipState.getValue(), id)));
      return Unit.INSTANCE;
    case 1:
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionsKt.minus((List) membershipState.getValue(), id) : CollectionsKt.plus((List) membershipState.getValue(), id)));
      return Unit.INSTANCE;
    case 2:
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionsKt.minus((List) membershipState.getValue(), id) : CollectionsKt.plus((List) membershipState.getValue(), id)));
      return Unit.INSTANCE;
    default:
      // Removal only: ["a"] with id "b" yields a new list with the same contents.
      membershipState.setValue(CollectionsKt.minus((List) membershipState.getValue(), id));
      return Unit.INSTANCE;
    }
  }
}
