package U;

/** Glue: material3's LocalShapes (internal to Kotlin callers). */
public final class X2_2 {
    private X2_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Shapes> a = androidx.compose.material3.ShapesKt.getLocalShapes();
}
