/*
 * Builds the RallaLio dependency component. A fluent builder collects five required inputs, and
 * the component wires them into a graph of providers whose cached instances back router(),
 * interactorMP() and deliveryNoteAnalytics(). Construction runs builder(), then the setters, then
 * build(), the constructor and initialize(). Providers must be created in dependency order,
 * because each factory keeps the provider references it is given. Every other accessor forwards to
 * the parent component on each call and throws NullPointerException if the parent returns null.
 * The compose bridge is the one presenter object shared by the interactor, the
 * RallaLioInteractorImpl and any instance passed to inject().
 */
package rallalio;

import analytics3.AppConfigProvider;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics14.AnalyticsTracker;

import app.activity4.ActivityResultSource;

import app.deviceid.DeviceIdProvider;

import app.location7.LocationRepo;

import app.permission3.UserResultTracker;

import app.permissions2.ResolvingPermissionChecker;

import app.prefs4.AppState;

import app.products.DefaultProductsLoader;

import app.shared.model.CustomerCareListener;

import app.ui2.UiActions;

import app.userprefs.UserPrefsWrapper;

import app.localization2.LocalizationRepository;

import app.rallalio.RallaLioComposeBridge;

import coroutine2.InteractorCoroutineExceptionHandler;

import crashlytics.Crashlytics;

import deliverynote.DeliveryNoteRepo;

import deliverynote2.DeliveryNoteActions;

import deliverynote2.DeliveryNotesAnalyticsImpl;

import devicecontrol.SupportChat;

import rib.PresenterInjector;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import rallalio.wiring.SharedDependency;

import storage.files.FileOperations;


import android.app.Activity;

import android.content.Context;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.rallalio.RallaLioView;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.deliverynote.rallalio.RallaLioInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each call returns a fresh, empty builder, so inputs never carry over from one component to the
 * next.
 */
public final class RallaLioComponentFactory {
    public static RallaLioBuilder.RallaLioComponent.Builder builder() {
        return new RallaLioComponentBuilder();
    }

    /**
     * Collects the five inputs in plain fields that stay null until their setter runs; build()
     * refuses to proceed while any of them is still null.
     */
    private static final class RallaLioComponentBuilder implements RallaLioBuilder.RallaLioComponent.Builder {
        private RallaLioBuilder.ParentComponent parentComponent;

        private SharedDependency sharedDependency;

        private ViewGroup parentView;

        private RallaLioView view;

        private RallaLioComposeBridge upstreamBridge;

        @Override
        public RallaLioComponentBuilder parentComponent(RallaLioBuilder.ParentComponent parentComponent) {
            // Null is rejected here with NullPointerException at set time rather than surfacing
            // later in build(); the other four setters follow the same rule.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public RallaLioComponentBuilder sharedDependency(SharedDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public RallaLioComponentBuilder parentView(ViewGroup parentView) {
            this.parentView = Preconditions.checkNotNull(parentView);
            return this;
        }

        @Override
        public RallaLioComponentBuilder view(RallaLioView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public RallaLioComponentBuilder composeUpstreamBridge(RallaLioComposeBridge upstreamBridge) {
            this.upstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public RallaLioBuilder.RallaLioComponent build() {
            Preconditions.checkBuilderRequirement(sharedDependency, SharedDependency.class);
            Preconditions.checkBuilderRequirement(parentView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, RallaLioView.class);
            Preconditions.checkBuilderRequirement(upstreamBridge, RallaLioComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, RallaLioBuilder.ParentComponent.class);
            return new RallaLioComponentImpl(parentComponent, sharedDependency, parentView, view, upstreamBridge);
        }
    }

    /**
     * Scoped providers (DoubleCheck) give one instance per component, InstanceFactory wraps the
     * builder inputs, and the three nested provider classes ask the parent again on every get().
     */
    private static final class RallaLioComponentImpl implements RallaLioBuilder.RallaLioComponent {
        /**
         * Handed to the router through componentProvider; it is the same object as this.
         */
        private final RallaLioComponentImpl self = this;

        private final RallaLioBuilder.ParentComponent parentComponent;

        /**
         * Yields RallaLioInteractorImpl, the object RallaLioPresenterFactory builds, not the
         * zalvilia presenter type.
         */
        Provider<RallaLioInteractorImpl> rallaLioPresenterProvider;

        Provider<RallaLioRouter> routerProvider;

        Provider<RallaLioComposeBridge> upstreamBridgeProvider;

        /**
         * zalvilia.RallaLioInteractor is a different type from the RallaLioInteractor held by
         * interactorProvider; this provider yields the compose bridge.
         */
        Provider<zalvilia.RallaLioInteractor> presenterProvider;

        Provider<ViewGroup> parentViewProvider;

        /**
         * Always returns this same component, which the router factory passes on to
         * RallaLioModule.
         */
        Provider<RallaLioBuilder.RallaLioComponent> componentProvider;

        Provider<RallaLioView> viewProvider;

        Provider<RallaLioBuilder.ParentComponent> parentComponentProvider;

        Provider<SharedDependency> sharedDependencyProvider;

        /**
         * Unscoped: each get() asks the parent again.
         */
        Provider<DeliveryNoteRepo> deliveryNoteRepoProvider;

        Provider<DeliveryNotesAnalyticsImpl> deliveryNoteAnalyticsProvider;

        Provider<RallaLioInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * The parent is kept in a field for the forwarding accessors; initialize() must finish
         * before any accessor runs, because the provider fields start out null.
         */
        RallaLioComponentImpl(
            RallaLioBuilder.ParentComponent parentComponent,
            SharedDependency sharedDependency,
            ViewGroup parentView,
            RallaLioView view,
            RallaLioComposeBridge upstreamBridge
        ) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, parentView, view, upstreamBridge);
        }

        /**
         * Assignment order is a dependency order. Each factory stores the provider fields as they
         * are at that moment, so a provider assigned after its consumer would be captured as null
         * and fail with NullPointerException on the first get(). For example, moving the
         * routerProvider assignment above rallaLioPresenterProvider would break router().
         */
        @SuppressWarnings("unchecked")
        private void initialize(
            final RallaLioBuilder.ParentComponent parentComponent,
            final SharedDependency sharedDependency,
            final ViewGroup parentView,
            final RallaLioView view,
            final RallaLioComposeBridge upstreamBridge) {
            // InstanceFactory.create rejects a null instance; the builder has already guaranteed
            // all five inputs are non-null.
            this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridge);
            // The compose bridge also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            this.parentViewProvider = InstanceFactory.create(parentView);
            // Wrapping self here is fine even though later providers do not exist yet: the
            // component is read through componentProvider only when the router is built, after
            // initialize() has returned.
            this.componentProvider = InstanceFactory.create(self);
            this.viewProvider = InstanceFactory.create(view);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Takes the parent directly rather than through parentComponentProvider; both reach
            // the same parent object.
            this.deliveryNoteRepoProvider = new DeliveryNoteRepoProvider(parentComponent);
            // Scoped so deliveryNoteAnalytics() and the interactor receive the same
            // DeliveryNotesAnalyticsImpl; the next assignment hands this provider to a factory
            // that expects a Provider of DeliveryNoteActions.
            this.deliveryNoteAnalyticsProvider = DoubleCheck.provider(DeliveryNoteAnalyticsFactory.create(parentComponentProvider));
            // The first get() builds the interactor from the parent, the bridge, the shared
            // dependency, one repo lookup and the scoped analytics object. Later calls return that
            // cached instance, so the repo is not looked up again.
            this.interactorProvider = DoubleCheck.provider(RallaLioInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, deliveryNoteRepoProvider, (Provider) deliveryNoteAnalyticsProvider));
            // Unscoped, so the tracker is read from the parent whenever a RallaLioInteractorImpl
            // is built; with the scoped wrapper below, that happens once per component.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Scoped, so the router and any later get() share one RallaLioInteractorImpl. That
            // instance is built with the scoped interactor, not a new one.
            this.rallaLioPresenterProvider = DoubleCheck.provider(RallaLioPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned last because it depends on rallaLioPresenterProvider. The first router()
            // call therefore builds the interactor (and the analytics object it needs), then the
            // RallaLioInteractorImpl, then the router.
            this.routerProvider = DoubleCheck.provider(RallaLioRouterFactory.create(parentViewProvider, componentProvider, viewProvider, rallaLioPresenterProvider));
        }

        /**
         * From here on, most accessors follow one pattern: call the parent method of the same name
         * on every call, with no caching, and throw NullPointerException if it returns null. Only
         * deliveryNoteAnalytics(), interactorMP() and router() read local providers.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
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
        public app.config2.AppConfigRepository appConfigApiRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
        }

        @Override
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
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
         * Five other accessors also return io.ktor.client.HttpClient. The method name, not the
         * type, selects the client, so each must keep forwarding to the parent method with the
         * same name.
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
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public country.CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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

        /**
         * Returns analytics10.AnalyticsTracker, one of three distinct AnalyticsTracker types here;
         * analytics() and analyticsManager() return the analytics14 and analytics5 types.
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
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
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
        public audit2.AuditTokenProvider getDriverUUID() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        /**
         * Returns analytics3.AppConfigStore, while getAppConfigRepo() returns
         * analytics3.AppConfigProvider; each forwards to its own parent method.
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
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        /**
         * Returns app.session2.ChatInfoRepo, whereas chatInfoRepo() returns ChatInfoReader from a
         * separate parent method; the sendbird notification pair further down follows the same
         * split.
         */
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

        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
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

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Makes the same parent call as AnalyticsProvider and the inject() path, so all three see
         * whatever the parent returns at the moment of the call.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        /**
         * Returns the component's scoped object instead of forwarding to the parent. The first
         * call builds it through DeliveryNoteAnalyticsFactory; every later call, like the
         * interactor, gets that same instance, typed here as DeliveryNoteActions.
         */
        @Override
        public DeliveryNoteActions deliveryNoteAnalytics() {
            return deliveryNoteAnalyticsProvider.get();
        }

        /**
         * Calls the parent directly instead of using deliveryNoteRepoProvider; both make the same
         * parent call, so either one yields what the parent returns at that moment.
         */
        @Override
        public DeliveryNoteRepo deliveryNoteRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        /**
         * Same parent call that RemoteConfigRepoProvider and injectRallaLioInteractorImpl make.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * If this runs before router(), it is the call that builds the interactor, and a later
         * router() call reuses it.
         */
        @Override
        public RallaLioInteractor interactorMP() {
            // The interactorProvider object is shared with the presenter, so this is the same
            // instance passed to RallaLioInteractorImpl.
            return interactorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public CustomerCareListener makeCCPhoneCall() {
            return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        /**
         * Returns one router per component. The first call builds it, along with the
         * RallaLioInteractorImpl and interactor it depends on, through the scoped providers.
         */
        @Override
        public RallaLioRouter router() {
            return routerProvider.get();
        }

        @Override
        public FileOperations<File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        /**
         * Fills the members of an instance the caller already constructed. That instance is
         * separate from the one held by rallaLioPresenterProvider.
         */
        @Override
        public void inject(RallaLioInteractorImpl interactor) {
            injectRallaLioInteractorImpl(interactor);
        }

        /**
         * Sets the members in a fixed order: first the scoped compose bridge as presenter, then
         * the tracker and the remote config repo, both read from the parent at call time. If the
         * parent returns null for either, NullPointerException is thrown after the earlier members
         * are already set. This method does not touch the interactor the instance was constructed
         * with.
         */
        private RallaLioInteractorImpl injectRallaLioInteractorImpl(RallaLioInteractorImpl instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts a parent accessor to Provider: each get() re-reads the parent and rejects null.
         * The class is static and holds only the parent, not the outer component.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            AnalyticsProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Consumed by the interactor factory; because that factory is wrapped in DoubleCheck,
         * get() here runs once per component through that path.
         */
        private static final class DeliveryNoteRepoProvider implements Provider<DeliveryNoteRepo> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            DeliveryNoteRepoProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeliveryNoteRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
            }
        }

        /**
         * Consumed only by RallaLioPresenterFactory, which is scoped, so this runs once per
         * component through that path; inject() and getRemoteConfigRepo() reach the parent without
         * it.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final RallaLioBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(RallaLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
