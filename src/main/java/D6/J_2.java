package D6;

/** Glue: the minified kotlinx.coroutines.flow operators, handed on to the real API. */
public final class J_2 {
    private J_2() {}

    /** distinctUntilChanged */
    public static <T> kotlinx.coroutines.flow.Flow<T> f(kotlinx.coroutines.flow.Flow<? extends T> flow) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
    }

    /** collectLatest(flow, action): a suspending call, with its continuation passed explicitly */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function2 action, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.FlowKt.collectLatest(flow, action, continuation);
    }
}
