/*
 * Supplies a new RequiredDocumentMapper on each get(), built from one DocumentTipMapper taken from
 * the held provider; newInstance() does the same without a provider.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigFactory implements Factory<RequiredDocumentMapper> {
    private final Provider<DocumentTipMapper> provider;

    public ConfigFactory(Provider<DocumentTipMapper> provider) {
        this.provider = provider;
    }
    @Override
    public RequiredDocumentMapper get() {
        // One provider call per get(), so the mapper's DocumentTipMapper is shared between results
        // only if that provider caches.
        RequiredDocumentMapper instance = newInstance(provider.get());
        return instance;
    }

    public static ConfigFactory create(Provider<DocumentTipMapper> provider) {
        return new ConfigFactory(provider);
    }

    public static RequiredDocumentMapper newInstance(DocumentTipMapper documentTipMapper) {
        return new RequiredDocumentMapper(documentTipMapper);
    }
}
