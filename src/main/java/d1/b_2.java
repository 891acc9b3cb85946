/*
 * Text span whose paint update calls j_2.b with the paint and b, then installs the shader
 * currently held by d. c is a snapshot state created with a fixed initial value and structural
 * equality, so writing an equal value does not count as a change. d is built by X.c_2.o from a
 * B.a_2 that holds this span.
 */
package d1;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import b1.j_2;

import p0.e_2;

import q0.I_2;

import X.G_2;
import X.j0_2;

/**
 * A text span: gives the paint the alpha b and the shader from the derived state d.
 */
public final class b_2 extends CharacterStyle implements UpdateAppearance {
    public final I_2 a;
    public final float b;
    public final j0_2 c;
    public final G_2 d;

    public b_2(I_2 gradientBrush, float spanAlpha) {
        super();
        this.a = gradientBrush;
        this.b = spanAlpha;
        this.c = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new e_2(9205357640488583168L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.d = X.c_2.o(new B.a_2(19, this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        j_2.b(textPaint, b);
        // d is read again on every paint update rather than once at construction.
        textPaint.setShader((Shader) d.getValue());
    }
}
