package j0;

import androidx.compose.ui.Alignment;

/** Glue: the Alignment values. */
public final class c_2 {
    private c_2() {}

    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal s = Alignment.Companion.getStart();
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical q = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
}
