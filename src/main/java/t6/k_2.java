package t6;

/** Glue: the minified kotlin.sequences statics. */
public final class k_2 {
    private k_2() {}

    /** generateSequence(seed, nextFunction) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.sequences.Sequence I(Object seed, kotlin.jvm.functions.Function1 next) {
        return kotlin.sequences.SequencesKt.generateSequence(seed, next);
    }

    /** Sequence.last() */
    public static Object J(kotlin.sequences.Sequence<?> sequence) {
        return kotlin.sequences.SequencesKt.last(sequence);
    }
}
