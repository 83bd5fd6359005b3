/*
 * Adds no members; it only inherits BaseMatcher's equals and exists.
 */
package app.matchers;

public class ComparableMatcher<T extends Comparable<T>> extends BaseMatcher {

}
