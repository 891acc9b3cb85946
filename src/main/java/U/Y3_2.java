/*
 * Exposes material3's LocalTypography as a static field for Java code.
 */
package U;

/** Glue: LocalTypography. */
public final class Y3_2 {
    private Y3_2() {}

    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> a = androidx.compose.material3.TypographyKt.getLocalTypography();
}
