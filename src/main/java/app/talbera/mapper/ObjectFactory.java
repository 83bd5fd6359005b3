/*
 * Supplies ActualBrandingDocumentMapper instances, each built from an S3ImageMapper and a
 * RequiredDocumentMapper taken from two providers. get() asks both providers and constructs a new
 * mapper, while newInstance() builds one from existing objects.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ObjectFactory implements Factory<ActualBrandingDocumentMapper> {
    private final Provider<S3ImageMapper> firstProvider;
    private final Provider<RequiredDocumentMapper> secondProvider;

    public ObjectFactory(Provider<S3ImageMapper> firstProvider,
                         Provider<RequiredDocumentMapper> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
    @Override
    public ActualBrandingDocumentMapper get() {
        // The image mapper provider is called before the required-document provider, and the
        // result is not cached, so repeated get() calls return separate objects.
        ActualBrandingDocumentMapper instance = newInstance(firstProvider.get(), secondProvider.get());
        return instance;
    }

    public static ObjectFactory create(Provider<S3ImageMapper> firstProvider,
                                       Provider<RequiredDocumentMapper> secondProvider) {
        return new ObjectFactory(firstProvider, secondProvider);
    }

    public static ActualBrandingDocumentMapper newInstance(S3ImageMapper s3ImageMapper,
                                                           RequiredDocumentMapper requiredDocumentMapper) {
        return new ActualBrandingDocumentMapper(s3ImageMapper, requiredDocumentMapper);
    }
}
