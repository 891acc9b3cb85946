package com.example.crooze.ui;

public final class LoadingStateAction implements a5.a_2 {
    private final int variant;
    public final z3.g_2 source;

    public LoadingStateAction(z3.g_2 source, int i) {
        this.variant = i;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both variants return the same flag; a null value throws when unboxed.
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(((Boolean) this.source.a_3.getValue()).booleanValue());
            default:
                return Boolean.valueOf(((Boolean) this.source.a_3.getValue()).booleanValue());
        }
    }
}
