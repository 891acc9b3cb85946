/*
 * Exposes ComposeUiNode's companion factory and setters as static fields so Java code can build a
 * layout node: create it, then apply its modifier, resolved composition locals, measure policy and
 * composite key hash.
 */
package I0;

import androidx.compose.ui.node.ComposeUiNode;

/** Glue: the ComposeUiNode constructor and setters of the node emission. */
public final class j_2 {
    private j_2() {}

    public static final kotlin.jvm.functions.Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.Modifier, kotlin.Unit> d = ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, kotlin.Unit> e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, kotlin.Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * The key hash arrives boxed as Integer, because the setter is a generic Function2.
     */
    public static final kotlin.jvm.functions.Function2<ComposeUiNode, Integer, kotlin.Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
}
