/*
 * Turns six providers into a VeltaZaInteractor by reading each one and passing the values to
 * VeltaZaModule.provideVeltaZaInteractorMP, rejecting a null result.
 */
package app.veltaza.di;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedout.veltaza.VeltaZaInteractor;

import place.country.GetCountryWithTimeout;
import place.country.GetCountryName;

import veltaza.VeltaZaDependency;

import veltaza.VeltaZaPlatformDependency;

import country.MutableCountryRepo;

/**
 * Supplies the interactor through VeltaZaModule. Each get() calls the module again, so a
 * single shared interactor needs a scoping wrapper around this factory.
 */
public final class VeltaZaInteractorFactory implements Factory<VeltaZaInteractor> {
  /**
   * Supplies the parent component as one object, passed whole to the module.
   */
  private final Provider<VeltaZaBuilder.VeltaZaParentComponent> parentComponentProvider;

  private final Provider<VeltaZaDependency> sharedDependencyProvider;

  private final Provider<GetCountryWithTimeout> countryCodeResolverProvider;

  private final Provider<GetCountryName> networkVeltaZaProvider;

  private final Provider<MutableCountryRepo> mutableCountryRepoProvider;

  /**
   * Despite its name, this field holds the VeltaZaPlatformDependency; the component fills it with
   * the build-config backed dependency.
   */
  private final Provider<VeltaZaPlatformDependency> countryRepoProvider;

  public VeltaZaInteractorFactory(
      Provider<VeltaZaBuilder.VeltaZaParentComponent> parentComponentProvider,
      Provider<VeltaZaDependency> sharedDependencyProvider,
      Provider<GetCountryWithTimeout> countryCodeResolverProvider,
      Provider<GetCountryName> networkVeltaZaProvider,
      Provider<MutableCountryRepo> mutableCountryRepoProvider,
      Provider<VeltaZaPlatformDependency> countryRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.countryCodeResolverProvider = countryCodeResolverProvider;
    this.networkVeltaZaProvider = networkVeltaZaProvider;
    this.mutableCountryRepoProvider = mutableCountryRepoProvider;
    this.countryRepoProvider = countryRepoProvider;
  }

  public static VeltaZaInteractorFactory create(
      Provider<VeltaZaBuilder.VeltaZaParentComponent> parentComponentProvider,
      Provider<VeltaZaDependency> sharedDependencyProvider,
      Provider<GetCountryWithTimeout> countryCodeResolverProvider,
      Provider<GetCountryName> networkVeltaZaProvider,
      Provider<MutableCountryRepo> mutableCountryRepoProvider,
      Provider<VeltaZaPlatformDependency> countryRepoProvider) {
    // Equivalent to the constructor; the component uses this form.
    return new VeltaZaInteractorFactory(parentComponentProvider, sharedDependencyProvider, countryCodeResolverProvider, networkVeltaZaProvider, mutableCountryRepoProvider, countryRepoProvider);
  }

  public static VeltaZaInteractor provideVeltaZaInteractorMP(
      VeltaZaBuilder.VeltaZaParentComponent parentComponent,
      VeltaZaDependency sharedDependency, GetCountryWithTimeout countryCodeResolver,
      GetCountryName networkVeltaZa, MutableCountryRepo mutableCountryRepo,
      VeltaZaPlatformDependency countryRepo) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return checkNotNullFromProvides(VeltaZaModule.provideVeltaZaInteractorMP(parentComponent, sharedDependency, countryCodeResolver, networkVeltaZa, mutableCountryRepo, countryRepo));
  }

  @Override
  public VeltaZaInteractor get() {
    // Providers are read left to right in parameter order. If any of them throws, the module is
    // never called.
    return provideVeltaZaInteractorMP(parentComponentProvider.get(), sharedDependencyProvider.get(), countryCodeResolverProvider.get(), networkVeltaZaProvider.get(), mutableCountryRepoProvider.get(), countryRepoProvider.get());
  }
}
