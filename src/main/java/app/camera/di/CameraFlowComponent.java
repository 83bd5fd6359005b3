/*
 * Assembles the object graph for a camera flow screen using Dagger's provider types. The public
 * builder collects four required inputs: a shared dependency, a view, a view binding and a parent
 * component. build() refuses to go on unless each one is set. The implementation then wires
 * providers in a fixed order: the view doubles as the presenter, the interactor is built from the
 * parent, presenter, shared dependency and event recorder, a holder wraps the interactor, and the
 * router is built from the component, the binding and that holder. Of the accessor methods, only
 * interactorMP() and router() use these local providers; every other accessor forwards to the
 * parent component with a null check.
 */
package app.camera.di;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import com.zenrevan.android.driverapp.instrumentation.camera.cameraFlow.CameraFlowView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.CameraFlowViewBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.instrumentation.camera.cameraFlow.CameraFlowInteractor;

import app.permission3.UserResultTracker;

import app.activity4.ActivityResultSource;

import app.localization2.LocalizationRepository;

import role.RolesRepository;

import nudge3.PlatformNudgeManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import app.camera.flow.CameraFlowDependency;

import app.camera.di.CameraFlowBuilder.Component2;
import app.camera.di.CameraFlowBuilder.Component2.Builder;
import app.camera.di.CameraFlowBuilder.ParentComponent;

import camera.flow.CameraFlowView2;

public final class CameraFlowComponent {
    /**
     * Hands out a new builder on each call, so separately built components never share inputs or
     * provider state.
     */
    public static Builder builder() {
        return new CameraFlowComponentBuilder();
    }

    /**
     * Holds inputs only until build(). Each setter rejects null at once through checkNotNull,
     * which throws NullPointerException, and returns the builder for chaining. Calling a setter
     * again replaces the earlier value.
     */
    private static final class CameraFlowComponentBuilder implements Builder {
        private CameraFlowDependency sharedDependency;

        private CameraFlowView view;

        private CameraFlowViewBinding bindView;

        private ParentComponent parentComponent;

        @Override
        public CameraFlowComponentBuilder bindView(CameraFlowViewBinding bindView) {
            this.bindView = checkNotNull(bindView);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder parentComponent(ParentComponent parentComponent) {
            this.parentComponent = checkNotNull(parentComponent);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder sharedDependency(CameraFlowDependency sharedDependency) {
            this.sharedDependency = checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public CameraFlowComponentBuilder view(CameraFlowView view) {
            this.view = checkNotNull(view);
            return this;
        }

        /**
         * Checks the four inputs in a fixed order and throws IllegalStateException naming the
         * first missing type. For example, a builder given only view and bindView fails on
         * CameraFlowDependency, before parentComponent is ever checked.
         */
        @Override
        public Component2 build() {
            checkBuilderRequirement(sharedDependency, CameraFlowDependency.class);
            checkBuilderRequirement(view, CameraFlowView.class);
            checkBuilderRequirement(bindView, CameraFlowViewBinding.class);
            checkBuilderRequirement(parentComponent, ParentComponent.class);
            // Each call returns a new implementation with its own providers, so two build() calls
            // on one builder give components that share the inputs but no scoped objects.
            return new CameraFlowComponentImpl(parentComponent, sharedDependency, view, bindView);
        }
    }

    /**
     * Owns one set of providers per built component. The scoped ones keep their first value, so
     * each component instance holds a single presenter, interactor, holder and router.
     */
    private static final class CameraFlowComponentImpl implements Component2 {
        private final ParentComponent parentComponent;

        /**
         * Refers to this object so that initialize can hand the component itself to the router
         * factory through componentProvider.
         */
        private final CameraFlowComponentImpl self;


        Provider<CameraFlowView> viewProvider;

        /**
         * Scoped provider for the same object passed in as the view, typed as CameraFlowView2 and
         * shared by the interactor, the holder and inject.
         */
        Provider<CameraFlowView2> presenterProvider;

        /**
         * Supplies this component itself as Component2; the router factory receives it as its
         * first input.
         */
        Provider<Component2> componentProvider;

        Provider<CameraFlowViewBinding> viewBinderProvider;

        Provider<ParentComponent> parentComponentProvider;

        Provider<CameraFlowDependency> sharedDependencyProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<CameraFlowInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Supplies CameraFlowInteractorHolder objects, each built around the scoped interactor; it
         * is scoped too, so there is one holder per component.
         */
        Provider<CameraFlowInteractorHolder> cameraFlowPresenterProvider;

        Provider<CameraFlowRouter> routerProvider;

        CameraFlowComponentImpl(ParentComponent parentComponent, CameraFlowDependency sharedDependency,
                CameraFlowView view, CameraFlowViewBinding bindView) {
            // self must be set before initialize, because initialize passes it to
            // InstanceFactory.create, which rejects null with a NullPointerException.
            this.self = this;
            this.parentComponent = parentComponent;

            initialize(parentComponent, sharedDependency, view, bindView);
        }

        /**
         * Provider creation order matters because each factory receives providers assigned on
         * earlier lines. A field read before its assignment would still be null and would fail
         * only when get() is first called on the factory holding it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(ParentComponent parentComponent, CameraFlowDependency sharedDependency,
                CameraFlowView view, CameraFlowViewBinding bindView) {
            // InstanceFactory returns the same given object on every get().
            this.viewProvider = InstanceFactory.create(view);
            // The raw Provider cast reuses the view provider as a CameraFlowView2 provider.
            // DoubleCheck keeps the first value, so every consumer receives the view object. The
            // CameraFlowView2 type is only checked where a caller uses the value as that type.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            this.componentProvider = InstanceFactory.create(self);
            // Builder inputs become fixed-instance providers so the factories below can take them
            // like any other dependency.
            this.viewBinderProvider = InstanceFactory.create(bindView);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Asks the parent component on every get(). The interactor provider below is scoped,
            // so through it the parent is asked at most once.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
            // DoubleCheck builds the interactor on the first get() and returns that same instance
            // afterwards, so interactorMP() and the holder share one interactor.
            this.interactorProvider = DoubleCheck.provider(CameraFlowInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, eventRecorderProvider));
            // Like EventRecorderProvider, these two call the parent on each get(); the scoped
            // holder provider limits that to one call each.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Depends on interactorProvider and presenterProvider, so the holder receives the same
            // interactor and view object that interactorMP() and inject use.
            this.cameraFlowPresenterProvider = DoubleCheck.provider(CameraFlowPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned last because it needs componentProvider, viewBinderProvider and the holder
            // provider. The first router() call therefore triggers the holder, interactor and
            // presenter chain.
            this.routerProvider = DoubleCheck.provider(CameraFlowRouterFactory.create(componentProvider, viewBinderProvider, cameraFlowPresenterProvider));
        }

        /**
         * Forwarding accessors like this one call the parent each time and pass the result through
         * checkNotNullFromComponent, which throws NullPointerException if the parent returns null;
         * nothing is cached here.
         */
        @Override
        public Activity activity() {
            return checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            return checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Returns an analytics5 AnalyticsTracker, a different type from the analytics14
         * AnalyticsTracker that analytics() returns, so the two methods are not interchangeable.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        /**
         * Calls the parent directly. The interactor instead receives its EventRecorder2 through
         * EventRecorderProvider, which makes the same parent call.
         */
        @Override
        public EventRecorder2 eventRecorder() {
            return checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public CameraFlowInteractor interactorMP() {
            // Returns the scoped interactor. The first call builds it, which resolves the parent,
            // presenter, shared dependency and event recorder through CameraFlowInteractorFactory.
            return interactorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return checkNotNullFromComponent(parentComponent.resourceProvider());
        }

        @Override
        public RolesRepository rolesRepo() {
            return checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public CameraFlowRouter router() {
            // Returns the scoped router. On the first call CameraFlowRouterFactory receives this
            // component, the view binding and a holder from cameraFlowPresenterProvider, which in
            // turn builds or reuses the interactor.
            return routerProvider.get();
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public app.location.tracking.DriverLocationSource locationService() {
            return checkNotNullFromComponent(parentComponent.locationService());
        }

        @Override
        public app.deviceid.DeviceIdProvider getGetDeviceId() {
            return checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public analytics3.AppConfigProvider getAppConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public analytics3.AppConfigStore getMutableAppConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
        }

        @Override
        public attribution.AttributionEventTracker getAttributionEventTracker() {
            return checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
        }

        @Override
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public app.remoteconfig.UrlConfigProvider getUrlConfig() {
            return checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        @Override
        public analytics3.AdIdRepo getAdIdRepo() {
            return checkNotNullFromComponent(parentComponent.getAdIdRepo());
        }

        @Override
        public time.DateTimeUtility getDateTimeUtility() {
            return checkNotNullFromComponent(parentComponent.getDateTimeUtility());
        }

        @Override
        public audit2.AuditTokenProvider getDriverUUID() {
            return checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        @Override
        public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
            return checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
        }

        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        /**
         * The HttpClient accessors share one return type but each forwards to its own parent
         * method, so a caller picks a particular client by the method, not by the type.
         */
        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient gatewayOkHttpClient() {
            return checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient omsHttpClient() {
            return checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient omsOkHttpClient() {
            return checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
            return checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
        }

        @Override
        public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
            return checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public analytics3.OnboardeeReader onboardeeRepo() {
            return checkNotNullFromComponent(parentComponent.onboardeeRepo());
        }

        @Override
        public app.assistant2.AssistantHelper getAssistantHelper() {
            return checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        @Override
        public country.CountryRepo countryRepo() {
            return checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public app.ui2.UiActions uiUtility() {
            return checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public app.config2.AppConfigRepository appConfigApiRepo() {
            return checkNotNullFromComponent(parentComponent.appConfigApiRepo());
        }

        @Override
        public android.content.Context context() {
            return checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        @Override
        public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
            return checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
        }

        @Override
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
            return checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
        }

        @Override
        public root.config.BuildConfigUtil buildConfigUtil() {
            return checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public app.dependencies.AppDependencies appDependencies() {
            return checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public app.battery.BatteryStatusProvider powerStats() {
            return checkNotNullFromComponent(parentComponent.powerStats());
        }

        @Override
        public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
            return checkNotNullFromComponent(parentComponent.scheduleOrderCart());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        @Override
        public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
            return checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
        }

        @Override
        public app.security.DeviceSecurityChecks appSecurityHelper() {
            return checkNotNullFromComponent(parentComponent.appSecurityHelper());
        }

        @Override
        public app.permissions2.PermissionChecker permissionChecker() {
            return checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
            return checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public encounter.EncounterTracker featureEncounterManager() {
            return checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public android.app.Application application() {
            return checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public analytics.Analytics analyticsMP() {
            return checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            return checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
        }

        @Override
        public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
            return checkNotNullFromComponent(parentComponent.onboardingRepository());
        }

        @Override
        public app.payment3.PaymentSdkBridge paymentManager() {
            return checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public alertdialog.AlertDialogShower alertDialog() {
            return checkNotNullFromComponent(parentComponent.alertDialog());
        }

        @Override
        public kotlinx.coroutines.CoroutineScope coroutineScope() {
            return checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        /**
         * Passes the parent's SuspendProvider through unchanged; nothing here resolves the wrapped
         * BooleanCheck.
         */
        @Override
        public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
            return checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
        }

        @Override
        public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
            return checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            return checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
        }

        @Override
        public androidx.work.WorkManager workManager() {
            return checkNotNullFromComponent(parentComponent.workManager());
        }

        @Override
        public kotlinx.serialization.json.Json json() {
            return checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public app.userprefs.UserPrefsWrapper rootPrefs() {
            return checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public app.di2.LocationTracker locationTracker() {
            return checkNotNullFromComponent(parentComponent.locationTracker());
        }

        @Override
        public crashlytics.Crashlytics porterCrashlytics() {
            return checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public storage.files.FileOperations<java.io.File> storageHelper() {
            return checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public app.location7.LocationRepo porterLocationRepo() {
            return checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public android.content.SharedPreferences sharedPreference() {
            return checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public location.provider.GpsEnabler enableGPS() {
            return checkNotNullFromComponent(parentComponent.enableGPS());
        }

        @Override
        public app.training3.TrainingRepository trainingRepository() {
            return checkNotNullFromComponent(parentComponent.trainingRepository());
        }

        @Override
        public content.file.TrainingContentRepository trainingDownloadRepo() {
            return checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public app.language.LanguageRepository languageRepository() {
            return checkNotNullFromComponent(parentComponent.languageRepository());
        }

        @Override
        public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
            return checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public app.session2.ChatInfoRepo mutableChatInfoRepo() {
            return checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
        }

        @Override
        public app.training6.TrainingStatusStore getTrainingPrefStore() {
            return checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
            return checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
        }

        @Override
        public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
            return checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
        }

        @Override
        public inbox.ContentRepository trackedTorbeTorRepo() {
            return checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        @Override
        public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
            return checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
        }

        @Override
        public flashinfo.FlashValuesStore stagingFlashIdRepo() {
            return checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public app.factories.ResponsibleRinger responsibleRinger() {
            return checkNotNullFromComponent(parentComponent.responsibleRinger());
        }

        @Override
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        @Override
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        @Override
        public app.network.logging.ApiLogger apiLogger() {
            return checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public localization2.HasStringProvider stringMapper() {
            return checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public app.provider.StateProvider sendbirdStringsProvider() {
            return checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
        }

        @Override
        public chat.screen.QuariTraRepository quariTraRepository() {
            return checkNotNullFromComponent(parentComponent.quariTraRepository());
        }

        @Override
        public app.abtest.ABTestManager abTestManager() {
            return checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
            return checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
        }

        @Override
        public app.driver.tracker.StateTracker stateTracker() {
            return checkNotNullFromComponent(parentComponent.stateTracker());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public app.suspension.SuspensionRepository suspensionRepository() {
            return checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
            return checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
        }

        @Override
        public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
            return checkNotNullFromComponent(parentComponent.walletNotificationRepository());
        }

        @Override
        public app.prefs4.AppState appState() {
            return checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public app.products.DefaultProductsLoader getDefaultProducts() {
            return checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public partner.map.PartnerMapDataStore partnerMapDataRepo() {
            return checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
        }

        @Override
        public orderflow.CartReader cartReader() {
            return checkNotNullFromComponent(parentComponent.cartReader());
        }

        @Override
        public app.shared.model.CustomerCareListener makeCCPhoneCall() {
            return checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
            return checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
        }

        @Override
        public root.config.FeatureFlags2 featureFlagManager() {
            return checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
            return checkNotNullFromComponent(parentComponent.evbeNiaRepo());
        }

        @Override
        public orders.notification.OrderNotificationSource orderNotificationsRepo() {
            return checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
        }

        @Override
        public app.owner.OwnerRepository leadsRepository() {
            return checkNotNullFromComponent(parentComponent.leadsRepository());
        }

        @Override
        public app.model.s3.DocumentRepository documentRepository() {
            return checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            return checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        /**
         * Because this class implements Component2, each abstract method declared there needs an
         * implementation here, either forwarding to the parent as above or drawing on a local
         * provider.
         */
        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }


        /**
         * Members injection for a holder that already exists. It sets the scoped presenter, then
         * sets analytics and remote config fetched straight from the parent, the same kinds of
         * values that CameraFlowPresenterFactory.get() injects, and it returns the instance it
         * received.
         */
        private CameraFlowInteractorHolder injectCameraFlowInteractorHolder(
                CameraFlowInteractorHolder instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Unlike cameraFlowPresenterProvider, this neither constructs the holder nor sets its
         * interactor; a holder passed here keeps whatever interactor it was created with.
         */
        @Override
        public void inject(CameraFlowInteractorHolder instance) {
            injectCameraFlowInteractorHolder(instance);
        }

        /**
         * Adapts the parent's analytics() accessor to the Provider interface for
         * CameraFlowPresenterFactory; each get() asks the parent again. It is static and holds
         * only the parent, not the enclosing component.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ParentComponent parentComponent;

            AnalyticsProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same adapter shape for eventRecorder(), used by CameraFlowInteractorFactory.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final ParentComponent parentComponent;

            EventRecorderProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Same adapter shape for getRemoteConfigRepo(), used by CameraFlowPresenterFactory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ParentComponent parentComponent;

            RemoteConfigRepoProvider(ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
