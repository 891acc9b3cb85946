package com.example.crooze.ui;

import android.graphics.BitmapFactory;

/**
 * Decodes the captured bytes into an Android Bitmap. Decoding failures yield null instead of
 * propagating, and BitmapFactory itself returns null for undecodable data.
 */
public final class DecodeBitmapSuspend extends R4.j_2 implements a5.n_2 {

    public Object scope;
    public final byte[] bytes;

    public DecodeBitmapSuspend(byte[] bArr, P4.c_2 continuation) {
        super(2, continuation);
        this.bytes = bArr;
    }

    @Override
    public final P4.c_2 create(Object obj, P4.c_2 continuation) {
        // Each start gets a new instance holding the same byte array and the given scope argument.
        DecodeBitmapSuspend decodeBitmapSuspend = new DecodeBitmapSuspend(this.bytes, continuation);
        decodeBitmapSuspend.scope = obj;
        return decodeBitmapSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DecodeBitmapSuspend) create((A6.C_2) obj, (P4.c_2) obj2)).invokeSuspend(L4.F_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Q4.a_2 coroutineSingletons = Q4.a_2.COROUTINE_SUSPENDED;
        c7.l_2.H(obj);
        byte[] data = this.bytes;
        Object decoded;
        try {
            // A null array throws at data.length inside the try, so it also ends as null.
            decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (Throwable e) {
            decoded = c7.l_2.j(e);
        }
        if (decoded instanceof L4.m_2) {
            return null;
        }
        return decoded;
    }
}
