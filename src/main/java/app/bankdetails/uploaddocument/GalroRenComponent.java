/*
 * Wires the upload-bank-document screen. The Builder collects params, listener, view and parent
 * component, and build() creates a ComponentImpl whose constructor assigns every provider in two
 * passes, each provider capturing the ones assigned before it. Most bindings are small providers
 * that call a parent accessor on every get(). The rest are factories chained here into an
 * UploadDocument, a DocumentUploadRepository, the interactor, a GalroRenScope and a router. The
 * interactor, scope and router are built lazily: the first interactorMP() or router() call
 * resolves their chain, and DoubleCheck then reuses each one.
 */
package app.bankdetails.uploaddocument;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.uploaddocument.GalroRenView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;
import app.activity4.ActivityResultSource;
import analytics5.AnalyticsTracker;
import language.LocaleManager;
import analytics7.EventRecorder2;
import analytics3.RemoteConfigRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import nudge3.PlatformNudgeManager;
import app.permissions2.ResolvingPermissionChecker;
import role.RolesRepository;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import galroren.GalroRenParams;
import galroren.GalroRenListener;
import solvevik.GalroRenView2;
import app.model.s3.DocumentRepository;
import root.config.BuildConfigUtil;
import norsavan.DocumentUploadRepository;
import app.upload.FileUploadUrlApi;
import app.upload.FileUploadUrlService;
import app.fileupload.FileUploader;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;
import country.CountryRepo;
import flashinfo.FlashValuesStore;
import app.network.logging.ApiLogger;
import app.prefs4.AppState;
import storage.files.FileOperations;
import app.document.GetImagePostCompressionQuality;
import app.document.UploadDocument;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.MainApplicationComponentFactory;
import app.application2.GetFileFormatImpl;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;
import app.application2.LocalRepositoryFactory;
import app.application2.ServiceHolderFactory;
import app.scoped.SubSampler;
import app.scoped.ScopedServiceFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.CoordinatorFactory;
import app.suspension.factory.ImageCompressorAdapter;
import app.suspension.factory.DependencyFactory;
import app.service.inject.ServiceModuleFactory;
import app.factories.SingletonFactory;
import app.server.hosts.OmsHostProvider;
import app.server.hosts.OmsHostProviderFactory;
import cache.CustomFileCacheStorage;
import cache.ChuckerModule;
import cache.CustomMapCacheStorage;
import cache.ApiClientModule;
import cache.HttpCacheCustomStorage;
import cache.ApiServiceModule;
import app.retention.NetworkInterceptor;

/**
 * Dagger component for the upload-bank-document screen. It pulls shared services from
 * GalroRenBuilder.ParentComponent and keeps one interactor, scope, router and presenter
 * for each component instance.
 */
public final class GalroRenComponent {
  /**
   * Each call returns a fresh, empty Builder, so builders never share collected values.
   */
  public static GalroRenBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may run in any order and more than once, with the last value winning. Completeness is
   * checked only in build().
   */
  private static final class Builder implements GalroRenBuilder.Component.Builder {
    private GalroRenParams params;

    private GalroRenListener listener;

    private GalroRenView view;

    private GalroRenBuilder.ParentComponent parentComponent;

    @Override
    public GalroRenBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the first unset type, checked
      // as params, listener, view, then parent component.
      Preconditions.checkBuilderRequirement(params, GalroRenParams.class);
      Preconditions.checkBuilderRequirement(listener, GalroRenListener.class);
      Preconditions.checkBuilderRequirement(view, GalroRenView.class);
      Preconditions.checkBuilderRequirement(parentComponent, GalroRenBuilder.ParentComponent.class);
      // Each build() makes an independent ComponentImpl. Two builds from one builder share params,
      // listener, view and parent but get separate interactors, scopes and routers.
      return new ComponentImpl(parentComponent, params, listener, view);
    }

    @Override
    public Builder listener(GalroRenListener listener) {
      // Null is refused here with NullPointerException at the setter rather than at build(), and
      // the other three setters do the same.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder params(GalroRenParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(GalroRenBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(GalroRenView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Every provider field is package-private and set by initProviders or initFactories during
   * construction. Factories capture the provider objects present at that moment.
   */
  private static final class ComponentImpl implements GalroRenBuilder.Component {
    /**
     * Assigned at the end of initProviders yet first read by ChuckerModule in initFactories, which
     * is one reason the two passes must run in that order.
     */
    Provider<Context> contextProvider;

    /**
     * Holds a CustomFileCacheStorage from ChuckerModule, the start of a chain that continues
     * through clientInfoRepositoryProvider and clientInfoReaderProvider into
     * DriverApiClientFactory.
     */
    Provider<CustomFileCacheStorage> clientInfoSourceProvider;

    Provider<AnalyticsTracker> analyticsManagerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CustomMapCacheStorage> clientInfoRepositoryProvider;

    Provider<HttpCacheCustomStorage> clientInfoReaderProvider;

    Provider<app.deviceid.DeviceIdProvider> deviceIdProvider;

    /**
     * No DoubleCheck wraps this, so every get() on it runs DriverApiClientFactory again.
     * FileUploaderFactory is its only consumer here.
     */
    Provider<HttpClientFactory> httpClientFactoryProvider;

    Provider<FileOperations<File>> storageHelperProvider;

    Provider<FileUploader> fileUploaderProvider;

    /**
     * Built from ServiceHolderFactory's provider and taken by UploadDocumentFactory as its fourth
     * input.
     */
    Provider<GetImagePostCompressionQuality> getImagePostCompressionQualityProvider;

    Provider<analytics14.AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> subSamplerProvider;

    Provider<SaveBitmap> saveBitmapProvider;

    /**
     * Holds ExternalStorageBaseDirectoryImpl from MainApplicationComponentFactory, which reaches
     * LocalRepositoryFactory through a raw cast.
     */
    Provider<ExternalStorageBaseDirectoryImpl> getFileFormatImplProvider;

    /**
     * Holds the PrefixedFileFactory that CoordinatorFactory receives, raw-cast, for the image
     * compressor.
     */
    Provider<PrefixedFileFactory> localRepositoryProvider;

    /**
     * Image compressor implementation from CoordinatorFactory, assembled from sub-sampler, bitmap
     * saver, file factory, analytics manager, coroutine scope and a service module.
     */
    Provider<ImageCompressorImpl> imageCompressorImplProvider;

    Provider<ImageCompressorAdapter> imageCompressorAdapterProvider;

    /**
     * Unscoped. It is read each time the interactor is built, and the memoized interactorProvider
     * limits that to its first successful build.
     */
    Provider<UploadDocument> uploadDocumentProvider;

    /**
     * Memoized by DoubleCheck, so interactorMP() and the scope built by scopeProvider hold one and
     * the same interactor.
     */
    Provider<GalroRenInteractor> interactorProvider;

    Provider<GalroRenScope> scopeProvider;

    /**
     * Memoized. Its first get() builds the interactor, then the scope, then the router, because
     * RouterFactory reads scopeProvider and PresenterFactory reads interactorProvider.
     */
    Provider<GalroRenRouter> routerProvider;

    Provider<GalroRenView> viewProvider;

    /**
     * Typed as GalroRenView2 but filled by a raw cast of viewProvider, so a view lacking that type
     * fails with ClassCastException only where the presenter is first used as one.
     */
    Provider<GalroRenView2> presenterProvider;

    /**
     * Supplies this ComponentImpl to RouterFactory as GalroRenBuilder.Component.
     */
    Provider<GalroRenBuilder.Component> componentProvider;

    /**
     * The interactor module receives the parent component itself as its first argument through
     * this provider.
     */
    Provider<GalroRenBuilder.ParentComponent> parentComponentProvider;

    Provider<GalroRenParams> paramsProvider;

    Provider<GalroRenListener> listenerProvider;

    Provider<DocumentRepository> documentRepositoryProvider;

    Provider<RolesRepository> rolesRepoProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    /**
     * Memoized, so every interactor built by this component receives the same repository instance.
     */
    Provider<DocumentUploadRepository> documentUploadRepositoryProvider;

    /**
     * OMS client taken from the parent. Its only consumer here is FileUploadUrlServiceFactory.
     */
    Provider<io.ktor.client.HttpClient> omsOkHttpClientProvider;

    Provider<kotlinx.serialization.json.Json> jsonProvider;

    /**
     * FileUploadUrlApi derived from fileUploadUrlServiceProvider and handed to
     * UploadDocumentFactory as its first input.
     */
    Provider<FileUploadUrlApi> fileUploadUrlApiProvider;

    Provider<FileUploadUrlService> fileUploadUrlServiceProvider;

    Provider<MainApplication> mainApplicationProvider;

    /**
     * Holds GetFileFormatImpl from MainApplicationSingletonFactory and is the second input to
     * UploadDocumentFactory.
     */
    Provider<GetFileFormatImpl> externalStorageBaseDirectoryImplProvider;

    Provider<ApiLogger> apiLoggerProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<CountryRepo> countryRepoProvider;

    /**
     * Built here from country and build config rather than taken from the parent.
     */
    Provider<OmsHostProvider> omsHostProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<AppState> appStateProvider;

    Provider<NetworkInterceptor> chuckerInterceptorProvider;

    Provider<FlashValuesStore> stagingFlashIdRepoProvider;

    /**
     * Field initializers run before the constructor body, so self already equals this when
     * initProviders hands it to InstanceFactory.
     */
    private final ComponentImpl self = this;

    /**
     * Used by the forwarding accessors and injectGalroRenScope, which call the parent directly
     * rather than through a provider.
     */
    private final GalroRenBuilder.ParentComponent component;

    ComponentImpl(
        GalroRenBuilder.ParentComponent component,
        GalroRenParams params,
        GalroRenListener listener,
        GalroRenView view) {
      // Stored first. The init methods use their parameter, while the accessors and
      // injectGalroRenScope later read this field.
      this.component = component;
      // initProviders must come first because it assigns providers such as contextProvider,
      // apiLoggerProvider and buildConfigUtilProvider that initFactories passes to its factories.
      // Reversed, those factories would capture null.
      initProviders(component, params, listener, view);
      initFactories(component, params, listener, view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initProviders(
        GalroRenBuilder.ParentComponent component,
        GalroRenParams params,
        GalroRenListener listener,
        GalroRenView view) {
      // InstanceFactory hands back the stored view on every get(), and the builder has already
      // rejected null.
      this.viewProvider = InstanceFactory.create(view);
      // The view itself serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(component);
      this.paramsProvider = InstanceFactory.create(params);
      this.listenerProvider = InstanceFactory.create(listener);
      // Parent-backed providers hold only the parent and ask it on each get(). The factories below
      // keep these provider objects, not resolved values.
      this.documentRepositoryProvider = new DocumentRepoProvider(component);
      this.rolesRepoProvider = new RolesRepoProvider(component);
      this.buildConfigUtilProvider = new BuildConfigUtilProvider(component);
      // Needs the three providers just above already assigned, since create captures their current
      // field values. DoubleCheck then keeps the first repository produced.
      this.documentUploadRepositoryProvider = DoubleCheck.provider(ChequebookPassbookFactory.create(documentRepositoryProvider, rolesRepoProvider, buildConfigUtilProvider));
      this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(component);
      this.jsonProvider = new JsonProvider(component);
      // Upload-URL chain: the OMS HTTP client and Json make a FileUploadUrlService,
      // FileUploadUrlApiFactory wraps it, and the API ends up in UploadDocumentFactory.
      this.fileUploadUrlServiceProvider = FileUploadUrlServiceFactory.create(omsOkHttpClientProvider, jsonProvider);
      // Assigned after the service provider because FileUploadUrlApiFactory.create captures that
      // field's current value.
      this.fileUploadUrlApiProvider = FileUploadUrlApiFactory.create(fileUploadUrlServiceProvider);
      this.mainApplicationProvider = new MainApplicationProvider(component);
      this.externalStorageBaseDirectoryImplProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.apiLoggerProvider = new ApiLoggerProvider(component);
      this.authRepositoryProvider = new AuthRepositoryProvider(component);
      this.countryRepoProvider = new CountryRepoProvider(component);
      // Depends on countryRepoProvider and buildConfigUtilProvider, both assigned above. The
      // resulting host provider is one of DriverApiClientFactory's inputs.
      this.omsHostProvider = OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilProvider);
      // From here to the end of this pass, each provider is consumed only in initFactories. The
      // next four go to DriverApiClientFactory alone, and contextProvider also feeds the
      // client-info chain.
      this.appLanguageRepositoryProvider = new AppLanguageRepoProvider(component);
      this.appStateProvider = new AppStateProvider(component);
      this.chuckerInterceptorProvider = new ChuckerInterceptorProvider(component);
      this.stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(component);
      this.contextProvider = new ContextProvider(component);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initFactories(
        GalroRenBuilder.ParentComponent component,
        GalroRenParams params,
        GalroRenListener listener,
        GalroRenView view) {
      // Client-info chain: file cache storage, then map storage built from it with context,
      // analytics manager and remote config, then the reader that DriverApiClientFactory takes.
      this.clientInfoSourceProvider = ChuckerModule.create(contextProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(component);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(component);
      this.clientInfoRepositoryProvider = ApiClientModule.create(clientInfoSourceProvider, contextProvider, analyticsManagerProvider, remoteConfigRepoProvider);
      this.clientInfoReaderProvider = ApiServiceModule.create(clientInfoRepositoryProvider);
      this.deviceIdProvider = new DeviceIdProvider(component);
      // Fourteen positional inputs, with SingletonFactory.create() passed inline rather than
      // stored. The result feeds FileUploaderFactory together with the parent's storage helper.
      this.httpClientFactoryProvider = DriverApiClientFactory.create(apiLoggerProvider, authRepositoryProvider, SingletonFactory.create(), omsHostProvider, appLanguageRepositoryProvider, appStateProvider, countryRepoProvider, chuckerInterceptorProvider, stagingFlashIdRepoProvider, buildConfigUtilProvider, contextProvider, clientInfoReaderProvider, remoteConfigRepoProvider, deviceIdProvider);
      this.storageHelperProvider = new StorageHelperProvider(component);
      // FileUploader combines the unmemoized HTTP client factory with the parent's storage helper.
      this.fileUploaderProvider = FileUploaderFactory.create(httpClientFactoryProvider, storageHelperProvider);
      // ServiceHolderFactory's provider reaches GetImagePostCompressionQualityFactory through a
      // raw cast, so a type mismatch would show only on get().
      this.getImagePostCompressionQualityProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
      this.analyticsProvider = new AnalyticsProvider(component);
      this.coroutineScopeProvider = new CoroutineScopeProvider(component);
      // SubSampler uses the analytics14 tracker and the parent coroutine scope, both supplied by
      // parent-backed providers.
      this.subSamplerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      // SaveBitmap is built from the analytics5 tracker behind analyticsManagerProvider, not from
      // analyticsProvider.
      this.saveBitmapProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      this.getFileFormatImplProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      // getFileFormatImplProvider reaches LocalRepositoryFactory through a raw cast, so its
      // element type is not checked at compile time.
      this.localRepositoryProvider = LocalRepositoryFactory.create((Provider) getFileFormatImplProvider);
      // localRepositoryProvider and the ServiceModuleFactory are raw-cast to the parameter types. A
      // mismatch shows up as a ClassCastException only when the compressor is built.
      this.imageCompressorImplProvider = CoordinatorFactory.create(subSamplerProvider, saveBitmapProvider, (Provider) localRepositoryProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      // Wraps the compressor implementation in an adapter, which UploadDocumentFactory then takes
      // through one more raw cast.
      this.imageCompressorAdapterProvider = DependencyFactory.create((Provider) imageCompressorImplProvider);
      // None of these seven providers is wrapped in DoubleCheck here. Sharing within the upload
      // chain rests on the factories themselves and on the memoized interactor reading it once.
      this.uploadDocumentProvider = UploadDocumentFactory.create(fileUploadUrlApiProvider, externalStorageBaseDirectoryImplProvider, fileUploaderProvider, getImagePostCompressionQualityProvider, (Provider) imageCompressorAdapterProvider, storageHelperProvider, analyticsProvider);
      // Memoized. The module receives the parent, the view as presenter, params, listener, the
      // memoized repository and UploadDocument.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, documentUploadRepositoryProvider, uploadDocumentProvider));
      // PresenterFactory yields the GalroRenScope and reads the memoized interactor, so the scope
      // and interactorMP() never hold different interactors.
      this.scopeProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Must follow scopeProvider's assignment, because RouterFactory.create captures that field's
      // current value.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, scopeProvider));
    }

    /**
     * Sets the same three members as PresenterFactory.get but takes analytics and remote config
     * straight from the parent. The presenter is still the view, taken through presenterProvider.
     */
    private GalroRenScope injectGalroRenScope(GalroRenScope instance) {
      com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      BaseInteractorMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(component.analytics()));
      // Remote config is the third member, and PresenterFactory.get sets the same three in the
      // same order.
      BaseInteractorMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo()));
      // Returns the same instance it was given, now with its members set.
      return instance;
    }

    /**
     * The first call builds the repository, the upload chain and the interactor. Later calls
     * return the cached interactor, with DoubleCheck's locking guarding concurrent first calls.
     */
    @Override
    public GalroRenInteractor interactorMP() {
      // If the first build throws, nothing is stored, so the next call tries the whole build
      // again.
      return interactorProvider.get();
    }

    /**
     * This and the other forwarding accessors ask the parent on every call and cache nothing. A
     * null from the parent throws NullPointerException.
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

    /**
     * Returns analytics.Analytics, a type distinct from the three AnalyticsTracker types this
     * component also exposes.
     */
    @Override
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(component.analyticsMP());
    }

    /**
     * Same parent method that ApiLoggerProvider calls for DriverApiClientFactory.
     */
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

    /**
     * The parent's appState() is also what AppStateProvider passes into DriverApiClientFactory.
     */
    @Override
    public app.prefs4.AppState appState() {
      return Preconditions.checkNotNullFromComponent(component.appState());
    }

    @Override
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(component.application());
    }

    /**
     * The same parent method is also reached through AuthRepositoryProvider when the HTTP client
     * factory is built.
     */
    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(component.authRepository());
    }

    /**
     * Six accessors return io.ktor.client.HttpClient: basic, dynamic strings, gateway, gateway
     * OkHttp, OMS and OMS OkHttp. Callers must pick by method name, as the type alone does not
     * tell them apart.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return Preconditions.checkNotNullFromComponent(component.basicHttpClientProvider());
    }

    /**
     * The parent's buildConfigUtil() also backs BuildConfigUtilProvider, which reaches the
     * repository factory, the OMS host provider and DriverApiClientFactory.
     */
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

    /**
     * Returns ChatInfoReader, while mutableChatInfoRepo() returns ChatInfoRepo from a separate
     * parent method.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.chatInfoRepo());
    }

    /**
     * Same parent call that ChuckerInterceptorProvider makes for the HTTP client factory.
     */
    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(component.contactCustomerSupport());
    }

    /**
     * ContextProvider calls this same parent method whenever ChuckerModule, ApiClientModule or
     * DriverApiClientFactory asks its provider for a Context.
     */
    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(component.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.coroutineExceptionHandler());
    }

    /**
     * The parent scope. CoroutineScopeProvider gives the same parent call to SubSampler and the
     * image compressor.
     */
    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(component.coroutineScope());
    }

    /**
     * Also read through CountryRepoProvider, which feeds both the OMS host provider and
     * DriverApiClientFactory.
     */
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

    /**
     * DocumentRepoProvider also calls this parent method, but only while the memoized
     * DocumentUploadRepository is first built.
     */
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

    /**
     * Three tracker types are exposed: analytics10 here, analytics14 from analytics() and
     * analytics5 from analyticsManager().
     */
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

    /**
     * Backs DeviceIdProvider, the last of DriverApiClientFactory's inputs.
     */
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

    /**
     * Backs JsonProvider, one of the two inputs to the upload-URL service.
     */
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

    /**
     * ChatInfoRepo, the counterpart of chatInfoRepo()'s ChatInfoReader. Both come straight from
     * the parent.
     */
    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableChatInfoRepo());
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return Preconditions.checkNotNullFromComponent(component.mutableSendbirdNotificationRepo());
    }

    /**
     * OMS has two clients, this one and omsOkHttpClient(). Only the latter feeds the upload chain,
     * through OmsOkHttpClientProvider.
     */
    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(component.omsHttpClient());
    }

    /**
     * The client returned here comes from the same parent call that OmsOkHttpClientProvider makes
     * for the upload-URL service.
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

    /**
     * Also behind StagingFlashIdRepoProvider, one of DriverApiClientFactory's inputs.
     */
    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return Preconditions.checkNotNullFromComponent(component.stateTracker());
    }

    /**
     * Backs StorageHelperProvider, which both FileUploaderFactory and UploadDocumentFactory read.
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

    /**
     * Three paths reach this parent method: RemoteConfigRepoProvider, this accessor and
     * injectGalroRenScope.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return Preconditions.checkNotNullFromComponent(component.resourceProvider());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(component.interactorCoroutineExceptionHandler());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(component.uiUtility());
    }

    /**
     * The analytics14 tracker. AnalyticsProvider and injectGalroRenScope call the same parent
     * method.
     */
    @Override
    public analytics14.AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(component.analytics());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(component.stringsRepo());
    }

    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(component.activity());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(component.appCompatActivity());
    }

    /**
     * RolesRepoProvider makes this parent call for the DocumentUploadRepository.
     */
    @Override
    public RolesRepository rolesRepo() {
      return Preconditions.checkNotNullFromComponent(component.rolesRepo());
    }

    /**
     * Backs MainApplicationProvider, the source of both the GetFileFormatImpl and
     * ExternalStorageBaseDirectoryImpl providers.
     */
    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(component.mainApplication());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(component.activityResultStream());
    }

    /**
     * Returns LocaleManager. AppLanguageRepoProvider feeds the same parent call into the HTTP
     * client factory.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return Preconditions.checkNotNullFromComponent(component.platformNudgeManager());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(component.userResultTracker());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
    }

    /**
     * Built here, not forwarded. The first call resolves interactor, scope and router in that
     * order, and later calls reuse the memoized router.
     */
    @Override
    public GalroRenRouter router() {
      return routerProvider.get();
    }

    /**
     * The analytics5 tracker, also behind AnalyticsManagerProvider for the client-info storage,
     * SaveBitmap and the image compressor.
     */
    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(component.analyticsManager());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(component.eventRecorder());
    }

    /**
     * Meant for GalroRenScope instances created outside this component. The one from scopeProvider
     * already has these members from PresenterFactory, and passing it here sets them again.
     */
    @Override
    public void inject(GalroRenScope scope) {
      injectGalroRenScope(scope);
    }

    /**
     * Each nested provider keeps only the parent and calls one of its accessors on every get().
     * None caches, so any sharing depends on the parent.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final GalroRenBuilder.ParentComponent component;

      BuildConfigUtilProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public BuildConfigUtil get() {
        // Three factories share this provider: ChequebookPassbookFactory, OmsHostProviderFactory
        // and DriverApiClientFactory.
        return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
      }
    }

    /**
     * Shares its simple name with app.deviceid.DeviceIdProvider, which is why that type is written
     * fully qualified throughout ComponentImpl.
     */
    private static final class DeviceIdProvider implements Provider<app.deviceid.DeviceIdProvider> {
      private final GalroRenBuilder.ParentComponent component;

      DeviceIdProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public app.deviceid.DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(component.getGetDeviceId());
      }
    }

    /**
     * Read together with the document repository and build config whenever
     * ChequebookPassbookFactory.get runs.
     */
    private static final class RolesRepoProvider implements Provider<RolesRepository> {
      private final GalroRenBuilder.ParentComponent component;

      RolesRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RolesRepository get() {
        return Preconditions.checkNotNullFromComponent(component.rolesRepo());
      }
    }

    /**
     * Read by ChequebookPassbookFactory only while the memoized repository has not yet been built.
     */
    private static final class DocumentRepoProvider implements Provider<DocumentRepository> {
      private final GalroRenBuilder.ParentComponent component;

      DocumentRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public DocumentRepository get() {
        return Preconditions.checkNotNullFromComponent(component.documentRepository());
      }
    }

    /**
     * Shared by ScopedServiceFactory and CoordinatorFactory.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final GalroRenBuilder.ParentComponent component;

      CoroutineScopeProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(component.coroutineScope());
      }
    }

    /**
     * Read by both FileUploaderFactory and UploadDocumentFactory, which hold the same helper only
     * if the parent returns the same one.
     */
    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final GalroRenBuilder.ParentComponent component;

      StorageHelperProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(component.storageHelper());
      }
    }

    /**
     * Consumed by ApiClientModule, AnalyticsConsumerFactory and CoordinatorFactory.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      private final GalroRenBuilder.ParentComponent component;

      AnalyticsManagerProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analyticsManager());
      }
    }

    /**
     * Consumed by ApiClientModule, DriverApiClientFactory and PresenterFactory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final GalroRenBuilder.ParentComponent component;

      RemoteConfigRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
      }
    }

    /**
     * Consumed by OmsHostProviderFactory and DriverApiClientFactory.
     */
    private static final class CountryRepoProvider implements Provider<CountryRepo> {
      private final GalroRenBuilder.ParentComponent component;

      CountryRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(component.countryRepo());
      }
    }

    /**
     * Consumed only by DriverApiClientFactory.
     */
    private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
      private final GalroRenBuilder.ParentComponent component;

      StagingFlashIdRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public FlashValuesStore get() {
        return Preconditions.checkNotNullFromComponent(component.stagingFlashIdRepo());
      }
    }

    /**
     * Consumed three times: by ChuckerModule, ApiClientModule and DriverApiClientFactory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final GalroRenBuilder.ParentComponent component;

      ContextProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(component.context());
      }
    }

    /**
     * Consumed by ScopedServiceFactory, UploadDocumentFactory and PresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<analytics14.AnalyticsTracker> {
      private final GalroRenBuilder.ParentComponent component;

      AnalyticsProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public analytics14.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(component.analytics());
      }
    }

    /**
     * Consumed by MainApplicationSingletonFactory and MainApplicationComponentFactory.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final GalroRenBuilder.ParentComponent component;

      MainApplicationProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(component.mainApplication());
      }
    }

    /**
     * Consumed only by DriverApiClientFactory.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final GalroRenBuilder.ParentComponent component;

      AuthRepositoryProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(component.authRepository());
      }
    }

    private static final class ApiLoggerProvider implements Provider<ApiLogger> {
      private final GalroRenBuilder.ParentComponent component;

      ApiLoggerProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ApiLogger get() {
        return Preconditions.checkNotNullFromComponent(component.apiLogger());
      }
    }

    /**
     * Paired with JsonProvider as the two inputs to FileUploadUrlServiceFactory.
     */
    private static final class OmsOkHttpClientProvider implements Provider<io.ktor.client.HttpClient> {
      private final GalroRenBuilder.ParentComponent component;

      OmsOkHttpClientProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public io.ktor.client.HttpClient get() {
        return Preconditions.checkNotNullFromComponent(component.omsOkHttpClient());
      }
    }

    private static final class AppLanguageRepoProvider implements Provider<LocaleManager> {
      private final GalroRenBuilder.ParentComponent component;

      AppLanguageRepoProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
      }
    }

    private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
      private final GalroRenBuilder.ParentComponent component;

      ChuckerInterceptorProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public NetworkInterceptor get() {
        return Preconditions.checkNotNullFromComponent(component.chuckerInterceptor());
      }
    }

    private static final class JsonProvider implements Provider<kotlinx.serialization.json.Json> {
      private final GalroRenBuilder.ParentComponent component;

      JsonProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public kotlinx.serialization.json.Json get() {
        return Preconditions.checkNotNullFromComponent(component.json());
      }
    }

    /**
     * Consumed only by DriverApiClientFactory.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final GalroRenBuilder.ParentComponent component;

      AppStateProvider(GalroRenBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(component.appState());
      }
    }
  }
}
