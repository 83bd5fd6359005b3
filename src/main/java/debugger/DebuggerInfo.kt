/*
 * Holds debugger session details as plain strings, with its state kept as a DebuggerStatus.
 */
package debugger

data class DebuggerInfo(
    val subject: String,
    val debuggerStatus: DebuggerStatus,
    val logLevel: String,
    val startTime: String,
    val endTime: String,
    val workspaceId: String,

    val environment: String,
    val deviceId: String,
    val uniqueId: String,
    val timeZone: String,

    )
