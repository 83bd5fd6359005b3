/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package functions;

public interface Marker {

}
