/*
 * Reports whether a service is running and whether it is in the foreground.
 */
package app.flow

data class ServiceStatus(
    val isRunning: Boolean,
    val isInForeground: Boolean
)
