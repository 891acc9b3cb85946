package app.async;

import state.SettableState;
import state.StateNotifier;

import util.Checks;

/**
 * Holds a settable state that can be completed with an exception.
 */
public final class FutureHolder {
  public final SettableState state;

  /**
   * Lock and notifier are set before the state is published through the final field, so the state
   * is never visible without them.
   */
  public FutureHolder() {
    SettableState newState = new SettableState();
    newState.lock = new Object();
    newState.notifier = new StateNotifier();
    state = newState;
  }

  /**
   * Listeners are notified after the lock is released, so their callbacks never run while holding
   * it.
   */
  public void fail(Exception exception) {
    SettableState state = this.state;
    Checks.checkNotNull(exception, "Exception must not be null");
    synchronized (state.lock) {
      // Only the first completion counts.
      if (state.completed) {
        return;
      }
      state.completed = true;
      state.exception = exception;
    }
    ((StateNotifier) state.notifier).dispatch(state);
  }
}
