package X;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Glue: the minified Compose runtime statics, handed on to the real API. */
public final class c_2 {
    private c_2() {}

    /** updateChangedFlags */
    public static int C(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies a value to the node being emitted when it is new or changed */
    public static <T, V> void y(Composer composer, Function2<T, V, Unit> block, V value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** mutableStateOf */
    public static <T> androidx.compose.runtime.MutableState<T> u(T value) {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /** Calls a lowered composable lambda with a receiver scope (a plain cast: Kotlin's checks its arity, and a ComposableLambda reports 2). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object invokeLowered(Object content, Object scope, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, changed);
    }

    /** Calls a lowered composable lambda of two parameters (AnimatedContent's content: scope, target). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object invokeLowered(Object content, Object first, Object second, Composer composer, int changed) {
        return ((kotlin.jvm.functions.Function4) content).invoke(first, second, composer, changed);
    }

    /** snapshotFlow: a Flow of the values [block] reads from snapshot state */
    public static <T> kotlinx.coroutines.flow.Flow<T> z(kotlin.jvm.functions.Function0<? extends T> block) {
        return androidx.compose.runtime.SnapshotStateKt.snapshotFlow(block);
    }
    /** SideEffect: runs [effect] after each successful composition */
    public static void h(kotlin.jvm.functions.Function0<kotlin.Unit> effect, Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }
}
