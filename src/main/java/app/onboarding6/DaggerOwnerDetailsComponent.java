package app.onboarding6;

import analytics.Analytics;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import app.activity4.ActivityResultSource;
import app.analytics6.EventTracker;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;
import app.application2.ServiceHolderFactory;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.compose.OwnerDetailsComposeBridge;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.ownerdetails.OwnerDetailsInteractor;
import app.deviceid.DeviceIdProvider;
import app.document.GetImagePostCompressionQuality;
import app.document.UploadDocument;
import app.factories.SingletonFactory;
import app.fileupload.FileUploader;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.permission3.UserResultTracker;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import app.server.hosts.OmsHostProvider;
import app.server.hosts.OmsHostProviderFactory;
import app.service.inject.ServiceModuleFactory;
import app.suspension.factory.DependencyFactory;
import app.suspension.factory.ImageCompressorAdapter;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.upload.FileUploadUrlApi;
import app.upload.FileUploadUrlService;
import app.ownerdetails.OwnerDetailsEvents;
import ownerdetails.wiring.OwnerDetailsDependency;
import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import cache.ApiClientModule;
import cache.ApiServiceModule;
import cache.ChuckerModule;
import cache.CustomMapCacheStorage;
import cache.HttpCacheCustomStorage;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import storage.files.FileOperations;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;
import app.usecases.AnalyticsConsumerFactory;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.Json;
import io.ktor.client.HttpClient;
import rib.PresenterInjector;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import ownerdetailsinteractor.OwnerDetailsInteractorMP;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;

/**
 * Object graph for the create-vehicle screen. Four inputs come from the builder. Everything else
 * is either built here through factories or read from the parent component on demand. Only the
 * shared interactor, the rib interactor and the router are held once per component instance;
 * nothing else is cached here.
 */
public final class DaggerOwnerDetailsComponent {
    /**
     * Each call returns a new, empty builder, so builders share no state.
     */
    public static OwnerDetailsBuilder.OwnerDetailsComponent.OwnerDetailsComponentBuilder builder() {
        return new Builder();
    }

    /**
     * All four setters must be called before build(). A setter may be called again and the last
     * value wins.
     */
    private static final class Builder implements OwnerDetailsBuilder.OwnerDetailsComponent.OwnerDetailsComponentBuilder {
        private OwnerDetailsDependency sharedDependency;

        private ComposeFrameLayoutContainer container;

        private OwnerDetailsComposeBridge composeBridge;

        private OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

        @Override
        public Builder sharedDependency(OwnerDetailsDependency sharedDependency) {
            // Null is rejected here with a NullPointerException, at the call that passed it,
            // rather than later at build().
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer view) {
            this.container = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder composeUpstreamBridge(OwnerDetailsComposeBridge bridge) {
            this.composeBridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder parentComponent(OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public OwnerDetailsBuilder.OwnerDetailsComponent build() {
            // Each unset input fails with an IllegalStateException naming its type, checked in
            // this order, so only the first missing input is reported.
            Preconditions.checkBuilderRequirement(sharedDependency, OwnerDetailsDependency.class);
            Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeBridge, OwnerDetailsComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, OwnerDetailsBuilder.OwnerDetailsParentComponent.class);
            // The builder keeps its fields after this. Building twice gives two components over
            // the same four inputs, each with its own cached interactor and router.
            return new OwnerDetailsComponentImpl(parentComponent, sharedDependency, container, composeBridge);
        }
    }

    private static final class OwnerDetailsComponentImpl implements OwnerDetailsBuilder.OwnerDetailsComponent {
        /**
         * Handed to InstanceFactory below so the router factory can receive this component. The
         * router is only built on its first get(), so it sees a fully constructed component unless
         * get() is called from inside the constructor.
         */
        private final OwnerDetailsComponentImpl self = this;

        private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

        /**
         * These provider fields are assigned exactly once, in initialize and initialize2, and only
         * read after the constructor returns.
         */
        Provider<OwnerDetailsComposeBridge> composeBridgeProvider;

        Provider<OwnerDetailsEvents> presenterProvider;

        Provider<OwnerDetailsBuilder.OwnerDetailsComponent> create_vehicleComponentProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<OwnerDetailsBuilder.OwnerDetailsParentComponent> create_vehicleParentComponentProvider;

        Provider<OwnerDetailsDependency> sharedDependencyProvider;

        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

        Provider<OwnerDetailsInteractorMP> interactorMPProvider;

        Provider<OwnerDetailsInteractor> create_vehicleRibInteractorProvider;

        Provider<OwnerDetailsRouter> create_vehicleRouterProvider;

        Provider<HttpClient> omsOkHttpClientProvider;

        Provider<Json> jsonProvider;

        Provider<FileUploadUrlService> getFileUploadUrlServiceProvider;

        Provider<FileUploadUrlApi> getFileUploadUrlApiProvider;

        Provider<MainApplication> mainApplicationProvider;

        Provider<GetFileFormatImpl> getFileFormatImplProvider;

        Provider<ApiLogger> apiLoggerProvider;

        Provider<AuthRepository> authRepositoryProvider;

        Provider<CountryRepo> countryRepoProvider;

        Provider<BuildConfigUtil> buildConfigUtilProvider;

        Provider<OmsHostProvider> getOmsHostProvider;

        Provider<LocaleManager> appLanguageRepositoryProvider;

        Provider<AppState> appStateProvider;

        Provider<NetworkInterceptor> chuckerInterceptorProvider;

        Provider<FlashValuesStore> stagingFlashIdRepoProvider;

        Provider<Context> contextProvider;

        Provider<cache.CustomFileCacheStorage> provideChuckerProvider;

        Provider<CustomMapCacheStorage> getFlashIdServiceProvider;

        Provider<HttpCacheCustomStorage> getFlashIdServiceProvider2;

        Provider<DeviceIdProvider> getGetDeviceIdProvider;

        Provider<HttpClientFactory> httpClientFactoryProvider;

        Provider<FileOperations<File>> storageHelperProvider;

        Provider<FileUploader> fileUploaderProvider;

        Provider<GetImagePostCompressionQuality> getImagePostCompressionQualityProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<CoroutineScope> coroutineScopeProvider;

        Provider<SubSampler> subSamplerImplProvider;

        Provider<app.usecases.SaveBitmap> authEventSourceProvider;

        Provider<ExternalStorageBaseDirectoryImpl> externalStorageBaseDirectoryImplProvider;

        Provider<PrefixedFileFactory> localRepositoryProvider;

        Provider<ImageCompressorImpl> provideImageCompressorProvider;

        Provider<ImageCompressorAdapter> provideImagesCompressionProvider;

        Provider<UploadDocument> uploadDocumentProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<EventTracker> getEventTrackerProvider;

        OwnerDetailsComponentImpl(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam,
                             OwnerDetailsDependency sharedDependencyParam,
                             ComposeFrameLayoutContainer viewParam,
                             OwnerDetailsComposeBridge composeBridgeParam) {
            this.parentComponent = createVehicleParentComponentParam;
            // Order matters: initialize2 passes providers assigned in initialize, such as context,
            // analytics manager, remote config, API logger and host. A factory receives the
            // field's value at the moment it is called. Swapping these calls would hand those
            // factories null instead of a provider.
            initialize(createVehicleParentComponentParam, sharedDependencyParam, viewParam, composeBridgeParam);
            initialize2(createVehicleParentComponentParam, sharedDependencyParam, viewParam, composeBridgeParam);
        }

        @Override
        public Activity activity() {
            // Every pass-through method asks the parent again on each call and caches nothing. A
            // null answer from the parent throws a NullPointerException here instead of being
            // returned.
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
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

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

        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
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
        public app.factories.ResponsibleRinger responsibleRinger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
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
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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
        public AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public OwnerDetailsInteractorMP interactorMP() {
            // Unlike the pass-through methods, this comes from a DoubleCheck provider. Every call
            // on one component returns the same interactor, the same one the rib interactor was
            // built with.
            return interactorMPProvider.get();
        }

        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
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
        public OwnerDetailsRouter router() {
            // Cached per component. The first call also builds the rib interactor and the shared
            // interactor it depends on.
            return create_vehicleRouterProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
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

        @Override
        public void inject(OwnerDetailsInteractor create_vehicleRibInteractor) {
            // Fills an interactor that already exists. This does not go through the cached rib
            // interactor provider, so the instance passed in need not be the one the router holds.
            injectCreateVehicleRibInteractor(create_vehicleRibInteractor);
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        private void initialize(final OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam,
                                final OwnerDetailsDependency sharedDependencyParam,
                                final ComposeFrameLayoutContainer viewParam,
                                final OwnerDetailsComposeBridge composeBridgeParam) {
            // InstanceFactory always returns the exact instance given. The builder has already
            // ruled out null.
            this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
            // The bridge itself is what is provided as the presenter. The raw cast lets a provider
            // of the bridge type stand in for a provider of OwnerDetailsEvents. Because the
            // underlying provider returns one fixed instance, DoubleCheck yields that same bridge
            // every time.
            this.presenterProvider = DoubleCheck.provider((Provider) this.composeBridgeProvider);
            // Lets the router factory take this component through the same Provider interface as
            // its other inputs.
            this.create_vehicleComponentProvider = InstanceFactory.create(this.self);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.create_vehicleParentComponentProvider = InstanceFactory.create(createVehicleParentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Shared client and Json from the parent feed the upload URL service. The service then
            // backs the upload URL API below.
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(createVehicleParentComponentParam);
            this.jsonProvider = new JsonProvider(createVehicleParentComponentParam);
            this.getFileUploadUrlServiceProvider = FileUploadUrlServiceFactory.create(this.omsOkHttpClientProvider, this.jsonProvider);
            this.getFileUploadUrlApiProvider = FileUploadUrlApiFactory.create(this.getFileUploadUrlServiceProvider);
            this.mainApplicationProvider = new MainApplicationProvider(createVehicleParentComponentParam);
            // The file-format helper is built from the application object supplied by the parent.
            this.getFileFormatImplProvider = MainApplicationSingletonFactory.create(this.mainApplicationProvider);
            this.apiLoggerProvider = new ApiLoggerProvider(createVehicleParentComponentParam);
            this.authRepositoryProvider = new AuthRepositoryProvider(createVehicleParentComponentParam);
            this.countryRepoProvider = new CountryRepoProvider(createVehicleParentComponentParam);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(createVehicleParentComponentParam);
            // Host selection reads the same country and build-config providers that are later
            // passed to the API client factory, so both read the same sources.
            this.getOmsHostProvider = OmsHostProviderFactory.create(this.countryRepoProvider, this.buildConfigUtilProvider);
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(createVehicleParentComponentParam);
            this.appStateProvider = new AppStateProvider(createVehicleParentComponentParam);
            this.chuckerInterceptorProvider = new ChuckerInterceptorProvider(createVehicleParentComponentParam);
            this.stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(createVehicleParentComponentParam);
            this.contextProvider = new ContextProvider(createVehicleParentComponentParam);
            // The Chucker call factory needs only the context. It is one of the inputs to the
            // cache storage built at the start of initialize2.
            this.provideChuckerProvider = ChuckerModule.create(this.contextProvider);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(createVehicleParentComponentParam);
            this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(createVehicleParentComponentParam);
        }

        private void initialize2(final OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam,
                                 final OwnerDetailsDependency sharedDependencyParam,
                                 final ComposeFrameLayoutContainer viewParam,
                                 final OwnerDetailsComposeBridge composeBridgeParam) {
            // Reads four providers assigned in initialize, which is why this step cannot move
            // ahead of that method. The result is wrapped by ApiServiceModule before it reaches
            // the API client factory.
            this.getFlashIdServiceProvider = ApiClientModule.create(this.provideChuckerProvider, this.contextProvider, this.analyticsManagerProvider, this.getRemoteConfigRepoProvider);
            this.getFlashIdServiceProvider2 = ApiServiceModule.create(this.getFlashIdServiceProvider);
            this.getGetDeviceIdProvider = new GetGetDeviceIdProvider(createVehicleParentComponentParam);
            // Fourteen inputs, matched by position to the factory's parameters.
            // SingletonFactory.create() takes nothing from this component. The device-id provider
            // assigned on the line above must exist before this call.
            this.httpClientFactoryProvider = DriverApiClientFactory.create(this.apiLoggerProvider, this.authRepositoryProvider, SingletonFactory.create(), this.getOmsHostProvider, this.appLanguageRepositoryProvider, this.appStateProvider, this.countryRepoProvider, this.chuckerInterceptorProvider, this.stagingFlashIdRepoProvider, this.buildConfigUtilProvider, this.contextProvider, this.getFlashIdServiceProvider2, this.getRemoteConfigRepoProvider, this.getGetDeviceIdProvider);
            this.storageHelperProvider = new StorageHelperProvider(createVehicleParentComponentParam);
            // The uploader depends on the API client factory just built and on the parent's
            // storage helper. It can only be assigned after both.
            this.fileUploaderProvider = FileUploaderFactory.create(this.httpClientFactoryProvider, this.storageHelperProvider);
            // Compression quality needs nothing from this component. The raw cast adapts the
            // ServiceHolderFactory provider to the parameter type the factory expects.
            this.getImagePostCompressionQualityProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
            this.analyticsProvider = new AnalyticsProvider(createVehicleParentComponentParam);
            this.coroutineScopeProvider = new CoroutineScopeProvider(createVehicleParentComponentParam);
            // Built from the parent's analytics tracker and coroutine scope, both re-read from the
            // parent on each get().
            this.subSamplerImplProvider = ScopedServiceFactory.create(this.analyticsProvider, this.coroutineScopeProvider);
            this.authEventSourceProvider = AnalyticsConsumerFactory.create(this.analyticsManagerProvider);
            // Application, then external storage base directory, then prefixed file factory: each
            // step needs the one before it.
            this.externalStorageBaseDirectoryImplProvider = MainApplicationComponentFactory.create(this.mainApplicationProvider);
            this.localRepositoryProvider = LocalRepositoryFactory.create((Provider) this.externalStorageBaseDirectoryImplProvider);
            // The raw casts adapt the local-repository and ServiceModuleFactory providers to the
            // parameter types of CoordinatorFactory. The sub-sampler, auth event source and local
            // repository must already be assigned.
            this.provideImageCompressorProvider = CoordinatorFactory.create(this.subSamplerImplProvider, this.authEventSourceProvider, (Provider) this.localRepositoryProvider, this.analyticsManagerProvider, this.coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
            this.provideImagesCompressionProvider = DependencyFactory.create((Provider) this.provideImageCompressorProvider);
            // All upload inputs meet here: upload URL API, file format, uploader, compression
            // quality, image compressor, storage helper and analytics. The use cases built next
            // each wrap the one before, ending in the document processor the interactor receives.
            this.uploadDocumentProvider = UploadDocumentFactory.create(this.getFileUploadUrlApiProvider, this.getFileFormatImplProvider, this.fileUploaderProvider, this.getImagePostCompressionQualityProvider, (Provider) this.provideImagesCompressionProvider, this.storageHelperProvider, this.analyticsProvider);
            this.eventRecorderProvider = new EventRecorderProvider(createVehicleParentComponentParam);
            this.getEventTrackerProvider = new GetEventTrackerProvider(createVehicleParentComponentParam);
            // DoubleCheck keeps one interactor per component. It receives the parent component
            // provider and the bridge-as-presenter, along with the shared dependency, the document
            // pipeline and both event sinks, so all of these must be assigned before this line.
            this.interactorMPProvider = DoubleCheck.provider(OwnerDetailsInteractorMPFactory.create(this.create_vehicleParentComponentProvider, this.presenterProvider, this.sharedDependencyProvider, this.uploadDocumentProvider));
            // Shares interactorMPProvider and presenterProvider. The rib interactor therefore
            // works with the same interactor that interactorMP() returns and the same bridge
            // instance.
            this.create_vehicleRibInteractorProvider = DoubleCheck.provider(PresenterFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, this.getRemoteConfigRepoProvider));
            // Built from this component, the view and the cached rib interactor. Calling router()
            // repeatedly never creates a second rib interactor for the same component.
            this.create_vehicleRouterProvider = DoubleCheck.provider(RouterFactory.create(this.create_vehicleComponentProvider, this.viewProvider, this.create_vehicleRibInteractorProvider));
        }

        /**
         * Sets three members in a fixed order. The presenter is always the builder's bridge.
         * Analytics and remote config are read straight from the parent on each call, not through
         * the providers above.
         */
        private OwnerDetailsInteractor injectCreateVehicleRibInteractor(
            OwnerDetailsInteractor createVehicleRibInteractor) {
            PresenterInjector.injectPresenter(createVehicleRibInteractor, this.presenterProvider.get());
            // If the parent returns null here, the NullPointerException leaves the presenter
            // already set and remote config not set.
            RibMembersInjector.injectAnalytics(createVehicleRibInteractor, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(createVehicleRibInteractor, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return createVehicleRibInteractor;
        }

        /**
         * Each of these nested providers holds only the parent. It asks the parent again on every
         * get() and caches nothing. A null from the parent surfaces as a NullPointerException at
         * get() time, not when the component is built.
         */
        private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            OmsOkHttpClientProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        private static final class JsonProvider implements Provider<Json> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            JsonProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public Json get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.json());
            }
        }

        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            MainApplicationProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        private static final class ApiLoggerProvider implements Provider<ApiLogger> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            ApiLoggerProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public ApiLogger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
            }
        }

        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            AuthRepositoryProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            CountryRepoProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            BuildConfigUtilProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
            }
        }

        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            AppLanguageRepositoryProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
            }
        }

        private static final class AppStateProvider implements Provider<AppState> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            AppStateProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            ChuckerInterceptorProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public NetworkInterceptor get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
            }
        }

        private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            StagingFlashIdRepoProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public FlashValuesStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            ContextProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            AnalyticsManagerProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            GetRemoteConfigRepoProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            GetGetDeviceIdProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            StorageHelperProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public FileOperations<File> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            AnalyticsProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            CoroutineScopeProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            EventRecorderProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class GetEventTrackerProvider implements Provider<EventTracker> {
            private final OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent;

            GetEventTrackerProvider(OwnerDetailsBuilder.OwnerDetailsParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public EventTracker get() {
                // eventTracker() is reached only through this provider. This component itself does
                // not expose it.
                return Preconditions.checkNotNullFromComponent(parentComponent.eventTracker());
            }
        }
    }
}
