package U;

/** Glue helper of [n0_2.a]: material3's LocalColorScheme, which is internal to Kotlin callers. */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {}

    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> get() {
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }
}
