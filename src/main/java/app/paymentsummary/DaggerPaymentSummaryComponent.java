/*
 * Builds the payment-summary dependency graph from five builder inputs: the parent component, the
 * view, the params, the listener and the view binding. The constructor wraps each input in a
 * provider and chains the factories. The parent's gateway HttpClient feeds the payment status API,
 * the API feeds the online payment status repository, and that repository, the throttle config,
 * params, listener and the view as presenter feed the PaymentSummaryInteractor. That interactor
 * feeds the JalsaZaInteractor and then the router, and each of these is cached per component. All
 * other methods pass parent dependencies through with a null check on each call.
 */
package app.paymentsummary;

import com.uber.rib.core.Interactor_MembersInjector;

import analytics5.ResourceProvider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.paymentsummary.PaymentSummaryView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.PaymentSummaryViewBinding;

import paymentsummary.wiring.PaymentSummaryListener;
import paymentsummary.wiring.PaymentSummaryParams;

import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.PaymentSummaryInteractor;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.assistant2.AssistantHelper;
import app.products.DefaultProductsLoader;
import app.deviceid.DeviceIdProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.prefs4.AppState;
import app.localization2.LocalizationRepository;
import crashlytics.Crashlytics;
import language.LocaleManager;
import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;
import io.ktor.client.HttpClient;
import app.paymentstatus2.PaymentStatusApi;
import app.paymentstatus.OnlinePaymentStatusRepository;
import app.payment.summary.OrderSummaryEvents;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPaymentSummaryComponent {
    /**
     * A new builder per call, so each build() creates a separate component, and cached interactors
     * and routers are never shared between builds.
     */
    public static PaymentSummaryBuilder.PaymentSummaryComponent.Builder builder() {
        return new PaymentSummaryComponentBuilder();
    }

    private static final class PaymentSummaryComponentImpl implements PaymentSummaryBuilder.PaymentSummaryComponent {
        /**
         * Initialized before the constructor body runs, so the self provider built from it already
         * points at this component when the router factory receives it.
         */
        private final PaymentSummaryComponentImpl paymentSummaryComponentImpl = this;
        /**
         * Cached with DoubleCheck, so the repository gets one PaymentStatusApi built on the
         * parent's gateway HttpClient.
         */
        Provider<PaymentStatusApi> onlinePaymentStatusServiceProvider;
        Provider<OnlinePaymentStatusRepository> onlinePaymentStatusRepoProvider;
        Provider<PaymentSummaryInteractor> interactorProvider;
        /**
         * Holds the cached JalsaZaInteractor made by PaymentSummaryPresenterFactory; the router
         * receives this instance.
         */
        Provider<JalsaZaInteractor> membersInjectorProvider;
        Provider<PaymentSummaryRouter> routerProvider;
        /**
         * Not cached: each get() calls the parent's gatewayHttpClient() again, but under this
         * wiring only the cached payment status API reads it, so at most once per component.
         */
        Provider<HttpClient> httpClientProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        /**
         * Not wrapped in DoubleCheck here; it is resolved when the cached interactor is first
         * built.
         */
        Provider<GetThrottleConfig> getThrottleConfigProvider;
        final Provider<PaymentSummaryView> viewProvider;
        final Provider<OrderSummaryEvents> presenterProvider;
        final Provider<PaymentSummaryBuilder.PaymentSummaryComponent> selfProvider;
        final Provider<PaymentSummaryViewBinding> bindViewProvider;
        final Provider<PaymentSummaryBuilder.PaymentSummaryParentComponent> parentComponentProvider;
        /**
         * Not final, but assigned only once in the constructor from the builder input, like the
         * listener provider below.
         */
        Provider<PaymentSummaryParams> paramsProvider;
        Provider<PaymentSummaryListener> listenerProvider;

        private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

        PaymentSummaryComponentImpl(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponentParam,
                PaymentSummaryView viewParam, PaymentSummaryParams paramsParam, PaymentSummaryListener listenerParam,
                PaymentSummaryViewBinding bindViewParam) {
            // Assignment order is a requirement: each factory's create() captures the provider
            // fields passed to it at that moment, so a provider must be assigned before any
            // factory that uses it, or that factory's get() would hit a null reference.
            this.parentComponent = parentComponentParam;
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view also serves as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            this.selfProvider = InstanceFactory.create(this.paymentSummaryComponentImpl);
            this.bindViewProvider = InstanceFactory.create(bindViewParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // Reads the gateway client from the parent lazily, so nothing is fetched from the
            // parent while the component is being constructed.
            this.httpClientProvider = new DaggerPaymentSummaryComponent.PaymentSummaryComponentImpl.PaymentGatewayHttpClientProvider(
                    parentComponentParam);
            // The service is built from whatever gatewayHttpClient() returns on first use; a null
            // there becomes a NullPointerException from checkNotNullFromComponent.
            this.onlinePaymentStatusServiceProvider = DoubleCheck.provider(
                    app.paymentsummary.OnlinePaymentStatusServiceFactory.create(this.httpClientProvider));
            // The repository takes the parent component itself as well as the service, and is
            // cached so every payment-status lookup through this component shares one repository.
            this.onlinePaymentStatusRepoProvider = DoubleCheck.provider(
                            OnlinePaymentStatusRepoFactory.create(this.parentComponentProvider,
                            this.onlinePaymentStatusServiceProvider));
            // Unscoped: remote config is read from the parent on each get(), both for the throttle
            // config and for the JalsaZaInteractor.
            this.remoteConfigRepoProvider = new PaymentRemoteConfigRepoProvider(parentComponentParam);
            this.getThrottleConfigProvider = GetThrottleConfigFactory.create(this.remoteConfigRepoProvider);
            // Six inputs: the parent, the view as presenter, params, listener, the cached
            // repository and the throttle config. DoubleCheck makes interactorMP() return the same
            // instance the JalsaZaInteractor is built from.
            this.interactorProvider = DoubleCheck.provider(
                    PaymentSummaryInteractorFactory.create(this.parentComponentProvider, this.presenterProvider,
                            this.paramsProvider, this.listenerProvider, this.onlinePaymentStatusRepoProvider,
                            this.getThrottleConfigProvider));
            this.analyticsProvider = new DaggerPaymentSummaryComponent.PaymentSummaryComponentImpl.PaymentAnalyticsProvider(
                    parentComponentParam);
            // Gets the cached interactor, the view as presenter, analytics and remote config, and
            // is itself cached, so the router and any other consumer receive one
            // JalsaZaInteractor.
            this.membersInjectorProvider = DoubleCheck.provider(
                    PaymentSummaryPresenterFactory.create(this.interactorProvider, this.presenterProvider,
                            this.analyticsProvider, this.remoteConfigRepoProvider));
            // The router receives this component itself through selfProvider, whose methods expose
            // the parent's dependencies, and the cached JalsaZaInteractor. Later router calls
            // return the router from the first call.
            this.routerProvider = DoubleCheck.provider(PaymentSummaryRouterFactory.create(
                    this.selfProvider, this.bindViewProvider, this.membersInjectorProvider));
        }

        /**
         * Like every pass-through below, this asks the parent on each call and caches nothing, so
         * it returns whatever the parent currently provides; a null from the parent becomes a
         * NullPointerException here.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activity() and appCompatActivity() come from two separate parent methods with different
         * return types, and nothing here checks that they are the same object.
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

        /**
         * application() and mainApplication() are likewise separate parent calls under different
         * return types.
         */
        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * One of several HttpClient accessors with the same return type. They differ only by the
         * parent method they call, so a caller must pick the one it means.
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
        public country.CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        /**
         * The parent's SuspendProvider is returned as the provider object itself, and nothing here
         * invokes it.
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

        /**
         * The same parent method backs httpClientProvider, so this matches the client the payment
         * status API was built with whenever the parent returns the same instance each time.
         */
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
         * The OMS clients come from their own parent methods and play no part in the payment
         * status chain above.
         */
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
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        /**
         * Reads the same parent method as remoteConfigRepoProvider and the inject path, so all
         * three agree as long as the parent does.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * Returns the cached interactor. The first call also creates the repository and the API it
         * needs, and the JalsaZaInteractor path reuses the same instance.
         */
        @Override
        public PaymentSummaryInteractor interactorMP() {
            return interactorProvider.get();
        }

        /**
         * Cached: every call returns the router built on the first call.
         */
        @Override
        public PaymentSummaryRouter paymentSummaryRouter() {
            return routerProvider.get();
        }

        /**
         * Same source as analyticsProvider; neither one caches, so each call reaches the parent.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Returns a different analytics type from analytics(), through a separate parent method.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        /**
         * Field-injects a JalsaZaInteractor created elsewhere. The presenter is this
         * component's shared view, and analytics and remote config come straight from the parent.
         */
        @Override
        public void inject(JalsaZaInteractor paymentSummary) {
            injectJalsaZaInteractor(paymentSummary);
        }

        private JalsaZaInteractor injectJalsaZaInteractor(
                JalsaZaInteractor instance) {
            // The presenter comes from the cached view provider, so an instance injected here
            // shares its presenter with the interactor this component builds.
            Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            // These go to the parent directly rather than through analyticsProvider and
            // remoteConfigRepoProvider, and both routes resolve to the same parent methods.
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Adapts the parent's getRemoteConfigRepo() to a Provider without caching, so each get()
         * returns what the parent returns at that time.
         */
        private static final class PaymentRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentRemoteConfigRepoProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Supplies the parent's gateway HttpClient on demand; it is the only HTTP client source
         * wired into the payment status API.
         */
        private static final class PaymentGatewayHttpClientProvider implements Provider<HttpClient> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentGatewayHttpClientProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
            }
        }

        /**
         * An uncached analytics source for the JalsaZaInteractor factory; each get() reaches the
         * parent.
         */
        private static final class PaymentAnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

            PaymentAnalyticsProvider(PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }

    /**
     * Collects the five inputs. Each setter rejects null immediately, and a second call replaces
     * the earlier value.
     */
    private static final class PaymentSummaryComponentBuilder
            implements PaymentSummaryBuilder.PaymentSummaryComponent.Builder {
        private PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent;

        private PaymentSummaryParams params;

        private PaymentSummaryView view;

        private PaymentSummaryViewBinding bindView;

        private PaymentSummaryListener listener;

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder parentComponent(
                PaymentSummaryBuilder.PaymentSummaryParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder params(PaymentSummaryParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder listener(PaymentSummaryListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder bindView(PaymentSummaryViewBinding bindView) {
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public DaggerPaymentSummaryComponent.PaymentSummaryComponentBuilder view(PaymentSummaryView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PaymentSummaryBuilder.PaymentSummaryComponent build() {
            // Checked in this order, so the IllegalStateException for missing inputs names the
            // first one: with only parentComponent set, it reports PaymentSummaryView.
            Preconditions.checkBuilderRequirement(view, PaymentSummaryView.class);
            Preconditions.checkBuilderRequirement(params, PaymentSummaryParams.class);
            Preconditions.checkBuilderRequirement(listener, PaymentSummaryListener.class);
            Preconditions.checkBuilderRequirement(bindView, PaymentSummaryViewBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent,
                    PaymentSummaryBuilder.PaymentSummaryParentComponent.class);
            // The constructor takes the inputs in a different order from the setters and the
            // checks: parent, view, params, listener, then binding.
            return new PaymentSummaryComponentImpl(parentComponent, view, params, listener, bindView);
        }
    }
}
