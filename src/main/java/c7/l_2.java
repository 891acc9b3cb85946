package c7;

/** Glue: the minified merged statics of the Kotlin stdlib, handed on to the real API. */
public final class l_2 {
    private l_2() {}

    /** Result.throwOnFailure, as a coroutine body calls it on its resumed value */
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
