/*
 * Assembles the objects behind the wallet balance screen: a builder collects four required inputs,
 * and the component combines them with values fetched from a parent component. Only provider
 * objects are made at build time. The first router() call builds the router, which builds the
 * WalletBalanceRibInteractor, which builds the WalletBalanceInteractor, and DoubleCheck keeps each
 * one so later calls reuse it. Every other accessor forwards to the parent and throws
 * NullPointerException if the parent returns null. Providers must be created in the order
 * initialize uses, since each factory captures the providers passed to it.
 */
package walletbalance;

import rib.PresenterInjector;
import rib.RibView;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_view.wallet_balance.WalletBalanceInteractor;

import analytics14.AnalyticsTracker;

import app.dependencies.AppDependencies;

import language.LocaleManager;

import app.prefs4.AppState;

import country.CountryRepo;

import encounter.EncounterTracker;

import root.config.FeatureFlags2;

import app.ui6.FullScreenLoader;

import analytics3.RemoteConfigRepo;

import app.home.goonline.GoOnlineStatusRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.analytics.earnings.EarningsAnalytics;

import io.ktor.client.HttpClient;

import app.payment3.PaymentSdkBridge;

import wallet.invoices.InvoiceRepository;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.wallet.WalletBalanceDependency;

import app.navigation.factory.StoreFactory;

import app.navigation.factory.GoOnlineStatusChecker;

/**
 * Holds no state of its own; the nested Builder and WalletBalanceComponentImpl do all the work.
 */
public final class DaggerWalletBalanceComponent {
    /**
     * Returns a fresh Builder on every call, so two callers never share half-filled inputs.
     */
    public static WalletBalanceBuilder.WalletBalanceComponent.WalletBalanceComponentBuilder builder() {
        return new DaggerWalletBalanceComponent.Builder();
    }

    /**
     * Collects the four inputs in any order; nothing is validated as a set until build().
     */
    private static final class Builder implements WalletBalanceBuilder.WalletBalanceComponent.WalletBalanceComponentBuilder {
        /**
         * All four fields start null and stay null until their setter runs; build() refuses to
         * proceed while any of them is still null.
         */
        private WalletBalanceDependency sharedDependency;

        private RibView view;

        private ViewGroup viewGroup;

        private WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

        /**
         * Rejects null at the call with a NullPointerException rather than waiting for build();
         * calling the setter twice keeps the last value.
         */
        @Override
        public Builder sharedDependency(WalletBalanceDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        /**
         * This view is later injected as the presenter of every WalletBalanceRibInteractor this
         * component builds or fills through inject.
         */
        @Override
        public Builder view(RibView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Only the router factory consumes this group.
         */
        @Override
        public Builder viewGroup(ViewGroup viewGroup) {
            this.viewGroup = Preconditions.checkNotNull(viewGroup);
            return this;
        }

        /**
         * The parent backs every pass-through accessor and all five parent-backed providers, and
         * is itself handed whole to the interactor module method.
         */
        @Override
        public Builder parentComponent(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Checks the inputs in declaration order and throws IllegalStateException naming the first
         * missing type. Each call returns a new component with its own memoized router, presenter
         * and interactor, even when the same builder is reused.
         */
        @Override
        public WalletBalanceBuilder.WalletBalanceComponent build() {
            Preconditions.checkBuilderRequirement(sharedDependency, WalletBalanceDependency.class);
            Preconditions.checkBuilderRequirement(view, RibView.class);
            Preconditions.checkBuilderRequirement(viewGroup, ViewGroup.class);
            Preconditions.checkBuilderRequirement(parentComponent, WalletBalanceBuilder.WalletBalanceParentComponent.class);
            return new DaggerWalletBalanceComponent.WalletBalanceComponentImpl(parentComponent, sharedDependency, view, viewGroup);
        }
    }

    /**
     * Implements WalletBalanceComponent by pairing three bindings it builds and memoizes itself
     * (interactor, presenter, router) with plain forwarding to the parent for everything else.
     */
    private static final class WalletBalanceComponentImpl implements WalletBalanceBuilder.WalletBalanceComponent {
        /**
         * Lets initialize hand the component itself to the router factory through
         * componentProvider. Java runs this field initializer before the constructor body, so the
         * field is already set when initialize reads it.
         */
        private final DaggerWalletBalanceComponent.WalletBalanceComponentImpl walletBalanceComponentImpl = this;

        /**
         * Kept as a plain field because injectView needs the raw view; viewProvider wraps the same
         * object for the factory path.
         */
        private final RibView view;

        /**
         * Kept for the pass-through accessors and injectView, which call the parent directly
         * rather than through a provider.
         */
        private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

        /**
         * Provider fields are non-final because initialize assigns them after the constructor
         * starts; each is null until its line in initialize runs.
         */
        Provider<ViewGroup> viewGroupProvider;

        Provider<WalletBalanceBuilder.WalletBalanceComponent> componentProvider;

        Provider<WalletBalanceBuilder.WalletBalanceParentComponent> parentComponentProvider;

        Provider<WalletBalanceDependency> sharedDependencyProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<AppState> appStateProvider;

        Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

        /**
         * Supplies a GoOnlineStatusChecker derived from the go-online status repository, and is
         * the last argument to the interactor factory.
         */
        Provider<GoOnlineStatusChecker> dependencyProvider;

        Provider<WalletBalanceInteractor> interactorProvider;

        Provider<RibView> viewProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Yields a WalletBalanceRibInteractor, which is passed to the router factory as its
         * presenter argument.
         */
        Provider<WalletBalanceRibInteractor> presenterProvider;

        Provider<WalletBalanceRouter> routerProvider;

        /**
         * Stores only view and parentComponent as fields; viewGroup and sharedDependency live only
         * inside their InstanceFactory providers.
         */
        WalletBalanceComponentImpl(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent, WalletBalanceDependency sharedDependency, RibView view, ViewGroup viewGroup) {
            this.view = view;
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view, viewGroup);
        }

        /**
         * Only wiring happens here: no dependency is fetched or built. Assignment order matters
         * because every create call captures the provider objects it is given at that moment. A
         * factory created before its input field is assigned would hold null and fail on its first
         * get().
         */
        private void initialize(final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent, final WalletBalanceDependency sharedDependency, final RibView view, final ViewGroup viewGroup) {
            // InstanceFactory wraps an existing object so it can go where a Provider is expected;
            // get() returns that same object each time.
            this.viewGroupProvider = InstanceFactory.create(viewGroup);
            // The router factory receives this same component object, not a copy or a child.
            this.componentProvider = InstanceFactory.create(walletBalanceComponentImpl);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Unlike the InstanceFactory entries above, these parent-backed providers do not
            // cache: every get() asks the parent again.
            this.eventRecorderProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.EventRecorderProvider(parentComponent);
            this.appStateProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.AppStateProvider(parentComponent);
            this.goOnlineStatusRepoProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.GoOnlineStatusRepoProvider(parentComponent);
            // Turns the repository provider into a GoOnlineStatusChecker provider through
            // StoreFactory. It must come after goOnlineStatusRepoProvider is assigned, or create
            // would capture null.
            this.dependencyProvider = StoreFactory.create(goOnlineStatusRepoProvider);
            // DoubleCheck makes this the only WalletBalanceInteractor for this component. The
            // first get() runs WalletBalanceInteractorFactory, and afterwards interactorMP() and
            // the presenter factory both receive that same object.
            this.interactorProvider = DoubleCheck.provider(WalletBalanceInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, eventRecorderProvider, appStateProvider, dependencyProvider));
            this.viewProvider = InstanceFactory.create(view);
            this.analyticsProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new DaggerWalletBalanceComponent.WalletBalanceComponentImpl.RemoteConfigRepoProvider(parentComponent);
            // Memoized as well, so the router and any later lookup share one
            // WalletBalanceRibInteractor, built around the memoized interactor above.
            this.presenterProvider = DoubleCheck.provider(WalletBalanceViewFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned last because it needs presenterProvider. On the first router() call,
            // WalletBalanceRouterFactory.get calls presenterProvider.get, which calls
            // interactorProvider.get, which finally asks the parent for the event recorder, app
            // state and go-online repository.
            this.routerProvider = DoubleCheck.provider(WalletBalanceRouterFactory.create(viewGroupProvider, componentProvider, presenterProvider));
        }

        /**
         * Fills an instance created outside this component with the view as presenter, plus
         * analytics and remote config from the parent. The WalletBalanceInteractor is not touched
         * here; in this component it reaches a WalletBalanceRibInteractor only through the
         * constructor call in WalletBalanceViewFactory. The instance returned by injectView is
         * discarded.
         */
        @Override
        public void inject(WalletBalanceRibInteractor interactor) {
            injectView(interactor);
        }

        /**
         * This and every accessor below that calls parentComponent re-export a parent binding
         * unchanged. Nothing is cached here, so the lifetime is whatever the parent gives, and a
         * null from the parent becomes a NullPointerException from checkNotNullFromComponent at
         * call time.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
        }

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

        /**
         * Note the return type: analytics5.AnalyticsTracker, not the imported analytics14
         * AnalyticsTracker that analytics() returns and that injectView and analyticsProvider use.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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

        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * Several accessors here return the same io.ktor HttpClient type (basic, dynamic strings,
         * gateway, gateway OkHttp, oms, oms OkHttp). The compiler cannot catch a swapped call, and
         * each one forwards to the parent method of the same name.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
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
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        /**
         * A third tracker type, analytics10.AnalyticsTracker, distinct from the ones returned by
         * analyticsManager() and analytics().
         */
        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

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
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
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
        public kotlinx.serialization.json.Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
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

        @Override
        public app.session2.ChatInfoRepo mutableChatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
        }

        @Override
        public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public io.ktor.client.HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public nudge3.PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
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
        public android.content.SharedPreferences sharedPreference() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public flashinfo.FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
        }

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
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        /**
         * The same parent call that AppStateProvider makes for the interactor; the component keeps
         * no copy of its own.
         */
        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public InvoiceRepository pendingInvoiceRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.pendingInvoiceRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EarningsAnalytics invoicesAnalytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
        }

        /**
         * Forwards the repository that GoOnlineStatusRepoProvider also reads. The interactor does
         * not receive it directly, only through the GoOnlineStatusChecker built by StoreFactory.
         */
        @Override
        public GoOnlineStatusRepository goOnlineStatusRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        /**
         * Returns the analytics14 tracker. It is the one fed into analyticsProvider and
         * injectView, so both construction paths of WalletBalanceRibInteractor get it from this
         * parent method.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Unlike the pass-throughs, returns this component's own memoized router. The first call
         * builds the whole router, presenter and interactor chain, and every later call returns
         * that same router.
         */
        @Override
        public WalletBalanceRouter router() {
            return routerProvider.get();
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        /**
         * One more HttpClient accessor of the same type as those above, told apart only by name.
         */
        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        /**
         * Returns the component's single WalletBalanceInteractor, the same object the
         * WalletBalanceRibInteractor is constructed with. Calling this before router() builds the
         * interactor alone and leaves the router for later.
         */
        @Override
        public WalletBalanceInteractor interactorMP() {
            return interactorProvider.get();
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        /**
         * The same parent method that EventRecorderProvider calls when the interactor is first
         * built.
         */
        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        /**
         * The same parent method used by RemoteConfigRepoProvider and injectView.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * Mirrors the member injection in WalletBalanceViewFactory.get, in the same order:
         * presenter, then analytics, then remote config. It reads the parent directly instead of
         * going through analyticsProvider and remoteConfigRepoProvider, with the same null check.
         * It uses the stored view field, so every injected instance gets the view passed to the
         * builder.
         */
        private WalletBalanceRibInteractor injectView(WalletBalanceRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, view);
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Fetches the event recorder from the parent on each get(). It is a static nested class,
         * so it holds only the parent and not the enclosing component.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            EventRecorderProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Per-get adapter for the parent's AppState; it feeds WalletBalanceInteractorFactory.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            AppStateProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Feeds StoreFactory rather than the interactor directly; each get() repeats the parent
         * lookup.
         */
        private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            GoOnlineStatusRepoProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GoOnlineStatusRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
            }
        }

        /**
         * Supplies the analytics14 tracker to WalletBalanceViewFactory for each
         * WalletBalanceRibInteractor it builds.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            AnalyticsProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Supplies remote config to WalletBalanceViewFactory; a null from getRemoteConfigRepo
         * surfaces here when the presenter is first built.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletBalanceBuilder.WalletBalanceParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletBalanceBuilder.WalletBalanceParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
