/*
 * Pairs an event name with its attributes held as a JSON object.
 */
package campaign

import org.json.JSONObject

internal data class EnrichedEvent(val name: String, val attributes: JSONObject)
