package scopes;

/** Glue: the placeholder name of kotlinx.coroutines' builders (launch with its default arguments). */
public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** launch(scope, context, block) with the default start; the mask stands for the defaults */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block, int mask) {
        return A6.F_2.w(scope, context, block, mask);
    }
}
