/*
 * Node in a campaign event path whose nextNodes link to its successors; hasNodeMatched is its only
 * mutable field.
 */
package campaign

import org.json.JSONObject

internal data class EventNode(
    val eventName: String,
    val eventAttribute: JSONObject?,
    val eventType: EventExecutionState,
    val nodeType: NodeType,
    var hasNodeMatched: Boolean,
    val nextNodes: Set<EventNode>
)
