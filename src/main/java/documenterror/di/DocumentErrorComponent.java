/*
 * Wires the object graph for the DocumentError RIB. A builder collects four required inputs, and
 * the component joins them with services taken from the parent component. Construction runs in two
 * steps that must stay in order, because the factories in the second step capture provider fields
 * that the first step sets. The upload path runs from the HTTP client and Json to a
 * FileUploadUrlApi, and from the driver API client to a FileUploader, and an image-compression
 * chain joins them in UploadDocument. UploadDocument, the bridge, the shared dependency and the
 * event recorder go into one cached DocumentErrorInteractor, which a cached
 * DocumentErrorRibInteractor and a cached router build on. Every other accessor forwards to the
 * parent on each call and throws a NullPointerException if the parent returns null.
 */
package documenterror.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import analytics.Analytics;
import android.app.Activity;
import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import app.activity4.ActivityResultSource;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;
import app.application2.ServiceHolderFactory;
import app.deviceid.DeviceIdProvider;
import app.document.GetImagePostCompressionQuality;
import app.document.ProcessEvmeLio;
import app.document.RecordDocumentRequestUseCase;
import app.document.UploadDocument;
import app.factories.SingletonFactory;
import app.fileupload.FileUploader;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.permissions2.ResolvingPermissionChecker;
import app.permission3.UserResultTracker;
import app.prefs4.AppState;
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
import app.usecases.AnalyticsConsumerFactory;
import app.usecases.SaveBitmap;
import cache.ApiClientModule;
import cache.ApiServiceModule;
import cache.ChuckerModule;
import cache.CustomMapCacheStorage;
import cache.HttpCacheCustomStorage;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import documenterror.DocumentErrorDependency;
import documenterror.ui.DocumentErrorView;
import documenterror2.DocumentErrorBridge;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.ProcessEvmeLioFactory;
import fileupload.RecordDocumentRequestUseCaseFactory;
import fileupload.UploadDocumentFactory;
import flashinfo.FlashValuesStore;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.documenterror.DocumentErrorInteractor;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import storage.files.FileOperations;
import io.ktor.client.HttpClient;

/**
 * Holds no fields of its own. All graph state lives in the private ComponentImpl, which is reached
 * only through builder().
 */
public final class DocumentErrorComponent {
    /**
     * Each call returns a new BuilderImpl, so every build() produces its own graph. The
     * interactor, RIB interactor and router cached inside one component are not shared with
     * another; only the inputs passed in and what the parent returns can be common to both.
     */
    public static documenterror.di.DocumentErrorBuilder.DocumentErrorComponent.Builder builder() {
        return new BuilderImpl();
    }

    /**
     * Collects the four inputs that the graph needs. Setters may be called in any order and may be
     * repeated, and the last value wins. A null argument fails at once with a
     * NullPointerException, while an input that was never set fails only when build() runs.
     */
    private static final class BuilderImpl implements DocumentErrorBuilder.DocumentErrorComponent.Builder {
        private DocumentErrorDependency sharedDependencyHolder;

        private ComposeBottomSheetContainer containerHolder;

        private DocumentErrorBridge composeUpstreamHolder;

        /**
         * The parent supplies every service that this component does not build itself.
         * ComponentImpl keeps it for its forwarding accessors, and the adapter classes at the
         * bottom call it lazily.
         */
        private DocumentErrorBuilder.DocumentErrorParentComponent parentComponentHolder;

        @java.lang.Override
        public DocumentErrorBuilder.DocumentErrorComponent build() {
            // The checks run in this fixed order and stop at the first gap. For example, if
            // sharedDependency and view are both unset, the IllegalStateException names
            // DocumentErrorDependency. Any input that was set is already non-null, because the
            // setters reject null.
            Preconditions.checkBuilderRequirement(sharedDependencyHolder, DocumentErrorDependency.class);
            Preconditions.checkBuilderRequirement(containerHolder, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamHolder, DocumentErrorBridge.class);
            Preconditions.checkBuilderRequirement(parentComponentHolder, DocumentErrorBuilder.DocumentErrorParentComponent.class);
            // The arguments go in a different order from the fields, with the parent first, to
            // match the ComponentImpl constructor. All wiring happens inside that constructor, so
            // build() returns a component that is ready to use.
            return new ComponentImpl(parentComponentHolder, sharedDependencyHolder, containerHolder, composeUpstreamHolder);
        }

        @Override
        public BuilderImpl composeUpstreamBridge(DocumentErrorBridge bridge) {
            // Null is rejected here with a NullPointerException rather than at build(). The bridge
            // stored here also becomes the DocumentErrorView handed to the interactors.
            this.composeUpstreamHolder = Preconditions.checkNotNull(bridge);
            return this;
        }

        @java.lang.Override
        public BuilderImpl parentComponent(DocumentErrorBuilder.DocumentErrorParentComponent parentComponent) {
            // Whatever parent is set last before build() serves the whole graph, because
            // ComponentImpl keeps it in a final field and never replaces it.
            this.parentComponentHolder = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @java.lang.Override
        public BuilderImpl sharedDependency(DocumentErrorDependency sharedDependency) {
            // The shared dependency is later wrapped as a constant provider, and its only consumer
            // is the DocumentErrorInteractor factory.
            this.sharedDependencyHolder = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @java.lang.Override
        public BuilderImpl view(ComposeBottomSheetContainer view) {
            // The container stored here reaches the router as its container argument, through
            // containerProvider.
            this.containerHolder = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Owns the wired graph. Only four providers are wrapped in DoubleCheck: the bridge used as the
     * view, the DocumentErrorInteractor, the DocumentErrorRibInteractor and the router. The
     * builder inputs are constant instances, and every other binding is resolved through its
     * factory or the parent each time it is asked for.
     */
    private static final class ComponentImpl implements DocumentErrorBuilder.DocumentErrorComponent {
        /**
         * Final and set once in the constructor. The forwarding accessors and injectMembers read
         * it on every call and keep no results.
         */
        private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initializeBindings wraps it in componentProvider. The router therefore receives
         * this same component object.
         */
        private final ComponentImpl component = this;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<io.ktor.client.HttpClient> omsOkHttpClientProvider;

        Provider<kotlinx.serialization.json.Json> jsonProvider;

        /**
         * Holds the FileUploadUrlService binding built from the HTTP client and Json. Its only
         * consumer is uploadControllerProvider.
         */
        Provider<FileUploadUrlService> locationProvider;

        /**
         * The FileUploadUrlApi built from locationProvider. It is the first argument to
         * UploadDocumentFactory.
         */
        Provider<FileUploadUrlApi> uploadControllerProvider;

        Provider<MainApplication> mainApplicationProvider;

        /**
         * The GetFileFormatImpl built from MainApplication. It is one of the UploadDocument
         * inputs.
         */
        Provider<GetFileFormatImpl> appNameProvider;

        Provider<ApiLogger> apiLoggerProvider;

        Provider<AuthRepository> authRepositoryProvider;

        Provider<CountryRepo> countryRepoProvider;

        Provider<BuildConfigUtil> buildConfigUtilProvider;

        /**
         * The OmsHostProvider built from the country repo and build config. It is passed to the
         * driver API client factory.
         */
        Provider<OmsHostProvider> fileSystemProvider;

        Provider<LocaleManager> appLanguageRepositoryProvider;

        Provider<AppState> appStateProvider;

        Provider<app.retention.NetworkInterceptor> chuckerInterceptorProvider;

        Provider<FlashValuesStore> stagingFlashIdRepoProvider;

        Provider<Context> contextProvider;

        /**
         * The first link of a cache chain: CustomFileCacheStorage leads to CustomMapCacheStorage
         * and then to HttpCacheCustomStorage, which the driver API client receives.
         */
        Provider<cache.CustomFileCacheStorage> documentInfoProvider;

        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<CustomMapCacheStorage> documentDetailProvider;

        Provider<HttpCacheCustomStorage> documentStatusProvider;

        Provider<DeviceIdProvider> getDeviceIdProvider;

        /**
         * The HttpClientFactory produced by DriverApiClientFactory. The FileUploader is built from
         * it.
         */
        Provider<HttpClientFactory> apiServiceProvider;

        Provider<FileOperations<File>> storageHelperProvider;

        /**
         * The FileUploader built from apiServiceProvider and storage. It is the third
         * UploadDocument input.
         */
        Provider<FileUploader> uploadInteractorProvider;

        /**
         * The compression-quality binding, which takes no parent services.
         */
        Provider<GetImagePostCompressionQuality> dataSourceProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<CoroutineScope> coroutineScopeProvider;

        /**
         * The SubSampler built from analytics and the coroutine scope. It heads the
         * image-compressor chain.
         */
        Provider<SubSampler> coroutineExceptionProvider;

        /**
         * The SaveBitmap built from the analytics5 tracker. It is passed into the image
         * compressor.
         */
        Provider<SaveBitmap> analyticsEventProvider;

        Provider<ExternalStorageBaseDirectoryImpl> nativeAppProvider;

        Provider<PrefixedFileFactory> appContextProvider;

        /**
         * The ImageCompressorImpl assembled in CoordinatorFactory. Only documentLoaderProvider
         * consumes it.
         */
        Provider<ImageCompressorImpl> workerProvider;

        /**
         * The ImageCompressorAdapter wrapping workerProvider. It is the fifth UploadDocument
         * input.
         */
        Provider<ImageCompressorAdapter> documentLoaderProvider;

        /**
         * Not cached, so each request goes back through UploadDocumentFactory and rebuilds through
         * the chain above it.
         */
        Provider<UploadDocument> uploadDocumentProvider;

        Provider<RecordDocumentRequestUseCase> repositoryProvider;

        Provider<ProcessEvmeLio> documentRepoProvider;

        /**
         * Cached per component. interactorMP() and the RIB interactor factory both receive this
         * one instance.
         */
        Provider<DocumentErrorInteractor> documentErrorInteractorProvider;

        /**
         * Holds the DocumentErrorRibInteractor, not a view. It is cached per component and given
         * to the router.
         */
        Provider<DocumentErrorRibInteractor> presenterProvider;

        /**
         * The cached router returned by router().
         */
        Provider<DocumentErrorRouter> routerProvider;

        /**
         * Holds the same object as composeUpstreamProvider, typed as the view. The interactor, the
         * RIB interactor and injectMembers all read it.
         */
        Provider<DocumentErrorView> errorPresenterProvider;

        Provider<DocumentErrorBridge> composeUpstreamProvider;

        /**
         * A constant provider returning this component. It exists so that the router factory can
         * be given the component.
         */
        Provider<DocumentErrorBuilder.DocumentErrorComponent> componentProvider;

        Provider<ComposeBottomSheetContainer> containerProvider;

        Provider<DocumentErrorBuilder.DocumentErrorParentComponent> parentComponentProvider;

        Provider<DocumentErrorDependency> sharedDependencyProvider;

        /**
         * Wiring happens entirely here, so the component is usable once build() returns. The
         * nested adapters only store the parent, so creating them calls none of its accessors.
         */
        ComponentImpl(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam,
                DocumentErrorDependency sharedDependencyParam, ComposeBottomSheetContainer containerParam,
                DocumentErrorBridge composeUpstreamParam) {
            this.parentComponent = parentComponentParam;

            // This call must come before initializeInteractors. Factory create calls there capture
            // provider fields set here, such as contextProvider, apiLoggerProvider and
            // documentInfoProvider, and a field read before it is assigned would be captured as
            // null.
            initializeBindings(parentComponentParam, sharedDependencyParam, containerParam, composeUpstreamParam);
            initializeInteractors(parentComponentParam, sharedDependencyParam, containerParam, composeUpstreamParam);
        }

        /**
         * Sets the constant input providers, the parent adapters, and the first links of the
         * upload and cache chains. Several lines read fields assigned above them, so these lines
         * cannot be reordered freely.
         */
        @SuppressWarnings("unchecked")
        private void initializeBindings(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam,
                DocumentErrorDependency sharedDependencyParam, ComposeBottomSheetContainer containerParam,
                DocumentErrorBridge composeUpstreamParam) {
            // Each InstanceFactory returns the same object on every get(). Creating one rejects a
            // null instance, although the builder has already ruled that out.
            this.composeUpstreamProvider = InstanceFactory.create(composeUpstreamParam);
            // The bridge is also the DocumentErrorView for this graph. The raw cast removes the
            // generic check, so the object passed to composeUpstreamBridge must implement
            // DocumentErrorView; otherwise code that receives it as a view fails with a
            // ClassCastException.
            this.errorPresenterProvider = DoubleCheck.provider((Provider) composeUpstreamProvider);
            this.componentProvider = InstanceFactory.create(component);
            this.containerProvider = InstanceFactory.create(containerParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // The adapter captures the parent, not the recorder, so the parent's eventRecorder()
            // runs each time the interactor factory asks for one.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
            this.jsonProvider = new JsonProvider(parentComponentParam);
            // The service factory receives both providers. uploadControllerProvider on the next
            // line must come after this one, because it captures locationProvider.
            this.locationProvider = FileUploadUrlServiceFactory.create(omsOkHttpClientProvider, jsonProvider);
            this.uploadControllerProvider = FileUploadUrlApiFactory.create(locationProvider);
            this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
            // MainApplication feeds two separate bindings through the same adapter: this one here
            // and nativeAppProvider in initializeInteractors.
            this.appNameProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
            this.apiLoggerProvider = new ApiLoggerProvider(parentComponentParam);
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
            this.countryRepoProvider = new CountryRepoProvider(parentComponentParam);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
            // Needs countryRepoProvider and buildConfigUtilProvider, which is why those two
            // adapters are created on the lines just above it.
            this.fileSystemProvider = OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilProvider);
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponentParam);
            this.appStateProvider = new AppStateProvider(parentComponentParam);
            this.chuckerInterceptorProvider = new ChuckerInterceptorProvider(parentComponentParam);
            this.stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(parentComponentParam);
            this.contextProvider = new ContextProvider(parentComponentParam);
            // Builds CustomFileCacheStorage from Context. ApiClientModule in initializeInteractors
            // depends on this field already being set.
            this.documentInfoProvider = ChuckerModule.create(contextProvider);
            this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
        }

        /**
         * Finishes the graph in this order: the cache chain and driver API client, the
         * FileUploader, the compression chain, UploadDocument, and then the three cached top-level
         * objects. Each line is built from providers assigned before it.
         */
        @SuppressWarnings("unchecked")
        private void initializeInteractors(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam,
                DocumentErrorDependency sharedDependencyParam, ComposeBottomSheetContainer containerParam,
                DocumentErrorBridge composeUpstreamParam) {
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Combines the file cache storage from initializeBindings with Context, the analytics5
            // tracker and remote config. That is why remoteConfigRepoProvider is assigned on the
            // line above.
            this.documentDetailProvider = ApiClientModule.create(documentInfoProvider, contextProvider, analyticsManagerProvider, remoteConfigRepoProvider);
            this.documentStatusProvider = ApiServiceModule.create(documentDetailProvider);
            this.getDeviceIdProvider = new GetDeviceIdProvider(parentComponentParam);
            // The driver API client takes fourteen inputs. Most are parent adapters, with the host
            // provider and the HttpCacheCustomStorage built earlier among them. The third input
            // comes straight from SingletonFactory.create() and is not kept in any field.
            this.apiServiceProvider = DriverApiClientFactory.create(apiLoggerProvider, authRepositoryProvider, SingletonFactory.create(), fileSystemProvider, appLanguageRepositoryProvider, appStateProvider, countryRepoProvider, chuckerInterceptorProvider, stagingFlashIdRepoProvider, buildConfigUtilProvider, contextProvider, documentStatusProvider, remoteConfigRepoProvider, getDeviceIdProvider);
            this.storageHelperProvider = new StorageHelperProvider(parentComponentParam);
            // The same storage adapter also goes to UploadDocument, so the uploader and
            // UploadDocument both obtain FileOperations from the parent's storageHelper().
            this.uploadInteractorProvider = FileUploaderFactory.create(apiServiceProvider, storageHelperProvider);
            // Takes nothing from the parent. Its only input is the provider that
            // ServiceHolderFactory.create() returns.
            this.dataSourceProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
            // Combines the analytics14 tracker with the parent's coroutine scope into the
            // SubSampler used by the compressor below.
            this.coroutineExceptionProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
            this.analyticsEventProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
            this.nativeAppProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
            // Builds PrefixedFileFactory from the ExternalStorageBaseDirectoryImpl binding on the
            // line above, which itself comes from MainApplication.
            this.appContextProvider = LocalRepositoryFactory.create((Provider) nativeAppProvider);
            // Assembles the compressor from the SubSampler, SaveBitmap, PrefixedFileFactory, the
            // analytics5 tracker, the coroutine scope and a ServiceModuleFactory provider that no
            // field keeps. The raw casts pass those providers where the factory declares other
            // parameter types.
            this.workerProvider = CoordinatorFactory.create(coroutineExceptionProvider, analyticsEventProvider, (Provider) appContextProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
            // Wraps the compressor so that UploadDocumentFactory can take it as its fifth
            // argument.
            this.documentLoaderProvider = DependencyFactory.create((Provider) workerProvider);
            // UploadDocument is where the upload path meets: the URL API, GetFileFormatImpl, the
            // FileUploader, the compression quality, the compressor adapter, storage and
            // analytics.
            this.uploadDocumentProvider = UploadDocumentFactory.create(uploadControllerProvider, appNameProvider, uploadInteractorProvider, dataSourceProvider, (Provider) documentLoaderProvider, storageHelperProvider, analyticsProvider);
            this.repositoryProvider = RecordDocumentRequestUseCaseFactory.create(uploadDocumentProvider);
            this.documentRepoProvider = ProcessEvmeLioFactory.create(repositoryProvider);
            // DoubleCheck makes the interactor a single lazily built instance per component. The
            // first get(), from interactorMP() or from the RIB interactor factory, builds it, and
            // later calls return the same object, so the view, dependency, recorder and
            // UploadDocument it received stay fixed.
            this.documentErrorInteractorProvider = DoubleCheck.provider(DocumentErrorInteractorFactory.create(parentComponentProvider, errorPresenterProvider, sharedDependencyProvider, eventRecorderProvider, uploadDocumentProvider));
            // Gives the RIB interactor the cached DocumentErrorInteractor and view. It is built
            // once, on the first request from router() or any other holder of presenterProvider.
            this.presenterProvider = DoubleCheck.provider(DocumentErrorPresenterFactory.create(documentErrorInteractorProvider, errorPresenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Comes last because it needs componentProvider, containerProvider and
            // presenterProvider. The first router() call therefore pulls in the RIB interactor,
            // the interactor and the whole upload chain.
            this.routerProvider = DoubleCheck.provider(DocumentErrorRouterFactory.create(componentProvider, containerProvider, presenterProvider));
        }

        @Override
        public Activity activity() {
            // Like most accessors below, this asks the parent again on every call and keeps
            // nothing. A null from the parent becomes a NullPointerException here instead of
            // reaching the caller.
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            // Returns the analytics14 AnalyticsTracker. The same parent accessor also backs
            // analyticsProvider and the analytics member set by injectMembers.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            // A different type from analytics(): analytics5.AnalyticsTracker shares only the
            // simple name. This one feeds the map cache storage, SaveBitmap and the image
            // compressor.
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            // The same parent call backs ApiLoggerProvider, which is the first driver API client
            // input.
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
            // AppState also reaches the driver API client through AppStateProvider.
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
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            // The same NetworkInterceptor source goes to the driver API client through
            // ChuckerInterceptorProvider.
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            // Context is used three times in the graph: for the file cache storage, the map cache
            // storage and the driver API client.
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            // The coroutine scope reaches both the SubSampler and the image compressor through
            // CoroutineScopeProvider.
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
            // The interactor factory obtains its recorder through EventRecorderProvider, which
            // calls this same parent accessor.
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
            // Remote config reaches three places: the map cache storage, the driver API client,
            // and the RIB interactor both through its factory and through injectMembers.
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            // InteractorCoroutineExceptionHandler is a different type from the kotlinx handler
            // returned by coroutineExceptionHandler() further down.
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public DocumentErrorInteractor interactorMP() {
            // Built here, not forwarded. It returns the cached interactor, so every call on one
            // component gives the same object that the RIB interactor was constructed with.
            return documentErrorInteractorProvider.get();
        }

        @Override
        public kotlinx.serialization.json.Json json() {
            // The same Json source feeds FileUploadUrlService through JsonProvider.
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public MainApplication mainApplication() {
            // MainApplication also feeds GetFileFormatImpl and ExternalStorageBaseDirectoryImpl
            // through MainApplicationProvider.
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public io.ktor.client.HttpClient omsOkHttpClient() {
            // Of the several HttpClient accessors in this class, only this one feeds the upload
            // path, through FileUploadUrlService. They all share one type, so the right client is
            // chosen only by method name.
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
        public DocumentErrorRouter router() {
            // Built here, not forwarded. The first call builds and caches the router together with
            // the RIB interactor and the interactor it needs, and later calls return that same
            // router.
            return routerProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public FileOperations<File> storageHelper() {
            // The same FileOperations<File> source reaches both the FileUploader and
            // UploadDocument.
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
         * From here to workManager(), each accessor is a pure pass-through that no binding in this
         * component reads. Changing one affects only code that calls it on the component.
         */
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

        /**
         * Same Ktor HttpClient type as omsOkHttpClient(), gatewayHttpClient() and others. Each
         * method asks the parent for its own client, and none of them changes the client the
         * upload path uses.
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
            // A plain kotlinx CoroutineExceptionHandler, a different type from
            // interactorCoroutineExceptionHandler() above.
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

        /**
         * A third AnalyticsTracker type, from analytics10. It is distinct from the types returned
         * by analytics() and analyticsManager() despite sharing the simple name.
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
            // The last pass-through; a null WorkManager from the parent surfaces here as a
            // NullPointerException.
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        /**
         * Fills in a DocumentErrorRibInteractor created outside this graph. Instances from
         * presenterProvider already receive these three members in DocumentErrorPresenterFactory
         * from the same sources, so calling this on them writes them again.
         */
        @Override
        public void inject(DocumentErrorRibInteractor interactor) {
            injectMembers(interactor);
        }

        /**
         * Follows the factory's order: presenter, then analytics, then remote config. Analytics
         * and remote config are read from the parent directly rather than through the adapters,
         * which call the same parent methods.
         */
        private DocumentErrorRibInteractor injectMembers(DocumentErrorRibInteractor instance) {
            // The presenter is the cached bridge used as the view, so an injected instance talks
            // to the same view object as the cached interactor.
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, errorPresenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Each adapter class below turns one parent accessor into a Provider for the factories
         * above. It stores only the parent and calls the accessor on every get(), with the same
         * null check as the public methods. This one feeds only DocumentErrorInteractorFactory.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            EventRecorderProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Feeds FileUploadUrlServiceFactory together with JsonProvider. It is the only HttpClient
         * that any binding here uses.
         */
        private static final class OmsOkHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            OmsOkHttpClientProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public io.ktor.client.HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        /**
         * Supplies Json to FileUploadUrlServiceFactory and to nothing else.
         */
        private static final class JsonProvider implements Provider<kotlinx.serialization.json.Json> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            JsonProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public kotlinx.serialization.json.Json get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.json());
            }
        }

        /**
         * Shared by MainApplicationSingletonFactory and MainApplicationComponentFactory; each
         * get() is a separate parent call.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            MainApplicationProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
            }
        }

        /**
         * Supplies the first argument of DriverApiClientFactory.
         */
        private static final class ApiLoggerProvider implements Provider<ApiLogger> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            ApiLoggerProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public ApiLogger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
            }
        }

        /**
         * Used only by DriverApiClientFactory.
         */
        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            AuthRepositoryProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        /**
         * Read by both OmsHostProviderFactory and DriverApiClientFactory, so the host provider and
         * the API client use the same parent source.
         */
        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            CountryRepoProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        /**
         * Like CountryRepoProvider, it is shared between the host provider factory and the driver
         * API client.
         */
        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            BuildConfigUtilProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
            }
        }

        /**
         * Supplies the LocaleManager from appLanguageRepository() to the driver API client only.
         */
        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            AppLanguageRepositoryProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
            }
        }

        /**
         * AppState goes only to the driver API client.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            AppStateProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Passes the parent's NetworkInterceptor to the driver API client only.
         */
        private static final class ChuckerInterceptorProvider implements Provider<app.retention.NetworkInterceptor> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            ChuckerInterceptorProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public app.retention.NetworkInterceptor get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
            }
        }

        /**
         * Supplies FlashValuesStore to the driver API client only.
         */
        private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            StagingFlashIdRepoProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public FlashValuesStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
            }
        }

        /**
         * Has three consumers: ChuckerModule, ApiClientModule and DriverApiClientFactory.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            ContextProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Supplies the analytics5 tracker to ApiClientModule, AnalyticsConsumerFactory and
         * CoordinatorFactory.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            AnalyticsManagerProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Reads the parent through getRemoteConfigRepo() and feeds ApiClientModule,
         * DriverApiClientFactory and the RIB interactor factory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            RemoteConfigRepoProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Reads getGetDeviceId() on the parent. The result is the last argument to
         * DriverApiClientFactory.
         */
        private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            GetDeviceIdProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        /**
         * The analytics14 tracker. It goes to ScopedServiceFactory, UploadDocumentFactory and the
         * RIB interactor factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            AnalyticsProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Supplies the parent's CoroutineScope to both ScopedServiceFactory and
         * CoordinatorFactory.
         */
        private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            CoroutineScopeProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
            }
        }

        /**
         * Supplies FileOperations<File> to both FileUploaderFactory and UploadDocumentFactory.
         */
        private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
            private final DocumentErrorBuilder.DocumentErrorParentComponent parentComponent;

            StorageHelperProvider(DocumentErrorBuilder.DocumentErrorParentComponent parentComponentParam) {
                this.parentComponent = parentComponentParam;
            }

            @Override
            public FileOperations<File> get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
            }
        }
    }
}
