/*
 * Holds one process-wide RumMonitor that get returns. It starts as a NoOpMonitor.
 */
package monitoring

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Internal holder for the monitor instance. */
internal object MonitorHolder {
    private val globalAttributes: Map<String, Any> = ConcurrentHashMap()
    private val initialized = AtomicBoolean(false)

    internal var monitor: RumMonitor = NoOpMonitor()
        private set

    @JvmStatic
    fun get(): RumMonitor {
        return monitor
    }

}
