/*
 * Empty interface: implementers gain no methods, only the type.
 */
package app.device;

public interface Marker {
}
