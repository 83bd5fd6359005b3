/*
 * A Jackson serializer that writes a Joda DateTime as a string with millisecond precision.
 */
package serialization

import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeSerializer : StdScalarSerializer<DateTime>(DateTime::class.java) {
    override fun serialize(value: DateTime, gen: JsonGenerator, provider: SerializerProvider) {
        // The pattern has no zone offset, so the fields are printed in the value's own zone and
        // the offset is not written.
        gen.writeString(
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").print(value)
        )
    }
}
