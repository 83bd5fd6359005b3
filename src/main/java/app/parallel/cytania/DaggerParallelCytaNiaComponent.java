/*
 * Assembles the dependency graph for the ParallelCytaNia screen from five caller-supplied objects.
 * builder() hands out a Builder whose setters each reject null; build() checks that all five were
 * set and constructs ComponentImpl. Its initialize method wires a memoized chain in which
 * RouterFactory needs the interactor wrapper, and the wrapper needs the interactor that
 * ParallelCytaNiaModule builds from the parent component, presenter and shared dependency. Nearly
 * every other method forwards a request to the parent component and rejects a null answer, so this
 * component exposes the parent's objects without caching them.
 */
package app.parallel.cytania;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.uber.rib.core.Interactor_MembersInjector;

import app.binding.ParallelCytaNiaBinding;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.cytania.ParallelCytaNiaInteractor;

import kotlinx.coroutines.CoroutineScope;

import parallel.cytania.ParallelCytaNiaDependency;

import elrerio.FooterContract;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import analytics14.AnalyticsTracker;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

public final class DaggerParallelCytaNiaComponent {
  /**
   * Returns a new, empty Builder on each call; builders are never shared, so two screens can be
   * assembled independently.
   */
  public static ParallelCytaNiaBuilder.ParallelCytaNiaComponent.Builder builder(
      ) {
    return new Builder();
  }

  /**
   * Collects the five inputs build() needs. Fields stay null until their setter runs, and a setter
   * called twice keeps only the last value. Each setter returns this, so calls can be chained in
   * any order.
   */
  private static final class Builder implements ParallelCytaNiaBuilder.ParallelCytaNiaComponent.Builder {
    /**
     * Reaches ComponentImpl only as an argument to initialize, where it is wrapped for
     * InteractorFactory; no field of ComponentImpl holds it directly.
     */
    private ParallelCytaNiaDependency sharedDependency;

    private ParallelCytaNiaView view;

    private FooterContract presenter;

    /**
     * The enclosing component that answers almost every lookup ComponentImpl receives.
     */
    private ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

    private ParallelCytaNiaBinding binding;

    @Override
    public ParallelCytaNiaBuilder.ParallelCytaNiaComponent build() {
      // The checks run in this order, so when several inputs are missing the IllegalStateException
      // names sharedDependency first, then view, presenter, parentComponent and binding. Each
      // build() call creates a separate ComponentImpl, so building twice yields two independent
      // interactors and routers.
      checkBuilderRequirement(sharedDependency, ParallelCytaNiaDependency.class);
      checkBuilderRequirement(view, ParallelCytaNiaView.class);
      checkBuilderRequirement(presenter, FooterContract.class);
      checkBuilderRequirement(parentComponent, ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent.class);
      checkBuilderRequirement(binding, ParallelCytaNiaBinding.class);
      // The constructor takes parentComponent first, which differs from the order of the checks
      // above.
      return new ComponentImpl(parentComponent, sharedDependency, view, presenter, binding);
    }

    @Override
    public Builder binding(ParallelCytaNiaBinding binding) {
      // checkNotNull throws NullPointerException at the call site, so a null input fails here
      // rather than later in build().
      this.binding = checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(
        ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent component) {
      // The parameter is named component but is stored as parentComponent; ComponentImpl sends its
      // pass-through lookups to this object.
      this.parentComponent = checkNotNull(component);
      return this;
    }

    @Override
    public Builder presenter(FooterContract presenter) {
      // The same presenter instance goes to the interactor factory and is injected into every
      // ParallelCytaNiaInteractorWrapper.
      this.presenter = checkNotNull(presenter);
      return this;
    }

    @Override
    public Builder sharedDependency(ParallelCytaNiaDependency dependency) {
      // Only consumed when the interactor is first created.
      this.sharedDependency = checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ParallelCytaNiaView liveView) {
      // The view is wrapped in an InstanceFactory and reaches only the router, through
      // RouterFactory.
      this.view = checkNotNull(liveView);
      return this;
    }
  }

  /**
   * Keeps the two inputs it reads directly, presenter and parentComponent, plus providers wired
   * once in the constructor. Pass-through methods fetch from the parent on every call, so they
   * return whatever the parent yields at that moment.
   */
  private static final class ComponentImpl implements ParallelCytaNiaBuilder.ParallelCytaNiaComponent {
    /**
     * Read directly by injectMembers, which bypasses presenterProvider even though that provider
     * wraps the same object.
     */
    private final FooterContract presenter;

    private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

    /**
     * Kept so routerProvider can hand this same component to RouterFactory, which takes it as a
     * ParallelCytaNiaComponent.
     */
    private final ComponentImpl componentSelf = this;

    /**
     * Always yields componentSelf; the router itself comes from routerProvider2.
     */
    Provider<ParallelCytaNiaBuilder.ParallelCytaNiaComponent> routerProvider;

    Provider<ParallelCytaNiaView> viewProvider;

    /**
     * Lets InteractorFactory receive the parent as a provider; its get() always returns
     * parentComponentParam.
     */
    Provider<ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent> parentComponentProvider;

    Provider<FooterContract> presenterProvider;

    Provider<ParallelCytaNiaDependency> sharedDependencyProvider;

    /**
     * Memoized, so interactorMP() and the wrapper built by interactorInjectorProvider receive the
     * same ParallelCytaNiaInteractor instance.
     */
    Provider<ParallelCytaNiaInteractor> interactorProvider;

    /**
     * Not memoized: every get() asks the parent again, unlike the InstanceFactory fields, which
     * hold a fixed object.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Supplies the wrapper the router is built around; creating it also injects presenter,
     * analytics and remote config into it.
     */
    Provider<ParallelCytaNiaInteractorWrapper> interactorInjectorProvider;

    Provider<ParallelCytaNiaBinding> bindingProvider;

    /**
     * Memoized, so router() returns the same instance on every call.
     */
    Provider<ParallelCytaNiaRouter> routerProvider2;

    ComponentImpl(
        ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponentParam,
        ParallelCytaNiaDependency sharedDependencyParam,
        ParallelCytaNiaView viewParam, FooterContract presenterParam,
        ParallelCytaNiaBinding bindingParam) {
      // parentComponent must be stored here because the pass-through methods read it; initialize
      // itself works from its parameters and componentSelf.
      this.presenter = presenterParam;
      this.parentComponent = parentComponentParam;
      // Wiring is eager, but no interactor, wrapper or router exists yet; each is built lazily on
      // the first get() of its provider.
      initialize(parentComponentParam, sharedDependencyParam, viewParam, presenterParam, bindingParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponentParam,
        final ParallelCytaNiaDependency sharedDependencyParam,
        final ParallelCytaNiaView viewParam, final FooterContract presenterParam,
        final ParallelCytaNiaBinding bindingParam) {
      // componentSelf is already set at this point because field initializers run before the
      // constructor body; a null would make InstanceFactory.create throw.
      this.routerProvider = InstanceFactory.create(componentSelf);
      // InstanceFactory returns the wrapped object on every get() and rejects null, which the
      // builder checks already rule out.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.presenterProvider = InstanceFactory.create(presenterParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Interactor, its wrapper and the router are each created once per component.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));
      // These two look up the parent on every get(), but the wrapper factory that uses them is
      // memoized, so in practice each is asked once per component.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Its factory pulls the interactor through the memoized interactorProvider, so the wrapper
      // and interactorMP() share one interactor.
      this.interactorInjectorProvider = DoubleCheck.provider(InteractorInjectorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      this.bindingProvider = InstanceFactory.create(bindingParam);
      // Assigned last because it needs routerProvider, viewProvider, interactorInjectorProvider
      // and bindingProvider. The first router() call resolves the component and view, then builds
      // the interactor and the wrapper around it, then the binding, and finally calls
      // ParallelCytaNiaModule.router.
      this.routerProvider2 = DoubleCheck.provider(RouterFactory.create(routerProvider, viewProvider, interactorInjectorProvider, bindingProvider));
    }

    /**
     * Pattern for every pass-through below: ask the parent, and throw NullPointerException if it
     * returns null. Nothing is cached, so each call repeats the parent lookup. AnalyticsProvider
     * performs this same lookup for the provider graph.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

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

    /**
     * Returns analytics5.AnalyticsTracker, a different type from analytics() (analytics14) and
     * firebaseAnalyticsManager() (analytics10); each reads a different parent method.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
    public android.app.Application application() {
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Six methods here return HttpClient: basic, dynamic strings, gateway, gateway OkHttp, OMS
     * OkHttp and OMS. They differ only in which parent method they call, so choose them by method
     * name, not by type.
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

    /**
     * chatInfoRepo and mutableChatInfoRepo call separate parent methods; whether they return one
     * object is decided by the parent.
     */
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

    /**
     * Distinct from interactorCoroutineExceptionHandler(), which calls another parent method and
     * returns another type.
     */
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
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    /**
     * The same parent lookup that RemoteConfigRepoProvider and injectMembers perform.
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
     * Unlike the pass-throughs, this is served from the component's memoized provider. The module
     * builds the interactor on the first call, and later calls reuse it.
     */
    @Override
    public ParallelCytaNiaInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    /**
     * The first call builds the router and, through it, the wrapper and the interactor; later
     * calls return the same router.
     */
    @Override
    public ParallelCytaNiaRouter router() {
      return routerProvider2.get();
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Fills in a wrapper created elsewhere. A wrapper that came from interactorInjectorProvider
     * already received these members in its factory, so injecting it again overwrites them with
     * values from the same sources.
     */
    @Override
    public void inject(ParallelCytaNiaInteractorWrapper interactor) {
      injectMembers(interactor);
    }

    /**
     * Follows the order of InteractorInjectorFactory.get. However, it reads presenter from the
     * field and analytics and remote config straight from the parent, not through the providers.
     * The returned instance is discarded by inject.
     */
    private ParallelCytaNiaInteractorWrapper injectMembers(
        ParallelCytaNiaInteractorWrapper instance) {
      Interactor_MembersInjector.injectPresenter(instance, presenter);
      // A null from the parent throws here, leaving the wrapper with its presenter injected but
      // without analytics or remote config.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parentComponent.analytics() to the Provider interface so InteractorInjectorFactory
     * can take it. It holds only the parent reference and repeats the lookup on each get().
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

      AnalyticsProvider(
          ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * The same adaptation for getRemoteConfigRepo().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent;

      RemoteConfigRepoProvider(
          ParallelCytaNiaBuilder.ParallelCytaNiaParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
