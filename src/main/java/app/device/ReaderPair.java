/*
 * Pairs a MarkerA with a UrlBuilder in two final fields, stored as given.
 */
package app.device;

public final class ReaderPair {

    public final MarkerA reader;

    public final UrlBuilder cache;

    public ReaderPair(MarkerA reader, UrlBuilder cache) {
        this.reader = reader;
        this.cache = cache;
    }
}
