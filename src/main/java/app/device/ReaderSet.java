/*
 * Result of createSettingsSources: two resolver holders, whose resolvers are null after a failed
 * or timed-out lookup, plus a DrmDeviceIdProvider.
 */
package app.device;

public final class ReaderSet {

    public final ContentResolverHolder primaryReader;

    public final ResolverHolder resolverReader;

    public final DrmDeviceIdProvider fallbackReader;

    public ReaderSet(ContentResolverHolder primaryReader, ResolverHolder resolverReader, DrmDeviceIdProvider fallbackReader) {
        this.primaryReader = primaryReader;
        this.resolverReader = resolverReader;
        this.fallbackReader = fallbackReader;
    }
}
