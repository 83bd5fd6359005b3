/*
 * Supplies the training-list interactor and router to the Dagger graph. The interactor provider
 * passes the injected presenter, shared dependency, downloader, repository, event recorder and
 * use-case objects to TrainingListInteractorFactory. It takes the rest from the parent component:
 * exception handler, locale stream, analytics, strings, config, onboardee data and support. The
 * router provider builds a VideoPlayerBuilder on the same component, so the player child RIB
 * resolves its dependencies through the training-list graph.
 */
package ribs.training

import app.onboarding.training.GetTrainingProgress
import app.onboarding.training.GetTrainingState
import app.onboarding.training.GetTrainingStepDuration
import app.onboarding.training.GetTrainingStepTitle
import app.onboarding.training.MarkStepWatched
import app.onboarding.training.MarkTrainingVideoWatched
import app.training5.TrainingListDependency
import app.training5.TrainingListInteractorFactory
import app.training5.TrainingVideoDownloader
import app.videoplayer.VideoPlayerBuilder
import com.zenrevan.android.driverapp.ribs.root.loggedin.training.TrainingListView
import dagger.Module
import dagger.Provides
import analytics7.EventRecorder2
import experiments.StepHandler
import experiments.SuspendResultSupplier
import `in`.porter.driverapp.shared.root.loggedin.training.TrainingListInteractor
import analytics3.TrainingRepo
import ribs.training.TrainingListBuilder.TrainingListComponent
import ribs.training.TrainingListBuilder.TrainingListParentComponent
import training.presenter.TrainingStepsView

@Module
abstract class TrainingListModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun provideTrainingListInteractorMP(
      parentComponent: TrainingListParentComponent,
      presenter: TrainingStepsView,
      dependency: TrainingListDependency,
      trainingRepository: TrainingRepo,
      platformDependency: TrainingVideoDownloader,
      eventRecorder: EventRecorder2,
      completeTrainingUseCase: SuspendResultSupplier,
      setCurrentTrainingStep: StepHandler,
      getTrainingVideoFileLengthUseCase: GetTrainingStepDuration,
      getTrainingVideoFilePathUseCase: GetTrainingStepTitle,
      getCurrentTrainingStepUseCase: GetTrainingProgress,
      attemptNudgeUseCase: MarkTrainingVideoWatched,
      reFetchTrainingVideoUseCase: MarkStepWatched,
      fetchTrainingDataUseCase: GetTrainingState
    ): TrainingListInteractor {
      // Arguments are positional, so when editing, match each one to the factory's build signature
      // by type, not by the local parameter names.
      return TrainingListInteractorFactory().build(
        parentComponent.interactorCoroutineExceptionHandler(),
        parentComponent.appLanguageRepository().provideLocaleStream(),
        dependency,
        presenter,
        platformDependency,
        trainingRepository,
        parentComponent.analytics(),
        parentComponent.firebaseAnalyticsManager(),
        parentComponent.uiUtility(),
        parentComponent.stringsRepo(),
        eventRecorder,
        parentComponent.getAttributionEventTracker(),
        parentComponent.getAppConfigRepo(),
        parentComponent.onboardeeRepo(),
        parentComponent.onboardingCustomerSupport(),
        completeTrainingUseCase,
        setCurrentTrainingStep,
        getTrainingVideoFileLengthUseCase,
        getTrainingVideoFilePathUseCase,
        getCurrentTrainingStepUseCase,
        attemptNudgeUseCase,
        reFetchTrainingVideoUseCase,
        fetchTrainingDataUseCase
      )
    }

    @JvmStatic
    @Provides
    fun router(
      component: TrainingListComponent,
      view: TrainingListView,
      interactor: TrainingListRibInteractor
    ): TrainingListRouter {
      // The same component serves as the router's component and as the VideoPlayerBuilder parent,
      // which type-checks because TrainingListComponent extends
      // VideoPlayerBuilder.ParentComponent.
      return TrainingListRouter(view, interactor, component, VideoPlayerBuilder(component))
    }
  }
}
