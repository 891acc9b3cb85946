/*
 * Casts its single argument to String and passes it to callback whatever kind holds, then returns
 * Unit regardless of what callback returns.
 */
package com.example.crooze.ui

class IdCallbackAdapter(@JvmField val callback: (String) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val id = value as String
        when (kind) {
            0 -> callback.invoke(id)
            1 -> callback.invoke(id)
            2 -> callback.invoke(id)
            else -> callback.invoke(id)
        }
        return Unit
    }
}
