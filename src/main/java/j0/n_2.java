package j0;

/** Glue: the Modifier companion, the empty modifier chain. */
public final class n_2 {
    private n_2() {}

    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
