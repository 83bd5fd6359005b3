/*
 * Consumer for any event type that adds nothing beyond the marker interface.
 */
package telemetry2

internal class NullEventConsumer<T>: EventConsumer<T>
