/*
 * Supplies BrandingAuditMapper instances that wrap an AuditVerificationMapper taken from the held
 * provider, with one new mapper per get().
 */
package app.talbera.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewStateFactory implements Factory<BrandingAuditMapper> {
    private final Provider<AuditVerificationMapper> provider;

    public ViewStateFactory(Provider<AuditVerificationMapper> provider) {
        this.provider = provider;
    }
    @Override
    public BrandingAuditMapper get() {
        // Only one provider call happens here, so any sharing of the AuditVerificationMapper
        // between results must come from the provider.
        BrandingAuditMapper instance = newInstance(provider.get());
        return instance;
    }

    public static ViewStateFactory create(Provider<AuditVerificationMapper> provider) {
        return new ViewStateFactory(provider);
    }

    public static BrandingAuditMapper newInstance(AuditVerificationMapper auditVerificationMapper) {
        return new BrandingAuditMapper(auditVerificationMapper);
    }
}
