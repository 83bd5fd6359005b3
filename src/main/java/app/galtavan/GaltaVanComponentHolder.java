/*
 * Declares an empty final class with no fields or methods.
 */
package app.galtavan;

public final class GaltaVanComponentHolder {
}
