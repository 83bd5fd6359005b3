/*
 * Bridges four providers to TeldaRaModule's static interactor method, so the graph can request a
 * TeldaRaInteractor. The factory caches nothing. In DaggerTeldaRaComponent it sits inside
 * DoubleCheck, so the module method is called on the first request and its result is reused by
 * later ones.
 */
package teldara;

import teldara.TeldaRaBuilder.TeldaRaParentComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.teldara.TeldaRaDependency;
import in.porter.driverapp.shared.root.loggedin.home.active_training_step.TeldaRaInteractor;
import app.injection2.TrainingRepositoryImpl;
import app.training4.TrainingViewModel;

/**
 * Supplies the shared TeldaRaInteractor through the static TeldaRaModule
 * method. It passes the parent component, presenter, shared dependency and training repository.
 */
public final class TeldaRaProviderFactory implements Factory<TeldaRaInteractor> {
  private final Provider<TeldaRaParentComponent> parentComponentProvider;

  private final Provider<TrainingViewModel> presenterProvider;

  private final Provider<TeldaRaDependency> sharedDependencyProvider;

  /**
   * Yields a TrainingRepositoryImpl. In DaggerTeldaRaComponent this provider is unscoped, so each
   * get builds a new instance.
   */
  private final Provider<TrainingRepositoryImpl> dependencyProvider;

  public TeldaRaProviderFactory(
      Provider<TeldaRaParentComponent> parentComponentProvider,
      Provider<TrainingViewModel> presenterProvider,
      Provider<TeldaRaDependency> sharedDependencyProvider,
      Provider<TrainingRepositoryImpl> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public static TeldaRaProviderFactory create(
      Provider<TeldaRaParentComponent> parentComponentProvider,
      Provider<TrainingViewModel> presenterProvider,
      Provider<TeldaRaDependency> sharedDependencyProvider,
      Provider<TrainingRepositoryImpl> dependencyProvider) {
    return new TeldaRaProviderFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, dependencyProvider);
  }

  /**
   * Callable without providers. checkNotNullFromProvides throws a NullPointerException if
   * TeldaRaModule returns null, so a TeldaRaInteractor obtained here is never null.
   */
  public static TeldaRaInteractor provideTeldaRaInteractorMP(
      TeldaRaParentComponent parentComponent, TrainingViewModel presenter,
      TeldaRaDependency sharedDependency, TrainingRepositoryImpl dependency) {
    return Preconditions.checkNotNullFromProvides(TeldaRaModule.provideTeldaRaInteractorMP(parentComponent, presenter, sharedDependency, dependency));
  }

  @Override
  public TeldaRaInteractor get() {
    // Every get resolves all four providers again, in parameter order. In the component this means
    // a new GetTraining and TrainingRepositoryImpl each time.
    return provideTeldaRaInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), dependencyProvider.get());
  }
}
