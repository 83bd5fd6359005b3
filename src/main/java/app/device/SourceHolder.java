/*
 * Wraps a single EmptyHolder in a final field, stored as given.
 */
package app.device;

public final class SourceHolder {

    public final EmptyHolder source;

    public SourceHolder(EmptyHolder source) {
        this.source = source;
    }
}
