/*
 * Builds and holds the dependency graph for one TwoWPribeTecResult screen. A builder gathers the
 * parent component, shared dependency and view. build then creates a component whose initialize
 * wires providers so that the view serves as presenter and the interactor, the Interactor node and
 * the router are each created at most once. Nearly every other accessor forwards to the parent
 * component with a null check, so code holding this component's interface reaches the parent's
 * bindings through it. Only interactorMP and router return the component's own memoized objects.
 * The component can also field-inject an Interactor built elsewhere.
 */
package loggedin.zalriro.di;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_result.TwoWPribeTecResultInteractor;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import app.localization2.LocalizationRepository;

import app.waitlist.mapper.MelverexMapper;

import pribetec.twowheeler.TwoWPribeTecResultDependency;

public final class DaggerZalriRoResultComponent {

    /**
     * Instantiates a new {@link TwoWPribeTecBuilder.Component.ComponentBuilder of TwoWPribeTecBuilder.Component}.
     * @return {@link TwoWPribeTecBuilder.Component.ComponentBuilder of TwoWPribeTecBuilder.Component} instance.
     */
    public static TwoWPribeTecBuilder.Component.ComponentBuilder builder() {
        // Every call returns a fresh builder; nothing is shared between builders.
        return new Builder();
    }

    /**
     * Collects the three inputs before build. Each setter throws NullPointerException on null and
     * returns the same builder, so calls chain in any order and a second call overwrites the first
     * value.
     */
    private static final class Builder implements TwoWPribeTecBuilder.Component.ComponentBuilder {
        private TwoWPribeTecResultDependency sharedDependency;

        private TwoWPribeTecResultView view;

        private TwoWPribeTecBuilder.ParentComponent parentComponent;

        @Override
        public TwoWPribeTecBuilder.Component build() {
            // Fails with IllegalStateException naming the first missing input, checked in this
            // order: shared dependency, view, parent component.
            Preconditions.checkBuilderRequirement(sharedDependency, TwoWPribeTecResultDependency.class);
            Preconditions.checkBuilderRequirement(view, TwoWPribeTecResultView.class);
            Preconditions.checkBuilderRequirement(parentComponent, TwoWPribeTecBuilder.ParentComponent.class);
            // Each call yields a new, independent component, so two builds from one builder do not
            // share their interactor, node or router.
            return new ZalriRoResultComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public Builder parentComponent(TwoWPribeTecBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(TwoWPribeTecResultDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(TwoWPribeTecResultView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Implements every accessor the Component interface declares. All but interactorMP and router
     * forward to the parent. The provider fields below hold this screen's own bindings and are
     * filled once by initialize, called from the constructor.
     */
    private static final class ZalriRoResultComponentImpl implements TwoWPribeTecBuilder.Component {
        Provider<TwoWPribeTecResultView> viewProvider;

        Provider<MelverexMapper> presenterProvider;

        Provider<TwoWPribeTecBuilder.Component> bindingProvider;

        Provider<TwoWPribeTecBuilder.ParentComponent> parentComponentProvider;

        Provider<TwoWPribeTecResultDependency> sharedDependencyProvider;

        Provider<TwoWPribeTecResultInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        Provider<Interactor> interactorPresenterProvider;

        Provider<Router> routerProvider;

        /**
         * Field initializers run before the constructor body, so this already refers to the
         * component when initialize wraps it for the router.
         */
        private final ZalriRoResultComponentImpl componentInstance = this;

        /**
         * Kept for the forwarding accessors and injectMembers, which call the parent directly on
         * each use rather than going through the providers.
         */
        private final TwoWPribeTecBuilder.ParentComponent parentComponent;

        ZalriRoResultComponentImpl(
            TwoWPribeTecBuilder.ParentComponent parentComponent,
            TwoWPribeTecResultDependency sharedDependency,
            TwoWPribeTecResultView view) {
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, view);
        }

        private void initialize(
            final TwoWPribeTecBuilder.ParentComponent parentComponent,
            final TwoWPribeTecResultDependency sharedDependency,
            final TwoWPribeTecResultView view) {
            // InstanceFactory wraps one fixed object and rejects null; here that object is the
            // view, which the builder has already checked.
            this.viewProvider = InstanceFactory.create(view);
            // The raw cast lets the view provider stand in for the MelverexMapper presenter. The
            // interactor, the node and injected Interactors all receive the view object as their
            // presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            // The component provides itself so that the router can be built with it.
            this.bindingProvider = InstanceFactory.create(this.componentInstance);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider =
                    InstanceFactory.create(sharedDependency);
            // Order matters here: create captures the provider fields as they are now. Each
            // provider used must already be assigned above, or a null is captured and fails only
            // when get first runs.
            this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // These are not memoized: each get re-queries the parent, so the parent decides
            // whether one tracker or repository instance is reused.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
            // Memoized, so the node is built once and wraps the single memoized interactor.
            this.interactorPresenterProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
            // The router takes the component, the plain view provider and the memoized node; the
            // view reaches it as its own type, not as the presenter.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(bindingProvider, viewProvider, interactorPresenterProvider));
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activity, appCompatActivity, application, mainApplication and context are five separate
         * parent accessors. This component derives none from another, so each returns whatever the
         * parent binds for that method.
         */
        @Override
        public android.app.Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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

        /**
         * analyticsMP returns analytics.Analytics, a type separate from the three AnalyticsTracker
         * types below.
         */
        @Override
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        /**
         * Three accessors return trackers from different packages: analytics returns
         * analytics14.AnalyticsTracker, analyticsManager returns analytics5.AnalyticsTracker and
         * firebaseAnalyticsManager returns analytics10.AnalyticsTracker. Only the analytics14 type
         * is imported, so the others are written fully qualified. They are distinct types and not
         * interchangeable.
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
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        /**
         * appLevelCoroutineScope and coroutineScope are distinct parent methods returning
         * different types, so one cannot replace the other.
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
         * Together with authRepository, buildConfigUtil, countryRepo, getUrlConfig and
         * appLanguageRepository, this exposes all six types that DependencyFactory's constructor
         * takes.
         */
        @Override
        public app.prefs4.AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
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
         * Six accessors return io.ktor.client.HttpClient: basicHttpClient,
         * dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and
         * omsOkHttpClient. Each maps to the parent method of the same name. Calling the wrong one
         * still compiles but yields a different client, so the compiler cannot catch a swap.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * basicHttpClientProvider and gatewayOkHttpClientProvider both return HttpClientProvider
         * and, like the clients, are told apart only by method name.
         */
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

        /**
         * chatInfoRepo returns ChatInfoReader while mutableChatInfoRepo returns ChatInfoRepo. They
         * are separate parent accessors, and whether they yield the same object is up to the
         * parent.
         */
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

        /**
         * Distinct from interactorCoroutineExceptionHandler, which returns an
         * InteractorCoroutineExceptionHandler through its own parent method.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public kotlinx.coroutines.CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public country.CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        /**
         * The generic argument must match the parent's declaration exactly, since the value is
         * forwarded without a cast; the same holds for storageHelper's File argument.
         */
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
        public analytics7.EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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

        /**
         * getAppConfigRepo returns AppConfigProvider and getMutableAppConfigRepo returns
         * AppConfigStore, each from its own parent method.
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
         * permissionChecker and resolvingPermissionChecker return different types from separate
         * parent methods.
         */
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

        /**
         * sendbirdNotificationRepo returns SendbirdNotificationSource and
         * mutableSendbirdNotificationRepo returns SendbirdNotificationHandler; each is forwarded
         * separately.
         */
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

        /**
         * Returns the parent's LocaleManager, the same type DependencyFactory takes.
         */
        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        /**
         * This is the same source that RemoteConfigRepoProvider and injectMembers read, and all
         * three query the parent afresh.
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
         * One of only two accessors served from this component rather than the parent. It returns
         * the memoized interactor, so repeated calls and the node all see the same instance for
         * the component's lifetime.
         */
        @Override
        public TwoWPribeTecResultInteractor interactorMP() {
            return interactorProvider.get();
        }

        /**
         * The first call also creates the node and the interactor, because the router's factory
         * needs the node; later calls return the same router.
         */
        @Override
        public Router router() {
            return routerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        /**
         * For an Interactor created outside this component; the instance passed in is modified in
         * place.
         */
        @Override
        public void inject(Interactor interactor) {
            injectMembers(interactor);
        }

        /**
         * Injects the same three members that PresenterFactory sets: the view as presenter, then
         * analytics and remote config fetched from the parent. Each parent call throws
         * NullPointerException if it returns null.
         */
        private Interactor injectMembers(Interactor instance) {
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts the parent's analytics accessor to a Provider so that PresenterFactory can take
         * it. It holds no value and calls the parent on each get.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TwoWPribeTecBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TwoWPribeTecBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same pattern for the remote config repo, with the same null check.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TwoWPribeTecBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TwoWPribeTecBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
