/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.bubble;

public final class PresenterHost {
}
