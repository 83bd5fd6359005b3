/*
 * Builds the object graph for the create-vehicle screen from four caller-supplied inputs and a
 * parent component, then hands out the screen's interactor, router and pass-through services. A
 * caller gets a builder from builder(), sets all four inputs and calls build(). The new component
 * wires every dependency as a Provider during construction, and its own code asks the parent for
 * nothing at that point. Parent values are fetched only when a provider's get() or an accessor
 * runs, and each reply is checked for null. The shared interactor, the screen interactor and the
 * router are each created once per component and reused, and the compose bridge doubles as the
 * presenter.
 */
package app.vehicle4;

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
import app.createvehicle.CreateVehicleComposeBridge;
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
import app.vehicledetails.CreateVehicleEvents;
import app.vehiclecreate.CreateVehicleDependency;
import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import cache.ApiClientModule;
import cache.ApiServiceModule;
import cache.CustomFileCacheStorage;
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
import app.usecases.SaveBitmap;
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
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.renmevex.CreateVehicleInteractor;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point only: it holds no state and exposes the builder factory, while the component itself
 * is the private nested implementation below.
 */
public final class VehicleComponent {
    /**
     * Returns a fresh, empty builder on each call, so separate screens do not share builder state;
     * all four setters must be called on it before build().
     */
    public static CreateVehicleBuilder.CreateVehicleComponent.CreateVehicleComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs the component needs. Each setter rejects null at once through
     * Preconditions.checkNotNull and returns this, so calls can be chained in any order; calling a
     * setter twice keeps only the last value.
     */
    private static final class Builder implements CreateVehicleBuilder.CreateVehicleComponent.CreateVehicleComponentBuilder {
        /**
         * Screen-level dependency that reaches only the shared interactor's factory, through
         * sharedDependencyProvider.
         */
        private CreateVehicleDependency sharedDependency;

        /**
         * View container set through view(); it reaches only the router factory, through
         * viewProvider.
         */
        private ComposeFrameLayoutContainer container;

        /**
         * Compose bridge; it becomes both composeBridgeProvider and, through a caching wrapper,
         * the presenter given to both interactors and to inject().
         */
        private CreateVehicleComposeBridge composeBridge;

        /**
         * Source of every service the component does not build itself; the component keeps it and
         * queries it only when a provider or accessor is called.
         */
        private CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

        @Override
        public Builder sharedDependency(CreateVehicleDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer view) {
            // Stored under the name container although the setter is named view; build() checks
            // this field.
            this.container = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder composeBridge(CreateVehicleComposeBridge bridge) {
            this.composeBridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder parentComponent(CreateVehicleBuilder.CreateVehicleParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public CreateVehicleBuilder.CreateVehicleComponent build() {
            // Throws if any setter was never called, reporting the missing type, so a half-built
            // component is never created; the order of these checks only decides which missing
            // input is reported first.
            Preconditions.checkBuilderRequirement(sharedDependency, CreateVehicleDependency.class);
            Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeBridge, CreateVehicleComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, CreateVehicleBuilder.CreateVehicleParentComponent.class);
            // Argument order differs from the setter order: parent first, then shared dependency,
            // view and bridge, matching the constructor's parameter list.
            return new VehicleComponentImpl(parentComponent, sharedDependency, container, composeBridge);
        }
    }

    /**
     * Accessors here either delegate to the parent with a null check or return one of the cached
     * screen objects; inject() fills fields on an interactor created outside this graph.
     */
    private static final class VehicleComponentImpl implements CreateVehicleBuilder.CreateVehicleComponent {
        /**
         * This component held as a field so initialize can wrap it in a fixed-instance provider;
         * the router factory then receives this same component.
         */
        private final VehicleComponentImpl self = this;

        /**
         * Kept for the pass-through accessors and inject(), which call the parent directly instead
         * of going through the nested providers.
         */
        private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

        Provider<CreateVehicleComposeBridge> composeBridgeProvider;

        /**
         * Caching wrapper over composeBridgeProvider, so the presenter handed out is the bridge
         * instance itself, typed as CreateVehicleEvents.
         */
        Provider<CreateVehicleEvents> presenterProvider;

        /**
         * Yields this component; passed only to the router factory.
         */
        Provider<CreateVehicleBuilder.CreateVehicleComponent> create_vehicleComponentProvider;

        Provider<ComposeFrameLayoutContainer> viewProvider;

        Provider<CreateVehicleBuilder.CreateVehicleParentComponent> create_vehicleParentComponentProvider;

        Provider<CreateVehicleDependency> sharedDependencyProvider;

        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;

        /**
         * Cached: interactorMP() and the screen interactor factory both receive the same instance
         * for the lifetime of this component.
         */
        Provider<CreateVehicleInteractor> interactorMPProvider;

        /**
         * Cached screen interactor built from the shared interactor, presenter, analytics and
         * remote config; only the router factory reads it.
         */
        Provider<CreateVehicleRibInteractor> create_vehicleRibInteractorProvider;

        /**
         * Cached router returned by router(); its factory takes the component, view, screen
         * interactor and parent providers.
         */
        Provider<CreateVehicleRouter> create_vehicleRouterProvider;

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

        Provider<CustomFileCacheStorage> provideChuckerProvider;

        /**
         * Holds a CustomMapCacheStorage built by ApiClientModule; the next field derives from it
         * through ApiServiceModule.
         */
        Provider<CustomMapCacheStorage> getFlashIdServiceProvider;

        /**
         * Holds the HttpCacheCustomStorage passed into DriverApiClientFactory.
         */
        Provider<HttpCacheCustomStorage> getFlashIdServiceProvider2;

        Provider<DeviceIdProvider> getGetDeviceIdProvider;

        /**
         * Produced by DriverApiClientFactory from fourteen providers; in this component only the
         * file uploader consumes it.
         */
        Provider<HttpClientFactory> httpClientFactoryProvider;

        Provider<FileOperations<File>> storageHelperProvider;

        Provider<FileUploader> fileUploaderProvider;

        Provider<GetImagePostCompressionQuality> getImagePostCompressionQualityProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<CoroutineScope> coroutineScopeProvider;

        Provider<SubSampler> subSamplerImplProvider;

        /**
         * Holds a SaveBitmap, built from the analytics manager provider and passed to the image
         * compressor.
         */
        Provider<SaveBitmap> authEventSourceProvider;

        Provider<ExternalStorageBaseDirectoryImpl> externalStorageBaseDirectoryImplProvider;

        /**
         * Holds a PrefixedFileFactory built from the external storage base directory provider.
         */
        Provider<PrefixedFileFactory> localRepositoryProvider;

        Provider<ImageCompressorImpl> provideImageCompressorProvider;

        /**
         * Adapter over the image compressor provider; the upload use case receives it.
         */
        Provider<ImageCompressorAdapter> provideImagesCompressionProvider;

        Provider<UploadDocument> uploadDocumentProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<EventTracker> getEventTrackerProvider;

        /**
         * Wiring is split into two passes, and initialize must run before initialize2 because the
         * second pass reads providers assigned in the first.
         */
        VehicleComponentImpl(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam,
                             CreateVehicleDependency sharedDependencyParam,
                             ComposeFrameLayoutContainer viewParam,
                             CreateVehicleComposeBridge composeBridgeParam) {
            this.parentComponent = createVehicleParentComponentParam;
            // Must come before initialize2: provideChuckerProvider, contextProvider,
            // apiLoggerProvider and getOmsHostProvider, among others, are set here and passed to
            // ApiClientModule and DriverApiClientFactory there; in the reverse order those
            // factories would receive null fields.
            initialize(createVehicleParentComponentParam, sharedDependencyParam, viewParam, composeBridgeParam);
            initialize2(createVehicleParentComponentParam, sharedDependencyParam, viewParam, composeBridgeParam);
        }

        /**
         * Like most accessors below, asks the parent on every call and throws NullPointerException
         * if the parent returns null, so null never reaches the caller.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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

        /**
         * Returns the cached shared interactor: the first call creates it, and later calls return
         * the same object.
         */
        @Override
        public CreateVehicleInteractor interactorMP() {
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

        /**
         * Returns the cached router; the first call creates it through VehicleFlowRouterFactory,
         * which was handed the cached screen interactor provider.
         */
        @Override
        public CreateVehicleRouter router() {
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

        /**
         * Fills an interactor constructed outside this graph; the fields set are listed at
         * injectCreateVehicleRibInteractor.
         */
        @Override
        public void inject(CreateVehicleRibInteractor create_vehicleRibInteractor) {
            injectCreateVehicleRibInteractor(create_vehicleRibInteractor);
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * First wiring pass: wraps the four inputs as fixed-instance providers and creates the
         * parent-backed, upload URL, file format, host and Chucker storage providers that the
         * second pass depends on.
         */
        private void initialize(final CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam,
                                final CreateVehicleDependency sharedDependencyParam,
                                final ComposeFrameLayoutContainer viewParam,
                                final CreateVehicleComposeBridge composeBridgeParam) {
            // InstanceFactory returns this same object on every get(); the builder has already
            // guaranteed it is non-null.
            this.composeBridgeProvider = InstanceFactory.create(composeBridgeParam);
            // Raw cast: the bridge provider stands in for a CreateVehicleEvents provider, and
            // DoubleCheck caches its first result; because the inner provider already returns one
            // fixed bridge, every get() yields that bridge.
            this.presenterProvider = DoubleCheck.provider((Provider) this.composeBridgeProvider);
            // Wraps this component so the router factory in initialize2 can take it like any other
            // dependency.
            this.create_vehicleComponentProvider = InstanceFactory.create(this.self);
            this.viewProvider = InstanceFactory.create(viewParam);
            this.create_vehicleParentComponentProvider = InstanceFactory.create(createVehicleParentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Parent-backed providers like this one hold only the parent reference and ask it on
            // each get(), so creating them here makes no parent calls.
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(createVehicleParentComponentParam);
            this.jsonProvider = new JsonProvider(createVehicleParentComponentParam);
            // Upload URL chain: the HTTP client and JSON providers feed the service, which the
            // next line wraps as the API used by the upload use case.
            this.getFileUploadUrlServiceProvider = FileUploadUrlServiceFactory.create(this.omsOkHttpClientProvider, this.jsonProvider);
            this.getFileUploadUrlApiProvider = FileUploadUrlApiFactory.create(this.getFileUploadUrlServiceProvider);
            this.mainApplicationProvider = new MainApplicationProvider(createVehicleParentComponentParam);
            // Yields a GetFileFormatImpl from the main application provider; the upload use case
            // consumes it.
            this.getFileFormatImplProvider = MainApplicationSingletonFactory.create(this.mainApplicationProvider);
            this.apiLoggerProvider = new ApiLoggerProvider(createVehicleParentComponentParam);
            this.authRepositoryProvider = new AuthRepositoryProvider(createVehicleParentComponentParam);
            this.countryRepoProvider = new CountryRepoProvider(createVehicleParentComponentParam);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(createVehicleParentComponentParam);
            // Host provider built from the country and build config providers, both of which are
            // also passed separately to DriverApiClientFactory.
            this.getOmsHostProvider = OmsHostProviderFactory.create(this.countryRepoProvider, this.buildConfigUtilProvider);
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(createVehicleParentComponentParam);
            this.appStateProvider = new AppStateProvider(createVehicleParentComponentParam);
            this.chuckerInterceptorProvider = new ChuckerInterceptorProvider(createVehicleParentComponentParam);
            this.stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(createVehicleParentComponentParam);
            this.contextProvider = new ContextProvider(createVehicleParentComponentParam);
            // Chucker storage built from the context provider; it is the first argument to
            // ApiClientModule in initialize2.
            this.provideChuckerProvider = ChuckerModule.create(this.contextProvider);
            // These two are assigned last in this pass, but initialize2 reads them in
            // ApiClientModule, DriverApiClientFactory, the bitmap saver, the image compressor and
            // the screen interactor, so they must be set before any of those lines run.
            this.analyticsManagerProvider = new AnalyticsManagerProvider(createVehicleParentComponentParam);
            this.getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(createVehicleParentComponentParam);
        }

        /**
         * Second wiring pass: builds the HTTP client and storage chain, the image compression
         * chain and the upload use case, then the three cached screen objects in dependency order.
         */
        private void initialize2(final CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam,
                                 final CreateVehicleDependency sharedDependencyParam,
                                 final ComposeFrameLayoutContainer viewParam,
                                 final CreateVehicleComposeBridge composeBridgeParam) {
            // ApiClientModule combines Chucker storage, context, analytics manager and remote
            // config; ApiServiceModule then derives the HttpCacheCustomStorage from that result.
            this.getFlashIdServiceProvider = ApiClientModule.create(this.provideChuckerProvider, this.contextProvider, this.analyticsManagerProvider, this.getRemoteConfigRepoProvider);
            this.getFlashIdServiceProvider2 = ApiServiceModule.create(this.getFlashIdServiceProvider);
            this.getGetDeviceIdProvider = new GetGetDeviceIdProvider(createVehicleParentComponentParam);
            // The third argument is the only one made on the spot, by SingletonFactory with no
            // inputs; every other argument is a provider assigned earlier in one of the two
            // passes, so moving this line above any of them would pass null.
            this.httpClientFactoryProvider = DriverApiClientFactory.create(this.apiLoggerProvider, this.authRepositoryProvider, SingletonFactory.create(), this.getOmsHostProvider, this.appLanguageRepositoryProvider, this.appStateProvider, this.countryRepoProvider, this.chuckerInterceptorProvider, this.stagingFlashIdRepoProvider, this.buildConfigUtilProvider, this.contextProvider, this.getFlashIdServiceProvider2, this.getRemoteConfigRepoProvider, this.getGetDeviceIdProvider);
            this.storageHelperProvider = new StorageHelperProvider(createVehicleParentComponentParam);
            // The uploader combines the HTTP client factory with the parent's file storage
            // operations.
            this.fileUploaderProvider = FileUploaderFactory.create(this.httpClientFactoryProvider, this.storageHelperProvider);
            // Compression quality comes from a ServiceHolderFactory provider that takes no
            // component inputs, passed through a raw cast.
            this.getImagePostCompressionQualityProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
            this.analyticsProvider = new AnalyticsProvider(createVehicleParentComponentParam);
            this.coroutineScopeProvider = new CoroutineScopeProvider(createVehicleParentComponentParam);
            // ScopedServiceFactory builds the sub-sampler from the analytics tracker and coroutine
            // scope providers.
            this.subSamplerImplProvider = ScopedServiceFactory.create(this.analyticsProvider, this.coroutineScopeProvider);
            this.authEventSourceProvider = AnalyticsConsumerFactory.create(this.analyticsManagerProvider);
            // Storage path chain: the main application provider yields the external base
            // directory, which the next line feeds, through a raw cast, into
            // LocalRepositoryFactory to get the prefixed file factory.
            this.externalStorageBaseDirectoryImplProvider = MainApplicationComponentFactory.create(this.mainApplicationProvider);
            this.localRepositoryProvider = LocalRepositoryFactory.create((Provider) this.externalStorageBaseDirectoryImplProvider);
            // The compressor takes six providers: sub-sampler, bitmap saver, prefixed file
            // factory, analytics manager, coroutine scope, and a ServiceModuleFactory provider
            // with no inputs; the raw casts drop generic types on three of them.
            this.provideImageCompressorProvider = CoordinatorFactory.create(this.subSamplerImplProvider, this.authEventSourceProvider, (Provider) this.localRepositoryProvider, this.analyticsManagerProvider, this.coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
            this.provideImagesCompressionProvider = DependencyFactory.create((Provider) this.provideImageCompressorProvider);
            // All upload inputs meet here: upload URL API, file format, uploader, compression
            // quality, image compressor, storage helper and analytics; the interactor uploads the
            // captured documents with it.
            this.uploadDocumentProvider = UploadDocumentFactory.create(this.getFileUploadUrlApiProvider, this.getFileFormatImplProvider, this.fileUploaderProvider, this.getImagePostCompressionQualityProvider, (Provider) this.provideImagesCompressionProvider, this.storageHelperProvider, this.analyticsProvider);
            // Parent-backed event recorder and tracker, used only by the shared interactor factory
            // below.
            this.eventRecorderProvider = new EventRecorderProvider(createVehicleParentComponentParam);
            this.getEventTrackerProvider = new GetEventTrackerProvider(createVehicleParentComponentParam);
            // Shared interactor, cached once, built from the parent, presenter, shared dependency,
            // upload use case, event recorder and tracker; it must follow the upload wiring above
            // because it captures those providers.
            this.interactorMPProvider = DoubleCheck.provider(CreateVehicleInteractorFactory.create(this.create_vehicleParentComponentProvider, this.presenterProvider, this.sharedDependencyProvider, this.uploadDocumentProvider, this.eventRecorderProvider, this.getEventTrackerProvider));
            // Screen interactor, also cached, reusing the same cached shared interactor and
            // presenter providers, so both interactors see one presenter instance.
            this.create_vehicleRibInteractorProvider = DoubleCheck.provider(VehicleScreenFactory.create(this.interactorMPProvider, this.presenterProvider, this.analyticsProvider, this.getRemoteConfigRepoProvider));
            // Router, cached and created last because it takes the screen interactor provider;
            // through create_vehicleComponentProvider it also receives this component.
            this.create_vehicleRouterProvider = DoubleCheck.provider(VehicleFlowRouterFactory.create(this.create_vehicleComponentProvider, this.viewProvider, this.create_vehicleRibInteractorProvider, this.create_vehicleParentComponentProvider));
        }

        /**
         * Member injection for an interactor built elsewhere: sets the presenter from the cached
         * bridge provider and reads analytics and remote config straight from the parent, each
         * null-checked. It returns the same object, which inject() ignores.
         */
        private CreateVehicleRibInteractor injectCreateVehicleRibInteractor(
            CreateVehicleRibInteractor createVehicleRibInteractor) {
            // The same bridge instance that the cached providers pass to both interactor
            // factories.
            PresenterInjector.injectPresenter(createVehicleRibInteractor, this.presenterProvider.get());
            // Goes to the parent directly instead of through analyticsProvider; both paths make
            // the same parent call and the same null check.
            RibMembersInjector.injectAnalytics(createVehicleRibInteractor, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(createVehicleRibInteractor, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return createVehicleRibInteractor;
        }

        /**
         * Adapts the parent's accessor to a Provider: each get() calls the parent again without
         * caching and throws NullPointerException on a null result; the nested classes below
         * follow the same pattern.
         */
        private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            OmsOkHttpClientProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        /**
         * Supplies the JSON instance used with the HTTP client to build the upload URL service.
         */
        private static final class JsonProvider implements Provider<Json> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            JsonProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public Json get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.json());
            }
        }

        /**
         * Main application source for both the file format provider and the external storage base
         * directory provider.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            MainApplicationProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        private static final class ApiLoggerProvider implements Provider<ApiLogger> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            ApiLoggerProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public ApiLogger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
            }
        }

        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            AuthRepositoryProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            CountryRepoProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            BuildConfigUtilProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
            }
        }

        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            AppLanguageRepositoryProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
            }
        }

        private static final class AppStateProvider implements Provider<AppState> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            AppStateProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Interceptor passed only into DriverApiClientFactory.
         */
        private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            ChuckerInterceptorProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public NetworkInterceptor get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
            }
        }

        private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            StagingFlashIdRepoProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public FlashValuesStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
            }
        }

        private static final class ContextProvider implements Provider<Context> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            ContextProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Returns the analytics5 tracker, a different type from the one AnalyticsProvider returns
         * despite the shared simple name; it feeds ApiClientModule, the bitmap saver and the
         * compressor.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            AnalyticsManagerProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            GetRemoteConfigRepoProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            GetGetDeviceIdProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        /**
         * File operations shared by the uploader and the upload use case; each get() asks the
         * parent again.
         */
        private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            StorageHelperProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public FileOperations<File> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
            }
        }

        /**
         * Tracker used by the sub-sampler, the upload use case and the screen interactor factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            AnalyticsProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Coroutine scope shared by the sub-sampler and the image compressor; each get() asks the
         * parent again.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            CoroutineScopeProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            EventRecorderProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Event tracker used only by the shared interactor factory; like the others, it is fetched
         * from the parent on each get().
         */
        private static final class GetEventTrackerProvider implements Provider<EventTracker> {
            private final CreateVehicleBuilder.CreateVehicleParentComponent parentComponent;

            GetEventTrackerProvider(CreateVehicleBuilder.CreateVehicleParentComponent createVehicleParentComponentParam) {
                this.parentComponent = createVehicleParentComponentParam;
            }

            @Override
            public EventTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventTracker());
            }
        }
    }
}
