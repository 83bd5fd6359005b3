/*
 * Converts telemetry values into EventSchema types. Device types map one-to-one onto error device
 * types, with OTHER as the fallback. Source strings parse to an EventSource, and a source the
 * parser rejects is logged and returned as null.
 */
package app.telemetry.mapping

import app.telemetry.DeviceType
import app.telemetry.EventSchema
import common.util.InternalLogger
import common.util.SdkInternals
import java.util.Locale

fun DeviceType.toErrorSchemaType(): EventSchema.ErrorDeviceType = when (this) {
    DeviceType.MOBILE -> EventSchema.ErrorDeviceType.MOBILE
    DeviceType.TABLET -> EventSchema.ErrorDeviceType.TABLET
    DeviceType.TV -> EventSchema.ErrorDeviceType.TV
    DeviceType.DESKTOP -> EventSchema.ErrorDeviceType.DESKTOP
    else -> EventSchema.ErrorDeviceType.OTHER
}

fun EventSchema.EventSource.EventSourceParser.tryFromSource(source: String): EventSchema.EventSource? {
    return try {
        this.fromJson(source)
    } catch (exception: NoSuchElementException) {
        SdkInternals.internalLogger.log(
            InternalLogger.LogLevel.ERROR,
            InternalLogger.LogCategory.USER,
            "You are using an unknown source %s for your events".format(Locale.US, source),
            exception
        )
        null
    }
}
