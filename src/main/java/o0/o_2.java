package o0;

/** Glue: the minified FocusRequester statics. */
public final class o_2 {
    private o_2() {}

    /** FocusRequester.requestFocus() */
    public static void b(androidx.compose.ui.focus.FocusRequester requester) {
        requester.requestFocus();
    }
}
