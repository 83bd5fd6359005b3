/*
 * Holds SDK-wide singletons: a replaceable internal logger, which copyTo reads on each warning,
 * and a telemetry logger.
 */
package common.util

import diagnostics.InternalLogger
import defaults.DefaultLogger
import telemetry.TelemetryLogger

internal object SdkInternals {
    var internalLogger: InternalLogger = DefaultLogger()
    val telemetry: TelemetryLogger = TelemetryLogger()
}
