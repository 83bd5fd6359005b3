/*
 * Declares an empty final class with no fields or methods.
 */
package app.eldelix;

public final class Placeholder {
}
