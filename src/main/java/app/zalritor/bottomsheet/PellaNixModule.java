/*
 * Declares an empty final class with no members or behavior.
 */
package app.zalritor.bottomsheet;

@SuppressWarnings("all")
public final class PellaNixModule {
}
