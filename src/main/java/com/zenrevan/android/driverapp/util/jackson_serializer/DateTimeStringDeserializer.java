/*
 * Jackson deserializer that turns a JSON string holding an ISO-8601 instant into a Joda DateTime.
 * The text is trimmed, parsed to an Instant and rebuilt from its epoch milliseconds. Any offset
 * written in the string therefore only shifts the instant, and the result carries the JVM's
 * default time zone. Any other token goes to the context's unexpected-token handling, and an
 * IOException follows if that handling returns.
 */
package com.zenrevan.android.driverapp.util.jackson_serializer;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdScalarDeserializer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.Instant;

public final class DateTimeStringDeserializer extends StdScalarDeserializer<DateTime> {
    public DateTimeStringDeserializer() {
        super(DateTime.class);

    }

    @NotNull
    @Override
    public DateTime deserialize(@NotNull JsonParser jsonParser, @NotNull DeserializationContext context) throws IOException {
        Intrinsics.checkNotNullParameter(jsonParser, "jsonParser");
        Intrinsics.checkNotNullParameter(context, "context");
        if (jsonParser.getCurrentToken() == (JsonToken.VALUE_STRING)) {
            Instant instant = Instant.parse(StringsKt.trim(jsonParser.getText()).toString());
            return new DateTime(instant.getMillis());
        } else {
            try {
                // Looking up DateTime by its own name yields the same class; the checked
                // ClassNotFoundException is rethrown unchecked through sneakyThrow.
                context.handleUnexpectedToken(Class.forName(DateTime.class.getName()), jsonParser);
            } catch (ClassNotFoundException e) {
                throw sneakyThrow(e);
            }
            throw new IOException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
