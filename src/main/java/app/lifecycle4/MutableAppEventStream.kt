/*
 * Write side of the app lifecycle stream, added on top of its reader.
 */
package app.lifecycle4

interface MutableAppEventStream : AppEventReader {

    fun update(event: AppLifecycleEvent)

}
