package com.example.crooze.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for [ActionBarComponent.fetchClubs] (the clubs list's page loader).
 */
public final class LoadContinuation extends ContinuationImpl {
  public int offset;

  public int page;

  public Function0 onAction;

  public Function0 onComplete;

  public Function2 block;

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
    // Re-enters fetchClubs with this object as the last argument; every other argument is zero or
    // null.
    return ActionBarComponent.fetchClubs(0, 0, null, null, null, null, null, null, null, this);
  }

  public LoadContinuation(Continuation completion) {
    super(completion);
  }
}
