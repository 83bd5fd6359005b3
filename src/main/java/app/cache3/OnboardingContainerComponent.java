/*
 * Wires the onboarding container screen. The builder takes a parent dependency, a shared
 * dependency and the view, and ComponentImpl links Dagger providers for the interactor, interactor
 * node, router, failure listener and event tracker, each cached after its first request. The view
 * also acts as the presenter. Almost every other accessor passes a request straight to the parent,
 * checking only that the reply is not null and caching nothing, so this component re-exports the
 * parent's objects to code that depends on it.
 */
package app.cache3;

import app.abtest.ABTestManager;

import app.activity4.ActivityResultSource;

import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;

import app.usecases.PhoneNumberProvider;
import app.usecases.AuthFactory;

import analytics5.ResourceProvider;

import analytics.Analytics;

import app.network.logging.ApiLogger;

import app.dependencies.AppDependencies;

import app.prefs4.AppState;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import attribution.AttributionEventTracker;

import app.provider.StateProvider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.container.OnboardingContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import root.config.BuildConfigUtil;
import root.config.SuspendTokenSupplier;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;

import app.model.s3.DocumentRepository;

import analytics7.EventRecorder2;

import app.analytics6.EventTracker;
import app.analytics6.EventTrackerFactory;
import app.analytics6.EventTrackerImpl;

import failure.FailureListener;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor;

import tracking.OrderEventLogger;

import rib.PresenterInjector;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.ui6.FullScreenLoader;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import app.retention.NetworkInterceptor;

import nudge3.PlatformNudgeManager;

import onboarding.container.OnboardingContainerDependency;

import app.invoice.viewmodel2.InvoiceListViewModelSource;

import app.payment3.PaymentSdkBridge;

import app.permission3.UserResultTracker;

import app.permissions2.ResolvingPermissionChecker;

import app.userprefs.UserPrefsWrapper;

import app.products.DefaultProductsLoader;

import role.RolesRepository;

import chat.sendbird.SendbirdSdkInitializer;

import kotlinx.serialization.json.Json;

import flashinfo.FlashValuesStore;

import storage.files.FileOperations;

import customersupport.CustomerSupportLauncher;

import analytics14.AnalyticsTracker;

import app.ui2.UiActions;

/** 
 * @see OnboardingContainerBuilder
 */
public final class OnboardingContainerComponent {
  /**
   * Creates a new {@link OnboardingContainerBuilder.Component.ComponentBuilder} which can be used
   * to create an instance of {@link OnboardingContainerBuilder.Component}.
   *
   * @return An instance of {@link OnboardingContainerBuilder.Component.ComponentBuilder}
   */
  public static OnboardingContainerBuilder.Component.ComponentBuilder builder() {
    // Returns a fresh builder with no values set; build() fails unless all three setters have run.
    return new OnboardingContainerComponent.Builder();
  }

  private static final class ComponentImpl implements OnboardingContainerBuilder.Component {
    /**
     * Assigned during field initialization, before the constructor body, so initialize() can hand
     * this component to an InstanceFactory without passing null.
     */
    private final ComponentImpl self = this;

    // InstanceFactory: self
    Provider<OnboardingContainerBuilder.Component> componentProvider;

    // InstanceFactory: view
    Provider<OnboardingContainerView> viewProvider;

    // The view, double-checked, serves as the presenter
    Provider<InvoiceListViewModelSource> presenterProvider;

    /**
     * Read by injectMembers() and by every pass-through accessor; the providers built in
     * initialize() capture the same object through their constructor argument.
     */
    private final OnboardingContainerBuilder.ParentDependency parentComponent;

    // InstanceFactory: parentComponent
    Provider<OnboardingContainerBuilder.ParentDependency> parentComponentProvider;

    // InstanceFactory: sharedDepedency
    Provider<OnboardingContainerDependency> sharedDependencyProvider;

    // InteractorFactory: OnboardingContainerInteractorFactory get()
    Provider<OnboardingContainerInteractor> interactorProvider;

    /**
     * Unscoped view of the parent's analytics(), shared by the presenter factory and
     * EventTrackerFactory. Each get() asks the parent again.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Also unscoped; only the presenter factory reads it, and because that factory's result is
     * cached it is read once per component.
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    // PresenterFactory: PresenterFactory get()
    Provider<OnboardingContainerInteractorNode> presenterFactoryProvider;

    // RouterFactory: OnboardingRouterFactory get()
    Provider<OnboardingContainerRouter> routerProvider;

    // FailureListenerFactory: OnboardingFailureListenerFactory get()
    Provider<FailureListener> requestFailureListenerProvider;

    /**
     * Calls the parent's getAttributionEventTracker() on each get(); only EventTrackerFactory
     * receives it.
     */
    Provider<AttributionEventTracker> attributionEventTrackerFactory;

    /**
     * Feeds AuthFactory; each get() calls the parent's authRepository() and throws
     * NullPointerException on a null reply.
     */
    Provider<AuthRepository> authRepositoryFactory;

    // AuthFactory: AuthFactory get()
    Provider<PhoneNumberProvider> profileRepoFactory;

    // AuthFactory: AuthFactory get()
    Provider<SuspendTokenSupplier> profileRepoProvider;

    /**
     * Supplies getAppConfigRepo() from the parent to EventTrackerFactory; it is not cached here.
     */
    Provider<AppConfigProvider> appConfigRepoFactory;

    // EventTrackerFactory: EventTrackerImpl get()
    Provider<EventTrackerImpl> eventTrackerFactory;

    // EventTrackerFactory: EventTrackerImpl get()
    Provider<EventTracker> eventTrackerProvider;

    ComponentImpl(
        OnboardingContainerBuilder.ParentDependency parentComponent,
        OnboardingContainerDependency sharedDepedency,
        OnboardingContainerView view) {
      // Stored before initialize() runs, so the field is already set for any accessor or injection
      // that follows.
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDepedency, view);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final OnboardingContainerBuilder.ParentDependency parentComponent,
        final OnboardingContainerDependency sharedDepedency,
        final OnboardingContainerView view) {
      // The order of these assignments is required. Each create() call receives the provider
      // fields as they are at that moment, so every provider must be assigned before a later line
      // passes it on. For example, interactorProvider must exist before the presenter factory, the
      // router and the failure listener are wired.
      this.viewProvider = InstanceFactory.create(view);
      // The raw Provider cast lets the view provider stand in for InvoiceListViewModelSource. The
      // same view instance comes back on every get().
      this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
      this.componentProvider = InstanceFactory.create(this.self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDepedency);
      // Cached on first get(), so interactorMP(), the node, the router's node and the failure
      // listener all share one interactor.
      this.interactorProvider = DoubleCheck.provider(
          OnboardingContainerInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The node is built once, from the cached interactor and presenter plus one read each of
      // analytics and remote config.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the view and the cached node; repeated router() calls
      // return the same router.
      this.routerProvider = DoubleCheck.provider(OnboardingRouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
      // The failure listener is built from the cached interactor, so it is tied to the same
      // interactor that the node holds.
      this.requestFailureListenerProvider = DoubleCheck.provider(OnboardingFailureListenerFactory.create(interactorProvider));
      this.attributionEventTrackerFactory = new AttributionEventTrackerProvider(parentComponent);
      this.authRepositoryFactory = new AuthRepositoryProvider(parentComponent);
      // AuthFactory builds a new PhoneNumberProvider from the auth repository on each get(); it is
      // not cached at this step.
      this.profileRepoFactory = AuthFactory.create(authRepositoryFactory);
      // DoubleCheck turns it into one shared instance, handed out as SuspendTokenSupplier through
      // a raw cast. EventTrackerFactory receives this cached provider, not profileRepoFactory, so
      // every event tracker sees the same token supplier.
      this.profileRepoProvider = DoubleCheck.provider((Provider) profileRepoFactory);
      this.appConfigRepoFactory = new AppConfigRepoProvider(parentComponent);
      // The arguments follow EventTrackerFactory.create's parameter order: attribution tracker,
      // analytics, token supplier, app config. eventTrackerFactory itself is unscoped and would
      // make a new EventTrackerImpl on each get().
      this.eventTrackerFactory = EventTrackerFactory.create(attributionEventTrackerFactory, analyticsProvider, profileRepoProvider, appConfigRepoFactory);
      // The cached wrapper that eventTracker() reads, so every caller gets one EventTracker for
      // this component.
      this.eventTrackerProvider = DoubleCheck.provider((Provider) eventTrackerFactory);
    }

    /**
     * Returns the cached interactor; the first call builds it from the parent, the
     * view-as-presenter and the shared dependency.
     */
    @Override
    public OnboardingContainerInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public OnboardingContainerRouter router() {
      return routerProvider.get();
    }

    /**
     * Covers a node created outside presenterFactoryProvider. It applies the same presenter,
     * analytics and remote config injections that PresenterFactory.get() performs.
     */
    @Override
    public void inject(OnboardingContainerInteractorNode node) {
      injectMembers(node);
    }

    private OnboardingContainerInteractorNode injectMembers(
        OnboardingContainerInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Reads the parent directly instead of analyticsProvider. A null reply from either parent
      // call throws NullPointerException before the value is injected.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));

      return instance;
    }

    /**
     * This and the accessors below, except eventTracker() and requestFailureListener(), forward to
     * the parent method of the same name each time they are called. A null reply throws
     * NullPointerException, and nothing is stored on this component.
     */
    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    /**
     * AppConfigRepository comes from appConfigApiRepo(). getMutableAppConfigRepo() and
     * getAppConfigRepo() further down are separate parent calls with their own types.
     */
    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    /**
     * The parent's app-level scope. coroutineScope() further down goes through a separate parent
     * method, so the two are the same object only if the parent makes them so.
     */
    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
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

    /**
     * application(), context() and mainApplication() are three separate parent calls; this class
     * does not tie them to one object.
     */
    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    /**
     * This is the first of six accessors returning a ktor HttpClient: basicHttpClient,
     * dynamicStringsOkHttpClient, gatewayHttpClient, omsHttpClient, omsOkHttpClient and
     * gatewayOkHttpClient. Each maps to its own parent method, so swapping one call for another
     * changes which client callers receive.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns an HttpClientProvider rather than a client, through a different parent method than
     * basicHttpClient().
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    /**
     * Returns the ChatInfoReader type; mutableChatInfoRepo() further down returns ChatInfoRepo
     * from a different parent method.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    /**
     * This is the kotlinx CoroutineExceptionHandler. interactorCoroutineExceptionHandler() further
     * down returns a separate InteractorCoroutineExceptionHandler type from another parent call.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns the parent's SuspendProvider wrapper itself; the wrapped BooleanCheck is not read
     * here.
     */
    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    /**
     * Another ktor HttpClient, from the dynamicStringsOkHttpClient() parent method; it is separate
     * from basicHttpClient().
     */
    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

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

    /**
     * gatewayHttpClient() and gatewayOkHttpClient() near the end both declare ktor HttpClient but
     * call different parent methods.
     */
    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    /**
     * Returns a provider object from gatewayOkHttpClientProvider(), separate from the gateway
     * clients themselves.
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
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    /**
     * Returns AppConfigStore from getMutableAppConfigRepo(). getAppConfigRepo() near the end
     * returns AppConfigProvider from a separate parent method, and that one is what
     * EventTrackerFactory receives.
     */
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
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    /**
     * omsHttpClient() and omsOkHttpClient() are separate parent calls, even though both are typed
     * as ktor HttpClient.
     */
    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    /**
     * Returns Android SharedPreferences from the parent; rootPrefs() further down gives a
     * UserPrefsWrapper through a different parent call.
     */
    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    /**
     * Returns HasStringProvider from stringMapper(); stringsRepo() near the end returns
     * LocalizationRepository from another parent method.
     */
    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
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

    /**
     * appCompatActivity() and activity() are separate parent calls with different declared types;
     * this class does not check that they return the same activity.
     */
    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    /**
     * Calls the parent directly. AuthRepositoryProvider calls the same parent method for
     * AuthFactory, but the cached token supplier keeps the repository that was read when it was
     * first built.
     */
    @Override
    public AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    /**
     * Typed by the imported kotlinx CoroutineScope and read from coroutineScope(), separately from
     * appLevelCoroutineScope().
     */
    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public AppState appState() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    /**
     * Three accessors return types named AnalyticsTracker from different packages: analytics10
     * here, analytics14 for analytics(), and analytics5 for analyticsManager(). The fully
     * qualified names and the import decide which type is meant, so edit them with care.
     */
    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    /**
     * Reads the parent directly rather than through analyticsProvider; both are unscoped, so each
     * call asks the parent again.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * The same parent call that RemoteConfigRepoProvider makes; the result is returned to the
     * caller without being stored.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    /**
     * Returns the Analytics interface from analyticsMP(), which is distinct from the three
     * AnalyticsTracker accessors.
     */
    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    @Override
    public OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    /**
     * Returns the analytics5 AnalyticsTracker, not the analytics14 type that analytics() returns.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    /**
     * Typed as ktor HttpClient through the import, like omsHttpClient(), but read through a
     * different parent method.
     */
    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    /**
     * The same parent method that AttributionEventTrackerProvider calls for EventTrackerFactory;
     * here the value is returned straight to the caller.
     */
    @Override
    public AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    /**
     * The same parent method that AppConfigRepoProvider reads for EventTrackerFactory; nothing is
     * cached on this path.
     */
    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * Unlike the neighbouring accessors, this reads the component's cached provider. The first
     * call builds the EventTrackerImpl from attribution, analytics, the cached token supplier and
     * app config, and later calls return that same instance.
     */
    @Override
    public EventTracker eventTracker() {
      return eventTrackerProvider.get();
    }

    /**
     * Also served from a cached provider. On its first call the listener is built from the cached
     * interactor, which builds the interactor too if nothing has asked for it yet.
     */
    @Override
    public FailureListener requestFailureListener() {
      return requestFailureListenerProvider.get();
    }

    @Override
    public SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    /**
     * FileOperations is typed on java.io.File, matching the parent's declared method.
     */
    @Override
    public FileOperations<File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * The last pass-through accessor; like the others, it stores nothing and rejects a null reply.
     */
    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    /**
     * Lets the parent's analytics() be passed where a Provider is required. Each get() calls the
     * parent, so any caching comes from the DoubleCheck that consumes it.
     */
    private final static class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final OnboardingContainerBuilder.ParentDependency parentComponent;

      AnalyticsProvider(
          OnboardingContainerBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern for getRemoteConfigRepo(): the value is read from the parent on every get() and
     * checked for null.
     */
    private final static class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final OnboardingContainerBuilder.ParentDependency parentComponent;

      RemoteConfigRepoProvider(
          OnboardingContainerBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Wraps getAttributionEventTracker() for EventTrackerFactory; it calls the parent again on
     * each get().
     */
    private final static class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
      private final OnboardingContainerBuilder.ParentDependency parentComponent;

      AttributionEventTrackerProvider(
          OnboardingContainerBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AttributionEventTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
      }
    }

    /**
     * Wraps authRepository() for AuthFactory; each get() returns whatever the parent supplies at
     * that moment.
     */
    private final static class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final OnboardingContainerBuilder.ParentDependency parentComponent;

      AuthRepositoryProvider(
          OnboardingContainerBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    /**
     * Wraps getAppConfigRepo() for EventTrackerFactory; it is unscoped and checked for null on
     * each get().
     */
    private final static class AppConfigRepoProvider implements Provider<AppConfigProvider> {
      private final OnboardingContainerBuilder.ParentDependency parentComponent;

      AppConfigRepoProvider(
          OnboardingContainerBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
      }
    }
  }

  private static final class Builder implements OnboardingContainerBuilder.Component.ComponentBuilder {
    private OnboardingContainerBuilder.ParentDependency parentComponent;

    private OnboardingContainerDependency sharedDepedency;

    private OnboardingContainerView view;

    @Override
    public OnboardingContainerBuilder.Component build() {
      // The checks run in this order, so a builder with only view() set fails first on the shared
      // dependency and reports that class in an IllegalStateException.
      Preconditions.checkBuilderRequirement(sharedDepedency, OnboardingContainerDependency.class);
      Preconditions.checkBuilderRequirement(view, OnboardingContainerView.class);
      Preconditions.checkBuilderRequirement(parentComponent, OnboardingContainerBuilder.ParentDependency.class);

      return new ComponentImpl(parentComponent, sharedDepedency, view);
    }

    @Override
    public Builder parentComponent(OnboardingContainerBuilder.ParentDependency parentComponent) {
      // Null is rejected at once with NullPointerException; calling a setter again replaces the
      // earlier value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);

      return this;
    }

    @Override
    public Builder sharedDependency(OnboardingContainerDependency sharedDepedency) {
      this.sharedDepedency = Preconditions.checkNotNull(sharedDepedency);

      return this;
    }

    @Override
    public Builder view(OnboardingContainerView view) {
      this.view = Preconditions.checkNotNull(view);

      return this;
    }
  }
}
