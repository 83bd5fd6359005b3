/*
 * Declares an empty final class with no members or behavior.
 */
package calvivik;

public final class CalviVikModule2 {}
