package R4;

/**
 * Glue: SuspendLambda, the base of a suspend lambda's state machine. It is internal to the Kotlin
 * standard library, so Kotlin code extends it through this class.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public j_2(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
