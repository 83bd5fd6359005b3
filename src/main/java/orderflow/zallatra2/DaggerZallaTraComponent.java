/*
 * Builds the object graph for one ZallaTra scope: a builder collects four required inputs, and the
 * component turns them into providers that create the interactor, the ZallaTraRouterArgs, the
 * router and the DocumentScanner on demand. Those four, and the bridge served as ZallaTraEvents,
 * sit behind DoubleCheck, so each is made once per component on its first request and then reused.
 * Most other values are fetched from the parent dependency on every call and null-checked.
 * Creation runs bridge, then interactor, then ZallaTraRouterArgs, then router, then scanner, so
 * asking for the scanner first builds the whole chain. The factories shown here store the provider
 * they receive at construction, so initialize must assign each provider before any factory that
 * takes it; a field still null at that point would stay null inside the factory.
 */
package orderflow.zallatra2;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics3.RemoteConfigRepo;

import app.usecases.SaveBitmap;

import app.usecases.AnalyticsConsumerFactory;

import app.application2.LocalRepositoryFactory;

import analytics5.ResourceProvider;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.zallatra.ZallaTraView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import app.scoped.CoordinatorFactory;
import app.scoped.ScopedServiceFactory;
import app.scoped.SubSampler;
import app.scoped.ImageCompressorImpl;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.MainApplicationComponentFactory;
import app.application2.PrefixedFileFactory;

import app.service.inject.ServiceModuleFactory;

import pod.files.PodFileStore;

import app.documentscanner.DocumentScanner;

import app.zallatra.bridge.ZallaTraEventStreams;

import orderflow.zallatra.ZallaTraEvents;

import zallatra.ZallaTraDependency;

import in.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import language.LocaleManager;

import deliverynote.DeliveryNoteRepo;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import app.userprefs.UserPrefsWrapper;

import storage.files.FileOperations;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.dalvelia.ZallaTraFile;

import nudge3.PlatformNudgeManager;

import coroutine2.InteractorCoroutineExceptionHandler;

import rib.BasePresenter_MembersInjector;

/**
 * Dagger component that wires the providers of the upload delivery note RIB
 * from its parent dependency, shared dependency, view and upstream bridge.
 */
public final class DaggerZallaTraComponent {

  /**
   * Returns a fresh builder on each call; nothing is shared between builders, so two builds give
   * two separate component graphs, each with its own cached interactor, router and scanner.
   */
  public static ZallaTraBuilder.ZallaTraComponent.Builder builder() {
    return new DaggerZallaTraComponent.BuilderImpl();
  }

  /**
   * Holds the four inputs until build(). Each setter rejects null at once with a
   * NullPointerException from checkNotNull, and a second call to the same setter overwrites the
   * earlier value.
   */
  private static final class BuilderImpl
      implements ZallaTraBuilder.ZallaTraComponent.Builder {
    private ZallaTraDependency sharedDependency;

    private ZallaTraView view;

    /**
     * Set through composeUpstreamBridge(); the component later serves this one object both as the
     * bridge and as the ZallaTraEvents presenter.
     */
    private ZallaTraEventStreams composeUpstreamBridgeDependency;

    private ZallaTraBuilder.ParentDependency parentComponent;

    /**
     * Throws IllegalStateException naming the missing type if any of the four setters was never
     * called, whatever order the setters ran in. Each call makes a new ComponentImpl, so calling
     * build() twice on one builder gives two components that share the same inputs but not their
     * cached objects.
     */
    @Override public ZallaTraBuilder.ZallaTraComponent build() {
      checkBuilderRequirement(sharedDependency, ZallaTraDependency.class);
      checkBuilderRequirement(view, ZallaTraView.class);
      checkBuilderRequirement(composeUpstreamBridgeDependency, ZallaTraEventStreams.class);
      checkBuilderRequirement(parentComponent, ZallaTraBuilder.ParentDependency.class);
      return new DaggerZallaTraComponent.ComponentImpl(parentComponent,
          sharedDependency,
          view,
          composeUpstreamBridgeDependency);
    }

    /**
     * Returns this, like the other setters, so calls chain in any order before build().
     */
    @Override
    public DaggerZallaTraComponent.BuilderImpl composeUpstreamBridge(
        ZallaTraEventStreams upstreamBridge) {
      this.composeUpstreamBridgeDependency = checkNotNull(upstreamBridge);
      return this;
    }

    @Override
    public DaggerZallaTraComponent.BuilderImpl parentComponent(
        ZallaTraBuilder.ParentDependency parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BuilderImpl sharedDependency(ZallaTraDependency sharedDependency) {
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public BuilderImpl view(ZallaTraView view) {
      this.view = checkNotNull(view);
      return this;
    }

  }

  /**
   * Implements the component interface. Most methods forward to the parent dependency;
   * interactorMP(), router() and pdfCaptureManager() instead read the cached providers that
   * initialize builds.
   */
  private static final class ComponentImpl
      implements ZallaTraBuilder.ZallaTraComponent {
    /**
     * A field alias of this, so initialize can wrap the component in InstanceFactory and hand it
     * to RouterFactory as a provider.
     */
    private final DaggerZallaTraComponent.ComponentImpl self = this;

    /**
     * Used by the forwarding methods and by injectMembers, which call it directly rather than
     * going through parentComponentProvider.
     */
    private final ZallaTraBuilder.ParentDependency parentComponent;

    /**
     * These provider fields are assigned once, during construction, inside initialize; their order
     * of assignment there follows what each factory needs.
     */
    Provider<ZallaTraEventStreams> upstreamBridgeProvider;

    Provider<ZallaTraEvents> presenterProvider;

    Provider<ZallaTraBuilder.ZallaTraComponent> componentProvider;

    Provider<ZallaTraView> viewProvider;

    Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider;

    Provider<ZallaTraDependency> sharedDependencyProvider;

    Provider<ZallaTraInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Supplies ZallaTraRouterArgs built by PresenterFactory, not a factory object.
     */
    Provider<ZallaTraRouterArgs> presenterFactoryProvider;

    Provider<ZallaTraRouter> routerProvider;

    Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Holds a SubSampler provider from ScopedServiceFactory; go by the type, not the field name.
     */
    Provider<SubSampler> interactorExceptionHandlerProvider;

    Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;

    Provider<SaveBitmap> optionalDependencyProvider;

    Provider<MainApplication> mainApplicationProvider;

    Provider<ExternalStorageBaseDirectoryImpl> appServiceProvider;

    Provider<PrefixedFileFactory> appServiceFactoryProvider;

    /**
     * Holds an ImageCompressorImpl provider from CoordinatorFactory; the scanner factory receives
     * it as its ImageCompressor input.
     */
    Provider<ImageCompressorImpl> exceptionHandlerProvider;

    /**
     * Reads a PodFileStore from the parent on each get(); its only consumer is the scanner
     * factory.
     */
    Provider<PodFileStore> elviRexFilesHandlerProvider;

    Provider<DocumentScanner> pdfCaptureManagerProvider;

    ComponentImpl(ZallaTraBuilder.ParentDependency parentComponentParam,
        ZallaTraDependency sharedDependencyParam,
        ZallaTraView viewParam,
        ZallaTraEventStreams composeUpstreamBridgeDependencyParam) {
      // Stored before initialize so the forwarding methods have it; initialize itself works from
      // the parameter.
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, sharedDependencyParam, viewParam, composeUpstreamBridgeDependencyParam);
    }

    private void initialize(final ZallaTraBuilder.ParentDependency parentComponentParam,
        final ZallaTraDependency sharedDependencyParam,
        final ZallaTraView viewParam,
        final ZallaTraEventStreams composeUpstreamBridgeDependencyParam) {
      // InstanceFactory wraps the bridge the builder already null-checked; its get() returns that
      // same object every time.
      this.upstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeDependencyParam);
      // The upstream bridge instance itself is served as ZallaTraEvents. It goes both to
      // the interactor and, as the presenter, into ZallaTraRouterArgs.
      this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
      // Assigned before routerProvider, which captures this provider when RouterFactory is
      // created.
      this.componentProvider = InstanceFactory.create(self);
      // View, parent and shared dependency are wrapped the same way so factories can take them as
      // providers.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Built from the parent, the bridge as presenter and the shared dependency, then cached, so
      // interactorMP() and the ZallaTraRouterArgs receive the same interactor.
      this.interactorProvider = DoubleCheck.provider(ZallaTraInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two providers add no caching; every get() calls the parent again.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // One ZallaTraRouterArgs per component. It is built on the first router or scanner
      // request, not during initialize.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // The router receives this component, the view and the shared ZallaTraRouterArgs,
      // and is created once, on its first get().
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, presenterFactoryProvider));
      // No caching here either; every get() asks the parent for its coroutine scope.
      this.coroutineScopeProvider = new CoroutineScopeProvider(parentComponentParam);
      // Not wrapped in DoubleCheck, so no caching of the SubSampler is added at this level.
      this.interactorExceptionHandlerProvider = ScopedServiceFactory.create(analyticsProvider, coroutineScopeProvider);
      // analyticsManagerProvider feeds both AnalyticsConsumerFactory, whose SaveBitmap goes into
      // the coordinator, and the coordinator directly.
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.optionalDependencyProvider = AnalyticsConsumerFactory.create(analyticsManagerProvider);
      // The application feeds MainApplicationComponentFactory, whose
      // ExternalStorageBaseDirectoryImpl feeds LocalRepositoryFactory; the resulting
      // PrefixedFileFactory provider goes into the coordinator below.
      this.mainApplicationProvider = new MainApplicationProvider(parentComponentParam);
      this.appServiceProvider = MainApplicationComponentFactory.create(mainApplicationProvider);
      this.appServiceFactoryProvider = LocalRepositoryFactory.create((Provider) appServiceProvider);
      // Raw casts hand the concrete providers to factories that declare other provider types.
      this.exceptionHandlerProvider = CoordinatorFactory.create(interactorExceptionHandlerProvider, optionalDependencyProvider, (Provider) appServiceFactoryProvider, analyticsManagerProvider, coroutineScopeProvider, (Provider) ServiceModuleFactory.create());
      this.elviRexFilesHandlerProvider = new ElviRexFilesHandlerProvider(parentComponentParam);
      // Assigned last because it needs routerProvider and exceptionHandlerProvider. Its first
      // get() drives the chain: the router is requested, which requests the ZallaTraRouterArgs,
      // which requests the interactor, each made only if not already cached.
      this.pdfCaptureManagerProvider = DoubleCheck.provider(PdfCaptureManagerFactory.create(sharedDependencyProvider, parentComponentProvider, routerProvider, (Provider) exceptionHandlerProvider, elviRexFilesHandlerProvider, remoteConfigRepoProvider));
    }

    @Override
    public Activity activity() {
      // Every forwarding method like this one calls the parent anew with no caching, and
      // checkNotNullFromComponent throws NullPointerException if the parent returns null.
      return checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
    }

    @Override
    public app.prefs4.AppState appState() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.appState());
    }

    /**
     * A separate parent call from context(), activity() and mainApplication(); nothing here checks
     * that they refer to related objects.
     */
    @Override
    public android.app.Application application() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several methods return io.ktor.client.HttpClient and differ only in which parent method they
     * call, so callers must choose by method, not by type.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns the parent's HttpClientProvider, a separate call from basicHttpClient() above.
     */
    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    /**
     * chatInfoRepo() and mutableChatInfoRepo() read separate parent methods with different return
     * types.
     */
    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public android.content.Context context() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Distinct from interactorCoroutineExceptionHandler(), which reads a different parent method
     * and type.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    /**
     * Same parent call as CoroutineScopeProvider, but made directly and not shared with the
     * SubSampler or coordinator.
     */
    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
    }

    /**
     * getAppConfigRepo() and getMutableAppConfigRepo() call separate parent methods with different
     * return types.
     */
    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationService());
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
    }

    /**
     * Reads a different parent method and type than sendbirdNotificationRepo() further down.
     */
    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    /**
     * A separate parent call from resolvingPermissionChecker(), with a different return type.
     */
    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * Returns analytics14.AnalyticsTracker; analyticsManager() below returns
     * analytics5.AnalyticsTracker, a different type with the same simple name.
     */
    @Override
    public AnalyticsTracker analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * Same parent call as AnalyticsManagerProvider, made directly here.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    /**
     * A separate parent call from activity(); the two are not checked to be the same object.
     */
    @Override
    public AppCompatActivity appCompatActivity() {
      return checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public DeliveryNoteRepo deliveryNoteRepo() {
      return checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * Reads the parent directly; the RemoteConfigRepoProvider behind the scanner and the
     * ZallaTraRouterArgs makes the same call.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Served from the cached provider, so repeated calls and the ZallaTraRouterArgs share one
     * interactor; the first call builds it from the parent, the bridge and the shared dependency.
     */
    @Override
    public ZallaTraInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      // Same parent call as MainApplicationProvider, made directly here.
      return checkNotNullFromComponent(parentComponent.mainApplication());
    }

    /**
     * The first call builds the router, the ZallaTraRouterArgs and the interactor if none exist
     * yet; later calls return the cached scanner.
     */
    @Override
    public DocumentScanner pdfCaptureManager() {
      return pdfCaptureManagerProvider.get();
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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
    public UserPrefsWrapper rootPrefs() {
      return checkNotNullFromComponent(parentComponent.rootPrefs());
    }

    /**
     * Cached; calling router() before pdfCaptureManager() creates the router and its
     * ZallaTraRouterArgs, which the scanner then reuses.
     */
    @Override
    public ZallaTraRouter router() {
      return routerProvider.get();
    }

    @Override
    public FileOperations<File> storageHelper() {
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Forwards the parent's ZallaTraFile with the same null check as the other forwarding methods.
     */
    public ZallaTraFile uploadDNFileViaPreSignedUrl() {
      return checkNotNullFromComponent(parentComponent.uploadDNFileViaPreSignedUrl());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    /**
     * Fills a ZallaTraRouterArgs created elsewhere with the same three members
     * PresenterFactory.get() sets; the cached ZallaTraRouterArgs from presenterFactoryProvider is
     * left untouched.
     */
    @Override
    public void inject(ZallaTraRouterArgs interactor) {
      injectMembers(interactor);
    }

    /**
     * The presenter comes from the cached bridge provider, while analytics and remote config are
     * read straight from the parent and null-checked, the same calls AnalyticsProvider and
     * RemoteConfigRepoProvider make. Returns the instance it was given.
     */
    private ZallaTraRouterArgs injectMembers(ZallaTraRouterArgs instance) {
      BasePresenter_MembersInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Like the other nested providers below, it keeps the parent reference and calls the matching
     * parent method on every get(), null-checking the result and caching nothing.
     */
    private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      AnalyticsManagerProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public analytics5.AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Supplies analytics14.AnalyticsTracker to PresenterFactory and ScopedServiceFactory.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      AnalyticsProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * The scope reaches both ScopedServiceFactory and CoordinatorFactory.
     */
    private static final class CoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      CoroutineScopeProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoroutineScope get() {
        return checkNotNullFromComponent(parentComponent.coroutineScope());
      }
    }

    /**
     * Its only consumer in initialize is MainApplicationComponentFactory.
     */
    private static final class MainApplicationProvider implements Provider<MainApplication> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      MainApplicationProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public MainApplication get() {
        return checkNotNullFromComponent(parentComponent.mainApplication());
      }
    }

    /**
     * Reads the parent's elviRexFilesHandler(); the value goes only to the scanner factory.
     */
    private static final class ElviRexFilesHandlerProvider implements Provider<PodFileStore> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      ElviRexFilesHandlerProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public PodFileStore get() {
        return checkNotNullFromComponent(parentComponent.elviRexFilesHandler());
      }
    }

    /**
     * Shared by PresenterFactory and PdfCaptureManagerFactory; each get() reads the parent again.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ZallaTraBuilder.ParentDependency parentComponent;

      RemoteConfigRepoProvider(ZallaTraBuilder.ParentDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
