/*
 * Immutable pair of a name and a long timestamp, both set once at construction.
 */
package app.device;

public final class NamedTimestamp {
    public final String name;
    public final long timestamp;

    public NamedTimestamp(String name, long timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
