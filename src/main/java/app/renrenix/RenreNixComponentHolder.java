/*
 * Empty final class with no fields, methods or constructors declared.
 */
package app.renrenix;

public final class RenreNixComponentHolder {
}
