/*
 * Declares an empty final class that holds no state and no behavior.
 */
package rallalio;

public final class RallaLioComponentHolder {
}
