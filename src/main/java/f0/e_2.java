package f0;

/** Glue: the minified composable-lambda statics. */
public final class e_2 {
    private e_2() {}

    /** rememberComposableLambda(key, tracked = true, block) */
    public static androidx.compose.runtime.internal.ComposableLambda d(int key, Object block, androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
