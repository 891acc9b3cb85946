/*
 * Continuation that re-enters EventsScreenKt.query after a suspension, keeping only the step label
 * and the resumed result.
 */
package com.example.crooze.ui;

public final class QueryContinuation extends R4.c_2 {
    public Object result;
    public int label;

    public QueryContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.query(null, null, this);
    }
}
