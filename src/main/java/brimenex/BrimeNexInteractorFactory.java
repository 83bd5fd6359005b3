package brimenex;

import app.pricing.factory.ServiceEligibilityChecker;
import app.prime.refresh.ExperimentalPerformanceRepoHandler;
import app.prime.refresh.DrabeLorRepoHandler;
import app.prime.refresh.PrimeFeatureFlagProvider;
import app.tds.deduction.WalletNotification2;
import analytics7.EventRecorder2;
import home.ExecuteHomeApiUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider2;
import messages.SendBirdMessageFeedRepo;
import noticeboard2.NoticeBoardRepo;
import brimenex2.BrimeNexDependency;
import brimenex2.BrimeNexPlatformDependency;
import peldevel.BrimeNexUi;
import profile.container.ProfileVisibilityProvider;
import root.config.TeldeNia;
import training.data.TrainingSyncStatusProvider;

import in.porter.driverapp.shared.root.loggedin.home.offline_home.BrimeNexInteractor;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class BrimeNexInteractorFactory implements Factory<BrimeNexInteractor> {
  private final Provider2<BrimeNexBuilder.ParentComponent> componentProvider;

  private final Provider2<BrimeNexUi> presenterProvider;

  private final Provider2<BrimeNexDependency> routerDependencyProvider;

  // Field names here do not describe what they supply. For example, sendbirdProvider yields
  // TrainingSyncStatusProvider, clockProvider yields PrimeFeatureFlagProvider and
  // analyticsProvider yields ServiceEligibilityChecker. Wire by the type parameter, not the name.
  private final Provider2<TeldeNia> apiProvider;

  private final Provider2<Flow<WalletNotification2>> notificationStreamProvider;

  // Yields the platform dependency that reaches the module as the appListener argument.
  private final Provider2<BrimeNexPlatformDependency> stateProvider;

  private final Provider2<SendBirdMessageFeedRepo> appSettingsProvider;

  private final Provider2<NoticeBoardRepo> useCaseDependencyProvider;

  // The notice board repo and the use case are passed as separate arguments, even though the use
  // case may itself be built from a repo.
  private final Provider2<ExecuteHomeApiUseCase> executeUseCaseApiProvider;

  private final Provider2<TrainingSyncStatusProvider> sendbirdProvider;

  private final Provider2<DrabeLorRepoHandler> featureFlagProvider;

  private final Provider2<ExperimentalPerformanceRepoHandler> loggerProvider;

  private final Provider2<PrimeFeatureFlagProvider> clockProvider;

  private final Provider2<ProfileVisibilityProvider> navigationProvider;

  private final Provider2<EventRecorder2> flowProvider;

  private final Provider2<ServiceEligibilityChecker> analyticsProvider;

  public BrimeNexInteractorFactory(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<BrimeNexUi> presenterProvider,
      Provider2<BrimeNexDependency> routerDependencyProvider,
      Provider2<TeldeNia> apiProvider,
      Provider2<Flow<WalletNotification2>> notificationStreamProvider,
      Provider2<BrimeNexPlatformDependency> stateProvider,
      Provider2<SendBirdMessageFeedRepo> appSettingsProvider,
      Provider2<NoticeBoardRepo> useCaseDependencyProvider,
      Provider2<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider2<TrainingSyncStatusProvider> sendbirdProvider,
      Provider2<DrabeLorRepoHandler> featureFlagProvider,
      Provider2<ExperimentalPerformanceRepoHandler> loggerProvider,
      Provider2<PrimeFeatureFlagProvider> clockProvider,
      Provider2<ProfileVisibilityProvider> navigationProvider,
      Provider2<EventRecorder2> flowProvider,
      Provider2<ServiceEligibilityChecker> analyticsProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.routerDependencyProvider = routerDependencyProvider;
    this.apiProvider = apiProvider;
    this.notificationStreamProvider = notificationStreamProvider;
    this.stateProvider = stateProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.useCaseDependencyProvider = useCaseDependencyProvider;
    this.executeUseCaseApiProvider = executeUseCaseApiProvider;
    this.sendbirdProvider = sendbirdProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.clockProvider = clockProvider;
    this.navigationProvider = navigationProvider;
    this.flowProvider = flowProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static BrimeNexInteractorFactory create(
      Provider2<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider2<BrimeNexUi> presenterProvider,
      Provider2<BrimeNexDependency> routerDependencyProvider,
      Provider2<TeldeNia> apiProvider,
      Provider2<Flow<WalletNotification2>> notificationStreamProvider,
      Provider2<BrimeNexPlatformDependency> stateProvider,
      Provider2<SendBirdMessageFeedRepo> appSettingsProvider,
      Provider2<NoticeBoardRepo> useCaseDependencyProvider,
      Provider2<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider2<TrainingSyncStatusProvider> sendbirdProvider,
      Provider2<DrabeLorRepoHandler> featureFlagProvider,
      Provider2<ExperimentalPerformanceRepoHandler> loggerProvider,
      Provider2<PrimeFeatureFlagProvider> clockProvider,
      Provider2<ProfileVisibilityProvider> navigationProvider,
      Provider2<EventRecorder2> flowProvider,
      Provider2<ServiceEligibilityChecker> analyticsProvider) {
    return new BrimeNexInteractorFactory(
        componentProvider,
        presenterProvider,
        routerDependencyProvider,
        apiProvider,
        notificationStreamProvider,
        stateProvider,
        appSettingsProvider,
        useCaseDependencyProvider,
        executeUseCaseApiProvider,
        sendbirdProvider,
        featureFlagProvider,
        loggerProvider,
        clockProvider,
        navigationProvider,
        flowProvider,
        analyticsProvider);
  }

  // Position defines the contract with the module method. Each of the sixteen parameters has a
  // different declared type, so a misordered call does not compile rather than silently swapping
  // values.
  public static BrimeNexInteractor provideHomeInteractorMP(
      BrimeNexBuilder.ParentComponent component,
      BrimeNexUi presenter,
      BrimeNexDependency routerDependency,
      TeldeNia api,
      Flow<WalletNotification2> notificationStream,
      BrimeNexPlatformDependency appListener,
      SendBirdMessageFeedRepo appSettings,
      NoticeBoardRepo useCaseDependency,
      ExecuteHomeApiUseCase executeUseCaseApi,
      TrainingSyncStatusProvider sendbird,
      DrabeLorRepoHandler featureFlag,
      ExperimentalPerformanceRepoHandler logger,
      PrimeFeatureFlagProvider clock,
      ProfileVisibilityProvider navigation,
      EventRecorder2 flow,
      ServiceEligibilityChecker analytics) {
    // A null from the module fails here rather than being handed on to the RIB layer.
    return Preconditions.checkNotNullFromProvides(BrimeNexModule.provideHomeInteractorMP(component, presenter, routerDependency, api, notificationStream, appListener, appSettings, useCaseDependency, executeUseCaseApi, sendbird, featureFlag, logger, clock, navigation, flow, analytics));
  }

  @Override
  public BrimeNexInteractor get() {
    // Arguments are evaluated left to right. A provider that throws stops the call before the
    // later providers or the module method run.
    return provideHomeInteractorMP(componentProvider.get(), presenterProvider.get(), routerDependencyProvider.get(), apiProvider.get(), notificationStreamProvider.get(), stateProvider.get(), appSettingsProvider.get(), useCaseDependencyProvider.get(), executeUseCaseApiProvider.get(), sendbirdProvider.get(), featureFlagProvider.get(), loggerProvider.get(), clockProvider.get(), navigationProvider.get(), flowProvider.get(), analyticsProvider.get());
  }
}
