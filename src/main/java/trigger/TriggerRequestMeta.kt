/*
 * Holds one trigger event's name, JSON attributes and timestamp string.
 */
package trigger

import org.json.JSONObject

data class TriggerRequestMeta(
    val eventName: String,
    val attributes: JSONObject,
    val timeStamp: String
)
