/*
 * Turns six providers into a LorriVioInteractor by resolving each one and passing the values to
 * LorriVioModule.provideAcceptOrderInteractorMP. The constructor and create() only store the
 * providers; nothing is resolved until get(). A null result from the module is rejected with a
 * NullPointerException from checkNotNullFromProvides instead of being returned.
 */
package app.acceptorder2;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor;

import io.ktor.client.HttpClient;

import acceptorder4.AcceptOrderViewModel;

import app.remoteconfig.GetThrottleConfig;

import orderflow.data.DestinationDetailsRepository;

/**
 * Delegates interactor creation to LorriVioModule. get() builds a new interactor each
 * time, so sharing relies on the wrapping DoubleCheck provider.
 */
public final class LorriVioInteractorProviderFactory implements Factory<LorriVioInteractor> {
  /**
   * The whole parent dependency, passed to the module as one object rather than split into the
   * parts it needs.
   */
  private final Provider<LorriVioBuilder.LorriVioDependency> parentComponentProvider;

  private final Provider<AcceptOrderViewModel> presenterProvider;

  private final Provider<lorrivio.LorriVioDependency> sharedDependencyProvider;

  private final Provider<HttpClient> gatewayOkHttpClientProvider;

  /**
   * Supplies the GetThrottleConfig argument, the fifth one passed to the module.
   */
  private final Provider<GetThrottleConfig> dependencyProvider;

  private final Provider<DestinationDetailsRepository> evbeNiaRepoProvider;

  public LorriVioInteractorProviderFactory(
      Provider<LorriVioBuilder.LorriVioDependency> parentComponentProvider,
      Provider<AcceptOrderViewModel> presenterProvider,
      Provider<lorrivio.LorriVioDependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayOkHttpClientProvider,
      Provider<GetThrottleConfig> dependencyProvider,
      Provider<DestinationDetailsRepository> evbeNiaRepoProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.gatewayOkHttpClientProvider = gatewayOkHttpClientProvider;
    this.dependencyProvider = dependencyProvider;
    this.evbeNiaRepoProvider = evbeNiaRepoProvider;
  }

  public static LorriVioInteractorProviderFactory create(
      Provider<LorriVioBuilder.LorriVioDependency> parentComponentProvider,
      Provider<AcceptOrderViewModel> presenterProvider,
      Provider<lorrivio.LorriVioDependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayOkHttpClientProvider,
      Provider<GetThrottleConfig> dependencyProvider,
      Provider<DestinationDetailsRepository> evbeNiaRepoProvider) {
    return new LorriVioInteractorProviderFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayOkHttpClientProvider, dependencyProvider, evbeNiaRepoProvider);
  }

  /**
   * The static form calls the module with already-resolved values. Argument order matches the
   * module method, with GetThrottleConfig and DestinationDetailsRepository last.
   */
  public static LorriVioInteractor provideAcceptOrderInteractorMP(
      LorriVioBuilder.LorriVioDependency parentComponent,
      AcceptOrderViewModel presenter,
      lorrivio.LorriVioDependency sharedDependency, HttpClient gatewayOkHttpClient,
      GetThrottleConfig dependency, DestinationDetailsRepository evbeNiaRepo) {
    // Only the module's return value is checked here; null arguments reach the module without any
    // check in this method.
    return Preconditions.checkNotNullFromProvides(LorriVioModule.provideAcceptOrderInteractorMP(parentComponent, presenter, sharedDependency, gatewayOkHttpClient, dependency, evbeNiaRepo));
  }

  @Override
  public LorriVioInteractor get() {
    // Each provider is read once per call, in the module's argument order. With unscoped inputs,
    // such as the gateway client provider in AcceptOrderComponent, every call fetches them again
    // from their source.
    return provideAcceptOrderInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), gatewayOkHttpClientProvider.get(), dependencyProvider.get(), evbeNiaRepoProvider.get());
  }
}
