package X;

/** Glue: the R8 outline kotlin.jvm.internal.q_2 (moved here: Robolectric loads kotlin.* outside its sandbox)  of the node emission: remembers the compound key hash and sets it on the node. */
public final class q_2 {
    private q_2() {}

    public static <T> void o(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2<T, Integer, kotlin.Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** The end of three nested groups, innermost first: a node (true) or a replace group (false) each. */
    public static void r(androidx.compose.runtime.Composer composer, boolean first, boolean second, boolean third) {
        for (boolean node : new boolean[] {first, second, third}) {
            if (node) composer.endNode(); else composer.endReplaceGroup();
        }
    }
}
