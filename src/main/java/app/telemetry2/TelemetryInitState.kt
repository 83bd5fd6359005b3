/*
 * Exposes the monitoring initialization status, queried again on every read.
 */
package app.telemetry2

import monitoring.InitStatus

internal object TelemetryInitState {
    val isInitialized: Boolean
        get() = InitStatus.isInitialized()
}
