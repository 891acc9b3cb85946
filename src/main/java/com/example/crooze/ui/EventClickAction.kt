package com.example.crooze.ui

/** The click on an event card (ClubEventListRenderer's event kind): hands [event] to [handler]. */
class EventClickAction(private val handler: (Any?) -> Any?, private val event: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = handler(event)
}
