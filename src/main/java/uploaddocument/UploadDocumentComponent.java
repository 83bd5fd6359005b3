/*
 * Wires the object graph for the document-upload screen. A builder collects the view, its binding,
 * params, listener and parent component, and a component turns them into lazy providers that end
 * in an UploadDocumentRouter and the UploadDocumentInteractor it drives. Most services come from
 * the parent through small proxy providers that ask the parent again on every get(). The view,
 * params, listener, repository, interactors and router are fixed or memoized per component
 * instance. The constructor must run initializeFirst before initializeSecond, because later
 * providers take earlier fields as inputs.
 */
package uploaddocument;

import android.app.Activity;
import android.content.Context;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import app.activity4.ActivityResultSource;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.LocalRepositoryFactory;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import app.application2.MainApplicationComponentFactory;
import app.application2.GetFileFormatImpl;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;
import app.application2.ServiceHolderFactory;
import app.binding.DocumentUploadViewBinding;
import app.document.GetImagePostCompressionQuality;
import app.document.UploadDocument;
import app.document.upload.UploadDocumentListener;
import app.document.upload.UploadDocumentParams;
import app.documents.DocumentsImpl;
import app.documents.PresenterDepsFactory;
import app.documents.upload.DocumentUploadRepository;
import app.fileupload.FileUploader;
import app.localization2.LocalizationRepository;
import app.model.s3.DocumentRepository;
import app.network.logging.ApiLogger;
import app.owner.OwnerRepository;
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
import app.suspension.factory.ImageCompressorAdapter;
import app.suspension.factory.DependencyFactory;
import app.ui2.UiActions;
import app.upload.FileUploadUrlApi;
import app.upload.FileUploadUrlService;
import app.usecases.AnalyticsConsumerFactory;
import app.usecases.SaveBitmap;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;
import cache.ApiClientModule;
import cache.ApiServiceModule;
import cache.CustomFileCacheStorage;
import cache.ChuckerModule;
import cache.CustomMapCacheStorage;
import cache.HttpCacheCustomStorage;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import storage.files.FileOperations;
import uploaddocument2.UploadDocumentActions;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.home.uploaddocument.UploadDocumentInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.serialization.json.Json;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds only the static builder() method; the builder and component are private nested classes
 * reached through the UploadDocumentBuilder interfaces.
 */
public final class UploadDocumentComponent {
  /**
   * Each call returns a new, empty Builder, so separate builds share no memoized interactor,
   * router or repository.
   */
  public static UploadDocumentBuilder.UploadDocumentComponent.UploadDocumentComponentBuilder builder(
      ) {
    return new Builder();
  }

  /**
   * Collects five required inputs. Setters may be called in any order, and a second call to the
   * same setter replaces the earlier value, but build() fails unless all five have been set.
   */
  private static final class Builder implements UploadDocumentBuilder.UploadDocumentComponent.UploadDocumentComponentBuilder {
    /**
     * Fields stay null until their setter runs; build() relies on that null to detect a missing
     * input.
     */
    private DocumentUploadView documentUploadView;

    private UploadDocumentParams params;

    /**
     * The listener goes straight to the interactor; nothing in this component calls it.
     */
    private UploadDocumentListener listener;

    /**
     * The binding is read only by the router factory.
     */
    private DocumentUploadViewBinding binding;

    private UploadDocumentBuilder.UploadDocumentParentComponent parentComponent;

    @Override
    public Builder bindView(DocumentUploadViewBinding binding) {
      // checkNotNull throws NullPointerException here on a null argument, so the failure appears
      // at the setter rather than later as a missing builder value in build().
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder listener(UploadDocumentListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(UploadDocumentParams params) {
      // Params are passed unchanged into UploadDocumentInteractorFactory through a fixed-value
      // provider.
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(UploadDocumentBuilder.UploadDocumentParentComponent component) {
      // The parent supplies every service this component does not build itself, both through the
      // proxy providers and through the pass-through accessors.
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(DocumentUploadView view) {
      // The stored view later serves two roles: it is the DocumentUploadView handed to the
      // interactor and, through a cast provider, the UploadDocumentActions given to the rib
      // interactor.
      this.documentUploadView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public UploadDocumentBuilder.UploadDocumentComponent build() {
      // Each checkBuilderRequirement throws IllegalStateException naming the missing type. The
      // checks run in this fixed order, so if both the view and the params are unset, the error
      // names DocumentUploadView.
      Preconditions.checkBuilderRequirement(documentUploadView, DocumentUploadView.class);
      Preconditions.checkBuilderRequirement(params, UploadDocumentParams.class);
      Preconditions.checkBuilderRequirement(listener, UploadDocumentListener.class);
      Preconditions.checkBuilderRequirement(binding, DocumentUploadViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, UploadDocumentBuilder.UploadDocumentParentComponent.class);
      // Construction only wires providers. The router and interactors are built when they are
      // first requested.
      return new ComponentImpl(parentComponent, documentUploadView, params, listener, binding);
    }
  }

  /**
   * Holds the provider graph for one screen instance. It implements the parent-facing accessors
   * and the two methods that hand out the interactor and the router.
   */
  private static final class ComponentImpl implements UploadDocumentBuilder.UploadDocumentComponent {
    /**
     * Alias for this, used to register the component itself as an injectable value so that
     * UploadDocumentRouterFactory receives this component.
     */
    private final ComponentImpl self = this;

    /**
     * Provider fields are not final because they are assigned in the helper initialize methods
     * rather than directly in the constructor; they are read only after construction.
     */
    Provider<DocumentUploadView> documentUploadViewProvider;

    /**
     * Backed by the same view object as documentUploadViewProvider and wrapped in DoubleCheck.
     */
    Provider<UploadDocumentActions> uploadDocumentActionsProvider;

    /**
     * Serves this very component through self, as the first argument UploadDocumentRouterFactory
     * needs.
     */
    Provider<UploadDocumentBuilder.UploadDocumentComponent> componentProvider;

    Provider<DocumentUploadViewBinding> bindingProvider;

    Provider<UploadDocumentParams> paramsProvider;

    Provider<UploadDocumentListener> listenerProvider;

    Provider<UploadDocumentBuilder.UploadDocumentParentComponent> parentComponentProvider;

    Provider<DocumentRepository> documentRepositoryProvider;

    Provider<OwnerRepository> leadsRepositoryProvider;

    Provider<DocumentsImpl> documentsImplProvider;

    /**
     * Memoized, so readers of this provider share one DocumentsImpl per component.
     */
    Provider<DocumentUploadRepository> documentUploadRepositoryProvider;

    Provider<EventRecorder2> eventRecorderProvider;

    /**
     * Holds the parent's omsOkHttpClient, the client the upload-URL service is built on.
     */
    Provider<HttpClient> omsOkHttpClientProvider;

    Provider<Json> jsonProvider;

    Provider<FileUploadUrlService> fileUploadUrlServiceProvider;

    Provider<FileUploadUrlApi> fileUploadUrlApiProvider;

    Provider<MainApplication> mainApplicationProvider;

    /**
     * Despite the name, this yields a GetFileFormatImpl produced from the main application.
     */
    Provider<GetFileFormatImpl> externalStorageBaseDirectoryImplProvider;

    Provider<ApiLogger> apiLoggerProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<CountryRepo> countryRepoProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    Provider<OmsHostProvider> omsHostProviderProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<AppState> appStateProvider;

    Provider<NetworkInterceptor> chuckerInterceptorProvider;

    Provider<FlashValuesStore> stagingFlashIdRepoProvider;

    Provider<Context> contextProvider;

    Provider<CustomFileCacheStorage> chuckerCallFactoryProvider;

    /**
     * This analytics5 tracker is the parent's analyticsManager(). It is a different type from the
     * analytics14 tracker that analyticsProvider reads from analytics().
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CustomMapCacheStorage> customMapCacheStorageProvider;

    Provider<HttpCacheCustomStorage> httpCacheCustomStorageProvider;

    /**
     * Fully qualified because the nested proxy class named DeviceIdProvider shadows
     * app.deviceid.DeviceIdProvider inside ComponentImpl.
     */
    Provider<app.deviceid.DeviceIdProvider> getDeviceIdProvider;

    Provider<HttpClientFactory> httpClientFactoryProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    Provider<FileUploader> fileUploaderProvider;

    Provider<GetImagePostCompressionQuality> getImagePostCompressionQualityProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> subSamplerProvider;

    Provider<SaveBitmap> saveBitmapProvider;

    /**
     * Despite the name, this yields an ExternalStorageBaseDirectoryImpl from the main application,
     * and it feeds prefixedFileFactoryProvider.
     */
    Provider<ExternalStorageBaseDirectoryImpl> mainApplicationComponentProvider;

    Provider<PrefixedFileFactory> prefixedFileFactoryProvider;

    Provider<ImageCompressorImpl> imageCompressorImplProvider;

    Provider<ImageCompressorAdapter> dependencyProvider;

    /**
     * Not wrapped in DoubleCheck. Its only reader is the memoized interactor's factory, so it is
     * asked for an UploadDocument once per component.
     */
    Provider<UploadDocument> uploadDocumentProvider;

    /**
     * Memoized; uploadDocumentInteractorMP() and the rib interactor's construction both read this
     * one instance.
     */
    Provider<UploadDocumentInteractor> uploadDocumentInteractorProvider;

    Provider<UploadDocumentRibInteractor> uploadDocumentRibInteractorProvider;

    /**
     * Memoized; uploadDocumentRouter() returns the router held here.
     */
    Provider<UploadDocumentRouter> uploadDocumentRouterProvider;

    /**
     * Parent reference used by every pass-through accessor and by inject(). It is assigned before
     * the initialize calls run.
     */
    private final UploadDocumentBuilder.UploadDocumentParentComponent component;

    ComponentImpl(UploadDocumentBuilder.UploadDocumentParentComponent component,
        DocumentUploadView documentUploadViewParam, UploadDocumentParams paramsParam,
        UploadDocumentListener listenerParam, DocumentUploadViewBinding bindingParam) {
      this.component = component;
      // initializeFirst must come before initializeSecond. Fields such as apiLoggerProvider,
      // authRepositoryProvider and omsHostProviderProvider are set in the first and passed to
      // factories in the second; swapping the calls would hand those factories null providers.
      initializeFirst(component, documentUploadViewParam, paramsParam, listenerParam, bindingParam);
      initializeSecond(component, documentUploadViewParam, paramsParam, listenerParam, bindingParam);
    }

    /**
     * Sets up the fixed inputs, the repository chain, the upload-URL API, the file-format helper
     * and the first inputs of the HTTP client. The view, binding, params and listener arrive
     * already null-checked by the builder.
     */
    private void initializeFirst(final UploadDocumentBuilder.UploadDocumentParentComponent component,
        DocumentUploadView documentUploadViewParam, UploadDocumentParams paramsParam,
        UploadDocumentListener listenerParam, DocumentUploadViewBinding bindingParam) {
      // InstanceFactory wraps a fixed value, so every get() returns this same view.
      this.documentUploadViewProvider = InstanceFactory.create(documentUploadViewParam);
      // The raw cast reuses the view provider as the source of UploadDocumentActions, which
      // requires the view object to implement that interface. DoubleCheck then caches the value,
      // which is already fixed.
      this.uploadDocumentActionsProvider = DoubleCheck.provider((Provider) documentUploadViewProvider);
      // InstanceFactory stores the reference without reading it, so the component is used only
      // once the router is requested, after the constructor has returned.
      this.componentProvider = InstanceFactory.<UploadDocumentBuilder.UploadDocumentComponent>create(self);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // The parent is also an injectable value for the interactor, in addition to backing the
      // proxies below.
      this.parentComponentProvider = InstanceFactory.create(component);
      // Proxy providers like this one only store the parent; the parent's method runs at get(),
      // not here.
      this.documentRepositoryProvider = new DocumentRepositoryProvider(component);
      this.leadsRepositoryProvider = new LeadsRepositoryProvider(component);
      // Combines the parent's document and leads repositories into a DocumentsImpl.
      this.documentsImplProvider = PresenterDepsFactory.create(documentRepositoryProvider, leadsRepositoryProvider);
      // DoubleCheck memoizes the DocumentsImpl, and the raw cast exposes it as a
      // DocumentUploadRepository, which requires DocumentsImpl to be of that type.
      this.documentUploadRepositoryProvider = DoubleCheck.provider((Provider) documentsImplProvider);
      this.eventRecorderProvider = new EventRecorderProvider(component);
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(component);
      this.jsonProvider = new JsonProvider(component);
      // The upload-URL service is built on the parent's omsOkHttpClient and Json instance.
      // FileUploadUrlApi on the next line wraps it, and UploadDocument receives that API.
      this.fileUploadUrlServiceProvider = FileUploadUrlServiceFactory.create(omsOkHttpClientProvider, jsonProvider);
      this.fileUploadUrlApiProvider = FileUploadUrlApiFactory.create(fileUploadUrlServiceProvider);
      this.mainApplicationProvider = new MainApplicationProvider(component);
      this.externalStorageBaseDirectoryImplProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.apiLoggerProvider = new ApiLoggerProvider(component);
      this.authRepositoryProvider = new AuthRepositoryProvider(component);
      this.countryRepoProvider = new CountryRepoProvider(component);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(component);
      // The host provider combines the country repo and the build config; its only reader is the
      // HTTP client factory in initializeSecond.
      this.omsHostProviderProvider = OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilProvider);
      this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(component);
      // Last DriverApiClientFactory input prepared here; the rest of its inputs are created at the
      // start of initializeSecond.
      this.appStateProvider = new AppStateProvider(component);
    }

    /**
     * Builds the remaining HTTP-client inputs, the client factory, the file uploader and the
     * image-compression chain. It finishes with the memoized interactor, rib interactor and
     * router, and each step consumes fields set earlier in this method or in initializeFirst.
     */
    private void initializeSecond(
        final UploadDocumentBuilder.UploadDocumentParentComponent component,
        DocumentUploadView documentUploadViewParam, UploadDocumentParams paramsParam,
        UploadDocumentListener listenerParam, DocumentUploadViewBinding bindingParam) {
      // The first three lines here create proxies. Order matters wherever a factory call reads one
      // of them, as ChuckerModule does with contextProvider right after.
      this.chuckerInterceptorProvider = new ChuckerInterceptorProvider(component);
      this.stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(component);
      this.contextProvider = new ContextProvider(component);
      // Cache chain: the Context feeds a CustomFileCacheStorage. That storage, together with the
      // context, the analytics5 tracker and remote config, feeds a CustomMapCacheStorage, which
      // ApiServiceModule turns into the HttpCacheCustomStorage for the HTTP client.
      this.chuckerCallFactoryProvider = ChuckerModule.create(contextProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(component);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
      this.customMapCacheStorageProvider = ApiClientModule.create(chuckerCallFactoryProvider, contextProvider, analyticsManagerProvider, remoteConfigRepoProvider);
      this.httpCacheCustomStorageProvider = ApiServiceModule.create(customMapCacheStorageProvider);
      this.getDeviceIdProvider = new DeviceIdProvider(component);
      // Takes fourteen inputs in fixed positional order, and the third comes from
      // app.factories.SingletonFactory rather than from the parent. Any reordering must follow
      // DriverApiClientFactory.create's parameter list.
      this.httpClientFactoryProvider = DriverApiClientFactory.create(apiLoggerProvider, authRepositoryProvider, app.factories.SingletonFactory.create(), omsHostProviderProvider, appLanguageRepositoryProvider, appStateProvider, countryRepoProvider, chuckerInterceptorProvider, stagingFlashIdRepoProvider, buildConfigUtilProvider, contextProvider, httpCacheCustomStorageProvider, remoteConfigRepoProvider, getDeviceIdProvider);
      this.storageHelperProvider = new StorageHelperProvider(component);
      // The FileUploader is built on the client factory and the parent's storage helper;
      // UploadDocument receives the same storage helper provider separately.
      this.fileUploaderProvider = FileUploaderFactory.create(httpClientFactoryProvider, storageHelperProvider);
      // Compression quality comes from ServiceHolderFactory with no parent input; the raw cast
      // adapts its provider type.
      this.getImagePostCompressionQualityProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
      // These two proxies are created just before the sub-sampler because it takes both of them.
      this.analyticsProvider = new AnalyticsProvider(component);
      this.coroutineScopeProvider = new CoroutineScopeProvider(component);
      // The sub-sampler uses the analytics14 tracker, while saveBitmap on the next line uses the
      // analytics5 tracker; both trackers come from the parent.
      this.subSamplerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      this.saveBitmapProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.mainApplicationComponentProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      // The ExternalStorageBaseDirectoryImpl is cast to the input LocalRepositoryFactory expects,
      // which yields the PrefixedFileFactory for the compressor.
      this.prefixedFileFactoryProvider = LocalRepositoryFactory.create((Provider) mainApplicationComponentProvider);
      // ImageCompressorImpl is assembled from the sub-sampler, bitmap saver, prefixed file
      // factory, analytics5 tracker, coroutine scope and a ServiceModuleFactory value.
      // DependencyFactory on the next line adapts it to the ImageCompressorAdapter that
      // UploadDocument takes.
      this.imageCompressorImplProvider = CoordinatorFactory.create(subSamplerProvider, saveBitmapProvider, (Provider) prefixedFileFactoryProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      this.dependencyProvider = DependencyFactory.create((Provider) imageCompressorImplProvider);
      // UploadDocument gathers the upload-URL API, file-format helper, uploader, compression
      // quality, compressor adapter, storage helper and analytics14 tracker.
      this.uploadDocumentProvider = UploadDocumentFactory.create(fileUploadUrlApiProvider, externalStorageBaseDirectoryImplProvider, fileUploaderProvider, getImagePostCompressionQualityProvider, (Provider) dependencyProvider, storageHelperProvider, analyticsProvider);
      // DoubleCheck makes one interactor per component. The provider order must match
      // UploadDocumentInteractorFactory: view, params, listener, parent, repository, event
      // recorder, then the UploadDocument provider.
      this.uploadDocumentInteractorProvider = DoubleCheck.provider(UploadDocumentInteractorFactory.create(documentUploadViewProvider, paramsProvider, listenerProvider, parentComponentProvider, documentUploadRepositoryProvider, eventRecorderProvider, uploadDocumentProvider));
      // The rib interactor wraps the memoized interactor and, during construction, receives the
      // view as UploadDocumentActions along with the analytics14 tracker and remote config.
      this.uploadDocumentRibInteractorProvider = DoubleCheck.provider(UploadDocumentPresenterFactory.create(uploadDocumentInteractorProvider, uploadDocumentActionsProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router needs this component, the binding and the rib interactor, so its first get()
      // pulls the whole chain beneath it.
      this.uploadDocumentRouterProvider = DoubleCheck.provider(UploadDocumentRouterFactory.create(componentProvider, bindingProvider, uploadDocumentRibInteractorProvider));
    }

    /**
     * Pass-through accessors like this one call the parent on every call and cache nothing;
     * checkNotNullFromComponent throws NullPointerException if the parent returns null.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(component.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return Preconditions.checkNotNullFromComponent(component.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return Preconditions.checkNotNullFromComponent(component.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(component.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(component.apiLogger());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(component.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(component.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return Preconditions.checkNotNullFromComponent(component.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return Preconditions.checkNotNullFromComponent(component.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(component.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(component.authRepository());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return Preconditions.checkNotNullFromComponent(component.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return Preconditions.checkNotNullFromComponent(component.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.contactCustomerSupport());
    }

    /**
     * The context proxy used by the cache modules and the HTTP client factory reads this same
     * parent method.
     */
    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.coroutineExceptionHandler());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(component.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(component.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return Preconditions.checkNotNullFromComponent(component.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return Preconditions.checkNotNullFromComponent(component.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(component.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(component.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(component.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return Preconditions.checkNotNullFromComponent(component.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(component.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return Preconditions.checkNotNullFromComponent(component.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return Preconditions.checkNotNullFromComponent(component.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(component.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return Preconditions.checkNotNullFromComponent(component.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAdIdRepo());
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(component.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return Preconditions.checkNotNullFromComponent(component.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return Preconditions.checkNotNullFromComponent(component.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return Preconditions.checkNotNullFromComponent(component.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(component.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(component.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(component.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return Preconditions.checkNotNullFromComponent(component.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return Preconditions.checkNotNullFromComponent(component.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return Preconditions.checkNotNullFromComponent(component.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return Preconditions.checkNotNullFromComponent(component.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return Preconditions.checkNotNullFromComponent(component.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return Preconditions.checkNotNullFromComponent(component.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return Preconditions.checkNotNullFromComponent(component.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return Preconditions.checkNotNullFromComponent(component.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return Preconditions.checkNotNullFromComponent(component.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return Preconditions.checkNotNullFromComponent(component.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return Preconditions.checkNotNullFromComponent(component.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return Preconditions.checkNotNullFromComponent(component.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return Preconditions.checkNotNullFromComponent(component.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsHttpClient());
    }

    /**
     * The upload-URL service in this component is built on this client, not on omsHttpClient.
     */
    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return Preconditions.checkNotNullFromComponent(component.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return Preconditions.checkNotNullFromComponent(component.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return Preconditions.checkNotNullFromComponent(component.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return Preconditions.checkNotNullFromComponent(component.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return Preconditions.checkNotNullFromComponent(component.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(component.paymentManager());
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return Preconditions.checkNotNullFromComponent(component.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(component.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return Preconditions.checkNotNullFromComponent(component.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return Preconditions.checkNotNullFromComponent(component.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return Preconditions.checkNotNullFromComponent(component.quariTraRepository());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return Preconditions.checkNotNullFromComponent(component.responsibleRinger());
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return Preconditions.checkNotNullFromComponent(component.rootPrefs());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return Preconditions.checkNotNullFromComponent(component.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return Preconditions.checkNotNullFromComponent(component.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return Preconditions.checkNotNullFromComponent(component.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(component.stateTracker());
    }

    /**
     * StorageHelperProvider reads this same parent method for the uploader and for UploadDocument.
     */
    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return Preconditions.checkNotNullFromComponent(component.storageHelper());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return Preconditions.checkNotNullFromComponent(component.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return Preconditions.checkNotNullFromComponent(component.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return Preconditions.checkNotNullFromComponent(component.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return Preconditions.checkNotNullFromComponent(component.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return Preconditions.checkNotNullFromComponent(component.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return Preconditions.checkNotNullFromComponent(component.trainingRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return Preconditions.checkNotNullFromComponent(component.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return Preconditions.checkNotNullFromComponent(component.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return Preconditions.checkNotNullFromComponent(component.workManager());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(component.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(component.activityResultStream());
    }

    /**
     * analytics() and analyticsManager() return different tracker types, analytics14 and
     * analytics5, and the providers above use each in different places.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(component.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.analyticsManager());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.coroutineScope());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(component.eventRecorder());
    }

    /**
     * The rib interactor also reads this value, both in its factory and in inject().
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(component.mainApplication());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(component.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(component.resourceProvider());
    }

    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(component.rolesRepo());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(component.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(component.uiUtility());
    }

    /**
     * Unlike the pass-through accessors, this returns the interactor memoized in this component,
     * the same object the rib interactor wraps.
     */
    @Override
    public UploadDocumentInteractor uploadDocumentInteractorMP() {
      return uploadDocumentInteractorProvider.get();
    }

    /**
     * The first call requests, innermost first, the UploadDocument, interactor, rib interactor and
     * router; later calls reuse them, so two calls yield one router.
     */
    @Override
    public UploadDocumentRouter uploadDocumentRouter() {
      return uploadDocumentRouterProvider.get();
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(component.userResultTracker());
    }

    /**
     * Fills the members of a rib interactor created elsewhere. Its wrapped interactor is
     * untouched, since only the constructor takes one.
     */
    @Override
    public void inject(UploadDocumentRibInteractor ribInteractor) {
      injectUploadDocumentRibInteractor(ribInteractor);
    }

    /**
     * Applies the same three member injections as UploadDocumentPresenterFactory.get, but reads
     * analytics and remote config straight from the parent instead of through the proxy providers.
     * It returns the instance, though inject ignores it.
     */
    private UploadDocumentRibInteractor injectUploadDocumentRibInteractor(
        UploadDocumentRibInteractor instance) {
      // The presenter comes from the memoized provider, so repeated injections share one
      // UploadDocumentActions object, the view.
      PresenterInjector.injectPresenter(instance, uploadDocumentActionsProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Proxy for one parent service: it stores the parent and calls its accessor on every get(), so
     * no value is cached and a null from the parent raises NullPointerException at that get().
     * Being static, it captures only the parent and not the enclosing ComponentImpl.
     */
    private static final class DocumentRepositoryProvider implements Provider<DocumentRepository> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      DocumentRepositoryProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public DocumentRepository get() {
        return Preconditions.checkNotNullFromComponent(component.documentRepository());
      }
    }

    /**
     * Feeds DocumentsImpl as the leads repository, alongside the document repository.
     */
    private static final class LeadsRepositoryProvider implements Provider<OwnerRepository> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      LeadsRepositoryProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public OwnerRepository get() {
        return Preconditions.checkNotNullFromComponent(component.leadsRepository());
      }
    }

    /**
     * The event recorder goes to the interactor directly, not through UploadDocument.
     */
    private static final class EventRecorderProvider implements Provider<EventRecorder2> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      EventRecorderProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public EventRecorder2 get() {
        return Preconditions.checkNotNullFromComponent(component.eventRecorder());
      }
    }

    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      OmsOkHttpClientProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.omsOkHttpClient());
      }
    }

    private static final class JsonProvider implements Provider<Json> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      JsonProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public Json get() {
        return Preconditions.checkNotNullFromComponent(component.json());
      }
    }

    /**
     * Every get() asks mainApplication() again; both the file-format factory and the
     * external-storage factory take this provider.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      MainApplicationProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(component.mainApplication());
      }
    }

    private static final class ApiLoggerProvider implements Provider<ApiLogger> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      ApiLoggerProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public ApiLogger get() {
        return Preconditions.checkNotNullFromComponent(component.apiLogger());
      }
    }

    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      AuthRepositoryProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(component.authRepository());
      }
    }

    /**
     * The country repo has two consumers, OmsHostProviderFactory and DriverApiClientFactory, and
     * both read it through this proxy.
     */
    private static final class CountryRepoProvider implements Provider<CountryRepo> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      CountryRepoProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(component.countryRepo());
      }
    }

    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      BuildConfigUtilProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
      }
    }

    /**
     * Wraps the parent's appLanguageRepository(), whose type is LocaleManager.
     */
    private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      AppLanguageRepositoryProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
      }
    }

    private static final class AppStateProvider implements Provider<AppState> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      AppStateProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(component.appState());
      }
    }

    private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      ChuckerInterceptorProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public NetworkInterceptor get() {
        return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
      }
    }

    private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      StagingFlashIdRepoProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public FlashValuesStore get() {
        return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
      }
    }

    /**
     * The context is read by the two cache storage modules and by the HTTP client factory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      ContextProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    /**
     * Reads analyticsManager(); AnalyticsProvider below reads analytics(), a different tracker
     * type.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      AnalyticsManagerProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    /**
     * Reads getRemoteConfigRepo(); its consumers are the map cache storage, the HTTP client
     * factory and the rib interactor.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      RemoteConfigRepoProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }

    /**
     * This nested name collides with app.deviceid.DeviceIdProvider, hence the qualified type; it
     * forwards to the parent's getGetDeviceId().
     */
    private static final class DeviceIdProvider implements Provider<app.deviceid.DeviceIdProvider> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      DeviceIdProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public app.deviceid.DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getGetDeviceId());
      }
    }

    /**
     * Typed to file operations over java.io.File; FileUploader and UploadDocument both read
     * through this proxy.
     */
    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      StorageHelperProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(component.storageHelper());
      }
    }

    /**
     * The analytics14 tracker, consumed by the sub-sampler, UploadDocument and the rib interactor.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      AnalyticsProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }

    /**
     * The coroutine scope is shared by the sub-sampler and the image compressor, and every get()
     * asks the parent again.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final UploadDocumentBuilder.UploadDocumentParentComponent component;

      CoroutineScopeProvider(UploadDocumentBuilder.UploadDocumentParentComponent component) {
        this.component = component;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(component.coroutineScope());
      }
    }
  }
}
