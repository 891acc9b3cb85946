/*
 * Compose content function for a filter toggle. Kind 0 draws EventsScreenKt.ToggleSurface, and any
 * other kind draws ActionBarComponent.TintedSurface. Each gets the captured available flag and
 * onFilterChange callback.
 */
package com.example.crooze.ui;

import functions.ActionCallback;
import functions.Function2Type;

import androidx.compose.runtime.Composer;

public final class ToggleLambda implements Function2Type {
  public final boolean available;

  public final ActionCallback onFilterChange;

  public final int kind;

  public ToggleLambda(boolean available, ActionCallback onFilterChange, int flags, int kind) {
    this.kind = kind;
    this.available = available;
    this.onFilterChange = onFilterChange;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    UiComposer composer;
    int changed;

    switch (this.kind) {
    case 0:
      composer = (UiComposer) composerArg;
      // Both branches ignore changedArg and use a fixed mask run through updateChangedFlags: 7 for
      // ToggleSurface and 49 for TintedSurface.
      changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
      EventsScreenKt.ToggleSurface(this.available, this.onFilterChange, composer, changed);
      return kotlin.Unit.INSTANCE;
    default:
      composer = (UiComposer) composerArg;
      changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
      ActionBarComponent.TintedSurface(this.available, this.onFilterChange, composer, changed);
      return kotlin.Unit.INSTANCE;
    }
  }
}
