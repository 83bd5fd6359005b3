/*
 * Produces the GarvoTra interactor: get() resolves its five providers in the order parent, params,
 * presenter, listener, logger and passes the results to the module's interactorMP, which does the
 * construction. create() only stores the providers. Without a caching wrapper each get() asks the
 * module for a new interactor; GarvoTraComponent wraps this factory in DoubleCheck.
 */
package app.lanvazo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.view.GarvoTraInteractor;

import lanvazo.GarvoTraAnalyticsLogger;
import lanvazo.GarvoTraListener;
import lanvazo.GarvoTraParams;
import lanvazo.GarvoTraPresenter;

public final class GarvoTraInteractorFactory implements Factory<GarvoTraInteractor> {
  private final Provider<GarvoTraBuilder.GarvoTraParentComponent> parentComponentProvider;

  private final Provider<GarvoTraParams> paramsProvider;

  private final Provider<GarvoTraPresenter> presenterProvider;

  private final Provider<GarvoTraListener> listenerProvider;

  private final Provider<GarvoTraAnalyticsLogger> analyticsLoggerProvider;

  public GarvoTraInteractorFactory(
      Provider<GarvoTraBuilder.GarvoTraParentComponent> parentComponentProvider,
      Provider<GarvoTraParams> paramsProvider,
      Provider<GarvoTraPresenter> presenterProvider,
      Provider<GarvoTraListener> listenerProvider,
      Provider<GarvoTraAnalyticsLogger> analyticsLoggerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.paramsProvider = paramsProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public GarvoTraInteractor get() {
    // When the logger provider is cached, as in GarvoTraComponent, every interactor built from one
    // component shares one logger.
    return interactorMP(parentComponentProvider.get(), paramsProvider.get(), presenterProvider.get(), listenerProvider.get(), analyticsLoggerProvider.get());
  }

  public static GarvoTraInteractorFactory create(
      Provider<GarvoTraBuilder.GarvoTraParentComponent> parentComponentProvider,
      Provider<GarvoTraParams> paramsProvider,
      Provider<GarvoTraPresenter> presenterProvider,
      Provider<GarvoTraListener> listenerProvider,
      Provider<GarvoTraAnalyticsLogger> analyticsLoggerProvider) {
    return new GarvoTraInteractorFactory(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider, analyticsLoggerProvider);
  }

  /**
   * Static so the module can be called with values already in hand, without any providers.
   */
  public static GarvoTraInteractor interactorMP(
      GarvoTraBuilder.GarvoTraParentComponent parentComponent,
      GarvoTraParams params, GarvoTraPresenter presenter,
      GarvoTraListener listener, GarvoTraAnalyticsLogger analyticsLogger) {
    // A null result from the module throws NullPointerException, so callers never receive a null
    // interactor.
    return Preconditions.checkNotNullFromProvides(GarvoTraBuilder.Module.interactorMP(parentComponent, params, presenter, listener, analyticsLogger));
  }
}
