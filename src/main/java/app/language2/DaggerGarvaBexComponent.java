/*
 * Builds and holds the dependency graph for one language card. A builder collects four required
 * inputs, and the component implementation turns them into providers in a fixed order. Callers
 * then ask the component for the shared interactor or the router, or for any of the many objects
 * it forwards from its parent component. Objects the component makes itself are cached per
 * component by DoubleCheck: the presenter, the platform dependency, the shared interactor,
 * GarvaBexInteractor2 and the router. Every request to one component therefore returns the same
 * instance, while a second component makes its own set. The forwarding accessors keep no state and
 * ask the parent on each call.
 */
package app.language2;

import app.applanguage.GarvaBexView2;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.localization2.LocalizationRepository;
import app.language.LanguageRepository;
import app.ui2.UiActions;
import garvabex.GarvaBexHomeScreenDependency;
import garvabex.GarvaBexPlatformDependency;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;
import rib.PresenterInjector;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.app_language_card.GarvaBexHomeScreenView;

import in.porter.driverapp.shared.root.loggedin.home.app_language_card.GarvaBexHomeScreenInteractor;

/**
 * Component for the app language card. It wires the view, the shared interactor, the
 * GarvaBexInteractor2 and the router for one card instance.
 */
public final class DaggerGarvaBexComponent {
    /**
     * Returns a new builder with none of its four inputs set. Calling build twice on one builder
     * gives two components that share the same inputs but cache separate objects.
     */
    public static GarvaBexBuilder.BuilderComponent.Builder builder() {
        return new GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder();
    }
    /**
     * Each setter rejects null at once with a NullPointerException and returns the builder for
     * chaining. Calling a setter twice keeps the later value.
     */
    private static final class GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder implements GarvaBexBuilder.BuilderComponent.Builder {
        private GarvaBexHomeScreenDependency sharedDependency;

        private ViewGroup screenView;

        private GarvaBexHomeScreenView view;

        private GarvaBexBuilder.ParentComponent parentComponent;

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder sharedDependency(
                GarvaBexHomeScreenDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder screenView(
                ViewGroup screenView) {
            // screenView is the container the router is built with; view is the card itself, and
            // it also serves as the presenter.
            this.screenView = Preconditions.checkNotNull(screenView);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder view(
                GarvaBexHomeScreenView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentBuilder parentComponent(
                GarvaBexBuilder.ParentComponent parentComponent) {
            // The parent supplies every forwarding accessor, plus the language repository,
            // analytics and remote config this component reads for its own objects.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Checks the inputs in a fixed order and throws IllegalStateException for the first one
         * still unset. For example, a builder given only sharedDependency and screenView fails on
         * the view check and never reaches the parent check.
         */
        @Override
        public GarvaBexBuilder.BuilderComponent build(){
            Preconditions.checkBuilderRequirement(sharedDependency, GarvaBexHomeScreenDependency.class);
            Preconditions.checkBuilderRequirement(screenView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(view, GarvaBexHomeScreenView.class);
            Preconditions.checkBuilderRequirement(parentComponent, GarvaBexBuilder.ParentComponent.class);
            // The constructor takes the parent first, unlike the check order above. All four
            // arguments have distinct types, so passing them in the wrong order does not compile.
            return new GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl(parentComponent, sharedDependency, screenView, view);
        }
    }
    /**
     * Holds one provider per binding. initialize fills the providers once, and after that they are
     * only read.
     */
    private static final class GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl implements GarvaBexBuilder.BuilderComponent {
        /**
         * Lets initialize bind this component as its own GarvaBexBuilder.BuilderComponent, which
         * the router factory then receives.
         */
        private final GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl self = this;

        /**
         * viewProvider and presenterProvider both return the view given to the builder.
         * presenterProvider is handed to the two interactor factories, and viewProvider is handed
         * to the router factory.
         */
        Provider<GarvaBexHomeScreenView> viewProvider;

        Provider<GarvaBexView2> presenterProvider;

        Provider<ViewGroup> viewGroupProvider;

        Provider<GarvaBexBuilder.BuilderComponent> builderComponentProvider;

        /**
         * Read by the forwarding accessors and by member injection below; each of the three nested
         * providers keeps its own reference to the same parent.
         */
        private final GarvaBexBuilder.ParentComponent parentComponent;

        Provider<GarvaBexBuilder.ParentComponent> parentComponentProvider;

        Provider<GarvaBexHomeScreenDependency> sharedDependencyProvider;

        Provider<LanguageRepository> languageRepositoryProvider;

        /**
         * dependencyProvider makes a new wrapper on each get. routerDependencyProvider is its
         * cached form and is the only one passed on.
         */
        Provider<GarvaBexPlatformDependencyProvider> dependencyProvider;

        Provider<GarvaBexPlatformDependency> routerDependencyProvider;

        /**
         * interactorMPProvider caches the shared interactor; interactorProvider caches the
         * GarvaBexInteractor2 built around it.
         */
        Provider<GarvaBexHomeScreenInteractor> interactorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

        Provider<GarvaBexInteractor2> interactorProvider;

        Provider<GarvaBexRouter> routerProvider;

        GarvaBexBuilder_BuilderComponent_DaggerGarvaBexComponentImpl(
                GarvaBexBuilder.ParentComponent parentComponent, GarvaBexHomeScreenDependency sharedDependency, ViewGroup screenView,
                GarvaBexHomeScreenView view) {
            // The field is assigned before initialize runs. initialize works from its parameter,
            // but the accessors and injectGarvaBexInteractor2 read this field.
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, screenView, view);
        }

        /**
         * Wires the providers in dependency order, creating each one after every provider it is
         * handed. None of these calls asks a provider for a value, so nothing is built here. The
         * first get on interactorMPProvider, interactorProvider or routerProvider builds what that
         * object needs at that point.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final GarvaBexBuilder.ParentComponent parentComponent,
                final GarvaBexHomeScreenDependency sharedDependency, final ViewGroup screenView, final GarvaBexHomeScreenView view) {
            // Wraps the view passed to the builder. Every consumer of viewProvider or
            // presenterProvider gets this same object, so the router and both interactors see one
            // view.
            this.viewProvider = InstanceFactory.create(view);
            // The view itself is bound as the presenter.
            this.presenterProvider =DoubleCheck.provider((Provider) viewProvider);
            this.viewGroupProvider =InstanceFactory.create(screenView);
            // Binds this component as a plain value, so the router is given the very component
            // that built it and not a new one.
            this.builderComponentProvider = InstanceFactory.create((GarvaBexBuilder.BuilderComponent) self);
            // The shared interactor factory needs the whole parent rather than one of its
            // accessors, so the parent itself is bound.
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Asks the parent on each get with no caching. Its only consumer is
            // dependencyProvider, which is reached only through the cached
            // routerDependencyProvider, so in practice the parent is read once by this path.
            this.languageRepositoryProvider=new LanguageRepositoryProvider(parentComponent);
            // The factory is handed the provider and not the repository, so the parent is not
            // asked until the platform dependency is first needed.
            this.dependencyProvider = GarvaBexDependencyFactory.create(languageRepositoryProvider);
            // GarvaBexDependencyFactory makes a new wrapper per call. DoubleCheck makes one
            // per component.
            this.routerDependencyProvider = DoubleCheck.provider((Provider) dependencyProvider);
            // Cached, so interactorMP() and the GarvaBexInteractor2 built below receive the same
            // shared interactor. The four inputs reach GarvaBexModule in this order: parent,
            // presenter, shared dependency, platform dependency.
            this.interactorMPProvider = DoubleCheck.provider(GarvaBexInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, routerDependencyProvider));
           // Analytics and remote config come through small providers that ask the parent on every
           // get. Only the GarvaBexInteractor2 creation below reads them, and because that
           // creation is cached, each is read once.
           this.analyticsProvider=new AnalyticsProvider(parentComponent);
           this.getRemoteConfigRepoProvider=new RemoteConfigRepoProvider(parentComponent);
            // Cached. The first get builds a GarvaBexInteractor2 around the cached shared
            // interactor, then sets the cached presenter, analytics and remote config on it. Later
            // gets return that object unchanged.
            this.interactorProvider =DoubleCheck.provider(GarvaBexPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            // Built last because it needs the interactor. The router and the card then share one
            // GarvaBexInteractor2.
            this.routerProvider =DoubleCheck.provider(GarvaBexRouterFactory.create(viewGroupProvider, builderComponentProvider, viewProvider, interactorProvider));
        }

        @Override
        public GarvaBexHomeScreenInteractor interactorMP() {
            // The first call builds the shared interactor. Doing so also builds the platform
            // dependency and triggers the read of the language repository. Later calls return the
            // cached interactor. This call never builds GarvaBexInteractor2 or the router.
            return interactorMPProvider.get();
        }

        @Override
        public GarvaBexRouter router() {
            // On a first call, routerProvider asks GarvaBexRouterFactory, which reads the
            // container, this component, the view and interactorProvider. interactorProvider
            // builds GarvaBexInteractor2, which needs interactorMPProvider. That needs
            // routerDependencyProvider, which reads the parent's languageRepository. A second call
            // returns the cached router with no further work.
            return routerProvider.get();
        }

        /**
         * Each accessor from here to getRemoteConfigRepo forwards to the parent method of the same
         * name on every call and caches nothing. It throws NullPointerException if the parent
         * returns null, so a null in the parent surfaces only when that accessor is called.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public android.app.Activity activity() {
            // activity(), appCompatActivity(), context() and application() come from separate
            // parent methods; whether any of them return the same object is up to the parent.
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

        /**
         * Three accessors return types named AnalyticsTracker from different packages:
         * analyticsManager (analytics5), firebaseAnalyticsManager (analytics10) and analytics
         * (analytics14, the imported one). Only analytics() feeds the card's GarvaBexInteractor2.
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
            // appConfigApiRepo, getAppConfigRepo and getMutableAppConfigRepo return three
            // different types, so code needing read or write access to config must pick the
            // matching accessor.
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
         * Six accessors return io.ktor.client.HttpClient: basic, dynamic strings, two gateway and
         * two OMS. They are told apart only by method name, so calling the wrong one still
         * compiles.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            // basicHttpClientProvider and gatewayOkHttpClientProvider return
            // app.http.HttpClientProvider, a separate parent binding from the HttpClient accessors
            // of similar name.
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
            // chatInfoRepo returns ChatInfoReader while mutableChatInfoRepo returns ChatInfoRepo;
            // they are separate parent methods, and this component does not link them.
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
            // Returns the kotlinx handler; interactorCoroutineExceptionHandler near the end is a
            // different parent method with its own type.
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
            // Makes the same parent call as LanguageRepositoryProvider. Neither caches, so whether
            // this returns the instance held inside the platform dependency is decided by the
            // parent.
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
            // mutableSendbirdNotificationRepo and sendbirdNotificationRepo return different types
            // from separate parent methods.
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
        public AnalyticsTracker analytics() {
            // Makes the same parent call as AnalyticsProvider and injectGarvaBexInteractor2, as
            // getRemoteConfigRepo does for RemoteConfigRepoProvider, so all of them see whatever
            // the parent returns at call time.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * For an GarvaBexInteractor2 created outside this component. It receives the same
         * cached presenter as the one built here.
         */
        @Override
        public void inject(GarvaBexInteractor2 interactor) {
            // The helper returns the instance it was given, and that value is dropped here because
            // the caller already holds the interactor.
            injectGarvaBexInteractor2(interactor);
        }

        /**
         * Runs the same three member steps as GarvaBexPresenterFactory.get, in the same order. It
         * reads analytics and remote config straight from the parent instead of through the
         * component's providers. The interactor receives the component's cached view as presenter,
         * but it is a separate object from the one interactorProvider caches, so the router never
         * uses it.
         */
        private GarvaBexInteractor2 injectGarvaBexInteractor2(
                GarvaBexInteractor2 instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return instance;
        }
        /** Provides language repository from parent component.*/
        private static final class LanguageRepositoryProvider implements Provider<LanguageRepository> {
            private final GarvaBexBuilder.ParentComponent parentComponent;
            LanguageRepositoryProvider(GarvaBexBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }
            @Override
            public LanguageRepository get() {
                // Throws NullPointerException if the parent returns null, at get time and not when
                // the component is built.
                return  Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
            }
        }
        /** Provides analytics tracker from parent component.*/
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
        private final GarvaBexBuilder.ParentComponent parentComponent;
        AnalyticsProvider(GarvaBexBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
        }
        @Override
        public AnalyticsTracker get() {
            return  Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }
    }

    /** Provides remote config repo from parent component.*/
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
        private final GarvaBexBuilder.ParentComponent parentComponent;
        RemoteConfigRepoProvider(GarvaBexBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }
        @Override
        public RemoteConfigRepo get() {
            return  Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }
    }
    }
}
