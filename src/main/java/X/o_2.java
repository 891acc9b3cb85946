package X;

/** Glue: Composer.Empty, the value rememberedValue() holds before anything is remembered. */
public final class o_2 {
    private o_2() {}

    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
