/*
 * Holds immutable settings for a new order: whether it counts as a missed order, how long its
 * notification lasts, and a delay configuration that groups a sync buffer, DalviZa and CytaNia,
 * each with its own TimeSpan.
 */
package orderdetails2

import com.soywiz.klock.TimeSpan

data class NewOrderConfig(
    val shouldCountAsMissedOrder: Boolean,
    val delayConfig: DelayConfig,
    val notifDuration: TimeSpan
) {
    data class DelayConfig(
        val syncBuffer: SyncBuffer,
        val dalviZa: DalviZa,
        val cytaNia: CytaNia,
    )

    data class DalviZa(
        val duration: TimeSpan,
        val title: String,
    )

    data class CytaNia(
        val duration: TimeSpan,
        val title: String,
        val subTitle: String,
        val backgroundColor: String,
    )

    data class SyncBuffer(
        val duration: TimeSpan
    )
}
