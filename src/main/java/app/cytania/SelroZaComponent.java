/*
 * Assembles the object graph for one screen. A Builder collects five required inputs, and build()
 * creates a ComponentImpl that wires providers for the interactor, the rib interactor and the
 * router. Those three are memoized, so one component hands out one instance of each, and the rib
 * interactor wraps the same SelroZaInteractor that interactorMP() returns. Every other accessor
 * forwards to the parent component and throws NullPointerException if the parent returns null.
 * inject() fills in the presenter, analytics and remote config on a rib interactor built
 * elsewhere.
 */
package app.cytania;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.SelroZaView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.binding.SelroZaViewBinding;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.cytania.SelroZaInteractor;

import kotlinx.coroutines.CoroutineScope;

import selroza.SelroZaDependency;

import ixderix.CytaNiaUi;

import analytics14.AnalyticsTracker;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.prefs4.AppState;

import language.LocaleManager;

import country.CountryRepo;

import coroutine2.InteractorCoroutineExceptionHandler;

import io.ktor.client.HttpClient;

import app.permissions2.ResolvingPermissionChecker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import com.uber.rib.core.Interactor_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SelroZaComponent {
  /**
   * Each call returns a new Builder whose five inputs start unset, and its build() fails until all
   * five are given.
   */
  public static SelroZaBuilder.SelroZaBuilderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the inputs of one build() call and the provider chain made from them. The providers are
   * assigned once, in initialize, and are not reassigned afterwards.
   */
  private static final class ComponentImpl implements SelroZaBuilder.SelroZaBuilderComponent {
    /**
     * Set by the field initializer, which runs before the constructor body, so it is already
     * non-null when initialize wraps it into componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept beyond initialize because injectSelroZaRibInteractor uses the presenter directly rather
     * than through presenterProvider.
     */
    private final CytaNiaUi presenterParam;

    /**
     * Kept for the pass-through accessors and the inject path, which call the parent on every
     * request rather than caching.
     */
    private final SelroZaBuilder.ParentComponent parentComponent;

    /**
     * Yields this component itself, so the router receives the component that created it.
     */
    Provider<SelroZaBuilder.SelroZaBuilderComponent> componentProvider;

    /**
     * The view and binding reach only the router; nothing else in this class reads them.
     */
    Provider<SelroZaView> viewProvider;

    Provider<SelroZaViewBinding> bindingProvider;

    /**
     * Wraps the parent so InteractorFactory can pass it to SelroZaFactory alongside the presenter
     * and the shared dependency.
     */
    Provider<SelroZaBuilder.ParentComponent> parentComponentProvider;

    /**
     * Used by both InteractorFactory and InteractorPresenterFactory, so the interactor and the rib
     * interactor receive the same presenter object.
     */
    Provider<CytaNiaUi> presenterProvider;

    /**
     * The shared dependency is held only here after construction, and it reaches the interactor
     * and nothing else in this class.
     */
    Provider<SelroZaDependency> sharedDependencyProvider;

    /**
     * Memoized. The first get() builds the interactor through InteractorFactory, and later calls
     * return that same object, both to interactorMP() and to the rib interactor factory.
     */
    Provider<SelroZaInteractor> interactorProvider;

    /**
     * Not memoized, so each get() asks the parent for the tracker again.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Like analyticsProvider, this reads the parent on every get().
     */
    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Yields the memoized SelroZaRibInteractor, which the router takes as its presenter argument.
     */
    Provider<SelroZaRibInteractor> presenterFactoryProvider;

    /**
     * Memoized router. The first router() call builds the whole chain of interactor, rib
     * interactor and router.
     */
    Provider<SelroZaRouter> routerProvider;

    /**
     * The presenter and the parent are stored before initialize runs. The other three inputs live
     * only inside the providers that initialize creates.
     */
    ComponentImpl(SelroZaBuilder.ParentComponent parentComponent,
        SelroZaDependency sharedDependencyParam, SelroZaView viewParam,
        CytaNiaUi presenterParam, SelroZaViewBinding bindingParam) {
      this.presenterParam = presenterParam;
      this.parentComponent = parentComponent;
      // Providers are only wired here, not invoked, so no interactor or router exists until
      // router() or interactorMP() is first called.
      initialize(parentComponent, sharedDependencyParam, viewParam, presenterParam, bindingParam);

    }

    /**
     * Order matters, because each create() call reads the provider fields at that moment, so every
     * provider must be assigned before it is passed on. For example, moving the router line above
     * presenterFactoryProvider would hand RouterFactory a null provider and fail on the first
     * router() call.
     */
    private void initialize(final SelroZaBuilder.ParentComponent parentComponent,
        final SelroZaDependency sharedDependencyParam,
        final SelroZaView viewParam, final CytaNiaUi presenterParam,
        final SelroZaViewBinding bindingParam) {

      // The cast gives the interface type that RouterFactory expects for its component argument.
      this.componentProvider = InstanceFactory.create((SelroZaBuilder.SelroZaBuilderComponent) componentImpl);

      // InstanceFactory returns the given object on each get(), and these wrap the builder inputs
      // unchanged.
      this.viewProvider = InstanceFactory.create(viewParam);

      this.bindingProvider = InstanceFactory.create(bindingParam);

      // The parent is wrapped here as well as kept in the parentComponent field, because
      // InteractorFactory takes it through a provider.
      this.parentComponentProvider = InstanceFactory.create(parentComponent);

      this.presenterProvider = InstanceFactory.create(presenterParam);

      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);

      // DoubleCheck wraps the factory so the interactor is built at most once per component, under
      // a lock, and reused afterwards.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider));

      // These two go to the parent on every get() with no caching, unlike the three DoubleCheck
      // providers.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);

      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

      // Passing the memoized interactorProvider here means that calling interactorMP() first and
      // router() second still yields one SelroZaInteractor, because the second call finds it
      // cached.
      this.presenterFactoryProvider = DoubleCheck.provider(InteractorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));

      // The first router() call runs RouterFactory, then InteractorPresenterFactory, then
      // InteractorFactory, building each piece once. A second call returns the cached router
      // without touching any factory.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, bindingProvider, presenterFactoryProvider));
    }

    /**
     * Sets the same three fields as InteractorPresenterFactory.get(), but takes the presenter from
     * presenterParam and takes analytics and remote config straight from the parent. The wrapped
     * SelroZaInteractor is not touched, because it is a constructor argument. A null from the
     * parent throws NullPointerException before the later fields are set, which leaves the
     * instance partly injected.
     */
    private SelroZaRibInteractor injectSelroZaRibInteractor(
        SelroZaRibInteractor instance) {
      // presenterParam is the same object that presenterProvider returns, so this matches what
      // InteractorPresenterFactory injects.
      Interactor_MembersInjector.injectPresenter(instance, presenterParam);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * From here on, each accessor except interactorMP() and router() calls the same-named method
     * on the parent at every request and rejects a null result with NullPointerException. Nothing
     * is cached in this component.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      // For example, if the parent's abTestManager() returns null, this throws
      // NullPointerException here instead of handing null to the caller.
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      // activity(), appCompatActivity() and context() are three separate parent calls, and this
      // class does not relate their results.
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
     * Three different AnalyticsTracker types appear in this class: analytics5 here, analytics10 in
     * firebaseAnalyticsManager() and analytics14 in analytics(). The fully qualified return type
     * tells them apart, and only the analytics14 one is injected into the rib interactor.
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

    /**
     * Returns the AppCoroutineScope type, while coroutineScope() is a separate parent call that
     * returns a kotlinx CoroutineScope.
     */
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
      // application() returns the platform Application type and mainApplication() returns
      // MainApplication, from two separate parent methods.
      return Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Six accessors return a Ktor HttpClient: this one, dynamicStringsOkHttpClient,
     * gatewayHttpClient, gatewayOkHttpClient, omsOkHttpClient and omsHttpClient. The type alone
     * does not pick one, so callers must choose by method, and each method calls its own parent
     * method.
     */
    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    /**
     * Returns the HttpClientProvider type, separate from basicHttpClient().
     * gatewayOkHttpClientProvider() is the only other accessor of this type.
     */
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
     * Returns the ChatInfoReader type, while mutableChatInfoRepo() returns ChatInfoRepo. The two
     * call different parent methods.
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
     * Returns the kotlinx CoroutineExceptionHandler, while interactorCoroutineExceptionHandler()
     * is a different parent method with its own type.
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
     * The value is a SuspendProvider wrapping a BooleanCheck rather than a boolean, so this method
     * itself reads no GPS state.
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

    /**
     * Returns AppConfigStore, while getAppConfigRepo() returns AppConfigProvider and
     * appConfigApiRepo() returns AppConfigRepository, each from its own parent method.
     */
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

    /**
     * Returns LanguageRepository, while appLanguageRepository() returns a LocaleManager from a
     * different parent method.
     */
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
     * Returns the SendbirdNotificationHandler type, while sendbirdNotificationRepo() returns
     * SendbirdNotificationSource from a different parent method.
     */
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

    /**
     * Returns PermissionChecker, while resolvingPermissionChecker() returns
     * ResolvingPermissionChecker from another parent method.
     */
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

    /**
     * stringMapper(), sendbirdStringsProvider() and stringsRepo() return three different types
     * from three parent methods.
     */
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

    /**
     * Makes the same parent call as AnalyticsProvider.get(), and returns the tracker type that
     * inject() and the rib interactor factory use.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
     * Makes the same parent call that RemoteConfigRepoProvider and injectSelroZaRibInteractor make
     * for remote config.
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
     * Built locally rather than forwarded. It returns the memoized interactor, creating it through
     * InteractorFactory on the first call from any path.
     */
    @Override
    public SelroZaInteractor interactorMP() {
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
     * Built locally. The first call creates the interactor, then the rib interactor, then the
     * router, and later calls return the same router.
     */
    @Override
    public SelroZaRouter router() {
      return routerProvider.get();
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
     * Meant for a SelroZaRibInteractor created outside this component. Instances from
     * presenterFactoryProvider are already injected, and passing one here sets the same three
     * fields again.
     */
    @Override
    public void inject(SelroZaRibInteractor interactor) {
      injectSelroZaRibInteractor(interactor);
    }

    /**
     * Adapts the parent's analytics() call to a Provider so InteractorPresenterFactory can take
     * it. It keeps no value between calls.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final SelroZaBuilder.ParentComponent parentComponent;

      AnalyticsProvider(SelroZaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        // With no caching, two get() calls make two parent calls.
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter shape as AnalyticsProvider, for the parent's remote config repo.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SelroZaBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(SelroZaBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }

  /**
   * Collects the five inputs. Setters can be called in any order and more than once, and the last
   * value is kept.
   */
  private static final class Builder implements SelroZaBuilder.SelroZaBuilderComponent.Builder {
    private SelroZaBuilder.ParentComponent parentComponent;

    private SelroZaDependency sharedDependencyParam;

    private SelroZaView viewParam;

    private CytaNiaUi presenterParam;

    private SelroZaViewBinding bindingParam;

    /**
     * Private, so instances come only from SelroZaComponent.builder().
     */
    private Builder() {
    }

    @Override
    public SelroZaBuilder.SelroZaBuilderComponent build() {
      // Checks run in this order, so when several inputs are unset the error names the first one
      // in this list. For example, with the view and the parent both unset, the
      // IllegalStateException names SelroZaView.
      Preconditions.checkBuilderRequirement(sharedDependencyParam, SelroZaDependency.class);
      Preconditions.checkBuilderRequirement(viewParam, SelroZaView.class);
      Preconditions.checkBuilderRequirement(presenterParam, CytaNiaUi.class);
      Preconditions.checkBuilderRequirement(bindingParam, SelroZaViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SelroZaBuilder.ParentComponent.class);
      // The argument order here differs from the check order above and must match the
      // ComponentImpl constructor: parent, shared dependency, view, presenter, binding.
      return new ComponentImpl(parentComponent, sharedDependencyParam, viewParam, presenterParam, bindingParam);
    }

    @Override
    public Builder binding(SelroZaViewBinding bindingParam) {
      // Rejects null at once with NullPointerException, so build() can fail only on inputs that
      // were never set.
      this.bindingParam = Preconditions.checkNotNull(bindingParam);
      return this;
    }

    @Override
    public Builder parentComponent(SelroZaBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder presenter(CytaNiaUi presenterParam) {
      this.presenterParam = Preconditions.checkNotNull(presenterParam);
      return this;
    }

    @Override
    public Builder sharedDependency(SelroZaDependency sharedDependencyParam) {
      this.sharedDependencyParam = Preconditions.checkNotNull(sharedDependencyParam);
      return this;
    }

    @Override
    public Builder view(SelroZaView viewParam) {
      this.viewParam = Preconditions.checkNotNull(viewParam);
      return this;
    }
  }
}
