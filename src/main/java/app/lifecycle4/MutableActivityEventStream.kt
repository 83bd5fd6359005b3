/*
 * Write side of the activity lifecycle stream, added on top of its readers.
 */
package app.lifecycle4

interface MutableActivityEventStream : EventStreamReader {

    fun update(event: LifecycleEvent)

}
