package app.async;

import callbacks.ResultCallback;

import java.util.concurrent.Executor;

/**
 * Pairs an executor with a callback and a lock.
 */
public final class TaskRunner {
  /**
   * Each runner gets its own lock; it is never shared between runners.
   */
  public final Object lock = new Object();

  public final Executor executor;
  public final ResultCallback callback;

  public TaskRunner(Executor executor, ResultCallback callback) {
    this.executor = executor;
    this.callback = callback;
  }
}
