package X;

/** Glue: the minified Compose runtime statics, handed on to the real API. */
public final class c_2 {
    private c_2() {}

    /** updateChangedFlags */
    public static int C(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
