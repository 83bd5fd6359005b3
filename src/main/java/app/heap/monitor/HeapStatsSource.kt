/*
 * Reads current heap figures from the Java Runtime and maps a usage percentage to one of three
 * colors by fixed thresholds.
 */
package app.heap.monitor

import androidx.compose.ui.graphics.Color

object HeapStatsSource {

  private val NORMAL_COLOR = Color(0xFF4CAF50)

  private val WARNING_COLOR = Color(0xFFFFC107)

  private val CRITICAL_COLOR = Color(0xFFF44336)

  private const val NORMAL_THRESHOLD = 50f

  private const val WARNING_THRESHOLD = 80f

  fun getHeapStats(): HeapStats {
    val runtime = Runtime.getRuntime()
    // Used heap is what is currently allocated within the heap's present size, while maxMemory is
    // the limit the heap may grow to.
    val usedHeap = runtime.totalMemory() - runtime.freeMemory()
    val maxHeap = runtime.maxMemory()
    val freeHeap = runtime.freeMemory()

    // Integer division truncates to whole mebibytes, so 1.9 MiB of bytes reports as 1.
    return HeapStats(
        usedMB = usedHeap / (1024 * 1024),
        maxMB = maxHeap / (1024 * 1024),
        freeMB = freeHeap / (1024 * 1024)
    )
  }

  fun usageColor(usagePercent: Float): Color {
    return when {
      // Under 50 is normal, 50 up to under 80 is warning, and 80 or more is critical. For example,
      // 79.9 gives warning and 80 gives critical; NaN fails both comparisons and also lands on
      // critical.
      usagePercent < NORMAL_THRESHOLD -> NORMAL_COLOR
      usagePercent < WARNING_THRESHOLD -> WARNING_COLOR
      else -> CRITICAL_COLOR
    }
  }

  data class HeapStats(val usedMB: Long, val maxMB: Long, val freeMB: Long)
}
