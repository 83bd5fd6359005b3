/*
 * Produces the failure interactor by gathering six inputs and passing them to
 * FailureModule.provideFailureInteractorMP. The inputs are the parent component, the request
 * failure listener, the presenter, the params, NoNetworkAnalytics and ExponentialThrottle. The
 * providers are only stored at construction, and get resolves them in declaration order each time
 * it is called. Caching, if any, is up to the caller, as the component does with DoubleCheck.
 */
package app.failure2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.usecases.ExponentialThrottle;

import failure.FailureListener;
import failure.FailureParams;

import failure2.FailureActions;

import networkevents.NoNetworkAnalytics;

import in.porter.driverapp.shared.root.base.failure.FailureInteractor;

public final class FailureInteractorFactory implements Factory<FailureInteractor> {
  private final Provider<FailureBuilder.ParentComponent> parentComponentProvider;

  private final Provider<FailureListener> requestFailureListenerProvider;

  private final Provider<FailureActions> presenterProvider;

  private final Provider<FailureParams> paramsProvider;

  private final Provider<NoNetworkAnalytics> interactorDependencyProvider;

  private final Provider<ExponentialThrottle> loggerProvider;

  /**
   * Holds the providers without calling them, so constructing this factory triggers no work in the
   * parent component.
   */
  public FailureInteractorFactory(
      Provider<FailureBuilder.ParentComponent> parentComponentProvider,
      Provider<FailureListener> requestFailureListenerProvider,
      Provider<FailureActions> presenterProvider, Provider<FailureParams> paramsProvider,
      Provider<NoNetworkAnalytics> interactorDependencyProvider,
      Provider<ExponentialThrottle> loggerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.requestFailureListenerProvider = requestFailureListenerProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.interactorDependencyProvider = interactorDependencyProvider;
    this.loggerProvider = loggerProvider;
  }

  public static FailureInteractorFactory create(
      Provider<FailureBuilder.ParentComponent> parentComponentProvider,
      Provider<FailureListener> requestFailureListenerProvider,
      Provider<FailureActions> presenterProvider, Provider<FailureParams> paramsProvider,
      Provider<NoNetworkAnalytics> interactorDependencyProvider,
      Provider<ExponentialThrottle> loggerProvider) {
    return new FailureInteractorFactory(parentComponentProvider, requestFailureListenerProvider, presenterProvider, paramsProvider, interactorDependencyProvider, loggerProvider);
  }

  /**
   * Static path usable without providers. A null return from the module method is turned into a
   * NullPointerException by checkNotNullFromProvides instead of being passed on.
   */
  public static FailureInteractor provideFailureInteractorMP(
      FailureBuilder.ParentComponent parentComponent, FailureListener requestFailureListener,
      FailureActions presenter, FailureParams params, NoNetworkAnalytics interactorDependency,
      ExponentialThrottle logger) {
    return Preconditions.checkNotNullFromProvides(FailureModule.provideFailureInteractorMP(parentComponent, requestFailureListener, presenter, params, interactorDependency, logger));
  }

  /**
   * Each call resolves every provider again, so unscoped inputs such as the throttle are requested
   * anew. The component's DoubleCheck wrapper limits this to one call per component.
   */
  @Override
  public FailureInteractor get() {
    return provideFailureInteractorMP(parentComponentProvider.get(), requestFailureListenerProvider.get(), presenterProvider.get(), paramsProvider.get(), interactorDependencyProvider.get(), loggerProvider.get());
  }
}
