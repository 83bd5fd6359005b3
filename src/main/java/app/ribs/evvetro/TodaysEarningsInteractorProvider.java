/*
 * Produces an EvveTroInteractor by resolving four providers and handing their values to
 * EvveTroModule. create() and the constructor only store the providers. get() builds a new
 * interactor on every call, so any sharing depends on a caching wrapper around this factory.
 */
package app.ribs.evvetro;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import app.ribs.evvetro.EvveTroBuilder.ParentComponent;

import My.EvveTroInteractions;

import evvetro.EvveTroDependency;

import io.ktor.client.HttpClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor;

/**
 * Builds the interactor through EvveTroModule from the parent component, the presenter, the
 * shared dependency and the gateway client.
 */
public final class TodaysEarningsInteractorProvider implements Factory<EvveTroInteractor> {
  private final Provider<ParentComponent> parentComponentProvider;

  private final Provider<EvveTroInteractions> presenterProvider;

  private final Provider<EvveTroDependency> sharedDependencyProvider;

  private final Provider<HttpClient> gatewayHttpClientProvider;

  public TodaysEarningsInteractorProvider(
      Provider<ParentComponent> parentComponentProvider,
      Provider<EvveTroInteractions> presenterProvider,
      Provider<EvveTroDependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayHttpClientProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.gatewayHttpClientProvider = gatewayHttpClientProvider;
  }

  public static TodaysEarningsInteractorProvider create(
      Provider<ParentComponent> parentComponentProvider,
      Provider<EvveTroInteractions> presenterProvider,
      Provider<EvveTroDependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayHttpClientProvider) {
    return new TodaysEarningsInteractorProvider(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayHttpClientProvider);
  }

  public static EvveTroInteractor provideTodaysEarningsInteractorMP(
      ParentComponent parentComponent, EvveTroInteractions presenter,
      EvveTroDependency sharedDependency, HttpClient gatewayHttpClient) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // callers never receive null.
    return checkNotNullFromProvides(EvveTroModule.provideTodaysEarningsInteractorMP(parentComponent, presenter, sharedDependency, gatewayHttpClient));
  }

  @Override
  public EvveTroInteractor get() {
    // Resolves the providers in parameter order: parent component, presenter, shared dependency,
    // then gateway client.
    return provideTodaysEarningsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), gatewayHttpClientProvider.get());
  }
}
