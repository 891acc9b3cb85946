/*
 * Coroutine body that decodes a byte array into an Android Bitmap with BitmapFactory and yields
 * null instead of throwing when decoding fails.
 */
package com.example.crooze.ui;

import android.graphics.BitmapFactory;

public final class DecodeBitmapSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public Object scope;
    /**
     * Captured at construction and reused by every create, so all copies decode the same array.
     */
    public final byte[] bytes;

    public DecodeBitmapSuspend(byte[] bytes, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bytes = bytes;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        DecodeBitmapSuspend decodeBitmapSuspend = new DecodeBitmapSuspend(this.bytes, continuation);
        decodeBitmapSuspend.scope = obj;
        return decodeBitmapSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBitmapSuspend) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        byte[] data = this.bytes;
        Object decoded;
        try {
            // A null array throws here on data.length and is caught, so it too yields null;
            // BitmapFactory itself returns null for data it cannot decode.
            decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Throwable e) {
            decoded = kotlin.ResultKt.createFailure(e);
        }
        // A thrown failure becomes null as well, so callers cannot tell a throw from undecodable
        // data.
        if (decoded instanceof kotlin.Result.Failure) {
            return null;
        }
        return decoded;
    }
}
