/*
 * Assembles the objects for one earnings screen. The builder collects four required inputs, and
 * build() hands them to the component. The component's initialize step wires providers in
 * dependency order, so a shared presenter, an EvveTroInteractor, an EvveTroRibInteractor and an
 * EvveTroRouter are each made lazily and cached per component. Apart from inject, router and
 * interactorMP, every public method of the component forwards to the parent component and rejects
 * a null reply. Cached objects live exactly as long as the component instance that made them.
 */
package app.ribs.evvetro;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import analytics5.ResourceProvider;

import analytics7.EventRecorder2;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.activity4.ActivityResultSource;

import app.deviceid.DeviceIdProvider;

import app.earnings.analytics.EarningsEventLogger;

import app.earnings.ui.CalendarController;

import app.model.s3.DocumentRepository;

import app.network.logging.ApiLogger;

import app.owner.OwnerRepository;

import app.permission3.UserResultTracker;

import app.prefs4.AppState;

import app.retention.NetworkInterceptor;

import app.ribs.evvetro.EvveTroBuilder.Component;
import app.ribs.evvetro.EvveTroBuilder.ParentComponent;

import app.ui2.UiActions;

import app.webview3.KmpWebViewConfigurationProvider;

import app.localization2.LocalizationRepository;

import localization2.HasStringProvider;

import app.permissions2.ResolvingPermissionChecker;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;

import devicecontrol.SupportChat;

import flashinfo.FlashValuesStore;

import io.ktor.client.HttpClient;

import language.LocaleManager;

import nudge3.PlatformNudgeManager;

import role.RolesRepository;

import root.config.BuildConfigUtil;

import kotlinx.serialization.json.Json;

import storage.files.FileOperations;

import location.provider.GpsEnabler;

import evvetro.EvveTroDependency;

import garvolor.evvetro.EvveTroUIEventsComposeBridge;

import My.EvveTroInteractions;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.garvolor.evvetro.EvveTroInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes only the static builder(). The builder and component classes are private, so a component
 * can be obtained only by calling builder() and then build().
 */
public final class DaggerTodaysEarningsComponent {
  /**
   * Returns a fresh builder on each call, so inputs set on one builder never carry over to
   * another.
   */
  public static Component.Builder builder() {
    return new TodaysEarningsComponentBuilder();
  }

  /**
   * Holds the four inputs until build() runs. Setters may be called in any order and again to
   * replace an earlier value. Each setter returns the same builder so calls can be chained.
   */
  private static final class TodaysEarningsComponentBuilder implements Component.Builder {
    /**
     * Required. It reaches only TodaysEarningsInteractorProvider, when the interactor is first
     * built.
     */
    private EvveTroDependency sharedDependency;

    /**
     * Required. It is the view that RouterFactory builds the router with.
     */
    private ComposeFrameLayoutContainer container;

    /**
     * Required. This one object is what presenterProvider hands to the interactor, the rib
     * interactor and inject().
     */
    private EvveTroUIEventsComposeBridge composeUpstreamBridge;

    /**
     * Required. It is the source of every forwarding accessor, and of the gateway client,
     * analytics tracker and remote config used while building objects.
     */
    private ParentComponent parentComponent;

    @Override
    public TodaysEarningsComponentBuilder sharedDependency(EvveTroDependency sharedDependency) {
      // checkNotNull throws NullPointerException at once, so a null is caught at the setter rather
      // than later in build().
      this.sharedDependency = checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder view(ComposeFrameLayoutContainer container) {
      // The setter is named view to match the builder interface, but it fills the container field.
      this.container = checkNotNull(container);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder composeUpstreamBridge(
        EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      this.composeUpstreamBridge = checkNotNull(composeUpstreamBridge);
      return this;
    }

    @Override
    public TodaysEarningsComponentBuilder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = checkNotNull(parentComponent);
      return this;
    }

    /**
     * Checks all four inputs before any wiring happens. A missing one fails with an
     * IllegalStateException that names its class, so a partly wired component is never created.
     * The fields are not cleared, so a second build() returns a separate component with its own
     * cached objects over the same inputs.
     */
    @Override
    public Component build() {
      checkBuilderRequirement(sharedDependency, EvveTroDependency.class);
      checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
      checkBuilderRequirement(composeUpstreamBridge, EvveTroUIEventsComposeBridge.class);
      checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The arguments go in constructor order, parent first, which is not the order the setters
      // appear in.
      return new TodaysEarningsComponentImpl(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }
  }

  /**
   * Providers made by DoubleCheck.provider cache their first result. Within one component, the
   * presenter, interactor, rib interactor and router are therefore each created at most once, on
   * first request, and then shared by every later request and every dependent provider.
   */
  private static final class TodaysEarningsComponentImpl implements Component {
    /**
     * Refers to this component, so initialize can wrap it and the router is built with this very
     * instance as its Component.
     */
    private final TodaysEarningsComponentImpl self = this;

    /**
     * The provider fields are non-final because initialize assigns them after the constructor
     * starts. Each must be assigned before any factory that captures it is created.
     */
    Provider<EvveTroUIEventsComposeBridge> composeBridgeProvider;

    Provider<EvveTroInteractions> presenterProvider;

    /**
     * Wraps this component itself. Only the router factory uses it.
     */
    Provider<Component> parentProvider;

    Provider<ComposeFrameLayoutContainer> containerProvider;

    Provider<ParentComponent> parentComponentProvider;

    Provider<EvveTroDependency> sharedDependencyProvider;

    /**
     * Not cached: each get() asks the parent again.
     */
    Provider<HttpClient> gatewayHttpClientProvider;

    /**
     * Cached. It is shared by interactorMP() and by the rib interactor that the router is built
     * with.
     */
    Provider<EvveTroInteractor> interactorProvider;

    /**
     * Not cached, but its only consumer is the cached rib interactor provider, so it is read once,
     * when that rib interactor is first created.
     */
    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigProvider;

    /**
     * Yields the cached EvveTroRibInteractor made by EarningsInteractorFactory, with the
     * presenter, analytics and remote config already injected. The router is built from this
     * instance.
     */
    Provider<EvveTroRibInteractor> presenterFactoryProvider;

    /**
     * Cached router. It is the value router() returns.
     */
    Provider<EvveTroRouter> routerProvider;

    /**
     * Used by the forwarding accessors and by inject(), which call the parent directly instead of
     * going through the providers.
     */
    private final ParentComponent parentComponent;

    TodaysEarningsComponentImpl(ParentComponent parentComponent,
        EvveTroDependency sharedDependency, ComposeFrameLayoutContainer container,
        EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      // Stored before initialize runs. Only the accessors read this field; the provider classes
      // keep their own copy of the parent.
      this.parentComponent = parentComponent;

      initialize(parentComponent, sharedDependency, container, composeUpstreamBridge);
    }

    /**
     * A factory keeps each provider it is given at the moment it is created. Passing a field that
     * initialize has not yet assigned would therefore hand that factory null. No object is built
     * here: creation waits until router(), interactorMP() or inject() first asks.
     */
    private void initialize(final ParentComponent parentComponent,
        final EvveTroDependency sharedDependency, final ComposeFrameLayoutContainer container,
        final EvveTroUIEventsComposeBridge composeUpstreamBridge) {
      // Wraps the bridge that was already built. The presenter provider below caches it, so every
      // presenter request returns this same bridge.
      this.composeBridgeProvider = InstanceFactory.create(composeUpstreamBridge);
      // The compose bridge also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);
      // Lets the router reach every accessor of this component. Wrapping the component does not
      // cause a construction cycle, because nothing is resolved until first use.
      this.parentProvider = InstanceFactory.create((Component) this.self);
      // Plain instance wrappers: get() returns the object that was given to the builder.
      this.containerProvider = InstanceFactory.create(container);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // Reads the parent's gatewayHttpClient on each get(). Because the interactor is cached, that
      // read happens once per component.
      this.gatewayHttpClientProvider = new GatewayHttpClientProvider(parentComponent);
      // For example, the first interactorMP() call resolves the parent, the presenter (the
      // bridge), the shared dependency and the gateway client, then builds the interactor. Every
      // later call returns that same object, including the one made while the rib interactor is
      // being built.
      this.interactorProvider = DoubleCheck.provider(TodaysEarningsInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, gatewayHttpClientProvider));
      // Analytics and remote config follow the same uncached pattern as the gateway client. They
      // are read when the rib interactor is created.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponent);
      // Receives the cached interactor and presenter, so the rib interactor shares them with
      // interactorMP() callers rather than holding copies.
      this.presenterFactoryProvider = DoubleCheck.provider(EarningsInteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigProvider));
      // Created last because it needs the rib interactor provider. The first router() call
      // therefore runs the whole chain: component, container, rib interactor, then interactor.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(parentProvider, containerProvider, presenterFactoryProvider));
    }

    /**
     * Fills in an EvveTroRibInteractor that was created elsewhere. It does not store that
     * instance, so router() still uses the separate one built by presenterFactoryProvider.
     */
    @Override
    public void inject(EvveTroRibInteractor interactor) {
      injectInteractor(interactor);
    }

    /**
     * Performs the same three injections, in the same order, as EarningsInteractorFactory.get().
     * Here analytics and remote config are read from the parent on every call, and a null reply
     * throws NullPointerException. The presenter is the shared cached bridge.
     */
    private EvveTroRibInteractor injectInteractor(EvveTroRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public EvveTroRouter router() {
      return routerProvider.get();
    }

    @Override
    public EvveTroInteractor interactorMP() {
      return interactorProvider.get();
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
    public android.app.Application application() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.application());
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
    }

    @Override
    public orderflow.CartReader cartReader() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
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
    public app.language.LanguageRepository languageRepository() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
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
    public app.driver.tracker.StateTracker stateTracker() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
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
    public Activity activity() {
      return checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public AnalyticsTracker analytics() {
      return checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppState appState() {
      return checkNotNullFromComponent(parentComponent.appState());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public HttpClient gatewayHttpClient() {
      return checkNotNullFromComponent(parentComponent.gatewayHttpClient());
    }

    @Override
    public GpsEnabler enableGPS() {
      return checkNotNullFromComponent(parentComponent.enableGPS());
    }

    @Override
    public Context context() {
      return checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public UiActions uiUtility() {
      return checkNotNullFromComponent(parentComponent.uiUtility());
    }

    @Override
    public DocumentRepository documentRepository() {
      return checkNotNullFromComponent(parentComponent.documentRepository());
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public MainApplication mainApplication() {
      return checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public ActivityResultSource activityResultStream() {
      return checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    @Override
    public RolesRepository rolesRepo() {
      return checkNotNullFromComponent(parentComponent.rolesRepo());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public BuildConfigUtil buildConfigUtil() {
      return checkNotNullFromComponent(parentComponent.buildConfigUtil());
    }

    @Override
    public Json json() {
      return checkNotNullFromComponent(parentComponent.json());
    }

    @Override
    public CountryRepo countryRepo() {
      return checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public FlashValuesStore stagingFlashIdRepo() {
      return checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
    }

    @Override
    public ApiLogger apiLogger() {
      return checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public NetworkInterceptor chuckerInterceptor() {
      return checkNotNullFromComponent(parentComponent.chuckerInterceptor());
    }

    @Override
    public SupportChat contactCustomerSupport() {
      return checkNotNullFromComponent(parentComponent.contactCustomerSupport());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public OwnerRepository leadsRepository() {
      return checkNotNullFromComponent(parentComponent.leadsRepository());
    }

    @Override
    public UserResultTracker userResultTracker() {
      return checkNotNullFromComponent(parentComponent.userResultTracker());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public HasStringProvider stringMapper() {
      return checkNotNullFromComponent(parentComponent.stringMapper());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public CalendarController datePickerDialog() {
      return checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    @Override
    public PlatformNudgeManager platformNudgeManager() {
      return checkNotNullFromComponent(parentComponent.platformNudgeManager());
    }

    @Override
    public EarningsEventLogger earningsTransparencyAnalytics() {
      // The parent method is named garvoLorAnalytics, without the s; renaming either
      // side must keep the two matched.
      return checkNotNullFromComponent(parentComponent.garvoLorAnalytics());
    }

    @Override
    public ResourceProvider resourceProvider() {
      return checkNotNullFromComponent(parentComponent.resourceProvider());
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    @Override
    public CoroutineScope coroutineScope() {
      return checkNotNullFromComponent(parentComponent.coroutineScope());
    }

    @Override
    public FileOperations<File> storageHelper() {
      return checkNotNullFromComponent(parentComponent.storageHelper());
    }

    @Override
    public AuthRepository authRepository() {
      return checkNotNullFromComponent(parentComponent.authRepository());
    }

    @Override
    public HttpClient gatewayOkHttpClient() {
      return checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
    }

    @Override
    public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
    }

    /**
     * Static nested, so it cannot read the component's fields and keeps its own parent reference.
     * Each get() calls the parent again; any caching comes from the DoubleCheck wrapped around
     * whatever consumes it.
     */
    private static final class GatewayHttpClientProvider implements Provider<HttpClient> {
      private final ParentComponent parentComponent;

      GatewayHttpClientProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public HttpClient get() {
        return checkNotNullFromComponent(parentComponent.gatewayHttpClient());
      }
    }

    /**
     * Same shape as GatewayHttpClientProvider, here for the analytics14 tracker.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ParentComponent parentComponent;

      AnalyticsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same shape again, for the remote config repository. It and AnalyticsProvider are used only
     * by the rib interactor factory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final ParentComponent parentComponent;

      RemoteConfigRepoProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
