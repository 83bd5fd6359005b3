/*
 * Adapts four providers into a Dagger factory for BrivaLinInteractor. The constructor and create()
 * only store the providers, and nothing is resolved until get() runs. get() takes one value from
 * each provider and passes them to the static provideBrivaLinInteractorMP. That method delegates
 * to BrivaLinModule and rejects a null result.
 */
package app.ribs.factory;

import app.earnings.BrivaLinView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import brivalin.BrivaLinDependency;
import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.garvolor.brivalin.BrivaLinInteractor;

/**
 * Supplies the interactor by delegating to BrivaLinModule. There is no caching here, so each
 * get() builds a new interactor unless the caller wraps this factory.
 */
public final class BrivaLinInteractorFactory implements Factory<BrivaLinInteractor> {
  private final Provider<BrivaLinBuilder.ParentComponent2> parentComponentProvider;

  private final Provider<BrivaLinView> presenterProvider;

  private final Provider<BrivaLinDependency> ribsDependencyProvider;

  private final Provider<HttpClient> apiClientProvider;

  public BrivaLinInteractorFactory(
      Provider<BrivaLinBuilder.ParentComponent2> parentComponentProvider,
      Provider<BrivaLinView> presenterProvider,
      Provider<BrivaLinDependency> ribsDependencyProvider,
      Provider<HttpClient> apiClientProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.ribsDependencyProvider = ribsDependencyProvider;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public BrivaLinInteractor get() {
    // The providers are resolved on every call, in the order parent component, view, dependency,
    // HTTP client. That is the argument order of the module method.
    return provideBrivaLinInteractorMP(parentComponentProvider.get(), presenterProvider.get(), ribsDependencyProvider.get(), apiClientProvider.get());
  }

  public static BrivaLinInteractorFactory create(
      Provider<BrivaLinBuilder.ParentComponent2> parentComponentProvider,
      Provider<BrivaLinView> presenterProvider,
      Provider<BrivaLinDependency> ribsDependencyProvider,
      Provider<HttpClient> apiClientProvider) {
    return new BrivaLinInteractorFactory(parentComponentProvider, presenterProvider, ribsDependencyProvider, apiClientProvider);
  }

  /**
   * This is static so that generated component code can call it directly with values it has
   * already resolved, skipping the provider objects.
   */
  public static BrivaLinInteractor provideBrivaLinInteractorMP(
      BrivaLinBuilder.ParentComponent2 parentComponent, BrivaLinView presenter,
      BrivaLinDependency ribsDependency, HttpClient apiClient) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never hands out null.
    return Preconditions.checkNotNullFromProvides(BrivaLinModule.provideBrivaLinInteractorMP(parentComponent, presenter, ribsDependency, apiClient));
  }
}
