/*
 * Builds a BrimeNexInteractor by taking one value from each of sixteen providers and passing them,
 * in a fixed order, to BrimeNexModule.provideHomeInteractorMP. An instance holds only the
 * providers. get() resolves all of them on every call and hands off to the static
 * provideHomeInteractorMP, which rejects a null result from the module. create() and the public
 * constructor are two equivalent ways to wire the providers. Many field and parameter names do not
 * describe the types they carry, so position, not name, links each provider to its module
 * argument.
 */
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
import dagger.internal.Provider;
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

/**
 * Only warnings are affected by this annotation; removing it changes what the build reports, not
 * how the factory behaves.
 */
@SuppressWarnings({
        "unchecked",
        "cast",
        "RedundantCast",
        "rawtypes",
        "deprecation"
})
public final class BrimeNexInteractorFactory implements Factory<BrimeNexInteractor> {
  // Supplies the parent component, which reaches the module as its first argument, named
  // component.
  private final Provider<BrimeNexBuilder.ParentComponent> componentProvider;

  private final Provider<BrimeNexUi> presenterProvider;

  private final Provider<BrimeNexDependency> routerDependencyProvider;

  private final Provider<TeldeNia> apiProvider;

  // The Flow itself is passed on without being collected, so whether and when notifications are
  // read is left to the module and the interactor.
  private final Provider<Flow<WalletNotification2>> notificationStreamProvider;

  // Despite its name, this supplies the BrimeNexPlatformDependency that reaches the module as the
  // sixth argument, named appListener.
  private final Provider<BrimeNexPlatformDependency> stateProvider;

  private final Provider<SendBirdMessageFeedRepo> appSettingsProvider;

  private final Provider<NoticeBoardRepo> useCaseDependencyProvider;

  // Supplies an ExecuteHomeApiUseCase, the same type that ExecuteUseCaseApiFactory produces,
  // passed ninth as executeUseCaseApi.
  private final Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider;

  private final Provider<TrainingSyncStatusProvider> sendbirdProvider;

  private final Provider<DrabeLorRepoHandler> featureFlagProvider;

  private final Provider<ExperimentalPerformanceRepoHandler> loggerProvider;

  // Named clock here and in the module call, but it carries a PrimeFeatureFlagProvider in the
  // thirteenth position.
  private final Provider<PrimeFeatureFlagProvider> clockProvider;

  private final Provider<ProfileVisibilityProvider> navigationProvider;

  private final Provider<EventRecorder2> flowProvider;

  private final Provider<ServiceEligibilityChecker> analyticsProvider;

  // Stores the providers without calling any of them, so building the factory resolves nothing; a
  // provider that fails only shows up when get() runs.
  public BrimeNexInteractorFactory(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<BrimeNexUi> presenterProvider,
      Provider<BrimeNexDependency> routerDependencyProvider,
      Provider<TeldeNia> apiProvider,
      Provider<Flow<WalletNotification2>> notificationStreamProvider,
      Provider<BrimeNexPlatformDependency> stateProvider,
      Provider<SendBirdMessageFeedRepo> appSettingsProvider,
      Provider<NoticeBoardRepo> useCaseDependencyProvider,
      Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider<TrainingSyncStatusProvider> sendbirdProvider,
      Provider<DrabeLorRepoHandler> featureFlagProvider,
      Provider<ExperimentalPerformanceRepoHandler> loggerProvider,
      Provider<PrimeFeatureFlagProvider> clockProvider,
      Provider<ProfileVisibilityProvider> navigationProvider,
      Provider<EventRecorder2> flowProvider,
      Provider<ServiceEligibilityChecker> analyticsProvider) {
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

  // Forwards to the constructor in the same parameter order and adds no checks of its own.
  public static BrimeNexInteractorFactory create(
      Provider<BrimeNexBuilder.ParentComponent> componentProvider,
      Provider<BrimeNexUi> presenterProvider,
      Provider<BrimeNexDependency> routerDependencyProvider,
      Provider<TeldeNia> apiProvider,
      Provider<Flow<WalletNotification2>> notificationStreamProvider,
      Provider<BrimeNexPlatformDependency> stateProvider,
      Provider<SendBirdMessageFeedRepo> appSettingsProvider,
      Provider<NoticeBoardRepo> useCaseDependencyProvider,
      Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider<TrainingSyncStatusProvider> sendbirdProvider,
      Provider<DrabeLorRepoHandler> featureFlagProvider,
      Provider<ExperimentalPerformanceRepoHandler> loggerProvider,
      Provider<PrimeFeatureFlagProvider> clockProvider,
      Provider<ProfileVisibilityProvider> navigationProvider,
      Provider<EventRecorder2> flowProvider,
      Provider<ServiceEligibilityChecker> analyticsProvider) {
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

  // Usable without a factory instance when the caller already holds every dependency; the sixteen
  // values go to BrimeNexModule unchanged and in the same order.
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
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller never receives a null interactor.
    return Preconditions.checkNotNullFromProvides(BrimeNexModule.provideHomeInteractorMP(component, presenter, routerDependency, api, notificationStream, appListener, appSettings, useCaseDependency, executeUseCaseApi, sendbird, featureFlag, logger, clock, navigation, flow, analytics));
  }

  @Override
  public BrimeNexInteractor get() {
    // All sixteen providers are resolved in declaration order on each call, and the module is
    // called again each time; any reuse of instances depends on the providers passed in.
    return provideHomeInteractorMP(componentProvider.get(), presenterProvider.get(), routerDependencyProvider.get(), apiProvider.get(), notificationStreamProvider.get(), stateProvider.get(), appSettingsProvider.get(), useCaseDependencyProvider.get(), executeUseCaseApiProvider.get(), sendbirdProvider.get(), featureFlagProvider.get(), loggerProvider.get(), clockProvider.get(), navigationProvider.get(), flowProvider.get(), analyticsProvider.get());
  }
}
