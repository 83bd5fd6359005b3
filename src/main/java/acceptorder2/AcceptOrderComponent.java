/*
 * Builds the dependency graph for the sequential accept-order screen and hands its objects to that
 * screen and its children. The Builder collects five required inputs. build() checks them and
 * constructs ComponentImpl. ComponentImpl's initialize wraps those inputs, and the component
 * itself, as fixed providers. It adds three providers that ask the parent component on every call.
 * It then chains three memoized providers: interactor, then interactor node, then router. Most
 * other methods pass a request straight on to the parent component and reject a null result;
 * interactorMP and router return the memoized local objects instead.
 */
package acceptorder2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import app.acceptorder4.SequentialAcceptOrderDependency;
import app.acceptorder5.AcceptOrderActions;
import app.binding.SequentialAcceptOrderViewBinding;
import rib.PresenterInjector;
import app.localization2.LocalizationRepository;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import app.ui2.UiActions;
import io.ktor.client.HttpClient;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.ixdatia.sequential.acceptorder.SequentialAcceptOrderInteractor;

import kotlinx.coroutines.CoroutineScope;

/**
 * Entry point for this graph. Nothing here is static state, so every component built through
 * builder() owns its own interactor, node and router instances.
 */
public final class AcceptOrderComponent {
  /**
   * Returns a fresh Builder on each call, so two callers never share half-filled builder state.
   */
  public static AcceptOrderBuilder.Component.ComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the five inputs. A setter called twice keeps only the last value.
   * build() does not clear the fields, so a second build() yields a second independent component
   * over the same five inputs.
   */
  private static final class Builder implements AcceptOrderBuilder.Component.ComponentBuilder {
    private SequentialAcceptOrderDependency sharedDeps;

    private SequentialAcceptOrderView view;

    private AcceptOrderActions presenter;

    private SequentialAcceptOrderViewBinding binding;

    /**
     * Source of every object this component forwards rather than creates, and of the three
     * parent-backed providers set up in initialize.
     */
    private AcceptOrderBuilder.ParentComponent parentComponent;

    @Override
    public AcceptOrderBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. For example, leaving out view() makes build() fail here before any ComponentImpl
      // or provider exists.
      Preconditions.checkBuilderRequirement(sharedDeps, SequentialAcceptOrderDependency.class);
      Preconditions.checkBuilderRequirement(view, SequentialAcceptOrderView.class);
      Preconditions.checkBuilderRequirement(presenter, AcceptOrderActions.class);
      Preconditions.checkBuilderRequirement(binding, SequentialAcceptOrderViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, AcceptOrderBuilder.ParentComponent.class);
      // The constructor takes the parent component first, unlike the field order above. Every
      // argument is a distinct type, so a swap would not compile.
      return new ComponentImpl(parentComponent, sharedDeps, view, presenter, binding);
    }

    @Override
    public Builder binding(SequentialAcceptOrderViewBinding binding) {
      // checkNotNull throws NullPointerException at the setter. A null binding is therefore
      // reported where it was passed, not later inside build() or a provider.
      this.binding = Preconditions.checkNotNull(binding);
      return this;
    }

    @Override
    public Builder parentComponent(AcceptOrderBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder presenter(AcceptOrderActions presenter) {
      this.presenter = Preconditions.checkNotNull(presenter);
      return this;
    }

    @Override
    public Builder sharedDependency(SequentialAcceptOrderDependency sharedDeps) {
      this.sharedDeps = Preconditions.checkNotNull(sharedDeps);
      return this;
    }

    @Override
    public Builder view(SequentialAcceptOrderView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Holds the wired providers and answers the component interface. The memoized objects live as
   * long as this instance, so dropping the component drops its interactor, node and router
   * together.
   */
  private static final class ComponentImpl implements AcceptOrderBuilder.Component {
    /**
     * Kept as a plain field because inject() uses it directly instead of going through
     * presenterProvider.
     */
    private final AcceptOrderActions presenter;

    /**
     * Read by every forwarding method and by inject(). The three nested provider classes hold
     * their own reference to the same object.
     */
    private final AcceptOrderBuilder.ParentComponent parentComponent;

    /**
     * Passed to InstanceFactory so the router factory can receive this component as its view
     * builder.
     */
    private final ComponentImpl self = this;

    /**
     * All provider fields are assigned exactly once, in initialize(), and are read only after the
     * constructor returns.
     */
    Provider<AcceptOrderBuilder.Component> componentProvider;

    Provider<SequentialAcceptOrderViewBinding> bindingProvider;

    Provider<SequentialAcceptOrderView> viewProvider;

    Provider<AcceptOrderBuilder.ParentComponent> parentComponentProvider;

    Provider<AcceptOrderActions> presenterProvider;

    Provider<SequentialAcceptOrderDependency> sharedDepsProvider;

    Provider<HttpClient> gatewayClientProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> stateProvider;

    Provider<SequentialAcceptOrderInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    /**
     * Despite the field name, this provider yields AcceptOrderInteractorNode, built by
     * AcceptOrderPresenterFactory.
     */
    Provider<AcceptOrderInteractorNode> presenterFactoryProvider;

    Provider<AcceptOrderRouter> routerProvider;

    ComponentImpl(AcceptOrderBuilder.ParentComponent parentComponentParam,
        SequentialAcceptOrderDependency sharedDepsParam, SequentialAcceptOrderView viewParam,
        AcceptOrderActions presenterParam, SequentialAcceptOrderViewBinding bindingParam) {
      // Both fields must be set before initialize(). Nothing in initialize() reads them, but later
      // calls such as inject() depend on them.
      this.presenter = presenterParam;
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, sharedDepsParam, viewParam, presenterParam, bindingParam);
    }

    private void initialize(final AcceptOrderBuilder.ParentComponent parentComponentParam,
        final SequentialAcceptOrderDependency sharedDepsParam,
        final SequentialAcceptOrderView viewParam, final AcceptOrderActions presenterParam,
        final SequentialAcceptOrderViewBinding bindingParam) {
      // InstanceFactory returns the same object on every get(). These six providers therefore
      // never create anything; they only expose the inputs to the factories below.
      this.componentProvider = InstanceFactory.create(self);
      this.bindingProvider = InstanceFactory.create(bindingParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.presenterProvider = InstanceFactory.create(presenterParam);
      this.sharedDepsProvider = InstanceFactory.create(sharedDepsParam);
      // Unlike the fixed providers above, these three call the parent on every get(). They return
      // whatever the parent supplies at that moment, and they throw if that is null.
      this.gatewayClientProvider = new GatewayOkHttpClientProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // Each create call captures the field values as they are at that moment. A provider must
      // therefore be assigned before the line that passes it on. Moving this line below the
      // interactor line would hand that factory a null stateProvider.
      this.stateProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      // DoubleCheck memoizes with locking. The first get() runs AcceptOrderInteractorFactory once,
      // and every later get(), from interactorMP or from the node factory, returns that same
      // interactor. Because of this, the node and interactorMP() always share one interactor
      // within this component.
      this.interactorProvider = DoubleCheck.provider(AcceptOrderInteractorFactory.create(parentComponentProvider, presenterProvider, sharedDepsProvider, gatewayClientProvider, stateProvider));
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      // Memoized like the interactor. Its first get() also forces the interactor, then sets the
      // presenter, analytics and remote config members on the new node.
      this.presenterFactoryProvider = DoubleCheck.provider(AcceptOrderPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Last in the chain. The router's first get() forces the node, which forces the interactor,
      // so all three are created lazily and in that order.
      this.routerProvider = DoubleCheck.provider(AcceptOrderRouterFactory.create(componentProvider, bindingProvider, viewProvider, presenterFactoryProvider));
    }

    /**
     * Fills the same three members that AcceptOrderPresenterFactory sets, but on a node the caller
     * already built. It creates no interactor. It uses the stored presenter and reads analytics
     * and remote config fresh from the parent, and a null from the parent throws
     * NullPointerException here.
     */
    private AcceptOrderInteractorNode injectAcceptOrderInteractorNode(
        AcceptOrderInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenter);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the forwarding methods that follow are pass-throughs. Each call asks the parent
     * anew, and checkNotNullFromComponent turns a null reply into a NullPointerException, so a
     * caller never receives null. Nothing is cached here; a parent that returns new objects gives
     * a new one per call.
     */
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
     * The HttpClient forwarders below map to separate parent methods: basic, dynamic strings,
     * gateway, gateway OkHttp, OMS OkHttp and OMS. Each returns only what its own parent method
     * gives. Only gatewayOkHttpClient also feeds the interactor, through
     * GatewayOkHttpClientProvider.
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

    /**
     * Returns the same parent object that AnalyticsProvider hands to the node factory and that
     * inject() sets on a node.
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
     * Same parent call that RemoteConfigRepoProvider makes for the throttle config and the node.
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
     * One of only two methods that are not pass-throughs. It returns the memoized interactor,
     * building it on the first call from the parent, presenter, shared dependency, gateway client
     * and throttle config.
     */
    @Override
    public SequentialAcceptOrderInteractor interactorMP() {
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
     * The first call builds interactor, node and router in that order. Later calls return the same
     * router, whichever of interactorMP() or router() ran first.
     */
    @Override
    public AcceptOrderRouter router() {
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
     * The node is changed in place; the return value of the helper is unused.
     */
    @Override
    public void inject(AcceptOrderInteractorNode node) {
      injectAcceptOrderInteractorNode(node);
    }

    /**
     * Shared by nothing but the interactor factory. Since that factory runs under DoubleCheck, the
     * parent's gateway client is read once per component unless the factory is invoked another
     * way.
     */
    private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      GatewayOkHttpClientProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
      }
    }

    /**
     * Feeds two consumers, the throttle config and the node factory. Each of them triggers its own
     * call to the parent's getRemoteConfigRepo().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Read only when the memoized node is first built. inject() bypasses this class and calls the
     * parent directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final AcceptOrderBuilder.ParentComponent parentComponent;

      AnalyticsProvider(AcceptOrderBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
