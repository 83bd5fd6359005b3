/*
 * Empty interface with no methods, usable only as a type marker.
 */
package app.device;

public interface SensorListener {
}
