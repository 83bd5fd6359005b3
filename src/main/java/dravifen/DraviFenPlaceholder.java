/*
 * Empty final class with no fields, methods or constructors declared.
 */
package dravifen;

public final class DraviFenPlaceholder {
}
