/*
 * Empty final class with no fields, methods or constructors declared.
 */
package app.garvotix;

public final class GarvoTixComponentHolder {
}
