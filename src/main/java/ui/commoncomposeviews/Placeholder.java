/*
 * Declares an empty final class with no fields or methods.
 */
package ui.commoncomposeviews;

public final class Placeholder {
}
