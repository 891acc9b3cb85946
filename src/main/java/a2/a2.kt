package a2

import androidx.navigation.NavGraph

// Glue: minified navigation types and statics.


/** NavGraph.Companion */
object A_2 {
    @JvmField val t = NavGraph.Companion
}

/** The step of NavGraph.findStartDestination: a graph's start destination, null for a plain destination. */
object b_2 {
    @JvmField val o: (Any?) -> Any? = { (it as? NavGraph)?.findNode(it.startDestinationId) }
}
