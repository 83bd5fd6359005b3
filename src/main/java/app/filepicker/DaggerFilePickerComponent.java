/*
 * Builds and wires the dependency graph for the file picker screen. A caller gets a Builder from
 * builder() and supplies the view, the shared FilePickerDependency and the parent component;
 * build() then creates FilePickerComponentImpl, whose constructor fills every Provider field in
 * two passes. Core bindings come first and feature bindings second, because the feature bindings
 * read fields that the first pass sets. Most values are fetched from the parent component on
 * demand. Only the presenter dependency, the interactor, the rib interactor and the router are
 * cached per component through DoubleCheck; the component hands these out directly or injects them
 * into an existing FilePickerRibInteractor.
 */
package app.filepicker;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;
import app.usecases.AnalyticsConsumerFactory;

import analytics5.ResourceProvider;

import analytics14.AnalyticsTracker;

import android.app.Activity;

import com.zenrevan.android.driverapp.instrumentation.filepicker.view.FilePickerView;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.instrumentation.filepicker.FilePickerInteractor;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;
import app.permission3.ActivityPermissionContext;
import app.permission3.PermissionRequesterFactory;

import filepicker2.FilePickerItem;

import app.filepicker2.FilePickerDependency;

import app.scoped.ImageCompressorImpl;
import app.scoped.SubSampler;
import app.scoped.ScopedServiceFactory;
import app.scoped.CoordinatorFactory;

import app.compress.CompressFileImpl;
import app.compress.EarningsRequestFactory;

import app.ui2.UiActions;

import app.localization2.LocalizationRepository;

import app.model.FeatureFlagGateway;
import app.model.ModelFactory;

import app.session4.CameraFlow;
import app.session4.HttpServiceFactory;
import app.session4.FlowHelper;
import app.session4.SessionUiFactory;
import app.session4.SessionStoreFactory;
import app.session4.CameraListener;

import app.application2.CopyToStorageFactory;
import app.application2.CopyToStorageImpl;
import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.MainApplicationComponentFactory;
import app.application2.GetFileFormatImpl;
import app.application2.MainApplicationSingletonFactory;
import app.application2.ServiceHolderFactory;
import app.application2.PrefixedFileFactory;
import app.application2.LocalRepositoryFactory;

import app.activity4.ActivityResultSource;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import app.service.inject.ServiceModuleFactory;

import coroutine2.InteractorCoroutineExceptionHandler;

import rib.PresenterInjector;

public final class DaggerFilePickerComponent {
  /**
   * Each call returns a new, empty Builder, and builders share no state with each other or with
   * the components they produce.
   */
  public static FilePickerBuilder.FilePickerComponent.FilePickerComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The setters can be called in any order and more than once, and the last value wins. build()
   * can also be called repeatedly; each call gives a separate component with its own cached
   * instances.
   */
  private static final class Builder implements FilePickerBuilder.FilePickerComponent.FilePickerComponentBuilder {
    private FilePickerBuilder.FilePickerParentComponent parentComponent;

    private FilePickerView filePickerView;

    private FilePickerDependency sharedDependency;

    @Override
    public FilePickerBuilder.FilePickerComponent build() {
      // The three requirements are checked in this order, so when several are missing the error
      // names the view first. Each check throws IllegalStateException if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(filePickerView, FilePickerView.class);
      Preconditions.checkBuilderRequirement(sharedDependency, FilePickerDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, FilePickerBuilder.FilePickerParentComponent.class);
      return new FilePickerComponentImpl(parentComponent, filePickerView, sharedDependency);
    }

    @Override
    public Builder parentComponent(FilePickerBuilder.FilePickerParentComponent parentComponent) {
      // checkNotNull rejects null at once with NullPointerException, the same as in the other two
      // setters, so build() only ever reports values that were never set, never values set to
      // null.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(FilePickerDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(FilePickerView view) {
      this.filePickerView = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the Provider graph for one file picker instance. The fields are package-private and are
   * not assigned where they are declared; they can only be used once the constructor has run both
   * initialization passes.
   */
  private static final class FilePickerComponentImpl implements FilePickerBuilder.FilePickerComponent {
    private final FilePickerBuilder.FilePickerParentComponent parentComponent;

    /**
     * Lets componentProvider hand out this component itself, so the router factory receives the
     * component that owns it.
     */
    private final FilePickerComponentImpl componentSelf = this;

    Provider<SaveBitmap> remoteConfigFeatureProvider;

    Provider<ImageCompressorImpl> dataSourceProvider;

    Provider<CompressFileImpl> pickerRepositoryProvider;

    Provider<UiActions> uiUtilityProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * Wrapped in DoubleCheck, so interactorMP(), the rib interactor and the router all share one
     * FilePickerInteractor per component.
     */
    Provider<FilePickerInteractor> interactorProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Also cached per component; the router is built around this same instance.
     */
    Provider<FilePickerRibInteractor> presenterProvider;

    /**
     * Cached per component. Asking for it the first time also builds the rib interactor and the
     * interactor if they don't exist yet.
     */
    Provider<FilePickerRouter> routerProvider;

    Provider<FilePickerView> viewProvider;

    /**
     * Filled from viewProvider rather than from a module; see the cast in initializeCoreBindings.
     */
    Provider<FilePickerItem> presenterDependencyProvider;

    Provider<FilePickerBuilder.FilePickerComponent> componentProvider;

    Provider<FilePickerBuilder.FilePickerParentComponent> parentComponentProvider;

    Provider<FilePickerDependency> sharedDependencyProvider;

    Provider<ResourceProvider> resourceProviderProvider;

    Provider<Activity> activityProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<UserResultTracker> userResultTrackerProvider;

    Provider<ActivityPermissionContext> dependencyProvider;

    Provider<CameraFlow> flowProvider;

    Provider<androidx.appcompat.app.AppCompatActivity> appCompatActivityProvider;

    Provider<CopyToStorageImpl> mapperProvider;

    Provider<ExternalStorageBaseDirectoryImpl> helperProvider;

    Provider<PrefixedFileFactory> adapterProvider;

    Provider<GetFileFormatImpl> eventProvider;

    Provider<ActivityResultSource> activityResultProvider;

    Provider<FlowHelper> reducerProvider;

    Provider<CameraListener> reducerSetProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<FeatureFlagGateway> managerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    Provider<SubSampler> dataProvider;

    FilePickerComponentImpl(FilePickerBuilder.FilePickerParentComponent parentComponent,
        FilePickerView filePickerViewParam, FilePickerDependency sharedDependencyParam) {
      this.parentComponent = parentComponent;

      // Core bindings must run before feature bindings. initializeFeatureBindings passes fields
      // set in the core pass, such as dataProvider, remoteConfigFeatureProvider, adapterProvider,
      // eventProvider and managerProvider, to its factories. Swapping the two calls would hand
      // those factories null fields.
      initializeCoreBindings(parentComponent, filePickerViewParam, sharedDependencyParam);
      initializeFeatureBindings(parentComponent, filePickerViewParam, sharedDependencyParam);
    }

    private void initializeCoreBindings(FilePickerBuilder.FilePickerParentComponent parentComponent,
        FilePickerView filePickerViewParam, FilePickerDependency sharedDependencyParam) {
      // InstanceFactory wraps the view that was already built, so every get() returns that same
      // object.
      this.viewProvider = InstanceFactory.create(filePickerViewParam);
      // The view itself serves as the presenter.
      this.presenterDependencyProvider = DoubleCheck.provider((Provider) viewProvider);
      // Binds the component to itself; FilePickerRouterFactory later receives it through this
      // provider.
      this.componentProvider = InstanceFactory.create(componentSelf);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // This factory and the other nested factories built from parentComponent call the parent on
      // every get() and cache nothing, so each request gets whatever the parent returns at that
      // moment.
      this.resourceProviderProvider = new ResourceProviderFactory(parentComponent);
      this.activityProvider = new ActivityFactory(parentComponent);
      this.mainApplicationProvider = new MainApplicationFactory(parentComponent);
      this.userResultTrackerProvider = new UserResultTrackerFactory(parentComponent);
      // Combines the activity, application and user result tracker providers created just above.
      // It has to come after them because create() captures the field values as they are at this
      // point.
      this.dependencyProvider = PermissionRequesterFactory.create(activityProvider, mainApplicationProvider, userResultTrackerProvider);
      // Builds a chain: the activity, application and tracker feed dependencyProvider,
      // dependencyProvider feeds flowProvider, and flowProvider feeds reducerSetProvider.
      this.flowProvider = HttpServiceFactory.create(dependencyProvider);
      this.appCompatActivityProvider = new AppCompatActivityFactory(parentComponent);
      // mapperProvider, helperProvider and eventProvider each depend only on
      // mainApplicationProvider. adapterProvider is built on helperProvider, with a raw cast to
      // fit the parameter type that LocalRepositoryFactory expects.
      this.mapperProvider = CopyToStorageFactory.create(mainApplicationProvider);
      this.helperProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.adapterProvider = LocalRepositoryFactory.create((Provider) helperProvider);
      this.eventProvider = MainApplicationSingletonFactory.create(mainApplicationProvider);
      this.activityResultProvider = new ActivityResultStreamFactory(parentComponent);
      // Needs five providers, all assigned above. Two of them go in through raw casts because
      // their declared types differ from the ones SessionUiFactory's create() expects.
      this.reducerProvider = SessionUiFactory.create(appCompatActivityProvider, (Provider) mapperProvider, (Provider) adapterProvider, eventProvider, activityResultProvider);
      // Joins the resource provider, the camera flow and reducerProvider. managerProvider below is
      // built from this and ends up as one of the interactor's inputs.
      this.reducerSetProvider = SessionStoreFactory.create(resourceProviderProvider, flowProvider, reducerProvider);
      this.analyticsManagerProvider = new AnalyticsManagerFactory(parentComponent);
      // Combines reducerSetProvider with the analytics5 tracker. initializeFeatureBindings passes
      // it to FilePickerInteractorFactory in the CameraCaptureSettings slot through a raw cast.
      this.managerProvider = ModelFactory.create((Provider) reducerSetProvider, analyticsManagerProvider);
      this.analyticsProvider = new AnalyticsFactory(parentComponent);
      this.coroutineScopeProvider = new CoroutineScopeFactory(parentComponent);
      // Uses the analytics14 tracker and the parent's coroutine scope, both from parent-backed
      // factories created on the two lines above.
      this.dataProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      // Set last in this pass but read first in initializeFeatureBindings, which is one reason the
      // two passes can't be reordered.
      this.remoteConfigFeatureProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
    }

    private void initializeFeatureBindings(FilePickerBuilder.FilePickerParentComponent parentComponent,
        FilePickerView filePickerViewParam, FilePickerDependency sharedDependencyParam) {
      // Gathers six inputs. ServiceModuleFactory.create() is called inline, so that binding has no
      // field here and is not reused anywhere else in this component.
      this.dataSourceProvider = CoordinatorFactory.create(dataProvider, remoteConfigFeatureProvider, (Provider) adapterProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      // Builds on eventProvider and dataSourceProvider. It later fills the FileAction slot of the
      // interactor factory.
      this.pickerRepositoryProvider = EarningsRequestFactory.create(eventProvider, (Provider) dataSourceProvider);
      // The uiUtility and stringsRepo factories are created in this pass because only the
      // interactor binding just below reads them.
      this.uiUtilityProvider = new UiUtilityFactory(parentComponent);
      this.stringsRepoProvider = new StringsRepoFactory(parentComponent);
      // Assembles every input of the interactor. The raw casts put managerProvider, the inline
      // ServiceHolderFactory provider and pickerRepositoryProvider into the CameraCaptureSettings,
      // FileSizeProvider and FileAction parameters, in that order. DoubleCheck makes the resulting
      // interactor a single instance per component.
      this.interactorProvider = DoubleCheck.provider(FilePickerInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterDependencyProvider, (Provider) managerProvider, (Provider) ServiceHolderFactory.create(), (Provider) pickerRepositoryProvider, uiUtilityProvider, stringsRepoProvider));
      this.remoteConfigRepoProvider = new RemoteConfigRepoFactory(parentComponent);
      // Created with the cached interactor and the cached view, so the rib interactor and
      // interactorMP() see the same objects.
      this.presenterProvider = DoubleCheck.provider(FilePickerPresenterFactory.create(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it needs componentProvider, viewProvider and presenterProvider. Asking
      // for the router creates the presenter on first use, and through the presenter the
      // interactor.
      this.routerProvider = DoubleCheck.provider(FilePickerRouterFactory.create(componentProvider, viewProvider, presenterProvider));
    }

    /**
     * Performs the same member injection as FilePickerPresenterFactory.get(), but on an instance
     * built elsewhere. It sets the presenter dependency from the cached view and takes analytics
     * and remote config straight from the parent instead of from this component's providers.
     */
    private FilePickerRibInteractor injectFilePicker(FilePickerRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null, so the
      // remaining members are never set to null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * From here on, each accessor forwards to the parent component and null-checks the result,
     * caching nothing. interactorMP() and router() are the only accessors served from this
     * component's own bindings.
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
    public analytics.Analytics analyticsMP() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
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
     * Several accessors return the same HttpClient type (basic, dynamic strings, gateway and oms).
     * Which instance each one returns is decided entirely by the parent.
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

    /**
     * Returns an encounter.EncounterTracker from the parent; this is the type whose provider
     * FilePickerSessionFactory passes on unresolved.
     */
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
     * activity() and appCompatActivity() are separate parent calls, and nothing here ties them to
     * the same object.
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
     * Returns the analytics14 tracker, the one injected into the rib interactor.
     * analyticsManager() below returns the analytics5 type, which managerProvider,
     * remoteConfigFeatureProvider and dataSourceProvider use.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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
     * Served from the cached interactorProvider, so repeated calls return one instance, the same
     * one held by the rib interactor.
     */
    @Override
    public FilePickerInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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
     * Cached like the interactor. The first call builds the presenter and the interactor if they
     * don't exist yet.
     */
    @Override
    public FilePickerRouter router() {
      return routerProvider.get();
    }

    /**
     * Goes to the parent directly rather than through stringsRepoProvider; both paths end at the
     * same parent call.
     */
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
     * Fills the passed object in place. That object doesn't replace or become the cached instance
     * that presenterProvider returns.
     */
    @Override
    public void inject(FilePickerRibInteractor filePickerRibInteractor) {
      injectFilePicker(filePickerRibInteractor);
    }

    /**
     * Each nested factory adapts one parent accessor into a Provider so the factories can depend
     * on it. get() asks the parent every time and throws NullPointerException if the parent
     * returns null.
     */
    private static final class ResourceProviderFactory implements Provider<ResourceProvider> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      ResourceProviderFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.resourceProvider());
      }
    }

    private static final class ActivityFactory implements Provider<Activity> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      ActivityFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Activity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    /**
     * Read by four bindings: dependencyProvider, mapperProvider, helperProvider and eventProvider.
     */
    private static final class MainApplicationFactory implements Provider<MainApplication> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      MainApplicationFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Used only by dependencyProvider.
     */
    private static final class UserResultTrackerFactory implements Provider<UserResultTracker> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      UserResultTrackerFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UserResultTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
      }
    }

    /**
     * Feeds only reducerProvider; ActivityFactory above feeds only the permission chain.
     */
    private static final class AppCompatActivityFactory implements Provider<androidx.appcompat.app.AppCompatActivity> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      AppCompatActivityFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public androidx.appcompat.app.AppCompatActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
      }
    }

    /**
     * Feeds reducerProvider together with the app compat activity.
     */
    private static final class ActivityResultStreamFactory implements Provider<ActivityResultSource> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      ActivityResultStreamFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ActivityResultSource get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
      }
    }

    /**
     * Supplies the analytics5 tracker. AnalyticsFactory below supplies the analytics14 one, and
     * the two feed different bindings.
     */
    private static final class AnalyticsManagerFactory implements Provider<analytics5.AnalyticsTracker> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      AnalyticsManagerFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class AnalyticsFactory implements Provider<AnalyticsTracker> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      AnalyticsFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Supplies the parent's coroutineScope(); both dataProvider and dataSourceProvider draw from
     * it.
     */
    private static final class CoroutineScopeFactory implements Provider<CoroutineScope> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      CoroutineScopeFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    private static final class UiUtilityFactory implements Provider<UiActions> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      UiUtilityFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public UiActions get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
      }
    }

    private static final class StringsRepoFactory implements Provider<LocalizationRepository> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      StringsRepoFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }

    /**
     * Used only by the presenter binding; injectFilePicker reads the same parent accessor
     * directly.
     */
    private static final class RemoteConfigRepoFactory implements Provider<RemoteConfigRepo> {
      private final FilePickerBuilder.FilePickerParentComponent parentComponent;

      RemoteConfigRepoFactory(FilePickerBuilder.FilePickerParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
