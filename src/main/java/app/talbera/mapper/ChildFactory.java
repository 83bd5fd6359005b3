/*
 * Supplies AuditVerificationMapper instances for dependency injection, each built around an
 * ActualBrandingDocumentMapper drawn from the held provider.
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChildFactory implements Factory<AuditVerificationMapper> {
    private final Provider<ActualBrandingDocumentMapper> provider;

    public ChildFactory(Provider<ActualBrandingDocumentMapper> provider) {
        this.provider = provider;
    }
    @Override
    public AuditVerificationMapper get() {
        // Nothing is cached here: every get() pulls a fresh dependency from the provider and
        // constructs a new mapper, so two calls give two distinct instances.
        AuditVerificationMapper instance = newInstance(provider.get());
        return instance;
    }

    public static ChildFactory create(Provider<ActualBrandingDocumentMapper> provider) {
        return new ChildFactory(provider);
    }

    public static AuditVerificationMapper newInstance(ActualBrandingDocumentMapper actualBrandingDocumentMapper) {
        return new AuditVerificationMapper(actualBrandingDocumentMapper);
    }
}
