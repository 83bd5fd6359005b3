/*
 * Samples the JVM runtime's heap figures, each converted with toMB, into a HeapInfo snapshot.
 */
package analytics5

import app.util5.toMB

class MemoryReporter {
    data class HeapInfo(
        val maxHeapSize: Long,
        val totalHeapSize: Long,
        val freeHeapSize: Long,
        val usedHeapSize: Long
    )

    fun getHeapInfo(): HeapInfo {
        val runtime = Runtime.getRuntime()
        val totalMemory = runtime.totalMemory().toMB()
        val maxMemory = runtime.maxMemory().toMB()
        val freeMemory = runtime.freeMemory().toMB()
        /**
         * Used heap is derived as total minus free, so total 64 and free 20 give 44; max is the
         * heap's growth limit.
         */
        return HeapInfo(
            maxHeapSize = maxMemory,
            totalHeapSize = totalMemory,
            freeHeapSize = freeMemory,
            usedHeapSize = totalMemory - freeMemory
        )
    }
}
