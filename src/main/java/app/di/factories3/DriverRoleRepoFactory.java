package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.onboarding4.DriverRoleRepo;

import country.CountryRepo;

import network.AppHttpClient;

/**
 * Provides DriverRoleRepo through AppModule. Despite the names, repoProvider supplies the
 * AppHttpClient and roleProvider supplies the CountryRepo.
 */
public final class DriverRoleRepoFactory implements Factory<DriverRoleRepo> {
  private final AppModule module;

  private final Provider<AppHttpClient> repoProvider;

  private final Provider<CountryRepo> roleProvider;

  public DriverRoleRepoFactory(AppModule module, Provider<AppHttpClient> repoProvider,
      Provider<CountryRepo> roleProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.roleProvider = roleProvider;
  }

  public static DriverRoleRepoFactory create(AppModule module, Provider<AppHttpClient> repoProvider,
      Provider<CountryRepo> roleProvider) {
    return new DriverRoleRepoFactory(module, repoProvider, roleProvider);
  }

  /**
   * A null return from the module method raises NullPointerException here rather than reaching
   * consumers.
   */
  public static DriverRoleRepo provideDriverRoleRepo(AppModule module, AppHttpClient httpClient,
      CountryRepo countryRepo) {
    return Preconditions.checkNotNullFromProvides(module.provideDriverRoleRepo(httpClient, countryRepo));
  }

  @Override
  public DriverRoleRepo get() {
    return provideDriverRoleRepo(module, repoProvider.get(), roleProvider.get());
  }
}
