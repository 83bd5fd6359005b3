/*
 * Supplies a BrandingAuditRepository by passing a TalbeRaAuditRepositoryImpl, taken from its
 * provider on each get(), to the module instance fixed at construction.
 */
package app.branding.vehicle;

import app.branding7.BrandingAuditRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import feature.TalbeRaAuditRepositoryImpl;

public final class BrandingAuditRepoFactory implements Factory<BrandingAuditRepository> {
  private final TalbeRaModule module;

  private final Provider<TalbeRaAuditRepositoryImpl> brandingAuditApiProvider;

  public BrandingAuditRepoFactory(TalbeRaModule module,
      Provider<TalbeRaAuditRepositoryImpl> brandingAuditApiProvider) {
    this.module = module;
    this.brandingAuditApiProvider = brandingAuditApiProvider;
  }

  @Override
  public BrandingAuditRepository get() {
    return getBrandingAuditRepo(module, brandingAuditApiProvider.get());
  }

  /**
   * Static entry equal to the constructor; the provider is not called until get().
   */
  public static BrandingAuditRepoFactory create(TalbeRaModule module,
      Provider<TalbeRaAuditRepositoryImpl> brandingAuditApiProvider) {
    return new BrandingAuditRepoFactory(module, brandingAuditApiProvider);
  }

  public static BrandingAuditRepository getBrandingAuditRepo(TalbeRaModule instance,
      TalbeRaAuditRepositoryImpl brandingAuditApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.getBrandingAuditRepo(brandingAuditApi));
  }
}
