package com.example.crooze.ui;

import functions.ActionCallback;
import functions.Function2Type;

import suspend.ContinuationBase;

import coroutines.CoroutineContinuation;

/**
 * Continuation state for [ActionBarComponent.fetchEvents].
 */
public final class SaveContinuation extends ContinuationBase {
  public int offset;

  public int page;

  public ActionCallback onAction;

  public ActionCallback onComplete;

  public Function2Type block;

  /**
   * Result holder for suspending function.
   */
  public Object result;

  public int label;

  @Override
  public Object invokeSuspend(Object result) {
    this.result = result;
    // Marks the call as a resumption.
    this.label |= Integer.MIN_VALUE;
    // Re-enters fetchEvents with this object as the last argument; every other argument is zero or
    // null.
    return ActionBarComponent.fetchEvents(0, 0, null, null, null, null, null, null, null, null,
        null, this);
  }

  public SaveContinuation(CoroutineContinuation completion) {
    super(completion);
  }
}
