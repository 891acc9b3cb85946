package a2

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

// Glue: minified navigation types and statics.

typealias k_2 = NavBackStackEntry
typealias D_2 = NavHostController
typealias G_2 = NavOptionsBuilder
typealias x_2 = NavDestination

/** NavGraph.Companion */
object A_2 {
    @JvmField val t = NavGraph.Companion
}

/** The step of NavGraph.findStartDestination: a graph's start destination, null for a plain destination. */
object b_2 {
    @JvmField val o: (Any?) -> Any? = { (it as? NavGraph)?.findNode(it.startDestinationId) }
}
