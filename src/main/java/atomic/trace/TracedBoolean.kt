/*
 * Stores a boolean as a volatile int of 1 or 0 so an atomic int field updater can compare-and-set
 * it, and records each successful swap in a trace.
 */
package atomic.trace

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class TracedBoolean(initial: Boolean, private val trace: Trace) {
    companion object {
        /**
         * The updater finds the field by the name "a", so renaming that field makes updater
         * creation fail.
         */
        private val updater: AtomicIntegerFieldUpdater<TracedBoolean> =
            AtomicIntegerFieldUpdater.newUpdater(TracedBoolean::class.java, "a")
    }

    @Volatile private var a = if (initial) 1 else 0

    fun getValue(): Boolean = a != 0

    fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        val changed = updater.compareAndSet(this, if (expect) 1 else 0, if (update) 1 else 0)
        // Only successful swaps are recorded, and nothing is appended for the shared no-op trace.
        if (changed && trace !== Trace.NoOpTrace) {
            trace.append("CAS($expect, $update)")
        }
        return changed
    }

    override fun toString(): String = getValue().toString()
}
