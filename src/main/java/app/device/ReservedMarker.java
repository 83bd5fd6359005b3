/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package app.device;

public final class ReservedMarker {
}
