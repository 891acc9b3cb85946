package com.example.crooze.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two composable bodies share this class. The variant is fixed by which constructor runs, and
 * invoke switches on it. Both bodies read the same theme and visible fields.
 */
public final class VisibilityToggle implements Function2 {
    public final int variant;
    public final androidx.compose.material3.ColorScheme theme;
    public final androidx.compose.runtime.MutableState visible;

    /**
     * Theme first selects variant 0, the icon body. Only the argument order tells the two
     * constructors apart, so swapping arguments at a call site changes the behaviour without a
     * compile error.
     */
    public VisibilityToggle(androidx.compose.material3.ColorScheme appColorScheme, androidx.compose.runtime.MutableState visibleState) {
        this.variant = 0;
        this.theme = appColorScheme;
        this.visible = visibleState;
    }

    /**
     * Visible first selects variant 1. That body draws the clickable toggle and nests a variant 0
     * instance as its content.
     */
    public VisibilityToggle(androidx.compose.runtime.MutableState visibleState, androidx.compose.material3.ColorScheme appColorScheme) {
        this.variant = 1;
        this.visible = visibleState;
        this.theme = appColorScheme;
    }

    /**
     * composerArg must be a Composer and changedArg an Integer. Both casts are unchecked, so any
     * other type throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.material3.ColorScheme theme = this.theme;
        androidx.compose.runtime.MutableState visible = this.visible;
        Unit unitValue = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping. For example, changed 2 or 6 may skip, while 0, 1 or 3
                // always draws. A skipped body calls skipToGroupEnd instead of drawing.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    // visible must hold a Boolean. True shows the VisibilityOff icon labelled
                    // "Verbergen"; false shows the Visibility icon labelled "Anzeigen".
                    if (((Boolean) visible.getValue()).booleanValue()) {
                        // Each branch starts a replace group with its own key before drawing and ends
                        // it after, so both paths make the same pair of calls.
                        composer.startReplaceGroup(2017118862);
                        // The icon is built once and cached.
                        androidx.compose.ui.graphics.vector.ImageVector visibilityOff = c7.l_2.e;
                        // Only the first call that finds the static field null builds this path.
                        // Every later call reuses the stored icon, so changes to the path data
                        // take effect only in a new process.
                        if (visibilityOff == null) {
                            w0.e_2 builder = new w0.e_2("Rounded.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    false, 96);
                            q0.M_2 fill = new q0.M_2(q0.r_2.b);
                            M6.c_2 path = new M6.c_2(5, false);
                            path.n(12.0F, 6.5F);
                            path.i(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                            path.i(0.0F, 0.51F, -0.1F, 1.0F, -0.24F, 1.46F);
                            path.m(3.06F, 3.06F);
                            path.i(1.39F, -1.23F, 2.49F, -2.77F, 3.18F, -4.53F);
                            path.h(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.i(-1.27F, 0.0F, -2.49F, 0.2F, -3.64F, 0.57F);
                            path.m(2.17F, 2.17F);
                            path.i(0.47F, -0.14F, 0.96F, -0.24F, 1.47F, -0.24F);
                            path.g();
                            path.n(2.71F, 3.16F);
                            path.i(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                            path.m(1.97F, 1.97F);
                            path.h(3.06F, 7.83F, 1.77F, 9.53F, 1.0F, 11.5F);
                            path.h(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.i(1.52F, 0.0F, 2.97F, -0.3F, 4.31F, -0.82F);
                            path.m(2.72F, 2.72F);
                            path.i(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                            path.i(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                            path.l(4.13F, 3.16F);
                            path.i(-0.39F, -0.39F, -1.03F, -0.39F, -1.42F, 0.0F);
                            path.g();
                            path.n(12.0F, 16.5F);
                            path.i(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.i(0.0F, -0.77F, 0.18F, -1.5F, 0.49F, -2.14F);
                            path.m(1.57F, 1.57F);
                            path.i(-0.03F, 0.18F, -0.06F, 0.37F, -0.06F, 0.57F);
                            path.i(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
                            path.i(0.2F, 0.0F, 0.38F, -0.03F, 0.57F, -0.07F);
                            path.l(14.14F, 16.0F);
                            path.i(-0.65F, 0.32F, -1.37F, 0.5F, -2.14F, 0.5F);
                            path.g();
                            path.n(14.97F, 11.17F);
                            path.i(-0.15F, -1.4F, -1.25F, -2.49F, -2.64F, -2.64F);
                            path.m(2.64F, 2.64F);
                            path.g();
                            w0.e_2.a(builder, path.a, fill);
                            visibilityOff = builder.b();
                            c7.l_2.e = visibilityOff;
                        }
                        U.Y0_2.a(visibilityOff, "Verbergen", null, U.n0_2.s(theme), composer, 48, 4);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2017274482);
                        // The icon is built once and cached.
                        androidx.compose.ui.graphics.vector.ImageVector visibility = c7.d_2.e;
                        // Same lazy build as the other branch, but stored in its own static field,
                        // c7.d_2.e.
                        if (visibility == null) {
                            w0.e_2 builder = new w0.e_2("Rounded.Visibility", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            q0.M_2 fill = new q0.M_2(q0.r_2.b);
                            M6.c_2 path = new M6.c_2(5, false);
                            path.n(12.0F, 4.0F);
                            path.h(7.0F, 4.0F, 2.73F, 7.11F, 1.0F, 11.5F);
                            path.h(2.73F, 15.89F, 7.0F, 19.0F, 12.0F, 19.0F);
                            path.o(9.27F, -3.11F, 11.0F, -7.5F);
                            path.h(21.27F, 7.11F, 17.0F, 4.0F, 12.0F, 4.0F);
                            path.g();
                            path.n(12.0F, 16.5F);
                            path.i(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
                            path.o(2.24F, -5.0F, 5.0F, -5.0F);
                            path.o(5.0F, 2.24F, 5.0F, 5.0F);
                            path.o(-2.24F, 5.0F, -5.0F, 5.0F);
                            path.g();
                            path.n(12.0F, 8.5F);
                            path.i(-1.66F, 0.0F, -3.0F, 1.34F, -3.0F, 3.0F);
                            path.o(1.34F, 3.0F, 3.0F, 3.0F);
                            path.o(3.0F, -1.34F, 3.0F, -3.0F);
                            path.o(-1.34F, -3.0F, -3.0F, -3.0F);
                            path.g();
                            w0.e_2.a(builder, path.a, fill);
                            visibility = builder.b();
                            c7.d_2.e = visibility;
                        }
                        U.Y0_2.a(visibility, "Anzeigen", null, U.n0_2.s(theme), composer, 48, 4);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                // This branch renders the toggle and nests the icon body as its content.
                final androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (((changed2 & 3) != 2 || !composer2.getSkipping())) {
                    // The remembered value is cast to Function0 on the next lines. Anything
                    // other than androidx.compose.runtime.Composer.Companion.getEmpty() stored there must therefore be a Function0.
                    Object remembered = composer2.rememberedValue();
                    if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StateSetterAction(2, visible);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    // The content is a new variant 0 instance built with (theme, visible). The
                    // icon therefore reads the same state that onClick is given.
                    U.I2_2.f(onClick, null, false, null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1977358717, true, new VisibilityToggle(theme, visible), composer2, 0), composer2, 196614);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
