/*
 * Assembles the object graph for one training slides container screen. A Builder gathers the view,
 * params, content listener and parent component, and build() passes them to
 * TrainingSlidesComponentImpl. Its initialize() links providers so that one
 * TrainingSlidesContainerInteractor, one SlidesContainerInteractor, one SlidesContainerRouter and
 * one FailureListener are created on first request and reused. The view doubles as the
 * TrainingSlidesContainerUi given to both interactors, and loading colors are read from the parent
 * for the inner interactor. Most remaining methods forward to the parent component and throw
 * NullPointerException when it returns null.
 */
package training.slides;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerView;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor;

import analytics14.AnalyticsTracker;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import app.training.ContentLoadingColors;

import app.training.slides.TrainingContentListener;
import app.training.slides.TrainingSlidesContainerParams;
import app.training.slides.TrainingSlidesContainerUi;

import failure.FailureListener;

import coroutine2.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;

import dagger.internal.InstanceFactory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

/**
 * Raw and unchecked warnings are suppressed for the raw cast in initialize() that reuses the view
 * provider as the TrainingSlidesContainerUi provider.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrainingSlidesComponent {

    // Returns a fresh Builder per call; all four setters must run before build().
    public static TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent.Builder builder() {
        return new Builder();
    }

    // Each setter rejects null at once with NullPointerException, and a repeated setter keeps the
    // last value. A field is therefore null at build() only if its setter was skipped.
    private static final class Builder implements TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent.Builder {
        private TrainingSlidesContainerView view;
        private TrainingSlidesContainerParams params;
        private TrainingContentListener listener;
        private TrainingSlidesContainerBuilder.ParentComponent parentComponent;

        /**
         * Inputs are checked in the order view, params, listener, parent component, and the first
         * one missing is named in an IllegalStateException. The Builder keeps its values, so
         * building twice gives two components that share the inputs but not their interactors,
         * routers or failure listeners.
         */
        @Override
        public TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent build() {
            Preconditions.checkBuilderRequirement(view, TrainingSlidesContainerView.class);
            Preconditions.checkBuilderRequirement(params, TrainingSlidesContainerParams.class);
            Preconditions.checkBuilderRequirement(listener, TrainingContentListener.class);
            Preconditions.checkBuilderRequirement(parentComponent, TrainingSlidesContainerBuilder.ParentComponent.class);
            return new TrainingSlidesComponentImpl(parentComponent, view, params, listener);
        }

        /**
         * Setters return this Builder for chaining.
         */
        @Override
        public Builder listener(TrainingContentListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(TrainingSlidesContainerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        /**
         * The parent feeds the forwarding accessors; the colors, analytics and remote config
         * providers; and the inner interactor factory.
         */
        @Override
        public Builder parentComponent(TrainingSlidesContainerBuilder.ParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The view must also implement TrainingSlidesContainerUi, because initialize() hands it
         * out under that type to both interactors.
         */
        @Override
        public Builder view(TrainingSlidesContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    // One instance exists per build() call. Providers are assigned once in initialize(), and those
    // wrapped in DoubleCheck keep their first result for the life of this instance.
    private static final class TrainingSlidesComponentImpl implements TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent {
        Provider<TrainingSlidesContainerView> viewProvider;
        /**
         * Returns the view object itself, typed as the UI. The inner interactor receives it as its
         * presenter and SlidesContainerInteractor gets it injected, so both hold one object.
         */
        Provider<TrainingSlidesContainerUi> presenterProvider;
        /**
         * Supplies this component to TrainingSlidesRouterFactory.
         */
        Provider<TrainingSlidesContainerBuilder.TrainingSlidesContainerComponent> componentProvider;
        Provider<TrainingSlidesContainerBuilder.ParentComponent> parentComponentProvider;
        Provider<TrainingSlidesContainerParams> paramsProvider;
        Provider<TrainingContentListener> listenerProvider;
        /**
         * Not cached: each get() reads colors from the parent.
         */
        Provider<ContentLoadingColors> colorsProvider;
        /**
         * Cached inner interactor; interactorMP(), the node factory and the failure listener
         * factory all receive this one instance.
         */
        Provider<TrainingSlidesContainerInteractor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        /**
         * Cached SlidesContainerInteractor built around the inner interactor.
         */
        Provider<SlidesContainerInteractor> slidesContainerInteractorProvider;
        /**
         * Cached router at the top of the chain.
         */
        Provider<SlidesContainerRouter> routerProvider;
        /**
         * Cached FailureListener derived from the inner interactor.
         */
        Provider<FailureListener> failureListenerProvider;
        /**
         * Set by the field initializer before the constructor body runs, so initialize() can
         * already wrap it.
         */
        private final TrainingSlidesComponentImpl trainingSlidesComponentImpl = this;
        /**
         * Used directly by the forwarding accessors and by injectSlidesContainerInteractor().
         */
        private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

        /**
         * Stores the parent first, then builds provider wrappers only; nothing is constructed
         * through them until a get() call.
         */
        TrainingSlidesComponentImpl(TrainingSlidesContainerBuilder.ParentComponent parentComponent,
                TrainingSlidesContainerView view, TrainingSlidesContainerParams params, TrainingContentListener listener) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, view, params, listener);
        }

        /**
         * Each create() call captures the provider fields as they are at that moment, so every
         * provider must be assigned above the line that uses it. Colors come before the inner
         * interactor, the inner interactor before the node and the failure listener, and the node
         * before the router. Moving a line above its dependency would store a null provider and
         * fail with NullPointerException on the first get().
         */
        private void initialize(TrainingSlidesContainerBuilder.ParentComponent parentComponent,
                TrainingSlidesContainerView view, TrainingSlidesContainerParams params, TrainingContentListener listener) {
            // InstanceFactory returns the stored view on every get() and would reject null, which
            // the Builder has already excluded.
            viewProvider = InstanceFactory.create(view);
            // the view also serves as the presenter
            presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            componentProvider = InstanceFactory.create(trainingSlidesComponentImpl);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Colors are fetched from the parent only when the inner interactor is built, not
            // here.
            colorsProvider = new ColorsProvider(parentComponent);
            // The inner interactor is built from the parent component, params, listener, the view
            // as UI, and colors. DoubleCheck runs TrainingSlidesInteractorFactory.get() until it
            // first succeeds and stores that result. It throws IllegalStateException if building
            // asks this provider again and gets a different object.
            interactorMPProvider = DoubleCheck.provider(TrainingSlidesInteractorFactory.create(parentComponentProvider, paramsProvider, listenerProvider, presenterProvider, colorsProvider));
            // Analytics and remote config use uncached forwarding providers; each get() calls the
            // parent.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Because the node is cached, the analytics and remote config providers are queried
            // only once per component along this path.
            slidesContainerInteractorProvider = DoubleCheck.provider(TrainingSlidesPresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Trace of a first trainingSlidesContainerRouter() call. This DoubleCheck runs
            // TrainingSlidesRouterFactory.get(), which fetches this component, the view and the
            // node. The node's DoubleCheck runs TrainingSlidesPresenterFactory.get(), which
            // fetches the inner interactor. That interactor's DoubleCheck runs
            // TrainingSlidesInteractorFactory.get(), which reads the parent, params, listener,
            // view and colors. Later calls return the stored router.
            routerProvider = DoubleCheck.provider(TrainingSlidesRouterFactory.create(componentProvider, viewProvider, slidesContainerInteractorProvider));
            // Depends only on the inner interactor, so requestFailureListener() works before the
            // router exists, though it forces the inner interactor to be built.
            failureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(interactorMPProvider));
        }

        /**
         * Fills a caller-supplied SlidesContainerInteractor with the view as presenter, the
         * parent's analytics tracker and its remote config repo. These are the same members
         * TrainingSlidesPresenterFactory.get() sets. It reads the parent directly rather than
         * through the forwarding providers. It returns the object it was given, which is the
         * cached node only if the caller passed that one.
         */
        private SlidesContainerInteractor injectSlidesContainerInteractor(SlidesContainerInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // A null tracker from the parent throws NullPointerException here, before the injector
            // sees it.
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Forwarding accessor: nothing is stored, the parent is asked on every call, and a null
         * result throws NullPointerException. Accessors below that call parentComponent work the
         * same way.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activity(), appCompatActivity(), application(), context() and mainApplication() each
         * make their own parent call; any sharing of objects among them is up to the parent.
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

        @Override
        public analytics.Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        /**
         * analyticsManager() returns analytics5.AnalyticsTracker, and analytics() returns the
         * imported analytics14.AnalyticsTracker. Another accessor further down returns
         * analytics10.AnalyticsTracker, and analyticsMP() returns analytics.Analytics. Only the
         * analytics14 tracker is injected into the node.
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
         * Six accessors in this class return io.ktor HttpClient, so they differ only by name;
         * calling the wrong one compiles and runs without a type error.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * Hands back the parent's HttpClientProvider, not a client; only that object is
         * null-checked.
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
         * chatInfoRepo() is typed as ChatInfoReader while mutableChatInfoRepo() returns
         * ChatInfoRepo, each from its own parent call.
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
         * This kotlinx handler and interactorCoroutineExceptionHandler() come from different
         * parent methods with different declared types.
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
         * Only the SuspendProvider wrapper is null-checked; the BooleanCheck it produces later is
         * not covered.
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

        /**
         * Returns a DestinationDetailsRepository under the accessor name evbeNiaRepo.
         */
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

        /**
         * getAppConfigRepo() returns AppConfigProvider and getMutableAppConfigRepo() returns
         * AppConfigStore, from separate parent calls.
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

        /**
         * leadsRepository() returns the parent's OwnerRepository under that name.
         */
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
         * permissionChecker() and resolvingPermissionChecker() have distinct types and distinct
         * parent calls.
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

        /**
         * The File type argument must match the interface for the override to compile.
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

        /**
         * The parent's WorkManager is passed through; none is obtained here.
         */
        @Override
        public androidx.work.WorkManager workManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        /**
         * Same parent call used by AnalyticsProvider and injectSlidesContainerInteractor(), so
         * this accessor and the node's tracker share one source.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Returns the imported LocaleManager under the name appLanguageRepository;
         * languageRepository() returns app.language.LanguageRepository instead.
         */
        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        /**
         * Same parent call that RemoteConfigRepoProvider and injectSlidesContainerInteractor()
         * make.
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
         * Not forwarded: returns the cached inner interactor, building it on first call. It is the
         * same instance passed to the node's constructor and to the failure listener factory.
         */
        @Override
        public TrainingSlidesContainerInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        /**
         * Returns the cached FailureListener. The first call builds the inner interactor if needed
         * and passes it to FailureListenerFactory.
         */
        @Override
        public FailureListener requestFailureListener() {
            return failureListenerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        /**
         * Forwarded from the parent: a GarvoTraContainerView, a different type from the
         * TrainingSlidesContainerView this component was built with.
         */
        @Override
        public GarvoTraContainerView garvoTraContainerView() {
            return Preconditions.checkNotNullFromComponent(parentComponent.garvoTraContainerView());
        }

        /**
         * Returns the cached router; the first call builds the chain traced in initialize().
         */
        @Override
        public SlidesContainerRouter trainingSlidesContainerRouter() {
            return routerProvider.get();
        }

        /**
         * Fills the given object in place and drops the returned reference.
         */
        @Override
        public void inject(SlidesContainerInteractor interactor) {
            injectSlidesContainerInteractor(interactor);
        }

        /**
         * Static, holding only the parent. get() is uncached but runs once per inner interactor
         * built, since that provider is cached.
         */
        private static final class ColorsProvider implements Provider<ContentLoadingColors> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            ColorsProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ContentLoadingColors get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.colors());
            }
        }

        /**
         * Forwarding provider for the analytics14 tracker, queried once per node built.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Forwarding provider for the remote config repo; it calls the parent on every get().
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TrainingSlidesContainerBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(TrainingSlidesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
