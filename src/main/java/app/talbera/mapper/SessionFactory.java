/*
 * Supplies DocumentTipMapper instances built around an S3ImageMapper; get() draws a fresh
 * dependency and constructs a new mapper each time, while newInstance() builds from a given one.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SessionFactory implements Factory<DocumentTipMapper> {
    private final Provider<S3ImageMapper> provider;

    public SessionFactory(Provider<S3ImageMapper> provider) {
        this.provider = provider;
    }
    @Override
    public DocumentTipMapper get() {
        DocumentTipMapper instance = newInstance(provider.get());
        return instance;
    }

    public static SessionFactory create(Provider<S3ImageMapper> provider) {
        return new SessionFactory(provider);
    }

    /**
     * Static entry point that get() also uses; it passes the image mapper through unchanged.
     */
    public static DocumentTipMapper newInstance(S3ImageMapper s3ImageMapper) {
        return new DocumentTipMapper(s3ImageMapper);
    }
}
