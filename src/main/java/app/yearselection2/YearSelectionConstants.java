/*
 * Declares an empty, final holder class with no members or behavior.
 */
package app.yearselection2;

public final class YearSelectionConstants {
}
