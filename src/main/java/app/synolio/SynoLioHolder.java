/*
 * Declares an empty final holder class with no members or behaviour.
 */
package app.synolio;

public final class SynoLioHolder {
}
