/*
 * Saved frame of a suspended ActionBarComponent.fetchEvents call, holding its paging counters,
 * callbacks, pending result and resume label. On resumption, invokeSuspend records the result and
 * sets label's sign bit. It then re-enters fetchEvents with zeros, nulls and this object as the
 * continuation.
 */
package com.example.crooze.ui;

/**
 * Continuation state for [ActionBarComponent.fetchEvents].
 */
public final class FetchEventsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int offset;

  public int page;

  public kotlin.jvm.functions.Function0 onAction;

  public kotlin.jvm.functions.Function0 onComplete;

  public kotlin.jvm.functions.Function2 block;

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
    return ActionBarComponent.fetchEvents(0, 0, null, null, null, null, null, null, null, null,
        null, this);
  }

  public FetchEventsContinuation(kotlin.coroutines.Continuation completion) {
    super(completion);
  }
}
