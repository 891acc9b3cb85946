package Q4;

/** Glue: CoroutineSingletons.COROUTINE_SUSPENDED, the value a suspending call returns when it suspends. */
public final class a_2 {
    private a_2() {}

    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
