package X;

/** Glue: the R8-renamed kotlin.jvm.internal.Intrinsics (moved here: Robolectric loads kotlin.* outside its sandbox). */
public final class s_2 {
    private s_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
