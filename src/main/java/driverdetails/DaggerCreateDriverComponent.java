/*
 * Builds and holds the object graph for the create-driver screen. A builder collects four required
 * inputs, and the resulting component wires them, together with values read from a parent
 * component, into one CreateDriverInteractor, one DriverDetailsComponent and one
 * DriverDetailsRouter. The constructor fills every provider field in two passes, and the second
 * pass reads providers that the first one set. Only the bridge, interactor, DriverDetailsComponent
 * and router providers are memoized with DoubleCheck. Each provider that wraps a parent accessor,
 * and nearly every public accessor, asks the parent again on every call and turns a null result
 * into a NullPointerException. Callers take the router or the interactor from the component, and
 * pass DriverDetailsComponent objects created elsewhere to inject so their members get filled.
 */
package driverdetails;

import app.activity4.ActivityResultSource;
import analytics5.ResourceProvider;
import app.factories.SingletonFactory;
import app.driverdetails.di.CreateDriverBuilder;
import app.driverdetails.di.CreateDriverInteractorFactory;
import app.driverdetails.di.DriverDetailsComponent;
import app.driverdetails.di.DriverDetailsRouter;
import app.driverdetails.di.PresenterFactory;
import app.driverdetails.di.RouterFactory;
import driverdetails.compose.CreateDriverComposeBridge;
import root.config.BuildConfigUtil;
import cache.ApiClientModule;
import cache.ApiServiceModule;
import cache.CustomFileCacheStorage;
import cache.ChuckerModule;
import cache.CustomMapCacheStorage;
import cache.HttpCacheCustomStorage;
import app.suspension.factory.DependencyFactory;
import app.suspension.factory.ImageCompressorAdapter;
import analytics3.AdIdRepo;
import analytics3.RemoteConfigRepo;
import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.deviceid.DeviceIdProvider;
import app.document.GetImagePostCompressionQuality;
import app.document.UploadDocument;
import app.model.s3.DocumentRepository;
import app.analytics6.EventTracker;
import app.fileupload.FileUploader;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.GetFileFormatImpl;
import app.application2.LocalRepositoryFactory;
import app.application2.MainApplicationComponentFactory;
import app.application2.MainApplicationSingletonFactory;
import app.application2.PrefixedFileFactory;
import app.application2.ServiceHolderFactory;
import flashinfo.FlashValuesStore;
import app.server.hosts.OmsHostProvider;
import app.server.hosts.OmsHostProviderFactory;
import rib.PresenterInjector;
import app.retention.NetworkInterceptor;
import language.LocaleManager;
import app.ui6.FullScreenLoader;
import app.network.logging.ApiLogger;
import fileupload.FileUploadUrlApiFactory;
import fileupload.FileUploadUrlServiceFactory;
import fileupload.FileUploaderFactory;
import fileupload.GetImagePostCompressionQualityFactory;
import fileupload.UploadDocumentFactory;
import analytics.Analytics;
import nudge3.PlatformNudgeManager;
import io.ktor.client.HttpClient;
import zalvaTix.CreateDriverDependency;
import app.permissions2.ResolvingPermissionChecker;
import createdriver2.DriverDetailsBridge;
import analytics7.EventRecorder2;
import app.permission3.UserResultTracker;
import role.RolesRepository;
import app.scoped.CoordinatorFactory;
import app.scoped.ImageCompressorImpl;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import kotlinx.serialization.json.Json;
import app.service.inject.ServiceModuleFactory;
import app.prefs4.AppState;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import analytics14.AnalyticsTracker;
import app.ui2.UiActions;
import app.upload.FileUploadUrlApi;
import app.upload.FileUploadUrlService;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.onboardingv2.driverdetails.CreateDriverInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger wiring for the create-driver screen; most dependencies are forwarded from the parent component.
 */
public final class DaggerCreateDriverComponent {
  /**
   * Entry point for building the component. Each call returns a fresh, empty builder. Two
   * components built from two builders hold nothing in common here: each gets its own memoized
   * interactor, DriverDetailsComponent and router, even when both are given the same parent.
   */
  public static CreateDriverBuilder.CreateDriverComponent.CreateDriverComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Collects the four inputs in any order and creates the component. A setter may be called again
   * before build, and the last value wins. The builder keeps its fields after build, so a second
   * build call creates a second, independent component from the same inputs.
   */
  private static final class Builder implements CreateDriverBuilder.CreateDriverComponent.CreateDriverComponentBuilder {
    @Override
    public Builder composeUpstreamBridge(CreateDriverComposeBridge composeBridge) {
      // checkNotNull rejects null at the setter with a NullPointerException, so a null can never
      // be stored. build therefore only has to catch inputs that were never set.
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeBridge);
      return this;
    }

    @Override
    public Builder parentComponent(CreateDriverBuilder.CreateDriverParentComponent component) {
      // The parent is the source for every forwarded accessor and for every provider that reads
      // from it. The component keeps it for as long as the component lives.
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder sharedDependency(CreateDriverDependency sharedDependency) {
      // Only the interactor factory reads the shared dependency, through sharedDependencyProvider.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(ComposeFrameLayoutContainer view) {
      // Only the router factory reads the view, through viewProvider.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails fast if any of the four inputs was never set. checkBuilderRequirement throws
     * IllegalStateException naming the missing type. The checks run in the order shared
     * dependency, view, bridge, parent, so when several inputs are missing the first of these is
     * the one reported.
     */
    @Override
    public CreateDriverBuilder.CreateDriverComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, CreateDriverDependency.class);
      Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, CreateDriverComposeBridge.class);
      Preconditions.checkBuilderRequirement(parentComponent, CreateDriverBuilder.CreateDriverParentComponent.class);
      // The arguments follow the constructor's parameter order, not the order of the checks above.
      // The constructor finishes all wiring before it returns, so any exception from a factory
      // create call surfaces from build itself.
      return new DriverDetailsComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
    }

    /**
     * All four fields start null and only the setters above fill them. build relies on this to
     * find the inputs that were left unset.
     */
    private CreateDriverDependency sharedDependency;

    private ComposeFrameLayoutContainer view;

    private CreateDriverComposeBridge composeUpstreamBridge;

    private CreateDriverBuilder.CreateDriverParentComponent parentComponent;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }
  }

  /**
   * The component instance that build returns. Its provider fields form a dependency graph wired
   * once in the constructor. DoubleCheck providers create their object on the first get and keep
   * it. The others hand out a value on every get. Accessors either forward to the parent or, for
   * the router and the interactor, return the memoized objects from this graph.
   */
  private static final class DriverDetailsComponentImpl implements CreateDriverBuilder.CreateDriverComponent {
    /**
     * Provider fields are package-private and non-final, and each is assigned exactly once, in
     * initialize or initialize2. Reassigning one later would not reach the factories that were
     * already handed the earlier provider object.
     */
    Provider<CreateDriverComposeBridge> composeUpstreamBridgeProvider;

    Provider<DriverDetailsBridge> driverDetailsBridgeProvider;

    /**
     * Wraps this component itself, so the router factory can receive it like any other dependency.
     */
    Provider<CreateDriverBuilder.CreateDriverComponent> componentProvider;

    Provider<ComposeFrameLayoutContainer> viewProvider;

    Provider<CreateDriverBuilder.CreateDriverParentComponent> parentComponentProvider;

    Provider<CreateDriverDependency> sharedDependencyProvider;

    /**
     * HttpClient taken from the parent's omsOkHttpClient(). Together with jsonProvider it feeds
     * the file upload URL service.
     */
    Provider<HttpClient> omsOkHttpClientProvider;

    Provider<Json> jsonProvider;

    Provider<FileUploadUrlService> fileUploadUrlServiceProvider;

    Provider<FileUploadUrlApi> fileUploadUrlApiProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<ExternalStorageBaseDirectoryImpl> externalStorageBaseDirectoryProvider;

    Provider<ApiLogger> apiLoggerProvider;

    Provider<AuthRepository> authRepositoryProvider;

    Provider<CountryRepo> countryRepoProvider;

    Provider<BuildConfigUtil> buildConfigUtilProvider;

    /**
     * Built from the country repo and build config providers rather than read from the parent.
     * Only the driver API client factory uses it.
     */
    Provider<OmsHostProvider> omsHostProvider;

    Provider<LocaleManager> appLanguageRepositoryProvider;

    Provider<AppState> appStateProvider;

    Provider<NetworkInterceptor> chuckerInterceptorProvider;

    Provider<FlashValuesStore> stagingFlashIdRepoProvider;

    Provider<Context> contextProvider;

    /**
     * Holds the CustomFileCacheStorage that ChuckerModule builds from the context provider. It is
     * one of the four inputs to customMapCacheStorageProvider.
     */
    Provider<CustomFileCacheStorage> chuckerCallFactoryProvider;

    /**
     * analytics5.AnalyticsTracker taken from the parent's analyticsManager(). It is a different
     * type from the AnalyticsTracker in analyticsProvider. This one goes to ApiClientModule,
     * AnalyticsConsumerFactory and CoordinatorFactory.
     */
    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<CustomMapCacheStorage> customMapCacheStorageProvider;

    Provider<HttpCacheCustomStorage> httpCacheCustomStorageProvider;

    /**
     * Device id source taken from the parent's getGetDeviceId(). Both the driver API client
     * factory and the interactor factory receive it.
     */
    Provider<DeviceIdProvider> getDeviceIdProvider;

    /**
     * HttpClientFactory built by DriverApiClientFactory. Its only consumer in this class is the
     * file uploader.
     */
    Provider<HttpClientFactory> driverApiClientProvider;

    /**
     * FileOperations<File> taken from the parent's storageHelper(). Both the file uploader and the
     * document upload use case receive it.
     */
    Provider<FileOperations<File>> storageHelperProvider;

    Provider<FileUploader> fileUploaderProvider;

    Provider<GetImagePostCompressionQuality> imagePostCompressionQualityProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> subSamplerProvider;

    /**
     * SaveBitmap built by AnalyticsConsumerFactory from the analytics manager provider. The image
     * compressor is its only consumer here.
     */
    Provider<SaveBitmap> analyticsConsumerProvider;

    Provider<GetFileFormatImpl> getFileFormatProvider;

    Provider<PrefixedFileFactory> prefixedFileFactoryProvider;

    /**
     * ImageCompressorImpl produced by CoordinatorFactory. It reaches UploadDocument only through
     * imageCompressorAdapterProvider.
     */
    Provider<ImageCompressorImpl> imageCompressorProvider;

    Provider<ImageCompressorAdapter> imageCompressorAdapterProvider;

    /**
     * UploadDocument built from seven providers. The interactor factory is its only consumer.
     */
    Provider<UploadDocument> uploadDocumentProvider;

    Provider<AdIdRepo> adIdRepoProvider;

    Provider<EventTracker> eventTrackerProvider;

    /**
     * Stays null until near the end of initialize2, so no assignment above that point can pass it
     * to a factory.
     */
    Provider<CreateDriverInteractor> interactorProvider;

    /**
     * Holds the DriverDetailsComponent that PresenterFactory produces. The router factory is its
     * only consumer in this class.
     */
    Provider<DriverDetailsComponent> driverDetailsInteractorProvider;

    /**
     * Sits at the top of the graph. Following the factory arguments down from the router through
     * the DriverDetailsComponent, the interactor and the upload chain reaches every other provider
     * field in this class.
     */
    Provider<DriverDetailsRouter> routerProvider;

    /**
     * Field initializers run before the constructor body, so self is already non-null when
     * initialize wraps it in componentProvider.
     */
    private final DriverDetailsComponentImpl self = this;

    /**
     * Kept apart from the providers because the forwarded accessors and the member injector call
     * the parent directly instead of going through a provider.
     */
    private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

    /**
     * The class is private, so only the builder creates instances, after it has checked all four
     * arguments.
     */
    DriverDetailsComponentImpl(CreateDriverBuilder.CreateDriverParentComponent parentComponentParam,
        CreateDriverDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam,
        CreateDriverComposeBridge composeUpstreamBridgeParam) {
      // Assigned before the initialize calls. The forwarded accessors read this field, while
      // initialize and initialize2 use the parameter.
      this.parentComponent = parentComponentParam;
      // initialize must run before initialize2. The second pass passes providers set in the first
      // one, such as context, analytics manager, remote config, logger and auth, to its factories.
      // With the calls swapped, those arguments would still be null.
      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
      initialize2(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeParam);
    }

    /**
     * First wiring pass. It wraps the four builder inputs as providers, sets up the parent-backed
     * providers, and builds the factories whose inputs are all ready by this point. Each
     * assignment has to come after every provider it passes in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final CreateDriverBuilder.CreateDriverParentComponent parentComponentParam,
        final CreateDriverDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam,
        final CreateDriverComposeBridge composeUpstreamBridgeParam) {
      // InstanceFactory returns the given object on every get. It needs a non-null argument, which
      // the builder has already guaranteed.
      composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
      // The bridge given to the builder also serves wherever a DriverDetailsBridge is needed, so
      // the presenter injected into DriverDetailsComponent and the bridge passed to both
      // interactor factories are one object. DoubleCheck over an InstanceFactory creates nothing
      // new; it keeps returning that wrapped instance.
      driverDetailsBridgeProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
      // Wraps the component itself. The router factory receives this as its first argument.
      componentProvider = InstanceFactory.create(self);
      viewProvider = InstanceFactory.create(viewParam);
      parentComponentProvider = InstanceFactory.create(parentComponentParam);
      sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Parent-backed providers like this one keep only a reference to the parent and look the
      // value up on every get. They therefore reflect whatever the parent returns at that moment.
      omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
      jsonProvider = new JsonProvider(parentComponentParam);
      // Depends on the two providers assigned just above. Moving this line before them would pass
      // null.
      fileUploadUrlServiceProvider = FileUploadUrlServiceFactory.create(omsOkHttpClientProvider, jsonProvider);
      fileUploadUrlApiProvider = FileUploadUrlApiFactory.create(fileUploadUrlServiceProvider);
      mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      // Reads the MainApplication provider set on the line before. It is later used only to build
      // prefixedFileFactoryProvider.
      externalStorageBaseDirectoryProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      apiLoggerProvider = new ApiLoggerProvider(parentComponentParam);
      authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      countryRepoProvider = new CountryRepoProvider(parentComponentParam);
      buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponentParam);
      // Combines the country repo and build config providers, both assigned just above.
      omsHostProvider = OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilProvider);
      appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponentParam);
      appStateProvider = new AppStateProvider(parentComponentParam);
      chuckerInterceptorProvider = new ChuckerInterceptorProvider(parentComponentParam);
      stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(parentComponentParam);
      contextProvider = new ContextProvider(parentComponentParam);
      // Needs contextProvider from the line before.
      chuckerCallFactoryProvider = ChuckerModule.create(contextProvider);
      analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      // Last assignment of the first pass. Context, the CustomFileCacheStorage, the analytics
      // manager and this remote config provider are the four inputs that open the second pass.
      remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
    }

    /**
     * Second wiring pass. It builds the network, file and image chain up to UploadDocument, then
     * the memoized interactor, DriverDetailsComponent and router at the top.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize2(final CreateDriverBuilder.CreateDriverParentComponent parentComponentParam,
        final CreateDriverDependency sharedDependencyParam,
        final ComposeFrameLayoutContainer viewParam,
        final CreateDriverComposeBridge composeUpstreamBridgeParam) {
      // Takes four providers created in initialize. This line is why the order of the two passes
      // matters.
      customMapCacheStorageProvider = ApiClientModule.create(chuckerCallFactoryProvider, contextProvider, analyticsManagerProvider, remoteConfigRepoProvider);
      // Wraps the CustomMapCacheStorage from the line above. The driver API client factory is its
      // only user.
      httpCacheCustomStorageProvider = ApiServiceModule.create(customMapCacheStorageProvider);
      getDeviceIdProvider = new GetDeviceIdProvider(parentComponentParam);
      // Not memoized here, so each get goes back to DriverApiClientFactory for a client.
      // SingletonFactory.create() takes no inputs; every other argument is a provider set earlier
      // in this method or in initialize.
      driverApiClientProvider = DriverApiClientFactory.create(apiLoggerProvider, authRepositoryProvider, SingletonFactory.create(), omsHostProvider, appLanguageRepositoryProvider, appStateProvider, countryRepoProvider, chuckerInterceptorProvider, stagingFlashIdRepoProvider, buildConfigUtilProvider, contextProvider, httpCacheCustomStorageProvider, remoteConfigRepoProvider, getDeviceIdProvider);
      storageHelperProvider = new StorageHelperProvider(parentComponentParam);
      // The file uploader combines the driver API client and the storage helper, both assigned
      // just before.
      fileUploaderProvider = FileUploaderFactory.create(driverApiClientProvider, storageHelperProvider);
      // ServiceHolderFactory.create() takes no providers, so the compression quality provider
      // depends on nothing else in this component. The raw Provider cast only satisfies the
      // generic signature, and the object passes through unchanged.
      imagePostCompressionQualityProvider = GetImagePostCompressionQualityFactory.create((Provider) ServiceHolderFactory.create());
      analyticsProvider = new AnalyticsProvider(parentComponentParam);
      coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      // Combines analytics and the coroutine scope, both read from the parent. The resulting
      // SubSampler goes only to the image compressor.
      subSamplerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      analyticsConsumerProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      // Second use of mainApplicationProvider, this time for the file-format helper that
      // UploadDocument receives.
      getFileFormatProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      prefixedFileFactoryProvider = LocalRepositoryFactory.create((Provider) externalStorageBaseDirectoryProvider);
      // Six inputs: the SubSampler, the SaveBitmap, the prefixed file factory, the analytics
      // manager, the coroutine scope and a no-argument ServiceModuleFactory provider. All of them
      // were assigned above in this pass or in initialize.
      imageCompressorProvider = CoordinatorFactory.create(subSamplerProvider, analyticsConsumerProvider, (Provider) prefixedFileFactoryProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      // Adapter over the compressor. UploadDocument receives this adapter, not the compressor
      // itself.
      imageCompressorAdapterProvider = DependencyFactory.create((Provider) imageCompressorProvider);
      // Gathers the upload URL API, file format, file uploader, compression quality, compressor
      // adapter, storage helper and analytics. Each was assigned earlier in this pass or in
      // initialize.
      uploadDocumentProvider = UploadDocumentFactory.create(fileUploadUrlApiProvider, getFileFormatProvider, fileUploaderProvider, imagePostCompressionQualityProvider, (Provider) imageCompressorAdapterProvider, storageHelperProvider, analyticsProvider);
      // The ad id repo and the event tracker are read from the parent, and only the interactor
      // factory receives them.
      adIdRepoProvider = new AdIdRepoProvider(parentComponentParam);
      eventTrackerProvider = new EventTrackerProvider(parentComponentParam);
      // Memoized with DoubleCheck, so interactorMP() and the DriverDetailsComponent factory
      // always see the same CreateDriverInteractor for the life of this component.
      interactorProvider = DoubleCheck.provider(CreateDriverInteractorFactory.create(parentComponentProvider, driverDetailsBridgeProvider, sharedDependencyProvider, uploadDocumentProvider, adIdRepoProvider, getDeviceIdProvider, eventTrackerProvider));
      // Also memoized, so the router and every later lookup share one DriverDetailsComponent,
      // built around the single CreateDriverInteractor above.
      driverDetailsInteractorProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, driverDetailsBridgeProvider, analyticsProvider, remoteConfigRepoProvider));
      // Last assignment, so it can use any provider. Through componentProvider the router factory
      // receives this whole component, alongside the view and the memoized DriverDetailsComponent.
      routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, driverDetailsInteractorProvider));
    }

    /**
     * Fills the members of a DriverDetailsComponent created outside this component. The presenter
     * is set first, from the shared bridge. Analytics and remote config are then read straight
     * from the parent on each call. If either comes back null, a NullPointerException is thrown
     * with the presenter already injected.
     */
    private DriverDetailsComponent injectDriverDetailsInteractor(
        DriverDetailsComponent instance) {
      PresenterInjector.injectPresenter(instance, driverDetailsBridgeProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      // Returns the same instance it was given. inject discards this return value.
      return instance;
    }

    /**
     * Forwarded accessors like this one keep no state. Each call asks the parent again, and
     * checkNotNullFromComponent turns a null answer into a NullPointerException instead of passing
     * it on.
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
     * Six accessors return io.ktor.client.HttpClient: basicHttpClient, dynamicStringsOkHttpClient,
     * gatewayHttpClient, gatewayOkHttpClient, omsHttpClient and omsOkHttpClient. Each maps to its
     * own parent method, so callers must choose by method, not by type.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns an app.http.HttpClientProvider, not a client. gatewayOkHttpClientProvider is the
     * only other accessor of this type.
     */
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

    /**
     * Typed as ChatInfoReader. mutableChatInfoRepo comes from a different parent method and
     * returns ChatInfoRepo.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    /**
     * Returns kotlinx's CoroutineExceptionHandler. interactorCoroutineExceptionHandler is a
     * separate parent method with its own return type.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns the parent's SuspendProvider wrapper as it is; no value is fetched from it here.
     */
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
     * A third analytics-related accessor, returning analytics10.AnalyticsTracker. It is distinct
     * from the types returned by analytics() and analyticsManager().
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

    /**
     * Calls the same parent method as AdIdRepoProvider. The interactor and callers of this
     * accessor each get whatever the parent returns at the moment of their call.
     */
    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    /**
     * Typed as AppConfigProvider. getMutableAppConfigRepo calls a different parent method and
     * returns AppConfigStore.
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

    /**
     * Returns SendbirdNotificationHandler, while sendbirdNotificationRepo returns
     * SendbirdNotificationSource; each comes from its own parent method.
     */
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

    /**
     * Separate from resolvingPermissionChecker, which returns ResolvingPermissionChecker from a
     * different parent method.
     */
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

    /**
     * The parent's SharedPreferences, passed through as it is.
     */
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

    /**
     * activity() and appCompatActivity() call two different parent methods. Nothing here ties them
     * to the same object.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * The same parent call that analyticsProvider and the member injector make. The interactor
     * graph and injected members therefore draw analytics from the same source.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    /**
     * Same parent method as AnalyticsManagerProvider, which feeds the cache storage, bitmap saving
     * and image compressor factories.
     */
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

    /**
     * Same parent method as ContextProvider, which feeds three factories in the wiring passes.
     */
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

    /**
     * Same parent method as GetDeviceIdProvider.
     */
    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    /**
     * Same parent method as RemoteConfigRepoProvider and the member injector.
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
     * Unlike the forwarded accessors, this reads the local graph. The interactor is created by
     * CreateDriverInteractorFactory on the first get and never fetched from the parent.
     */
    @Override
    public CreateDriverInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public Json json() {
      return Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    /**
     * Same parent method as OmsOkHttpClientProvider, which feeds the upload URL service.
     */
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
     * Returns the memoized router. The first call also builds the DriverDetailsComponent and
     * CreateDriverInteractor it depends on.
     */
    @Override
    public DriverDetailsRouter router() {
      return routerProvider.get();
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public FileOperations<File> storageHelper() {
      // Same parent method as StorageHelperProvider.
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
     * Member injection entry point. The caller keeps its own instance, which is filled in place.
     */
    @Override
    public void inject(DriverDetailsComponent interactor) {
      injectDriverDetailsInteractor(interactor);
    }

    /**
     * Each nested provider adapts one parent accessor to the Provider interface so that factories
     * can take it. It keeps only the parent reference, and get() repeats the parent call on every
     * use, with the same null check as the forwarded accessors.
     */
    private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      OmsOkHttpClientProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        // Not cached: two gets in a row make two parent calls.
        return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
      }
    }

    /**
     * Feeds the upload URL service together with OmsOkHttpClientProvider.
     */
    private static final class JsonProvider implements Provider<Json> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      JsonProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Json get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.json());
      }
    }

    /**
     * Used twice in the graph: for the external storage base directory and for the file-format
     * helper.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      MainApplicationProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class ApiLoggerProvider implements Provider<ApiLogger> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      ApiLoggerProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ApiLogger get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AuthRepositoryProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    /**
     * Read by both the OmsHostProvider factory and the driver API client factory.
     */
    private static final class CountryRepoProvider implements Provider<CountryRepo> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      CountryRepoProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
      }
    }

    /**
     * Read by both the OmsHostProvider factory and the driver API client factory.
     */
    private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      BuildConfigUtilProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BuildConfigUtil get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AppLanguageRepositoryProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocaleManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class AppStateProvider implements Provider<AppState> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AppStateProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppState get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appState());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      ChuckerInterceptorProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public NetworkInterceptor get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
      }
    }

    /**
     * Its only consumer is the driver API client factory.
     */
    private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      StagingFlashIdRepoProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FlashValuesStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
      }
    }

    /**
     * Feeds ChuckerModule, ApiClientModule and the driver API client factory.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      ContextProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Feeds ApiClientModule, AnalyticsConsumerFactory and CoordinatorFactory.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AnalyticsManagerProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Feeds ApiClientModule, the driver API client factory and PresenterFactory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      RemoteConfigRepoProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Feeds the driver API client factory and the interactor factory.
     */
    private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      GetDeviceIdProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DeviceIdProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
      }
    }

    /**
     * Feeds the file uploader factory and the document upload factory.
     */
    private static final class StorageHelperProvider implements Provider<FileOperations<File>> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      StorageHelperProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FileOperations<File> get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
      }
    }

    /**
     * Feeds ScopedServiceFactory, UploadDocumentFactory and PresenterFactory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AnalyticsProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Feeds ScopedServiceFactory and CoordinatorFactory.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      CoroutineScopeProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    /**
     * Its only consumer is the interactor factory.
     */
    private static final class AdIdRepoProvider implements Provider<AdIdRepo> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      AdIdRepoProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AdIdRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
      }
    }

    /**
     * Calls the parent's eventTracker(). This class declares no eventTracker() accessor of its
     * own, so the value reaches only the interactor factory, through this provider.
     */
    private static final class EventTrackerProvider implements Provider<EventTracker> {
      private final CreateDriverBuilder.CreateDriverParentComponent parentComponent;

      EventTrackerProvider(CreateDriverBuilder.CreateDriverParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.eventTracker());
      }
    }
  }
}
