package com.zenrevan.android.driverapp.assistant

/**
 * A training assistant that follows one screen's events of type T: the screen publishes what
 * happens (started, stopped, a step done), hands it the hooks it may take over (a back press, a
 * shown popup) through handle, which answers whether the assistant consumed it, and reports
 * training steps through onEvent. The application hands one out only while such a training runs.
 */
interface AssistantEventListener<in T> {
    fun publish(event: T)
    fun handle(event: T): Boolean
    fun onEvent(event: T)
}
