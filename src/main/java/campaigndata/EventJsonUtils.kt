/*
 * Converts an Event to and from a JSONObject under the enrichedEventName and
 * enrichedEventAttribute keys, so both functions must keep the same key names.
 */
package campaigndata

import com.moengage.core.internal.model.Event
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun eventToJson(event: Event?): JSONObject {
    val json = JSONObject()
    if (event == null) {
        return json
    }
    json.put("enrichedEventName", event.name)
    json.put("enrichedEventAttribute", event.attributes)
    return json
}

@Throws(JSONException::class)
fun jsonToEvent(event: JSONObject): Event? {
    // An empty object, which eventToJson writes for a null event, has no name key and so maps back
    // to null.
    if (!event.has("enrichedEventName")) {
        return null
    }
    val name = event.getString("enrichedEventName")
    val attributesJson = event.optJSONObject("enrichedEventAttribute")
    val attributes = attributesJson ?: JSONObject()

    return Event(name, attributes)
}
