/*
 * Datadog log serializer that applies data constraints to a LogEvent before turning it into JSON.
 * Tags, top-level attributes and user extra attributes are each validated and written back into a
 * copy of the event. The incoming event is left unchanged.
 */
package app.logging

import com.datadog.android.core.internal.constraints.DataConstraints
import com.datadog.android.core.internal.constraints.DatadogDataConstraints
import com.datadog.android.core.internal.persistence.Serializer
import com.datadog.android.log.model.LogEvent
import org.json.JSONException

class LogSanitizer(
    private val dataConstraints: DataConstraints = DatadogDataConstraints()
) : Serializer<LogEvent> {

    @Throws(JSONException::class)
    override fun serialize(model: LogEvent): String {
        return sanitizeTagsAndAttributes(model).toJson().toString()
    }

    private fun sanitizeTagsAndAttributes(log: LogEvent): LogEvent {

        // ddtags is one comma-joined string, so it is split into tags, validated one by one and
        // joined back.
        val cleanTags = dataConstraints.validateTags(log.ddtags.split(",")).joinToString(",")
        // Blank keys are removed after validation, so they never reach the JSON.
        val cleanAttrs = dataConstraints.validateAttributes(log.additionalProperties)
            .filterKeys { it.isNotBlank() }
        val usr = log.usr
        // The user's extra attributes are validated under the "usr" prefix. A null usr stays null.
        return log.copy(usr = usr?.copy(additionalProperties = dataConstraints.validateAttributes(usr.additionalProperties, "usr", "user extra information")),
            ddtags = cleanTags,
            additionalProperties = cleanAttrs.toMutableMap())
    }

    companion object
}
