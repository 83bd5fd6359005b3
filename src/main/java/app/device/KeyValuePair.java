/*
 * Immutable pair of two strings, stored in public final key and value fields.
 */
package app.device;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
