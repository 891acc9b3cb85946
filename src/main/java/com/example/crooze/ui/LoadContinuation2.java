package com.example.crooze.ui;

public final class LoadContinuation2 extends R4.c_2 {

    public D3.d_2 client;

    public String path;

    public a5.n_2 onSuccess;

    public a5.k_2 onFailure;

    public byte[] bytes;

    public String fileName;

    public String url;

    public Object result;

    public int label;

    public LoadContinuation2(P4.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the resume value and sets the top bit of label, then re-enters uploadImage with
        // this object as its last argument.
        this.label |= Integer.MIN_VALUE;
        return EventsScreenKt.uploadImage(null, null, null, null, null, null, this);
    }
}
