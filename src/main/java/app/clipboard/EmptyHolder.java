/*
 * Declares a final class with no fields, constructors or methods.
 */
package app.clipboard;

public final class EmptyHolder {
}
