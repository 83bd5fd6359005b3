/*
 * Creates the TrainingListInteractor for the component. Fourteen providers are stored at
 * construction, then get() resolves every one of them and passes the values to
 * TrainingListModule.provideTrainingListInteractorMP. The component wraps this factory in
 * DoubleCheck, so within one component get() normally runs once.
 */
package ribs.training;

import analytics3.TrainingRepo;

import analytics7.EventRecorder2;

import app.onboarding.training.GetTrainingProgress;
import app.onboarding.training.GetTrainingState;
import app.onboarding.training.GetTrainingStepDuration;
import app.onboarding.training.GetTrainingStepTitle;
import app.onboarding.training.MarkStepWatched;
import app.onboarding.training.MarkTrainingVideoWatched;

import app.training5.TrainingListDependency;
import app.training5.TrainingVideoDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import experiments.StepHandler;
import experiments.SuspendResultSupplier;

import in.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor;

import training.presenter.TrainingStepsView;

/**
 * Implements Dagger's Factory contract: create() and the constructor only store providers, and all
 * work happens in get().
 */
public final class ProvideTrainingListInteractorFactory implements Factory<TrainingListInteractor> {
  private final Provider<TrainingListBuilder.TrainingListParentComponent> parentComponentProvider;

  private final Provider<TrainingStepsView> presenterProvider;

  private final Provider<TrainingListDependency> sharedDependencyProvider;

  /**
   * Field names follow the constructor parameter names, not the types held. Each field's declared
   * type shows what it actually supplies.
   */
  private final Provider<TrainingRepo> platformProvider;

  private final Provider<TrainingVideoDownloader> dataStoreProvider;

  private final Provider<EventRecorder2> fetchDownloaderProvider;

  private final Provider<SuspendResultSupplier> trainingAnalyticsProvider;

  private final Provider<StepHandler> experimentProvider;

  private final Provider<GetTrainingStepDuration> planProvider;

  private final Provider<GetTrainingStepTitle> syncProvider;

  private final Provider<GetTrainingProgress> cacheProvider;

  private final Provider<MarkTrainingVideoWatched> sessionProvider;

  private final Provider<MarkStepWatched> logProvider;

  private final Provider<GetTrainingState> nudgeProvider;

  public ProvideTrainingListInteractorFactory(
      Provider<TrainingListBuilder.TrainingListParentComponent> parentComponentProvider,
      Provider<TrainingStepsView> presenterProvider,
      Provider<TrainingListDependency> sharedDependencyProvider,
      Provider<TrainingRepo> platformProvider,
      Provider<TrainingVideoDownloader> dataStoreProvider,
      Provider<EventRecorder2> fetchDownloaderProvider,
      Provider<SuspendResultSupplier> trainingAnalyticsProvider,
      Provider<StepHandler> experimentProvider,
      Provider<GetTrainingStepDuration> planProvider,
      Provider<GetTrainingStepTitle> syncProvider,
      Provider<GetTrainingProgress> cacheProvider,
      Provider<MarkTrainingVideoWatched> sessionProvider,
      Provider<MarkStepWatched> logProvider,
      Provider<GetTrainingState> nudgeProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.platformProvider = platformProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.fetchDownloaderProvider = fetchDownloaderProvider;
    this.trainingAnalyticsProvider = trainingAnalyticsProvider;
    this.experimentProvider = experimentProvider;
    this.planProvider = planProvider;
    this.syncProvider = syncProvider;
    this.cacheProvider = cacheProvider;
    this.sessionProvider = sessionProvider;
    this.logProvider = logProvider;
    this.nudgeProvider = nudgeProvider;
  }

  /**
   * Static convenience equal to calling the constructor. The component uses it so it needs no
   * direct constructor access.
   */
  public static ProvideTrainingListInteractorFactory create(
      Provider<TrainingListBuilder.TrainingListParentComponent> parentComponentProvider,
      Provider<TrainingStepsView> presenterProvider,
      Provider<TrainingListDependency> sharedDependencyProvider,
      Provider<TrainingRepo> platformProvider,
      Provider<TrainingVideoDownloader> dataStoreProvider,
      Provider<EventRecorder2> fetchDownloaderProvider,
      Provider<SuspendResultSupplier> trainingAnalyticsProvider,
      Provider<StepHandler> experimentProvider,
      Provider<GetTrainingStepDuration> planProvider,
      Provider<GetTrainingStepTitle> syncProvider,
      Provider<GetTrainingProgress> cacheProvider,
      Provider<MarkTrainingVideoWatched> sessionProvider,
      Provider<MarkStepWatched> logProvider,
      Provider<GetTrainingState> nudgeProvider) {
    return new ProvideTrainingListInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, platformProvider, dataStoreProvider, fetchDownloaderProvider, trainingAnalyticsProvider, experimentProvider, planProvider, syncProvider, cacheProvider, sessionProvider, logProvider, nudgeProvider);
  }

  /**
   * Delegates to TrainingListModule and rejects a null result with a NullPointerException via
   * checkNotNullFromProvides. Callers can also use it directly, without providers.
   */
  public static TrainingListInteractor provideTrainingListInteractorMP(
      TrainingListBuilder.TrainingListParentComponent parentComponent, TrainingStepsView view,
      TrainingListDependency sharedDependency, TrainingRepo platform,
      TrainingVideoDownloader dataStore, EventRecorder2 fetchDownloader,
      SuspendResultSupplier trainingAnalytics, StepHandler experiment,
      GetTrainingStepDuration plan, GetTrainingStepTitle sync, GetTrainingProgress cache,
      MarkTrainingVideoWatched session, MarkStepWatched log, GetTrainingState nudge) {
    return Preconditions.checkNotNullFromProvides(TrainingListModule.provideTrainingListInteractorMP(parentComponent, view, sharedDependency, platform, dataStore, fetchDownloader, trainingAnalytics, experiment, plan, sync, cache, session, log, nudge));
  }

  /**
   * Calls get() on every stored provider each time; this factory caches nothing itself. Any
   * sharing comes from the providers passed in, such as the DoubleCheck-wrapped use cases in the
   * component.
   */
  @Override
  public TrainingListInteractor get() {
    return provideTrainingListInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), platformProvider.get(), dataStoreProvider.get(), fetchDownloaderProvider.get(), trainingAnalyticsProvider.get(), experimentProvider.get(), planProvider.get(), syncProvider.get(), cacheProvider.get(), sessionProvider.get(), logProvider.get(), nudgeProvider.get());
  }
}
