package paths

import androidx.compose.ui.graphics.vector.PathBuilder

// Glue: the placeholder name of ui-graphics' PathBuilder (the two arguments are an R8 leftover).

fun PathCommandBuilder(unused: Int, unusedFlag: Boolean) = PathBuilder()
