package I0;

/** Glue: the ComposeUiNode companion, whose setters the node emission uses. */
public final class k_2 {
    private k_2() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
