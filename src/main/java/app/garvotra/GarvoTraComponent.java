/*
 * Builds the dependency graph for the GarvoTraContainer view. A builder collects a view, params,
 * listener and parent; build() then creates an implementation that wires its providers once, from
 * the constructor. The presenter, container interactor, GarvoTraInteractor2 wrapper, router,
 * failure listener and colors are each cached per component through DoubleCheck. Most other
 * methods forward to the parent on every call and reject null. Asking for the router first pulls
 * the wrapper, which in turn pulls the container interactor, the presenter, analytics and config,
 * so the first router request builds that whole chain.
 */
package app.garvotra;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import analytics.Analytics;

import app.localization2.LocalizationRepository;

import app.training.ContentLoadingColors;

import app.garvotra.GarvoTraContainerBuilder.Component;
import app.garvotra.GarvoTraContainerBuilder.ParentComponent;

import app.ui2.UiActions;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;

import content.file.TrainingContentRepository;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import failure.FailureListener;

import in.porter.driverapp.shared.root.loggedin.training_classroom.container.GarvoTraContainerInteractor;

import inbox.ContentRepository;

import language.LocaleManager;

import localization2.HasStringProvider;

import rib.PresenterInjector;
import rib.RibView;

import lanvazo.GarvoTraListener;

import garvotra.GarvoTraContainerParams;

import analytics14.AnalyticsTracker;
public final class GarvoTraComponent {

    /**
     * Each call returns a new builder, and every build() creates a separate ComponentImpl. Cached
     * objects such as the interactor, router and colors are therefore per component, never shared
     * across builds.
     */
    public static Component.Builder builder() {
        return new ComponentBuilder();
    }

    /**
     * Setters reject null at once through checkNotNull and return the builder for chaining. They
     * may be called in any order, and setting a value twice keeps the last one.
     */
    private static final class ComponentBuilder implements Component.Builder {
        private GarvoTraContainerView view;

        private GarvoTraContainerParams params;

        private GarvoTraListener listener;

        private ParentComponent parentComponent;

        @Override
        public Component build() {
            // All four inputs are required, checked in the order view, params, listener, parent.
            // For example, a builder given only view and params throws IllegalStateException
            // naming GarvoTraListener, and the missing parent is not reported until that is set.
            Preconditions.checkBuilderRequirement(view, GarvoTraContainerView.class);
            Preconditions.checkBuilderRequirement(params, GarvoTraContainerParams.class);
            Preconditions.checkBuilderRequirement(listener, GarvoTraListener.class);
            Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
            // The constructor takes the parent first, then view, params and listener. The builder
            // keeps all four values, so calling build() again yields another independent component
            // with the same inputs.
            return new ComponentImpl(parentComponent, view, params, listener);
        }

        @Override
        public ComponentBuilder listener(GarvoTraListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public ComponentBuilder params(GarvoTraContainerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(GarvoTraContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * The package-private provider fields are assigned only in initialize(), which the constructor
     * calls. All of them are therefore set before any component method can run.
     */
    private static final class ComponentImpl implements Component {
        /**
         * Cached by DoubleCheck. Both the wrapper factory and injectMembers read it, so they get
         * the same RibView.
         */
        Provider<RibView> presenterProvider;

        /**
         * Supplies the cached GarvoTraContainerInteractor, which interactorMP(), the failure
         * listener and the wrapper all draw from.
         */
        Provider<GarvoTraContainerInteractor> interactorProvider;

        /**
         * Holds the cached router; garvoTraContainerRouter() is its only reader.
         */
        Provider<GarvoTraContainerRouter> routerProvider;

        /**
         * Wraps the parent given to the builder and feeds the container interactor.
         * parentComponentProvider below instead wraps this component itself and is what the router
         * receives.
         */
        Provider<ParentComponent> parentComponentHolderProvider;

        Provider<GarvoTraContainerView> viewProvider;

        Provider<Component> parentComponentProvider;

        Provider<GarvoTraContainerParams> paramsProvider;

        Provider<GarvoTraListener> listenerProvider;

        /**
         * These two read the parent on each get() without caching; only the wrapper factory uses
         * them.
         */
        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<FailureListener> failureListenerProvider;

        Provider<ContentLoadingColors> colorsProvider;

        /**
         * Supplies the cached GarvoTraInteractor2 wrapper that the router receives. It is distinct
         * from interactorProvider, which supplies the container interactor the wrapper holds.
         */
        Provider<GarvoTraInteractor2> interactorFactoryProvider;

        /**
         * An alias of this, handed to InstanceFactory so the router can be given the component.
         */
        private final ComponentImpl injectedSelf;

        /**
         * Read by injectMembers and by every forwarding method. AnalyticsProvider and
         * RemoteConfigRepoProvider each keep their own reference to the same parent.
         */
        private final ParentComponent parentComponent;

        private final GarvoTraContainerView garvoTraContainerView;

        ComponentImpl(ParentComponent parentComponentParam,
                      GarvoTraContainerView viewParam, GarvoTraContainerParams paramsParam,
                      GarvoTraListener listenerParam) {
            // Set first because initialize() wraps injectedSelf.
            this.injectedSelf = this;
            this.parentComponent = parentComponentParam;
            // Kept so garvoTraContainerView() returns the builder's view directly,
            // without going through viewProvider.
            this.garvoTraContainerView = viewParam;

            // Only wires providers. No interactor, router or parent value is created or read until
            // a component method or provider first asks for it.
            initialize(parentComponentParam, viewParam, paramsParam, listenerParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final ParentComponent parentComponentParam,
                                final GarvoTraContainerView viewParam,
                                final GarvoTraContainerParams paramsParam,
                                final GarvoTraListener listenerParam) {
            // Each create() below stores the provider objects passed to it, so a field must be
            // assigned before any line that passes it on. The presenter and the InstanceFactory
            // wrappers come first for that reason, and the router, which needs the wrapper, comes
            // near the end.
            this.presenterProvider = DoubleCheck.provider(PresenterProvider.create());
            // Wraps this component, not the parent; the router receives it as its component
            // argument.
            this.parentComponentProvider = InstanceFactory.create(this.injectedSelf);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.parentComponentHolderProvider = InstanceFactory.create(parentComponentParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // Cached, so one container interactor serves interactorMP(), the failure listener and
            // the wrapper. paramsProvider fills the slot InteractorProvider calls
            // listenerProvider, and listenerProvider fills its paramsProvider slot; the types line
            // up.
            this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentHolderProvider, paramsProvider, listenerProvider, viewProvider));
            // Unlike the DoubleCheck-wrapped providers, these two ask the parent again on every
            // get().
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Needs the interactor, presenter, analytics and config providers assigned above. The
            // DoubleCheck wrapper keeps a single GarvoTraInteractor2 for this component.
            this.interactorFactoryProvider = DoubleCheck.provider(ContainerInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned after the wrapper provider it depends on. The chain runs only when
            // garvoTraContainerRouter() is first called.
            this.routerProvider = DoubleCheck.provider(RouterProvider.create(parentComponentProvider, viewProvider, interactorFactoryProvider));
            // Depends only on interactorProvider. Its first get() builds the container interactor
            // if nothing else has done so yet.
            this.failureListenerProvider = DoubleCheck.provider(FailureListenerProvider.create(interactorProvider));
            // ColorsProvider takes no inputs, yet wrapping it still fixes one colors object per
            // component. Each separate component calls the module once on its first colors()
            // request.
            this.colorsProvider = DoubleCheck.provider(ColorsProvider.create());
        }

        /**
         * For a GarvoTraInteractor2 created elsewhere. It reads the parent directly and
         * throws on null analytics or config.
         */
        private GarvoTraInteractor2 injectMembers(GarvoTraInteractor2 instance) {
            // Uses the cached presenter, so an object injected here gets the same RibView as the
            // factory-built wrapper.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public app.abtest.ABTestManager abTestManager() {
            // From here through workManager(), each method calls the parent method of the same
            // name and passes the result through checkNotNullFromComponent, which throws
            // NullPointerException on null. None of them caches, so every call reaches the parent
            // again and returns whatever it yields at that moment.
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public android.app.Activity activity() {
            // activity(), appCompatActivity(), application(), mainApplication() and context() are
            // separate parent calls; nothing here caches them or relates them to one another.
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

        @Override
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            // Returns analytics5.AnalyticsTracker. This is a different type from the imported
            // analytics14.AnalyticsTracker returned by analytics() and from the analytics10 type
            // returned further down; only the simple names match.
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
            // appConfigApiRepo(), getAppConfigRepo() and getMutableAppConfigRepo() return three
            // different types from three separate parent calls.
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
        }

        @Override
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            // appLevelCoroutineScope() and coroutineScope() return different types from different
            // parent calls, so a consumer gets its scope by which method it calls.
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

        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            // Six methods here return io.ktor.client.HttpClient: this one and five below. They
            // differ only in which parent method is called, so a client is chosen by method name,
            // not by type.
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            // basicHttpClientProvider() and gatewayOkHttpClientProvider() share the
            // HttpClientProvider type and are likewise told apart only by name.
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
            // chatInfoRepo() returns ChatInfoReader while mutableChatInfoRepo() returns
            // ChatInfoRepo; each is its own parent call.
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
            // Returns the kotlinx CoroutineExceptionHandler. interactorCoroutineExceptionHandler()
            // near the end returns the separate InteractorCoroutineExceptionHandler type from
            // another parent call.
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

        @Override
        public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
            // Returns the parent's SuspendProvider object itself, not a BooleanCheck, so the null
            // check covers only that wrapper.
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
            // Returns the parent's kotlinx Json instance unchanged; any configuration it carries
            // comes from the parent.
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

        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            // permissionChecker() and resolvingPermissionChecker() return different types from
            // separate parent calls.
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
            // Returns the Android SharedPreferences from the parent. rootPrefs() and appState()
            // are other parent calls with their own types.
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
        public AnalyticsTracker analytics() {
            // Makes the same parent call as AnalyticsProvider and injectMembers. Since none of
            // them caches, they agree only if the parent returns the same object each time.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            // Returns a LocaleManager, a different type from languageRepository(), which returns
            // LanguageRepository.
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public ContentLoadingColors colors() {
            // Unlike the forwarding methods, this reads the component's cached colorsProvider.
            // Every call therefore returns the same object, and the module is asked only once.
            return colorsProvider.get();
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            // Same parent call as RemoteConfigRepoProvider and injectMembers, with the same null
            // check and no caching.
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public GarvoTraContainerInteractor interactorMP() {
            // Cached, so this is the interactor the failure listener and the router's wrapper were
            // built from; whichever path asks first creates it.
            return interactorProvider.get();
        }

        @Override
        public FailureListener requestFailureListener() {
            // Created on the first call from the cached interactor and reused afterwards.
            return failureListenerProvider.get();
        }

        @Override
        public HasStringProvider stringMapper() {
            // stringMapper() and stringsRepo() return HasStringProvider and LocalizationRepository
            // from two parent calls; nothing here links them.
            return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public ContentRepository trackedTorbeTorRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        @Override
        public GarvoTraContainerRouter garvoTraContainerRouter() {
            // The first call builds the container interactor, then the wrapper with its presenter,
            // analytics and config, then the router itself. Later calls return the cached router.
            return routerProvider.get();
        }

        @Override
        public GarvoTraContainerView garvoTraContainerView() {
            // Returns the same object the router receives through viewProvider, since both hold
            // the builder's view.
            return garvoTraContainerView;
        }

        @Override
        public TrainingContentRepository trainingDownloadRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public UiActions uiUtility() {
            // Like the forwarding methods above, throws NullPointerException rather than return a
            // null from the parent.
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public void inject(GarvoTraInteractor2 interactorParam) {
            // Only sets members on the object passed in. It constructs nothing and leaves the
            // router's cached wrapper unchanged.
            injectMembers(interactorParam);
        }

        /**
         * Reads analytics from the parent on each get(). Its only user is the wrapper factory,
         * which runs through the cached interactorFactoryProvider, so within this component that
         * path reaches it at most once.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ParentComponent parentComponent;

            AnalyticsProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Follows the AnalyticsProvider pattern for remote config: no caching, null rejected,
         * reached through the cached factory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ParentComponent parentComponent;

            RemoteConfigRepoProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
