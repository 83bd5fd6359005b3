/*
 * Creates the online home LorviNorInteractor by reading twenty-five dependencies from providers
 * and passing them, in a fixed order, to LorviNorModule.provideHomeInteractorMP. The fields, the
 * constructor, create and both calls list the dependencies in the same order, and a provider feeds
 * a module parameter by position, not by name. Some inputs are of types that other factories in
 * this package return, such as the wallet notification Flow and the ExecuteHomeApiUseCase. The
 * interactor made here is the type that LorviNorPresenterFactory and WebViewListenerFactory
 * consume.
 */
package app.lorvinor;

import analytics3.InOrderStateStore;

import analytics7.EventRecorder2;

import app.home.goonline.GoOnlineStatusRepository;

import app.home.online.LorviNorUi;

import app.lorvinor.LorviNorBuilder.LorviNorParentComponent;

import app.prime.refresh.ExperimentalPerformanceRepoHandler;

import app.prime.refresh.DrabeLorRepoHandler;

import app.prime.refresh.PrimeFeatureFlagProvider;

import app.pricing.factory.ServiceEligibilityChecker;

import app.root.home.LorviNorDependency;

import app.root.home.LorviNorPlatformDependency;

import app.localization2.LocalizationRepository;

import app.tds.deduction.WalletNotification2;

import app.training5.TrainingVideoStorage;

import app.ui6.FullScreenLoader;

import attribution.TrackFirstOnlineEvent;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import home.ExecuteHomeApiUseCase;

import in.porter.driverapp.shared.root.loggedin.home.online_home.LorviNorInteractor;

import kotlinx.coroutines.flow.Flow;

import messages.SendBirdMessageFeedRepo;

import noticeboard2.NoticeBoardRepo;

import orderflow.init.GetScreenVisibility;

import profile.container.ProfileVisibilityProvider;

import statusstore.StatusStore;

import training.data.TrainingModulesLoader;

import training.data.TrainingSyncAction;

import training.data.TrainingSyncStatusProvider;

public final class LorviNorInteractorFactory implements Factory<LorviNorInteractor> {
  /**
   * The parent component, which the module method receives first.
   */
  private final Provider<LorviNorParentComponent> componentProvider;

  /**
   * LorviNorUi goes to the module as its presenter argument, the second parameter.
   */
  private final Provider<LorviNorUi> presenterProvider;

  private final Provider<LorviNorDependency> onlineStatusProvider;

  private final Provider<LorviNorPlatformDependency> tripStateProvider;

  /**
   * Carries a Flow rather than a single value; WalletNotificationStreamFactory returns this same
   * type from a WalletNotificationRepository.
   */
  private final Provider<Flow<WalletNotification2>> walletNotificationStreamProvider;

  private final Provider<SendBirdMessageFeedRepo> bannerProvider;

  /**
   * A NoticeBoardRepo, the same type ExecuteUseCaseApiFactory takes when it builds the use case
   * carried by the next field.
   */
  private final Provider<NoticeBoardRepo> dataSourceProvider;

  private final Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider;

  /**
   * From here on the field names follow a different scheme from their types. For example,
   * shiftProvider holds a DrabeLorRepoHandler and webViewProvider a TrainingVideoStorage, so pair
   * each field with its type and position when editing.
   */
  private final Provider<DrabeLorRepoHandler> shiftProvider;

  private final Provider<ExperimentalPerformanceRepoHandler> shiftDetailsProvider;

  private final Provider<PrimeFeatureFlagProvider> shiftActionProvider;

  private final Provider<ProfileVisibilityProvider> permissionProvider;

  private final Provider<EventRecorder2> eventStreamProvider;

  private final Provider<GoOnlineStatusRepository> locationProvider;

  private final Provider<TrainingSyncStatusProvider> eventProvider;

  private final Provider<TrackFirstOnlineEvent> navigatorProvider;

  private final Provider<TrainingSyncAction> eventLoggerProvider;

  private final Provider<TrainingModulesLoader> eventRecorderProvider;

  private final Provider<InOrderStateStore> featureFlagProvider;

  private final Provider<StatusStore> resourceProvider;

  private final Provider<FullScreenLoader> imageLoaderProvider;

  private final Provider<GetScreenVisibility> toggleProvider;

  private final Provider<LocalizationRepository> priceFormatterProvider;

  private final Provider<ServiceEligibilityChecker> dialogProvider;

  private final Provider<TrainingVideoStorage> webViewProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory
   * builds nothing; all work happens in get().
   */
  public LorviNorInteractorFactory(Provider<LorviNorParentComponent> componentProvider,
      Provider<LorviNorUi> presenterProvider,
      Provider<LorviNorDependency> onlineStatusProvider,
      Provider<LorviNorPlatformDependency> tripStateProvider,
      Provider<Flow<WalletNotification2>> walletNotificationStreamProvider,
      Provider<SendBirdMessageFeedRepo> bannerProvider,
      Provider<NoticeBoardRepo> dataSourceProvider,
      Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider<DrabeLorRepoHandler> shiftProvider,
      Provider<ExperimentalPerformanceRepoHandler> shiftDetailsProvider,
      Provider<PrimeFeatureFlagProvider> shiftActionProvider,
      Provider<ProfileVisibilityProvider> permissionProvider,
      Provider<EventRecorder2> eventStreamProvider,
      Provider<GoOnlineStatusRepository> locationProvider,
      Provider<TrainingSyncStatusProvider> eventProvider,
      Provider<TrackFirstOnlineEvent> navigatorProvider,
      Provider<TrainingSyncAction> eventLoggerProvider,
      Provider<TrainingModulesLoader> eventRecorderProvider,
      Provider<InOrderStateStore> featureFlagProvider, Provider<StatusStore> resourceProvider,
      Provider<FullScreenLoader> imageLoaderProvider, Provider<GetScreenVisibility> toggleProvider,
      Provider<LocalizationRepository> priceFormatterProvider,
      Provider<ServiceEligibilityChecker> dialogProvider,
      Provider<TrainingVideoStorage> webViewProvider) {
    this.componentProvider = componentProvider;
    this.presenterProvider = presenterProvider;
    this.onlineStatusProvider = onlineStatusProvider;
    this.tripStateProvider = tripStateProvider;
    this.walletNotificationStreamProvider = walletNotificationStreamProvider;
    this.bannerProvider = bannerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.executeUseCaseApiProvider = executeUseCaseApiProvider;
    this.shiftProvider = shiftProvider;
    this.shiftDetailsProvider = shiftDetailsProvider;
    this.shiftActionProvider = shiftActionProvider;
    this.permissionProvider = permissionProvider;
    this.eventStreamProvider = eventStreamProvider;
    this.locationProvider = locationProvider;
    this.eventProvider = eventProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.eventRecorderProvider = eventRecorderProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.resourceProvider = resourceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.toggleProvider = toggleProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.dialogProvider = dialogProvider;
    this.webViewProvider = webViewProvider;
  }

  @Override
  public LorviNorInteractor get() {
    // Arguments are evaluated left to right, so the providers are read in field order. If one
    // throws, the later providers are not read and no interactor is made. Each call takes fresh
    // values from every provider and a new interactor from the module, unless the supplied
    // providers cache their objects. Example: if the eighth provider builds a new
    // ExecuteHomeApiUseCase on each get(), every interactor receives its own use case.
    return provideHomeInteractorMP(componentProvider.get(), presenterProvider.get(), onlineStatusProvider.get(), tripStateProvider.get(), walletNotificationStreamProvider.get(), bannerProvider.get(), dataSourceProvider.get(), executeUseCaseApiProvider.get(), shiftProvider.get(), shiftDetailsProvider.get(), shiftActionProvider.get(), permissionProvider.get(), eventStreamProvider.get(), locationProvider.get(), eventProvider.get(), navigatorProvider.get(), eventLoggerProvider.get(), eventRecorderProvider.get(), featureFlagProvider.get(), resourceProvider.get(), imageLoaderProvider.get(), toggleProvider.get(), priceFormatterProvider.get(), dialogProvider.get(), webViewProvider.get());
  }

  /**
   * Mirrors the constructor one for one. Provider types are invariant in their type argument, and
   * all twenty-five wrapped types differ. So swapping two arguments here fails to compile instead
   * of wiring the wrong dependency.
   */
  public static LorviNorInteractorFactory create(
      Provider<LorviNorParentComponent> componentProvider,
      Provider<LorviNorUi> presenterProvider,
      Provider<LorviNorDependency> onlineStatusProvider,
      Provider<LorviNorPlatformDependency> tripStateProvider,
      Provider<Flow<WalletNotification2>> walletNotificationStreamProvider,
      Provider<SendBirdMessageFeedRepo> bannerProvider,
      Provider<NoticeBoardRepo> dataSourceProvider,
      Provider<ExecuteHomeApiUseCase> executeUseCaseApiProvider,
      Provider<DrabeLorRepoHandler> shiftProvider,
      Provider<ExperimentalPerformanceRepoHandler> shiftDetailsProvider,
      Provider<PrimeFeatureFlagProvider> shiftActionProvider,
      Provider<ProfileVisibilityProvider> permissionProvider,
      Provider<EventRecorder2> eventStreamProvider,
      Provider<GoOnlineStatusRepository> locationProvider,
      Provider<TrainingSyncStatusProvider> eventProvider,
      Provider<TrackFirstOnlineEvent> navigatorProvider,
      Provider<TrainingSyncAction> eventLoggerProvider,
      Provider<TrainingModulesLoader> eventRecorderProvider,
      Provider<InOrderStateStore> featureFlagProvider, Provider<StatusStore> resourceProvider,
      Provider<FullScreenLoader> imageLoaderProvider, Provider<GetScreenVisibility> toggleProvider,
      Provider<LocalizationRepository> priceFormatterProvider,
      Provider<ServiceEligibilityChecker> dialogProvider,
      Provider<TrainingVideoStorage> webViewProvider) {
    return new LorviNorInteractorFactory(componentProvider, presenterProvider, onlineStatusProvider, tripStateProvider, walletNotificationStreamProvider, bannerProvider, dataSourceProvider, executeUseCaseApiProvider, shiftProvider, shiftDetailsProvider, shiftActionProvider, permissionProvider, eventStreamProvider, locationProvider, eventProvider, navigatorProvider, eventLoggerProvider, eventRecorderProvider, featureFlagProvider, resourceProvider, imageLoaderProvider, toggleProvider, priceFormatterProvider, dialogProvider, webViewProvider);
  }

  /**
   * Static form used by get(); it can also be called with ready-made objects, skipping the
   * providers. A null result from the module becomes a NullPointerException, so get() either
   * returns an interactor or throws.
   */
  public static LorviNorInteractor provideHomeInteractorMP(
      LorviNorParentComponent component, LorviNorUi presenter,
      LorviNorDependency onlineStatus, LorviNorPlatformDependency tripState,
      Flow<WalletNotification2> walletNotificationStream, SendBirdMessageFeedRepo banner,
      NoticeBoardRepo dataSource, ExecuteHomeApiUseCase executeUseCaseApi,
      DrabeLorRepoHandler shift, ExperimentalPerformanceRepoHandler shiftDetails,
      PrimeFeatureFlagProvider shiftAction, ProfileVisibilityProvider permission,
      EventRecorder2 eventStream, GoOnlineStatusRepository location,
      TrainingSyncStatusProvider event, TrackFirstOnlineEvent navigator,
      TrainingSyncAction eventLogger, TrainingModulesLoader eventRecorder,
      InOrderStateStore featureFlag, StatusStore resource,
      FullScreenLoader imageLoader, GetScreenVisibility toggle,
      LocalizationRepository priceFormatter, ServiceEligibilityChecker dialog,
      TrainingVideoStorage webView) {
    return Preconditions.checkNotNullFromProvides(LorviNorModule.provideHomeInteractorMP(component, presenter, onlineStatus, tripState, walletNotificationStream, banner, dataSource, executeUseCaseApi, shift, shiftDetails, shiftAction, permission, eventStream, location, event, navigator, eventLogger, eventRecorder, featureFlag, resource, imageLoader, toggle, priceFormatter, dialog, webView));
  }
}
