package com.example.crooze.ui;

import functions.ActionCallback;

import runtime.MutableStateHolder;

import base.UnitValue;

import java.util.List;

import collections.CollectionUtils;

public final class ToggleMembershipLambda implements ActionCallback {
  public final String id;

  public final MutableStateHolder membershipState;

  /**
   * Kinds 0 to 2 toggle id in the list; any other value only removes it.
   */
  public final int kind;

  public ToggleMembershipLambda(String id, MutableStateHolder membershipState, int kind) {
    this.kind = kind;
    this.id = id;
    this.membershipState = membershipState;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
    case 0:
      // Adds id when it is absent and removes it when present, then stores the result as the new
      // state value.
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionUtils.removeItem((List) membershipState.getValue(), id) : CollectionUtils.addItem((List) membershipState.getValue(), id)));
      return UnitValue.value;
    case 1:
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionUtils.removeItem((List) membershipState.getValue(), id) : CollectionUtils.addItem((List) membershipState.getValue(), id)));
      return UnitValue.value;
    case 2:
      membershipState.setValue((((List) membershipState.getValue()).contains(id) ? CollectionUtils.removeItem((List) membershipState.getValue(), id) : CollectionUtils.addItem((List) membershipState.getValue(), id)));
      return UnitValue.value;
    default:
      // Removes id without checking whether it is in the list.
      membershipState.setValue(CollectionUtils.removeItem((List) membershipState.getValue(), id));
      return UnitValue.value;
    }
  }
}
