package com.example.crooze.ui;

import functions.ActionCallback;
import functions.Function1Type;

import navigation.NavigationHost;
import navigation.NavigationWrappers;

import base.UnitValue;

/**
 * Passes a form state to a callback, or navigates to a tab's route.
 */
public final class ClubActionLambda implements ActionCallback {
  public final Object target;

  public final Object value;

  /**
   * 0 hands value, cast to ClubFormState, to target. Any other value navigates target to the route
   * of value's TabItem.
   */
  public final int kind;

  public ClubActionLambda(Object target, int kind, Object value) {
    this.kind = kind;
    this.target = target;
    this.value = value;
  }

  @Override
  public Object invoke() {
    switch (this.kind) {
    case 0:
      ((Function1Type) target).invoke((ClubFormState) value);
      return UnitValue.value;
    default:
      String route = ((TabItem) value).route;
      NavigationHost navigationHost = (NavigationHost) target;
      // Navigation options are built afresh for each call, from the same host.
      NavOptionsLambda options = new NavOptionsLambda(2, navigationHost);
      NavigationHost.navigate$default(navigationHost, route, NavigationWrappers.wrap(options), 4);
      return UnitValue.value;
    }
  }
}
