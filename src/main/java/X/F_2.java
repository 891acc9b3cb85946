package X;

/** Glue: the R8-renamed kotlin.jvm.internal.Reflection (moved here: Robolectric loads kotlin.* outside its sandbox), which builds a KType. */
public final class F_2 {
    private F_2() {}

    /** typeOf(class) */
    public static kotlin.reflect.KType b(Class<?> type) {
        return kotlin.jvm.internal.Reflection.typeOf(type);
    }

    /** typeOf(class, argument) */
    public static kotlin.reflect.KType c(Class<?> type, kotlin.reflect.KTypeProjection argument) {
        return kotlin.jvm.internal.Reflection.typeOf(type, argument);
    }
}
