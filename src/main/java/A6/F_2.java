package A6;

/** Glue: the minified kotlinx.coroutines builders. */
public final class F_2 {
    private F_2() {}

    /** launch(scope, context, block) with the default start */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job w(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }
}
