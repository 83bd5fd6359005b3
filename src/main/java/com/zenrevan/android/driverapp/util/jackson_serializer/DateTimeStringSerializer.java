/*
 * Jackson serializer that writes a Joda DateTime as a string with millisecond precision in the
 * DateTime's own time zone. The output carries no offset or zone marker, so the zone cannot be
 * recovered from the text.
 */
package com.zenrevan.android.driverapp.util.jackson_serializer;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdScalarSerializer;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateTimeStringSerializer extends StdScalarSerializer<DateTime> {

    public DateTimeStringSerializer() {
        super(DateTime.class);
    }

    @Override
    public void serialize(@NotNull DateTime value, @NotNull JsonGenerator gen, @NotNull SerializerProvider provider) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(gen, "gen");
        Intrinsics.checkNotNullParameter(provider, "provider");
        // The formatter is rebuilt from the pattern on each call; letters between single quotes,
        // here the T, are written literally.
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
        gen.writeString(formatter.print(value));
    }
}
