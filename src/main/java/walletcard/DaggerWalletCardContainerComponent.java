/*
 * Wires the wallet card container component. A builder takes three required inputs (parent
 * component, WalletCardContainerView and shared dependency), and build() hands them to
 * WalletCardContainerComponentImpl, whose initialize sets up providers in dependency order. The
 * view doubles as the presenter, the interactor comes from WalletCardContainerModule,
 * WalletCardContainerInteractorFactory builds WalletCardContainerPresenter around it, and the
 * router takes the component, view and that presenter. Scoped providers keep their first result
 * per component. The other accessors mostly forward to the parent on each call; walletCardV2Repo
 * instead caches the parent's wallet balance repository.
 */
package walletcard;

import analytics14.AnalyticsTracker;

import android.content.SharedPreferences;

import app.prefs4.AppState;

import root.config.AuthenticatedUrlBuilder;

import kotlinx.coroutines.CoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerView;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder;

import io.ktor.client.HttpClient;

import app.home.goonline.GoOnlineStatusRepository;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.walletcardcontainer.WalletCardContainerInteractor;

import kotlinx.serialization.json.Json;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import nudge3.PlatformNudgeManager;

import analytics3.RemoteConfigRepo;

import rib.PresenterInjector;

import app.suspension.SuspensionRepository;

import wallet5.WalletRepository;

import wallet.card.container.WalletCardContainerDependency;

import wallet2.WalletModelSource;

import analytics7.EventRecorder2;
/**
 * The unchecked suppression covers the raw Provider casts for presenterProvider and
 * walletCardV2RepoProvider in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerWalletCardContainerComponent {

  /**
   * Each call returns a new builder, and each build() yields a separate component with its own
   * cached interactor, presenter, router and wallet model source.
   */
  public static WalletCardContainerBuilder.WalletCardContainerComponent.Builder builder() {
    return new WalletCardContainerComponentBuilder();
  }

  /**
   * Holds the parent and the providers from initialize; the scoped ones keep their first result
   * for the life of this instance.
   */
  private static final class WalletCardContainerComponentImpl implements WalletCardContainerBuilder.WalletCardContainerComponent {
    /**
     * Self reference handed to InstanceFactory so the router receives this same component object.
     */
    private final WalletCardContainerComponentImpl componentImpl = this;

    /**
     * Never null after construction, since the builder rejects a null parent; every forwarding
     * accessor reads it.
     */
    private final WalletCardContainerBuilder.ParentComponent parentComponent;

    /**
     * InstanceFactory around the view; both the presenter binding and the router read it.
     */
    Provider<WalletCardContainerView> viewProvider;

    /**
     * Scoped, but its delegate is viewProvider, so it always yields the view itself, typed as
     * WalletCardContainerListener.
     */
    Provider<WalletCardContainerListener> presenterProvider;

    /**
     * Unscoped wrapper around the builder's shared dependency; only the interactor factory reads
     * it.
     */
    Provider<WalletCardContainerDependency> sharedDependencyProvider;

    Provider<WalletCardContainerBuilder.WalletCardContainerComponent> componentProvider;

    /**
     * Its get always returns the builder's parent; the interactor factory takes it in this form.
     */
    Provider<WalletCardContainerBuilder.ParentComponent> parentComponentProvider;

    /**
     * Scoped: one interactor per component, shared by interactorMP and the presenter built around
     * it.
     */
    Provider<WalletCardContainerInteractor> interactorProvider;

    /**
     * Not scoped: this and remoteConfigRepoProvider ask the parent on every get.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Holds the scoped WalletCardContainerPresenter built around the interactor; the router is its
     * only consumer in this class.
     */
    Provider<WalletCardContainerPresenter> interactorWrapperProvider;

    /**
     * Unscoped: each get calls parent.walletBalanceRepo().
     */
    Provider<WalletRepository> walletBalanceRepoProvider;

    /**
     * Scoped view of walletBalanceRepoProvider typed WalletModelSource: the first get asks the
     * parent once and keeps that object.
     */
    Provider<WalletModelSource> walletCardV2RepoProvider;

    /**
     * Scoped router returned by router() on every call.
     */
    Provider<WalletCardContainerRouter> routerProvider;

    /**
     * Reached only through WalletCardContainerComponentBuilder.build, after every argument has
     * been checked for null.
     */
    WalletCardContainerComponentImpl(WalletCardContainerBuilder.ParentComponent parentComponent,
        WalletCardContainerView activityParam,
        WalletCardContainerDependency sharedDependencyParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, activityParam, sharedDependencyParam);

    }

    /**
     * Creates providers only; no interactor, presenter, router or repository is fetched until
     * something calls get.
     */
    private void initialize(final WalletCardContainerBuilder.ParentComponent parentComponent,
        final WalletCardContainerView activityParam,
        final WalletCardContainerDependency sharedDependencyParam) {
      // Must come before the next line: DoubleCheck.provider rejects a null delegate, so the
      // presenter binding needs this field set.
      this.viewProvider = InstanceFactory.create(activityParam);
      // The view itself is bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      // Factories copy provider references on creation, so parentComponentProvider and
      // sharedDependencyProvider must already be assigned; moving this earlier would store null
      // and fail on first get.
      this.interactorProvider = DoubleCheck.provider(WalletCardContainerInteractorProvider.create(parentComponentProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Because interactorProvider is scoped, this presenter wraps the same interactor
      // interactorMP returns, and it receives the view as its presenter.
      this.interactorWrapperProvider = DoubleCheck.provider(WalletCardContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Needs componentProvider, viewProvider and interactorWrapperProvider set first. The first
      // router() call also builds the presenter and interactor if they do not exist yet.
      this.routerProvider = DoubleCheck.provider(WalletCardContainerRouterProvider.create(componentProvider, viewProvider, interactorWrapperProvider));
      // Must run before the next line: DoubleCheck.provider rejects a null delegate, so reversing
      // these two lines throws NullPointerException while the component is constructed.
      this.walletBalanceRepoProvider = new WalletBalanceRepoProvider(parentComponent);
      // The raw cast treats the parent's WalletRepository as a WalletModelSource without a
      // compile-time check; if the object does not implement that type, the mismatch surfaces as a
      // ClassCastException where it is used.
      this.walletCardV2RepoProvider = DoubleCheck.provider((Provider) walletBalanceRepoProvider);

    }

    /**
     * Fills a caller-supplied WalletCardContainerPresenter; the return value of injectMembers is
     * discarded.
     */
    @Override
    public void inject(WalletCardContainerPresenter instance) {
      injectMembers(instance);
    }

    private WalletCardContainerPresenter injectMembers(WalletCardContainerPresenter instance
    ) {
      // The presenter injected here is the view, through the scoped presenterProvider.
      PresenterInjector.injectPresenter(instance,presenterProvider.get());
      // Analytics and remote config come straight from the parent, matching what analyticsProvider
      // and remoteConfigRepoProvider return; a null from either throws NullPointerException.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public AnalyticsTracker analytics() {
      // Returns the analytics14 tracker; analyticsManager and firebaseAnalyticsManager return
      // other types with the same simple name.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // This and the similar accessors hold no state: each call asks parentComponent again, and
      // Preconditions throws NullPointerException on a null result.
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    /**
     * Fully qualified here because ActivityResultSource is not imported in this file.
     */
    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      // Returns the parent's AppCoroutineScope; coroutineScope forwards a separate parent method
      // with the kotlinx CoroutineScope type.
      return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, omsHttpClient,
      // omsOkHttpClient and gatewayOkHttpClient all return io.ktor HttpClient. Only the parent
      // method each forwards to tells them apart, so a swapped forward still compiles.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      // Returns the parent's SuspendProvider of BooleanCheck unevaluated.
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    /**
     * Forwards the parent's GpsEnabler and adds no behavior.
     */
    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    /**
     * Returns an HttpClientProvider, as basicHttpClientProvider does, not an HttpClient.
     */
    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    /**
     * getAppConfigRepo and getMutableAppConfigRepo forward distinct parent methods typed
     * AppConfigProvider and AppConfigStore.
     */
    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      // Plain forward; the router in this component does not take a web view configuration.
      return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    /**
     * Typed ChatInfoRepo, while chatInfoRepo forwards a different parent method typed
     * ChatInfoReader.
     */
    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    /**
     * mutableSendbirdNotificationRepo and sendbirdNotificationRepo forward separate parent methods
     * typed SendbirdNotificationHandler and SendbirdNotificationSource.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    /**
     * permissionChecker and resolvingPermissionChecker forward separate parent methods with
     * separate types.
     */
    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    /**
     * The generic type FileOperations<java.io.File> must match the parent's declaration, since the
     * forward adds no conversion.
     */
    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      // Makes the same parent call that remoteConfigRepoProvider and injectMembers use.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public WalletCardContainerInteractor interactorMP() {
      // Goes through the scoped provider: the first call builds the interactor from the parent and
      // shared dependency, and later calls return it.
      return interactorProvider.get();
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      // The analytics5 tracker type, distinct from the analytics14 tracker that analytics()
      // returns.
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      // One of the several HttpClient forwards; imported simply as HttpClient here, but the same
      // io.ktor type.
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      // The analytics10 tracker, a third type with the simple name AnalyticsTracker.
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public CoroutineExceptionHandler coroutineExceptionHandler() {
      // The kotlinx CoroutineExceptionHandler; interactorCoroutineExceptionHandler forwards a
      // different parent method with its own type.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
    }

    @Override
    public SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    /**
     * Asks the parent on every call, unlike walletCardV2Repo, which returns the object the parent
     * gave on its first request; if the parent later returns a different repository, the two
     * accessors disagree.
     */
    @Override
    public WalletRepository walletBalanceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.walletBalanceRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public WalletCardContainerRouter router() {
      // The first call builds the router and, through its inputs, the presenter and interactor;
      // later calls return the cached router.
      return routerProvider.get();
    }

    @Override
    public WalletModelSource walletCardV2Repo() {
      // Cached: returns the WalletRepository the parent gave on the first call, cast to
      // WalletModelSource.
      return walletCardV2RepoProvider.get();
    }

    /**
     * Adapts parent.analytics() to a Provider for the presenter factory; it caches nothing.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern for remote config; each get repeats the parent call.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Feeds walletCardV2RepoProvider; its own get repeats the parent call each time.
     */
    private static final class WalletBalanceRepoProvider implements Provider<WalletRepository> {
      private final WalletCardContainerBuilder.ParentComponent parentComponent;

      WalletBalanceRepoProvider(WalletCardContainerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public WalletRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.walletBalanceRepo());
      }
    }
  }

  /**
   * Collects the three inputs. Setters can be called in any order, and a later call replaces an
   * earlier value.
   */
  private static final class WalletCardContainerComponentBuilder implements WalletCardContainerBuilder.WalletCardContainerComponent.Builder {
    private WalletCardContainerBuilder.ParentComponent parentComponent;

    private WalletCardContainerView activityParam;

    private WalletCardContainerDependency sharedDependencyParam;

    @Override
    public WalletCardContainerComponentBuilder parentComponent(WalletCardContainerBuilder.ParentComponent parentComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once, so a null never reaches
      // build.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);return this;
    }

    @Override
    public WalletCardContainerComponentBuilder view(WalletCardContainerView activity) {
      // The view is stored as activityParam and becomes viewProvider, which feeds both the
      // presenter binding and the router.
      this.activityParam = Preconditions.checkNotNull(activity);return this;
    }

    @Override
    public WalletCardContainerComponentBuilder sharedDependency(WalletCardContainerDependency sharedDependency) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependency);return this;
    }

    @Override
    public WalletCardContainerBuilder.WalletCardContainerComponent build() {
      // Checks run in this order and stop at the first missing input. With only parentComponent
      // and sharedDependency set, build throws IllegalStateException naming
      // WalletCardContainerView.
      Preconditions.checkBuilderRequirement(activityParam, WalletCardContainerView.class);
      Preconditions.checkBuilderRequirement(sharedDependencyParam, WalletCardContainerDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, WalletCardContainerBuilder.ParentComponent.class);
      // Fields stay set after build, so a second build returns another component with the same
      // inputs but its own cached objects.
      return new WalletCardContainerComponentImpl(parentComponent, activityParam, sharedDependencyParam);
    }
  }
}
