/*
 * Declares an empty final class with no fields or methods.
 */
package app.driver.onboarding2;

public final class EmptyComponent {}
