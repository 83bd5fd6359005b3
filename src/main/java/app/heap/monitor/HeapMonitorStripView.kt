/*
 * Shows a full-width strip that reports heap usage as a percentage and in megabytes, colored by
 * HeapStatsSource.usageColor. HeapMonitorStrip keeps the latest HeapStats in Compose state. That
 * state is seeded on first composition and then replaced by a polling loop. Each replacement
 * triggers recomposition, which recomputes the percentage, the color and the label. The loop runs
 * in a LaunchedEffect keyed on Unit, so it starts once per entry into composition and is cancelled
 * when the strip leaves it.
 */
package app.heap.monitor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

private val STRIP_HEIGHT = 48.dp

private val STRIP_ELEVATION = 4.dp

private val TEXT_COLOR = Color.Black

private val BOLD_FONT = FontWeight.Bold

@Composable
fun HeapMonitorStrip(modifier: Modifier = Modifier) {
  // remember keeps this state across recompositions, and the synchronous first read means the
  // first frame already has figures rather than an empty placeholder.
  var heapStats by remember { mutableStateOf(HeapStatsSource.getHeapStats()) }

  // Refreshes the heap stats every two seconds while the strip is in composition
  LaunchedEffect(Unit) {
    // The loop has no exit condition; it ends only when the effect's coroutine is cancelled, which
    // delay observes at each suspension.
    while (true) {
      heapStats = HeapStatsSource.getHeapStats()
      delay(2000L)
    }
  }

  // Float divided by Long gives a Float, e.g. used 128 and max 512 give 25.0; a maxMB of 0 gives
  // Infinity or NaN instead of throwing.
  val heapUsagePercent = heapStats.usedMB.toFloat() / heapStats.maxMB * 100f
  val stripColor = HeapStatsSource.usageColor(heapUsagePercent)

  Surface(
      modifier = modifier
          .fillMaxWidth()
          .height(STRIP_HEIGHT),
      color = stripColor,
      elevation = STRIP_ELEVATION
  ) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
      // "%.1f" rounds to one decimal using the default locale, so the decimal separator may be a
      // comma.
      Text(
          text = "Heap: ${"%.1f".format(heapUsagePercent)}% Used: ${heapStats.usedMB}MB / ${heapStats.maxMB}MB",
          color = TEXT_COLOR,
          fontWeight = BOLD_FONT
      )
    }
  }
}
