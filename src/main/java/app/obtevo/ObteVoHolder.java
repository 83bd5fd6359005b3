/*
 * Declares an empty final holder class with no members or behaviour.
 */
package app.obtevo;

public final class ObteVoHolder {
}
