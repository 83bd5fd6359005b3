/*
 * Pairs an optional batch JSON object with the data points that were batched and those that were
 * dropped.
 */
package core.sync.meta

import event.DataPoint
import org.json.JSONObject

internal data class BatchCreationMeta(
    val batch: JSONObject?,
    val droppedEvents: List<DataPoint>,
    val batchedEvents: List<DataPoint>
)
