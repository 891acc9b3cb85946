package app.async;

import sync.SharedLock;

/**
 * Holds a shared instance.
 */
public abstract class Globals {
  /**
   * One instance is created when the class loads and shared by every caller.
   */
  public static final SharedLock shared = new SharedLock();
}
