/*
 * Wires the TaldaVik screen. A builder collects the parent component, view, listener and params,
 * and a component turns them into one interactor, one VideoSlideInteractor and one router, each
 * created on first request and then reused. The view object also serves as the presenter. The
 * three objects are chained, so asking for the router builds the other two first. Apart from
 * interactor() and torreFenRouter(), the component's accessors pass parent services through
 * unchanged and throw NullPointerException when the parent returns null.
 */
package app.ribs.taldavik;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.container.GarvoTraContainerView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.video_slide.TaldaVikView;

import coroutine2.InteractorCoroutineExceptionHandler;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor;
import in.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter;

import rib.PresenterInjector;

import language.LocaleManager;

import taldavik.TaldaVikListener;
import taldavik.TaldaVikParams;

/**
 * Holds no state; its only public member is the static builder().
 */
public final class DaggerTaldaVikComponent {

    /**
     * Returns a new Builder each time, so components built from separate builders share no
     * memoized objects.
     */
    public static TaldaVikBuilder.TaldaVikComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null immediately and may be called in any order or repeated. Only build()
     * checks that all four were supplied.
     */
    private static final class Builder implements TaldaVikBuilder.TaldaVikComponent.Builder {

        /**
         * Each field stays null until its setter runs.
         */
        private TaldaVikBuilder.ParentComponent parentComponent;
        private TaldaVikView view;
        private TaldaVikListener listener;
        private TaldaVikParams params;

        /**
         * Checks view, then listener, then params, then parentComponent. The IllegalStateException
         * names the first missing one in that order, so with both view and parentComponent unset
         * the error mentions TaldaVikView.
         */
        @Override
        public TaldaVikBuilder.TaldaVikComponent build() {
            Preconditions.checkBuilderRequirement(view, TaldaVikView.class);
            Preconditions.checkBuilderRequirement(listener, TaldaVikListener.class);
            Preconditions.checkBuilderRequirement(params, TaldaVikParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, TaldaVikBuilder.ParentComponent.class);
            // The constructor takes its arguments as parent, view, listener, params, which differs
            // from the check order above.
            return new TaldaVikComponentImpl(parentComponent, view, listener, params);
        }

        /**
         * This object also becomes the presenter, through an unchecked cast in the component.
         */
        @Override
        public Builder view(final TaldaVikView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * The params reach only the interactor factory.
         */
        @Override
        public Builder params(final TaldaVikParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        /**
         * The component keeps this reference and consults it on every pass-through call. It is
         * also handed whole to the interactor factory.
         */
        @Override
        public Builder parentComponent(final TaldaVikBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * The listener reaches only the interactor factory.
         */
        @Override
        public Builder listener(final TaldaVikListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }
    }

    /**
     * The provider fields are assigned once in initialize and never reassigned. The ones that
     * callers reach are interactorProvider, videoSlideInteractorProvider (through the router) and
     * torreFenRouterProvider, each memoized per component.
     */
    private static final class TaldaVikComponentImpl implements TaldaVikBuilder.TaldaVikComponent {
        Provider<TaldaVikView> viewProvider;
        /**
         * Read by the interactor factory, the VideoSlideInteractor factory and
         * injectVideoSlideInteractor, so all three receive the same view object.
         */
        Provider<TaldaVikPresenter> presenterProvider;
        /**
         * Gives the router factory this component itself.
         */
        Provider<TaldaVikBuilder.TaldaVikComponent> componentProvider;
        Provider<TaldaVikBuilder.ParentComponent> parentComponentProvider;
        Provider<TaldaVikParams> paramsProvider;
        Provider<TaldaVikListener> listenerProvider;
        /**
         * Memoized. interactor() returns its value directly.
         */
        Provider<TaldaVikInteractor> interactorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
        Provider<VideoSlideInteractor> videoSlideInteractorProvider;
        /**
         * Not memoized and asks the parent each time. The router reads it only once, however,
         * because the router itself is memoized.
         */
        Provider<GarvoTraContainerView> garvoTraContainerViewProvider;
        /**
         * Memoized router returned by torreFenRouter().
         */
        Provider<TaldaVikRouter> torreFenRouterProvider;
        /**
         * Already non-null when initialize runs, because field initializers execute before the
         * constructor body.
         */
        private final TaldaVikComponentImpl self = this;
        /**
         * Used by the pass-through accessors and injectVideoSlideInteractor to query the parent
         * directly.
         */
        private final TaldaVikBuilder.ParentComponent parentComponent;

        /**
         * A single wiring pass is enough here. Every provider is lazy, so no parent method is
         * called while the component is being constructed.
         */
        TaldaVikComponentImpl(final TaldaVikBuilder.ParentComponent parentComponent, final TaldaVikView view, final TaldaVikListener listener, final TaldaVikParams params) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, view, listener, params);
        }

        // Wires the provider graph.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final TaldaVikBuilder.ParentComponent parentComponent, final TaldaVikView view, final TaldaVikListener listener, final TaldaVikParams params) {
            // The presenter binding is the view instance itself, reached through a raw cast. A
            // view that is not a TaldaVikPresenter fails with ClassCastException at
            // first use, not at build. DoubleCheck keeps the first result for the life of the
            // component.
            presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(view)));
            // The router factory receives this component only once torreFenRouter() is called,
            // after construction completes.
            componentProvider = InstanceFactory.create(self);
            // Passes the parent as a whole, so the interactor can reach any parent service rather
            // than a fixed set.
            parentComponentProvider = InstanceFactory.create(parentComponent);
            // params and listener are wrapped as fixed-instance providers, so each get() returns
            // the builder's object.
            paramsProvider = InstanceFactory.create(params);
            listenerProvider = InstanceFactory.create(listener);
            // Needs the four providers assigned above it. The first get() reads each of them once,
            // and the result is kept for the component's life.
            interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, paramsProvider, presenterProvider, listenerProvider));
            // These two providers ask the parent on every get(). They matter only when the
            // VideoSlideInteractor is first built, because that result is memoized.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
            // Wraps the single TaldaVikInteractor from interactorProvider, so
            // interactor() and the router work on the same underlying instance.
            videoSlideInteractorProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            // Not memoized, so unlike the view it reflects whatever the parent returns at the
            // moment the router factory asks for it.
            garvoTraContainerViewProvider = new GarvoTraContainerViewProvider(parentComponent);
            // The router gets this component, the view, the memoized VideoSlideInteractor and the
            // parent's container view; it is built on the first torreFenRouter() call.
            torreFenRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, videoSlideInteractorProvider, garvoTraContainerViewProvider));
        }

        /**
         * Sets presenter, analytics and remote config on a caller-supplied VideoSlideInteractor
         * and returns it. Analytics and remote config are read from the parent directly instead of
         * through the nested providers. If analytics comes back null, the presenter is set but
         * remote config is not, and NullPointerException propagates.
         */
        private VideoSlideInteractor injectVideoSlideInteractor(final VideoSlideInteractor interactor) {
            PresenterInjector.injectPresenter(interactor, presenterProvider.get());
            RibMembersInjector.injectAnalytics(interactor, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(interactor, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return interactor;
        }

        /**
         * From here on, each pass-through asks the parent anew and caches nothing. The parent must
         * return non-null, or the call throws NullPointerException.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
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
         * The HttpClient accessors below all come from the parent; this component builds no client
         * of its own.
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

        /**
         * The component's own wiring never reads the context; it is only passed through.
         */
        @Override
        public android.content.Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * Returns the kotlinx CoroutineExceptionHandler, which is distinct from the
         * InteractorCoroutineExceptionHandler that interactorCoroutineExceptionHandler() returns.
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

        /**
         * An analytics10 tracker, a different type from the analytics14 tracker that analytics()
         * returns.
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

        /**
         * Passed through only. No provider in this component's wiring reads it directly, although
         * the interactor receives the whole parent.
         */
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
        public app.localization2.LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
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
         * The nested AnalyticsProvider makes this same parent call. Each call is a separate query,
         * so if the parent returned a fresh object per call, the two would differ.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }

        /**
         * Returns a LocaleManager, not the LanguageRepository that languageRepository() returns.
         */
        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
        }

        /**
         * The same parent call that GetRemoteConfigRepoProvider makes for PresenterFactory.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }

        /**
         * The first call builds the TaldaVikInteractor through the interactor factory, reading the
         * view as presenter on the way. Later calls, and the VideoSlideInteractor, get that same
         * object.
         */
        @Override
        public TaldaVikInteractor interactor() {
            return interactorProvider.get();
        }

        /**
         * Returns the InteractorCoroutineExceptionHandler type, which comes from a parent method
         * separate from coroutineExceptionHandler().
         */
        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * The first call runs the whole chain in order: the interactor, then the
         * VideoSlideInteractor with its three injections, then the container view from the parent,
         * then the router.
         */
        @Override
        public TaldaVikRouter torreFenRouter() {
            return torreFenRouterProvider.get();
        }

        /**
         * For a VideoSlideInteractor made outside the component. It stays a separate object from
         * the memoized one that the router receives.
         */
        @Override
        public void inject(final VideoSlideInteractor interactor) {
            injectVideoSlideInteractor(interactor);
        }

        /**
         * Static, so it holds only the parent and re-reads analytics on each get(). Its one
         * consumer in the wiring is PresenterFactory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            AnalyticsProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same shape as AnalyticsProvider, for remote config, and also read only by
         * PresenterFactory.
         */
        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            GetRemoteConfigRepoProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * The router factory is its only reader. A null from the parent makes the first
         * torreFenRouter() call throw NullPointerException.
         */
        private static final class GarvoTraContainerViewProvider implements Provider<GarvoTraContainerView> {
            private final TaldaVikBuilder.ParentComponent parentComponent;

            GarvoTraContainerViewProvider(TaldaVikBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public GarvoTraContainerView get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.garvoTraContainerView());
            }
        }
    }
}
