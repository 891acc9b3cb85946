package c7;

/** Glue: the minified merged statics of the Kotlin stdlib, handed on to the real API. */
public final class l_2 {
    private l_2() {}

    /** a cached icon (Rounded.VisibilityOff), built once by the code that reads it */
    public static androidx.compose.ui.graphics.vector.ImageVector e;

    /** Result.throwOnFailure, as a coroutine body calls it on its resumed value */
    public static void H(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Result's failure value: createFailure, as runCatching boxes a caught throwable */
    public static Object j(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** a cached icon (Filled.Send), built once by the code that reads it */
    public static androidx.compose.ui.graphics.vector.ImageVector c_3;
}
