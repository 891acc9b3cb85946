/*
 * Provides three shared formatters that turn a pair into one comma-joined string of its second
 * element's items. Each item is transformed by PairItemFormatter given the pair and a variant
 * number.
 */
package com.example.crooze.ui

// Joins the pair's second element with ",", formatting each item by the selected variant.
class JoinFormatter(private val variant: Int) : (Pair<*, *>) -> String {

    /**
     * Any variant other than 0 or 1 acts as 2. A second element that is not Iterable throws
     * ClassCastException.
     */
    override fun invoke(it: Pair<*, *>): String = when (variant) {
        0 -> (it.second as Iterable<*>).joinToString(",", transform = PairItemFormatter(it, 0))
        1 -> (it.second as Iterable<*>).joinToString(",", transform = PairItemFormatter(it, 1))
        else -> (it.second as Iterable<*>).joinToString(",", transform = PairItemFormatter(it, 2))
    }

    companion object {
        @JvmField
        val JOIN_KEYS = JoinFormatter(0)

        @JvmField
        val JOIN_VALUES = JoinFormatter(1)

        @JvmField
        val JOIN_PAIRS = JoinFormatter(2)
    }
}
