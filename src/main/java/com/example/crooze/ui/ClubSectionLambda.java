/*
 * Compose content function that draws one of two club sections from the same three captured
 * values. Kind 0 calls EventsScreenKt.ClubDetails, and any other kind calls ClubPanel. Both ignore
 * the incoming changed value and pass updateChangedFlags(1) instead.
 */
package com.example.crooze.ui;

import functions.ActionCallback;
import functions.Function1Type;
import functions.Function2Type;

import androidx.compose.runtime.Composer;

public final class ClubSectionLambda implements Function2Type {
  public final String settings;

  public final ActionCallback clubs;

  public final Function1Type events;

  public final int kind;

  public ClubSectionLambda(String settings, ActionCallback clubs, Function1Type events,
      int flags, int kind) {
    this.kind = kind;
    this.settings = settings;
    this.clubs = clubs;
    this.events = events;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    UiComposer c;
    int c1;

    switch (this.kind) {
    case 0:
      // The composer argument is cast to UiComposer, so callers must pass that type.
      c = (UiComposer) composer;
      c1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      EventsScreenKt.ClubDetails(this.settings, this.clubs, this.events, c, c1);
      return kotlin.Unit.INSTANCE;
    default:
      c = (UiComposer) composer;
      c1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      EventsScreenKt.ClubPanel(this.settings, this.clubs, this.events, c, c1);
      return kotlin.Unit.INSTANCE;
    }
  }
}
