package com.example.crooze.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend lambda that captures a list. Each run gets a fresh instance through create, sharing
 * the same list reference.
 */
public final class PostListSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;

    public PostListSubmitCoroutine(List list, Continuation continuation) {
        super(2, continuation);
        this.items = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PostListSubmitCoroutine(this.items, completion);
    }

    /**
     * The result of invokeSuspend is discarded and Unit is always returned.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        PostListSubmitCoroutine postListSubmitCoroutine = (PostListSubmitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        postListSubmitCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c7.l_2.H(result);
        // The value B0 returns for items is cast to o0.o_2. Any other type throws
        // ClassCastException.
        o0.o_2.b((androidx.compose.ui.focus.FocusRequester) M4.p_2.B0(this.items));
        return Unit.INSTANCE;
    }
}
