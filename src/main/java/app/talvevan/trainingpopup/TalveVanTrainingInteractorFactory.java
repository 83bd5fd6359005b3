/*
 * Builds the training interactor from the parent component, the presenter and the shared
 * dependency, fetching each one from its provider on every get(). The static provide method
 * delegates to TalveVanTorbeTor and rejects a null result. Callers therefore receive either a
 * non-null interactor or a NullPointerException. No caching happens here; the component gets one
 * interactor per graph by wrapping this factory in DoubleCheck.
 */
package app.talvevan.trainingpopup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talvevan.trainingpopup.TalveVanTrainingInteractor;
import talvevan.TrainingFeature;
import talvevan.training.TalveVanTrainingDependency;

@SuppressWarnings("all")
public final class TalveVanTrainingInteractorFactory implements Factory<TalveVanTrainingInteractor> {
  private final Provider<TalveVanTrainingBuilder.TalveVanTrainingParentComponent> parentComponentProvider;

  private final Provider<TrainingFeature> presenterProvider;

  private final Provider<TalveVanTrainingDependency> sharedDependencyProvider;

  public TalveVanTrainingInteractorFactory(
      Provider<TalveVanTrainingBuilder.TalveVanTrainingParentComponent> parentComponentProvider,
      Provider<TrainingFeature> presenterProvider,
      Provider<TalveVanTrainingDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  /**
   * Equivalent to the constructor; the component uses this entry point.
   */
  public static TalveVanTrainingInteractorFactory create(
      Provider<TalveVanTrainingBuilder.TalveVanTrainingParentComponent> parentComponentProvider,
      Provider<TrainingFeature> presenterProvider,
      Provider<TalveVanTrainingDependency> sharedDependencyProvider) {
    return new TalveVanTrainingInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static TalveVanTrainingInteractor provideTalveVanTrainingInteractorMP(
      TalveVanTrainingBuilder.TalveVanTrainingParentComponent parentComponent,
      TrainingFeature presenter, TalveVanTrainingDependency sharedDependency) {
    // checkNotNullFromProvides turns a null from the provide method into a NullPointerException at
    // this point, rather than a failure far from its source.
    return Preconditions.checkNotNullFromProvides(TalveVanTorbeTor.provideTalveVanTrainingInteractorMP(parentComponent, presenter, sharedDependency));
  }

  /**
   * Builds a new interactor on every call; with the component's wiring, the presenter passed in is
   * the view.
   */
  @Override
  public TalveVanTrainingInteractor get() {
    return provideTalveVanTrainingInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
