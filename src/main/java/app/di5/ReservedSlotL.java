/*
 * Declares an empty final class with no fields, methods or constructor logic.
 */
package app.di5;

public final class ReservedSlotL {
}
