/*
 * No-argument action whose meaning depends on kind. Kind 0 casts value to ClubFormState and passes
 * it to the one-argument callback held in target. Any other kind navigates the NavHostController
 * in target to the route of the TabItem held in value.
 */
package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;

/**
 * Passes a form state to a callback, or navigates to a tab's route.
 */
public final class ClubActionLambda implements Function0 {
  public final Object target;

  public final Object value;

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
      ((Function1) target).invoke((ClubFormState) value);
      return Unit.INSTANCE;
    default:
      String route = ((TabItem) value).getRoute();
      NavHostController navigationHost = (NavHostController) target;
      // Navigation options come from a SwitchedLambda of kind 2 over the same controller, which
      // navOptions turns into NavOptions.
      SwitchedLambda options = new SwitchedLambda(2, navigationHost);
      navigationHost.navigate(route, NavOptionsBuilderKt.navOptions((Function1) options));
      return Unit.INSTANCE;
    }
  }
}
