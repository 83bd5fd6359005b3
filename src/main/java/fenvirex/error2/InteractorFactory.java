/*
 * Supplies the error screen's interactor from seven providers. get() reads every provider in a
 * fixed order and passes the values to the static provideFenviRexErrorInteractorMP. That method
 * forwards them to FenviRexErrorModule and rejects a null result. Code that already holds the
 * seven values can call the static method directly and skip the providers.
 */
package fenvirex.error2;

import app.usecases.ResponsibleRingingOnAndroid;
import app.usecases.SystemSettingsUseCases;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.fenvirex.error.FenviRexErrorInteractor;
import fenvirex.error.FenviRexErrorDependency;
import fenvirex.error.view.FenviRexErrorEvents;
import networkevents.NoNetworkAnalytics;

/**
 * Produces the error interactor by delegating to FenviRexErrorModule. It caches nothing
 * itself; the component wraps it in DoubleCheck to get one interactor per screen.
 */
public final class InteractorFactory implements Factory<FenviRexErrorInteractor> {
  /**
   * Providers are stored rather than values, so none of the seven dependencies is touched until
   * get(). An exception from any of them surfaces from get(), and no interactor is built.
   */
  private final Provider<FenviRexErrorBuilder.ParentComponent> parentComponentProvider;

  private final Provider<FenviRexErrorEvents> presenterProvider;

  private final Provider<FenviRexErrorDependency> dependencyProvider;

  private final Provider<SystemSettingsUseCases> environmentProvider;

  private final Provider<ResponsibleRingingOnAndroid> sessionProvider;

  private final Provider<ForceOfflineAdapter> featureProvider;

  private final Provider<NoNetworkAnalytics> analyticsReporterProvider;

  public InteractorFactory(
      Provider<FenviRexErrorBuilder.ParentComponent> parentComponentProvider,
      Provider<FenviRexErrorEvents> presenterProvider,
      Provider<FenviRexErrorDependency> dependencyProvider,
      Provider<SystemSettingsUseCases> environmentProvider,
      Provider<ResponsibleRingingOnAndroid> sessionProvider, Provider<ForceOfflineAdapter> featureProvider,
      Provider<NoNetworkAnalytics> analyticsReporterProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.environmentProvider = environmentProvider;
    this.sessionProvider = sessionProvider;
    this.featureProvider = featureProvider;
    this.analyticsReporterProvider = analyticsReporterProvider;
  }

  public static InteractorFactory create(
      Provider<FenviRexErrorBuilder.ParentComponent> parentComponentProvider,
      Provider<FenviRexErrorEvents> presenterProvider,
      Provider<FenviRexErrorDependency> dependencyProvider,
      Provider<SystemSettingsUseCases> environmentProvider,
      Provider<ResponsibleRingingOnAndroid> sessionProvider, Provider<ForceOfflineAdapter> featureProvider,
      Provider<NoNetworkAnalytics> analyticsReporterProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, dependencyProvider, environmentProvider, sessionProvider, featureProvider, analyticsReporterProvider);
  }

  public static FenviRexErrorInteractor provideFenviRexErrorInteractorMP(
      FenviRexErrorBuilder.ParentComponent parentComponent,
      FenviRexErrorEvents presenter, FenviRexErrorDependency dependency,
      SystemSettingsUseCases environment, ResponsibleRingingOnAndroid session, ForceOfflineAdapter feature,
      NoNetworkAnalytics analyticsReporter) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(FenviRexErrorBuilder.FenviRexErrorModule.provideFenviRexErrorInteractorMP(parentComponent, presenter, dependency, environment, session, feature, analyticsReporter));
  }

  @Override
  public FenviRexErrorInteractor get() {
    // Arguments are read left to right: parent component, presenter, dependency, environment,
    // session, feature, analytics reporter. With the component's wiring, reading the feature
    // creates a new ForceOfflineAdapter through ServiceFactory on each run of get().
    return provideFenviRexErrorInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get(), environmentProvider.get(), sessionProvider.get(), featureProvider.get(), analyticsReporterProvider.get());
  }
}
