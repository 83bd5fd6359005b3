/*
 * Supplies a DriverRoleRepo by handing an HttpClient and a CountryRepo to
 * AppModule.provideDriverRoleRepo. get() resolves the HttpClient provider before the CountryRepo
 * provider and then delegates to the static method. That static method takes already-resolved
 * values, so it also works without a factory instance.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.onboarding4.DriverRoleRepo;

import country.CountryRepo;

import io.ktor.client.HttpClient;

/**
 * Provides DriverRoleRepo through AppModule. Despite the names, repoProvider supplies the
 * HttpClient and roleProvider supplies the CountryRepo.
 */
public final class DriverRoleRepoFactory implements Factory<DriverRoleRepo> {
  private final AppModule module;

  private final Provider<HttpClient> repoProvider;

  private final Provider<CountryRepo> roleProvider;

  public DriverRoleRepoFactory(AppModule module, Provider<HttpClient> repoProvider,
      Provider<CountryRepo> roleProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.roleProvider = roleProvider;
  }

  public static DriverRoleRepoFactory create(AppModule module, Provider<HttpClient> repoProvider,
      Provider<CountryRepo> roleProvider) {
    return new DriverRoleRepoFactory(module, repoProvider, roleProvider);
  }

  public static DriverRoleRepo provideDriverRoleRepo(AppModule module, HttpClient httpClient,
      CountryRepo countryRepo) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDriverRoleRepo(httpClient, countryRepo));
  }

  @Override
  public DriverRoleRepo get() {
    // Arguments follow the static method's parameter order, HttpClient first, so repoProvider must
    // stay in the first slot.
    return provideDriverRoleRepo(module, repoProvider.get(), roleProvider.get());
  }
}
