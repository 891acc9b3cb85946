package text

// Glue: the placeholder name of ui-text's FontWeight values.

object FontWeights {
    @JvmField val BOLD = androidx.compose.ui.text.font.FontWeight.Bold
}
