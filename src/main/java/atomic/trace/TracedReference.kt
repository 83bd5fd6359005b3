/*
 * Wraps a volatile value whose setter also records a "set" event in the trace, unless the trace is
 * the shared no-op instance.
 */
package atomic.trace

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class TracedReference<T>(initial: T, private val trace: Trace) {
    companion object {
        private val updater: AtomicReferenceFieldUpdater<TracedReference<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                TracedReference::class.java,
                Any::class.java,
                "a"
            )
    }

    @Volatile private var a: T = initial

    var value: T
        get() = a
        set(value) {
            // The value is written before the event is appended, so a reader may see the new value
            // before the trace shows it.
            a = value
            if (trace !== Trace.NoOpTrace) {
                trace.append("set($value)")
            }
        }

    override fun toString(): String = a.toString()
}
