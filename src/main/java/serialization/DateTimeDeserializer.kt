/*
 * A Jackson deserializer that reads a JSON string as an ISO-8601 instant and returns a Joda
 * DateTime.
 */
package serialization

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer
import org.joda.time.DateTime
import org.joda.time.Instant
import java.io.IOException

class DateTimeDeserializer : StdScalarDeserializer<DateTime>(DateTime::class.java) {
    override fun deserialize(jsonParser: JsonParser, context: DeserializationContext): DateTime {

        // Only string tokens are accepted. Any other token goes to Jackson's unexpected-token
        // handling, and if that returns, the IOException still ends deserialization.
        if (jsonParser.currentToken != JsonToken.VALUE_STRING) {
            context.handleUnexpectedToken(DateTime::class.java, jsonParser)
            throw IOException()
        }

        val dateString = jsonParser.text

        // Surrounding whitespace is trimmed first, and Instant.parse throws on unreadable text.
        val dateTime = Instant.parse(dateString.trim())
        val millies = dateTime.millis

        // The result keeps the instant but is built in the JVM default time zone.
        return DateTime(millies)
    }


}
