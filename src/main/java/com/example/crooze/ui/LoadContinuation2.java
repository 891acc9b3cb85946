/*
 * Continuation state for the suspend function EventsScreenKt.uploadImage. Its fields keep that
 * function's values across suspension. On resume, invokeSuspend stores the result, sets the sign
 * bit of label and calls uploadImage again, passing this object in place of the nulled arguments.
 */
package com.example.crooze.ui;

public final class LoadContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public io.github.jan.supabase.SupabaseClient client;

    public String path;

    public kotlin.jvm.functions.Function2 onSuccess;

    public kotlin.jvm.functions.Function1 onFailure;

    public byte[] bytes;

    public String fileName;

    public String url;

    public Object result;

    /**
     * The low bits hold the resume point; invokeSuspend sets the sign bit before re-entry.
     */
    public int label;

    public LoadContinuation2(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.uploadImage(null, null, null, null, null, null, this);
    }
}
