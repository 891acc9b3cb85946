package com.example.crooze.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda that captures the code field's focus requesters and focuses the first slot. Each
 * run gets a fresh instance through create, sharing the same requesters reference.
 */
public final class FocusFirstCodeSlotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List requesters;

    public FocusFirstCodeSlotCoroutine(List requesters, Continuation continuation) {
        super(2, continuation);
        this.requesters = requesters;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FocusFirstCodeSlotCoroutine(this.requesters, completion);
    }

    /**
     * The result of invokeSuspend is discarded and Unit is always returned.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        FocusFirstCodeSlotCoroutine coroutine = (FocusFirstCodeSlotCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The value first() returns for requesters is cast to FocusRequester. Any other type throws
        // ClassCastException.
        ((androidx.compose.ui.focus.FocusRequester) kotlin.collections.CollectionsKt.first(this.requesters)).requestFocus();
        return Unit.INSTANCE;
    }
}
