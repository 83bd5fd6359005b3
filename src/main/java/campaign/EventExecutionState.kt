/*
 * Type of an event node's eventType: whether the event has or has not executed.
 */
package campaign

internal enum class EventExecutionState {
    HAS_EXECUTED,
    HAS_NOT_EXECUTED
}
