/*
 * Marker interface with no members, typed by the event it accepts.
 */
package telemetry2

public interface EventConsumer<T>
