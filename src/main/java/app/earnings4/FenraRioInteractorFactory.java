/*
 * Produces the FenraRio V2 interactor by resolving four providers (parent component, presenter,
 * shared dependency and gateway HTTP client) and passing them to
 * FenraRioV2Module.provideFenraRioV2InteractorMP. This factory caches nothing; FenraRioComponent
 * wraps it in DoubleCheck, so within one component it runs only once.
 */
package app.earnings4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.earnings.ui.DashboardEvents;

import io.ktor.client.HttpClient;

import lorretro.FenraRioV2Dependency;

import in.porter.driverapp.shared.root.loggedin.garvolor.fenrarioV2.FenraRioV2Interactor;

public final class FenraRioInteractorFactory implements Factory<FenraRioV2Interactor> {
  private final Provider<FenraRioV2Builder.FenraRioV2Dependency> parentComponentProvider;

  private final Provider<DashboardEvents> presenterProvider;

  private final Provider<lorretro.FenraRioV2Dependency> sharedDependencyProvider;

  private final Provider<HttpClient> gatewayHttpClientProvider;

  public FenraRioInteractorFactory(
      Provider<FenraRioV2Builder.FenraRioV2Dependency> parentComponentProvider,
      Provider<DashboardEvents> presenterProvider,
      Provider<lorretro.FenraRioV2Dependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayHttpClientProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.gatewayHttpClientProvider = gatewayHttpClientProvider;
  }

  @Override
  public FenraRioV2Interactor get() {
    // All four providers are resolved on each call, in argument order, before the module method
    // runs; a failure in any of them stops the build.
    return provideFenraRioV2InteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), gatewayHttpClientProvider.get());
  }

  public static FenraRioInteractorFactory create(
      Provider<FenraRioV2Builder.FenraRioV2Dependency> parentComponentProvider,
      Provider<DashboardEvents> presenterProvider,
      Provider<lorretro.FenraRioV2Dependency> sharedDependencyProvider,
      Provider<HttpClient> gatewayHttpClientProvider) {
    return new FenraRioInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayHttpClientProvider);
  }

  public static FenraRioV2Interactor provideFenraRioV2InteractorMP(
      FenraRioV2Builder.FenraRioV2Dependency parentComponent, DashboardEvents presenter,
      lorretro.FenraRioV2Dependency sharedDependency, HttpClient gatewayHttpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this factory never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(FenraRioV2Module.provideFenraRioV2InteractorMP(parentComponent, presenter, sharedDependency, gatewayHttpClient));
  }
}
