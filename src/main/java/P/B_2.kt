package P

import androidx.compose.runtime.MutableState

/** The click of tab [index] in ContentLambda2 kind 7 (an app lambda under a minified name): selects the tab. */
class B_2(private val index: Int, private val selected: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        selected.value = index
    }
}
