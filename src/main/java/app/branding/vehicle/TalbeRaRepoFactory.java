/*
 * Provides BrandingRepository by passing a TalbeRaRepositoryImpl from its provider to the module's
 * talbeRaRepo and rejecting a null result.
 */
package app.branding.vehicle;

import app.branding7.BrandingRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import feature.TalbeRaRepositoryImpl;

/**
 * Maps TalbeRaRepositoryImpl to the BrandingRepository interface through the module
 * instance fixed at construction.
 */
public final class TalbeRaRepoFactory implements Factory<BrandingRepository> {
  private final TalbeRaModule module;

  private final Provider<TalbeRaRepositoryImpl> brandingDataSourceProvider;

  public TalbeRaRepoFactory(TalbeRaModule module,
      Provider<TalbeRaRepositoryImpl> brandingDataSourceProvider) {
    this.module = module;
    this.brandingDataSourceProvider = brandingDataSourceProvider;
  }

  @Override
  public BrandingRepository get() {
    // The data source provider is called on every get(), so whether callers share one repository
    // depends on that provider and on the module method.
    return talbeRaRepo(module, brandingDataSourceProvider.get());
  }

  public static TalbeRaRepoFactory create(TalbeRaModule module,
      Provider<TalbeRaRepositoryImpl> brandingDataSourceProvider) {
    return new TalbeRaRepoFactory(module, brandingDataSourceProvider);
  }

  public static BrandingRepository talbeRaRepo(TalbeRaModule instance,
      TalbeRaRepositoryImpl brandingDataSource) {
    // Throws NullPointerException if talbeRaRepo returns null.
    return Preconditions.checkNotNullFromProvides(instance.talbeRaRepo(brandingDataSource));
  }
}
