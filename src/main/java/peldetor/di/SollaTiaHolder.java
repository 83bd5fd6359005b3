/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package peldetor.di;

public final class SollaTiaHolder {
}
