/*
 * Declares an empty final class with no fields or methods.
 */
package app.acceptorder.chaining;

public final class MideTiaEmptyModule {
}
