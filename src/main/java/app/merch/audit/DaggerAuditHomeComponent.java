/*
 * Wires the two-wheeler audit home scope. A Builder collects a parent dependency, a shared
 * dependency and a view, and build() creates one component that owns the providers for the
 * interactor, the back-press interactor and the router. Those objects, the presenter and the
 * driver UUID source are cached per component, so repeated calls return the same instances.
 * Creation is lazy: the first router() call walks the chain router, back-press interactor,
 * interactor, driver UUID source, logged-in role lookup, auth repository. Every other getter
 * forwards to the parent dependency on each call and rejects a null result.
 */
package app.merch.audit;

import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import audit2.AuditTokenProvider;
import androidx.work.WorkManager;
import analytics5.ResourceProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import analytics7.EventRecorder2;
import app.empty.feature.EmptyFeature;
import language.LocaleManager;
import app.localization2.LocalizationRepository;
import nudge3.PlatformNudgeManager;
import app.permissions2.ResolvingPermissionChecker;
import analytics3.RemoteConfigRepo;
import rib.PresenterInjector;
import role.RolesRepository;
import renlatec.DriverUuidSource;
import renlatec.RenlaTecDependency;
import app.ui2.UiActions;
import app.permission3.UserResultTracker;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.data.auth.GetLoggedInDriverRole;
import com.zenrevan.android.driverapp.data.auth.LocalAuthStoreFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAuditHomeComponent {
  /**
   * Each call returns a fresh Builder, so components built from separate builders share no cached
   * instances.
   */
  public static RenlaTecBuilder.TwoWAuditHomeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Accepts the three required inputs in any order. A setter may be called again to replace its
   * value. build() may also run more than once, and each run creates a separate component with its
   * own caches.
   */
  private static final class Builder implements RenlaTecBuilder.TwoWAuditHomeComponent.Builder {
    /**
     * The three fields stay null until their setters run, and build() relies on that null to
     * detect a missing input.
     */
    private RenlaTecDependency sharedDependency;

    private RenlaTecView view;

    private RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

    @Override
    public RenlaTecBuilder.TwoWAuditHomeComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. If nothing
      // was set, the error names RenlaTecDependency because it is checked first.
      Preconditions.checkBuilderRequirement(sharedDependency, RenlaTecDependency.class);
      Preconditions.checkBuilderRequirement(view, RenlaTecView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RenlaTecBuilder.TwoWAuditHomeDependency.class);
      // The argument order here is parent, then shared dependency, then view. It differs from the
      // check order above and must match the constructor.
      return new AuditHomeComponentImpl(parentComponent, sharedDependency, view);
    }

    @Override
    public Builder parentComponent(
        RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
      // checkNotNull throws NullPointerException here, so a null fails at the setter rather than
      // being reported as missing by build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(RenlaTecDependency sharedDependency) {
      // Same null rule as parentComponent(); the last value set before build() is the one used.
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(RenlaTecView view) {
      // Same null rule. InstanceFactory later wraps this exact reference, so the component holds
      // the object passed here.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * One instance exists per build() call. It owns the providers created in initialize() and
   * forwards every other requested dependency to the parent.
   */
  private static final class AuditHomeComponentImpl implements RenlaTecBuilder.TwoWAuditHomeComponent {
    /**
     * Kept for the forwarding methods and for member injection; initialize() works from its own
     * parameter instead.
     */
    private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

    /**
     * Alias of this, wrapped into componentProvider so the router receives the component that
     * created it. Field initializers run before the constructor body, so self is already set when
     * initialize() uses it.
     */
    private final AuditHomeComponentImpl self = this;

    /**
     * The provider fields below are assigned once by initialize() during construction and are null
     * before that. They are package-private and not final.
     */
    Provider<RenlaTecView> viewProvider;

    /**
     * Typed as EmptyFeature although it yields the RenlaTecView; the raw cast in initialize() is
     * what lets that assignment compile.
     */
    Provider<EmptyFeature> presenterProvider;

    Provider<RenlaTecBuilder.TwoWAuditHomeComponent> componentProvider;

    /**
     * Together with sharedDependencyProvider, these wrap builder inputs so that factories can take
     * them as providers. Both return the same object on every get().
     */
    Provider<RenlaTecBuilder.TwoWAuditHomeDependency> parentComponentProvider;

    Provider<RenlaTecDependency> sharedDependencyProvider;

    /**
     * Uncached lookup on the parent that feeds the logged-in role lookup.
     */
    Provider<AuthRepository> authRepositoryProvider;

    /**
     * Built from authRepositoryProvider and read only while a TwoWDriverUuidProvider is being
     * created.
     */
    Provider<GetLoggedInDriverRole> getLoggedInDriverRoleProvider;

    /**
     * Produces a new TwoWDriverUuidProvider on each get(). Only authenticatorProvider reads it,
     * and that provider caches the first result.
     */
    Provider<TwoWDriverUuidProvider> twoWDriverUuidProviderProvider;

    /**
     * Hands out the single cached TwoWDriverUuidProvider under the DriverUuidSource type.
     */
    Provider<DriverUuidSource> authenticatorProvider;

    /**
     * Reads getDriverUUID() from the parent on every get(), without caching.
     */
    Provider<AuditTokenProvider> driverUuidProvider;

    /**
     * Cached, so every caller sees one interactor, including interactorMP() and the back-press
     * interactor.
     */
    Provider<RenlaTecInteractor> interactorProvider;

    /**
     * Together with remoteConfigRepoProvider, these are uncached parent lookups used only by the
     * back-press interactor factory.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Cached back-press interactor. It is built around the cached interactor, and its factory
     * gives it the presenter, analytics and remote config.
     */
    Provider<TwoWAuditHomeBackPressInteractor> backPressInteractorProvider;

    /**
     * Cached router. Its first get() triggers creation of the back-press interactor and, through
     * it, the interactor.
     */
    Provider<TwoWZalriRoHomeRouter> routerProvider;

    AuditHomeComponentImpl(
        RenlaTecBuilder.TwoWAuditHomeDependency parentComponentParam,
        RenlaTecDependency sharedDependencyParam,
        RenlaTecView viewParam) {
      this.parentComponent = parentComponentParam;
      // The providers built in initialize() from the classes in this document only store
      // references. Values are produced when a getter first asks for them.
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Fills the presenter, analytics tracker and remote config into a back-press interactor
     * created elsewhere. Analytics and remote config come straight from the parent rather than
     * through analyticsProvider and remoteConfigRepoProvider, which read the same parent methods.
     * A null from the parent throws NullPointerException.
     */
    private TwoWAuditHomeBackPressInteractor injectTwoWAuditHomeBackPressInteractor(
        TwoWAuditHomeBackPressInteractor instance) {
      // Presenter goes first, matching InteractorPresenterFactory.get(), which injects the same
      // three members in the same order.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // checkNotNullFromComponent turns a null parent value into a NullPointerException here, so
      // the interactor never receives null.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Order matters. Each create call captures the provider objects passed to it, so a provider
     * must be assigned before any later line uses it. For example, moving the presenterProvider
     * line below the interactor line would hand InteractorFactory a null provider, and its get()
     * would then fail.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(
        final RenlaTecBuilder.TwoWAuditHomeDependency parentComponentParam,
        final RenlaTecDependency sharedDependencyParam,
        final RenlaTecView viewParam) {
      // InstanceFactory returns the same view on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Lets RouterFactory pass this component to the router.
      this.componentProvider = InstanceFactory.create(self);
      // Builder inputs are wrapped, not copied, and InteractorFactory reads them through these
      // providers.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The next lines turn the parent's auth repository into a GetLoggedInDriverRole, then into a
      // TwoWDriverUuidProvider, cached as the DriverUuidSource that the interactor needs.
      this.authRepositoryProvider = new AuthRepositoryProvider(parentComponentParam);
      // Consumes authRepositoryProvider, so it must come after the line above.
      this.getLoggedInDriverRoleProvider = LocalAuthStoreFactory.create(authRepositoryProvider);
      // Wraps the role lookup in AuthPresenterFactory, which constructs a new
      // TwoWDriverUuidProvider per get().
      this.twoWDriverUuidProviderProvider = AuthPresenterFactory.create(getLoggedInDriverRoleProvider);
      // The raw cast exposes the TwoWDriverUuidProvider as a DriverUuidSource. DoubleCheck keeps
      // the first instance, so later gets reuse it instead of calling AuthPresenterFactory again.
      this.authenticatorProvider = DoubleCheck.provider((Provider) twoWDriverUuidProviderProvider);
      this.driverUuidProvider = new DriverUuidProvider(parentComponentParam);
      // InteractorFactory creates a new interactor per get(); wrapping it in DoubleCheck makes the
      // first one the only interactor this component hands out. Its first get() resolves the
      // parent, the view as presenter, the shared dependency, the cached DriverUuidSource and the
      // parent's getDriverUUID() value.
      this.interactorProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, authenticatorProvider, driverUuidProvider));
      // Both parent lookups here only feed the back-press interactor factory on the next line.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The back-press interactor's first get() also pulls the cached interactor, so both objects
      // share one RenlaTecInteractor.
      this.backPressInteractorProvider = DoubleCheck.provider(InteractorPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Comes last because it depends on componentProvider, viewProvider and
      // backPressInteractorProvider, all of which must already be set.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, backPressInteractorProvider));
    }

    /**
     * The forwarding methods from here on return the parent's value on every call, with no caching
     * at this level. checkNotNullFromComponent throws NullPointerException if the parent returns
     * null.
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

    /**
     * This is the same parent method that AuthRepositoryProvider reads for the driver UUID chain,
     * so both paths see whatever the parent returns at call time.
     */
    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
    }

    /**
     * Several HttpClient getters follow (basic, dynamic strings, gateway, OMS). Each forwards to
     * its own parent method, so the clients are distinct only as far as the parent keeps them
     * distinct.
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

    /**
     * Forwards the parent's Context. Apart from the view, this component keeps no Android objects
     * of its own.
     */
    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * The suspend provider is forwarded as is; this component never resolves it.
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

    /**
     * Returns analytics10.AnalyticsTracker. That type differs from the analytics14 tracker that
     * analytics() returns and that back-press interactors receive.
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

    /**
     * The same parent value that DriverUuidProvider supplies to the interactor.
     */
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

    /**
     * Forwards the plain permission checker. resolvingPermissionChecker() further down forwards a
     * separate parent method.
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

    /**
     * Activity-level objects, such as this one and appCompatActivity(), also come from the parent.
     * The component holds only a reference to the parent, not to them.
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
     * This analytics tracker is also injected into back-press interactors, both by inject() and by
     * InteractorPresenterFactory through AnalyticsProvider.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    /**
     * Not the same type as analytics(): this returns analytics5.AnalyticsTracker.
     */
    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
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
    public CoroutineScope coroutineScope() {
      // The parent's coroutine scope, distinct from appLevelCoroutineScope() above, which forwards
      // a separate parent method.
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    /**
     * This remote config source is also used when injecting back-press interactors.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    /**
     * Forwarded like the rest; nothing in this component installs the handler itself.
     */
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Not forwarded: it returns the interactor this component caches, creating it on the first
     * call. It is the same instance the back-press interactor wraps.
     */
    @Override
    public RenlaTecInteractor interactorMP() {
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
     * Returns the cached router. The first call creates the interactor, then the back-press
     * interactor around it, then the router, and caches each of them.
     */
    @Override
    public TwoWZalriRoHomeRouter router() {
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

    @Override
    public UserResultTracker userResultTracker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public WorkManager workManager() {
      // The last forwarding method; like all before it, it consults the parent on every call.
      return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
    }

    /**
     * For a back-press interactor built outside this component. One taken from
     * backPressInteractorProvider has already received these members from its factory.
     */
    @Override
    public void inject(TwoWAuditHomeBackPressInteractor interactor) {
      injectTwoWAuditHomeBackPressInteractor(interactor);
    }

    /**
     * Reads the parent's authRepository() on every get() without caching. The first get() happens
     * when the driver UUID chain is first needed.
     */
    private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      AuthRepositoryProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuthRepository get() {
        // A null auth repository throws NullPointerException when the driver UUID chain is first
        // built, not at build().
        return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
      }
    }

    /**
     * Not cached, so each interactor creation reads getDriverUUID() again. Because
     * interactorProvider is cached, that happens once per component.
     */
    private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      DriverUuidProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AuditTokenProvider get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
      }
    }

    /**
     * Feeds InteractorPresenterFactory. It is read once per component because the back-press
     * interactor is cached.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      AnalyticsProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same pattern as AnalyticsProvider: an uncached lookup on the parent that rejects null with
     * NullPointerException.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final RenlaTecBuilder.TwoWAuditHomeDependency parentComponent;

      RemoteConfigRepoProvider(RenlaTecBuilder.TwoWAuditHomeDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
