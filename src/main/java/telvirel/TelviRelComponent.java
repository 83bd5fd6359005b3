/*
 * Builds the object graph for one TelviRel screen from a parent component, a shared dependency and
 * a view. The Builder collects those three inputs, and ComponentImpl wires its providers in
 * initialize so that each later provider receives the earlier ones. The view is reused as the
 * presenter, and the interactor, interactor node, router and wallet view model are each kept once
 * per component through DoubleCheck. Most public methods forward to the parent component and
 * reject null results. The first router() call runs the whole chain: router, then interactor node,
 * then TelviRelInteractor, then the SuccessfulAddMoneyEncounter made by
 * WalletBalanceFeatureFactory from the parent's featureEncounterManager.
 */
package telvirel;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Activity;

import app.dependencies.AppDependencies;
import app.earnings.mapper.DortaVexMapperContract;
import app.home.goonline.GoOnlineStatusRepository;
import app.localization2.LocalizationRepository;
import app.payment3.PaymentSdkBridge;
import app.root.RootResultProvider;
import app.ui2.UiActions;
import app.ui6.FullScreenLoader;
import app.wallet2.WalletViewModel;
import app.rallenia.TelviRelDependency;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;

import coroutine2.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelView;

import country.CountryRepo;

import encounter.EncounterTracker;

import io.ktor.client.HttpClient;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.TelviRelInteractor;

import language.LocaleManager;

import walletbalance.SuccessfulAddMoneyEncounter;
import walletbalance.WalletBalanceFeatureFactory;

public final class TelviRelComponent {
  /**
   * Each call returns a fresh Builder. A component is produced only after all three setters have
   * run and build() succeeds.
   */
  public static TelviRelBuilder.TelviRelComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs until build(). Each setter returns this, so calls can be chained in any
   * order.
   */
  private static final class Builder implements TelviRelBuilder.TelviRelComponent.Builder {
    /**
     * Each of these fields stays null until its setter runs, and build() refuses to continue while
     * any of them is null.
     */
    private TelviRelBuilder.ParentComponent parentComponent;

    private TelviRelDependency sharedDependency;

    private TelviRelView view;

    @Override
    public Builder parentComponent(TelviRelBuilder.ParentComponent parentComponent) {
      // checkNotNull throws NullPointerException at once for a null argument, so a null can't
      // reach build() through a setter. Calling a setter twice keeps the last value.
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(TelviRelDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder view(TelviRelView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TelviRelBuilder.TelviRelComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class. When
      // several inputs are missing, the first failing check in this order (shared dependency,
      // view, parent component) decides the message.
      Preconditions.checkBuilderRequirement(sharedDependency, TelviRelDependency.class);
      Preconditions.checkBuilderRequirement(view, TelviRelView.class);
      Preconditions.checkBuilderRequirement(parentComponent, TelviRelBuilder.ParentComponent.class);
      // The constructor takes parent, shared dependency, then view, which is not the order of the
      // checks above.
      return new ComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  /**
   * Implements the component contract by combining the providers built in initialize with direct
   * forwarding to the parent component.
   */
  private static final class ComponentImpl implements TelviRelBuilder.TelviRelComponent {
    /**
     * Lets initialize hand this component to InstanceFactory, so RouterProvider can receive the
     * component itself as a dependency.
     */
    private final ComponentImpl self = this;

    /**
     * The provider fields are assigned once, in initialize. A field read before its assignment
     * there would still be null.
     */
    Provider<TelviRelView> viewProvider;

    /**
     * Backed by viewProvider through a raw cast, so get() returns the same view instance, typed as
     * DortaVexMapperContract. The DoubleCheck wrapper keeps that first value.
     */
    Provider<DortaVexMapperContract> presenterProvider;

    private final TelviRelBuilder.ParentComponent parentComponent;

    Provider<TelviRelBuilder.TelviRelComponent> componentProvider;

    Provider<TelviRelBuilder.ParentComponent> parentComponentProvider;

    Provider<TelviRelDependency> sharedDependencyProvider;

    Provider<EncounterTracker> featureEncounterManagerProvider;

    /**
     * Holds the provider of SuccessfulAddMoneyEncounter values made by
     * WalletBalanceFeatureFactory. interactorProvider caches its first value.
     */
    Provider<SuccessfulAddMoneyEncounter> interactorCoroutineProvider;

    /**
     * The cached SuccessfulAddMoneyEncounter, exposed under the RootResultProvider type that
     * TelviRelInteractorProvider expects.
     */
    Provider<RootResultProvider> interactorProvider;

    /**
     * One TelviRelInteractor per component. interactorMP() and the interactor node built through
     * routerProvider both receive this same instance.
     */
    Provider<TelviRelInteractor> interactorMPProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    /**
     * Caches the TelviRelInteractorNode built by TelviRelInteractorFactory. RouterProvider reads
     * it, so the router gets this exact node.
     */
    Provider<TelviRelInteractorNode> routerProvider;

    /**
     * Caches the router, so router() returns the same value on every call.
     */
    Provider<TelviRelRouter> routerFactoryProvider;

    /**
     * Caches the WalletViewModel taken from the shared dependency through TelviRelModule.
     */
    Provider<WalletViewModel> walletRepoProvider;

    /**
     * Stores the parent first, because the forwarding methods read it directly. It then wires
     * every provider before the constructor returns.
     */
    ComponentImpl(TelviRelBuilder.ParentComponent parentComponentParam, TelviRelDependency sharedDependencyParam, TelviRelView viewParam) {
      this.parentComponent = parentComponentParam;

      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Order matters: each factory keeps the provider objects passed to it at creation. Every
     * provider must therefore be assigned before a later line uses it. Moving a line above its
     * inputs would pass a null field, and the first get() through it would fail.
     */
    private void initialize(final TelviRelBuilder.ParentComponent parentComponentParam,
        final TelviRelDependency sharedDependencyParam, final TelviRelView viewParam) {
      // Always returns the view passed to the builder.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // Wraps this component so it can be injected like any other value.
      this.componentProvider = InstanceFactory.create(self);
      // Wraps the parent component as a value, because TelviRelInteractorProvider takes it as an
      // argument rather than using the forwarding methods.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // Left uncached: each get() asks parentComponent.featureEncounterManager() again and throws
      // NullPointerException if that returns null.
      this.featureEncounterManagerProvider = new FeatureEncounterManagerProvider(parentComponentParam);
      // WalletBalanceFeatureFactory is given the encounter-manager provider, not a resolved value.
      this.interactorCoroutineProvider = WalletBalanceFeatureFactory.create(featureEncounterManagerProvider);
      // DoubleCheck keeps the first SuccessfulAddMoneyEncounter. The raw cast only retypes the
      // provider as Provider<RootResultProvider> and converts nothing at runtime.
      this.interactorProvider = DoubleCheck.provider((Provider) interactorCoroutineProvider);
      // Needs parentComponentProvider, presenterProvider, sharedDependencyProvider and
      // interactorProvider to be set already. DoubleCheck reuses the first successful result of
      // TelviRelModule.provideTelviRelInteractorMP.
      this.interactorMPProvider = DoubleCheck.provider(TelviRelInteractorProvider.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, interactorProvider));
      // AnalyticsProvider and RemoteConfigRepoProvider read the parent on every get(). The node
      // factory below calls each of them once per node it builds.
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
      // The node is built once: TelviRelInteractorFactory constructs it around the cached
      // interactor, then injects the presenter, analytics and remote config.
      this.routerProvider = DoubleCheck.provider(TelviRelInteractorFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
      // Router creation pulls this component, the view and the cached node. Because the node and
      // the router are both DoubleCheck-wrapped, repeated router() calls never build a second node
      // or router.
      this.routerFactoryProvider = DoubleCheck.provider(RouterProvider.create(componentProvider, viewProvider, routerProvider));
      // Cached, so walletRepo() returns one WalletViewModel for the lifetime of the component.
      this.walletRepoProvider = DoubleCheck.provider(WalletRepoProvider.create(sharedDependencyProvider));
    }

    /**
     * Members injection for a node created elsewhere. It sets the presenter (the view) and reads
     * analytics and remote config straight from the parent, throwing NullPointerException if the
     * parent returns null. The same three members are set by TelviRelInteractorFactory for the
     * node this component builds itself. The node passed in is changed in place and returned.
     */
    private TelviRelInteractorNode injectInteractor(TelviRelInteractorNode instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and the other parent-backed accessors forward on each call without caching.
     * checkNotNullFromComponent throws NullPointerException when the parent yields null, so these
     * methods never return null.
     */
    @Override
    public Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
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
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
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
     * Each HttpClient accessor here forwards to its own same-named parent method. None of them is
     * derived from another, so keep each pairing intact when adding or renaming one.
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
     * Forwards to a different parent method than mutableChatInfoRepo(). This component does not
     * link the two.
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

    @Override
    public android.content.Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    /**
     * Comes from a different parent method than interactorCoroutineExceptionHandler(). The two are
     * not tied together here.
     */
    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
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
     * The same parent method backs featureEncounterManagerProvider, which
     * WalletBalanceFeatureFactory receives. Both ask the parent at the time of each call.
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
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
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
     * Forwards to a different parent method than sendbirdNotificationRepo(). This component does
     * not link the two.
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
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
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
     * Reads the same parent method as AnalyticsProvider and injectInteractor. Each call asks the
     * parent again.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppDependencies appDependencies() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
    }

    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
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
    public FullScreenLoader fullScreenLoader() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
    }

    /**
     * Reads the same parent method as RemoteConfigRepoProvider and injectInteractor.
     */
    @Override
    public RemoteConfigRepo getRemoteConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public GoOnlineStatusRepository goOnlineStatusRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
    }

    /**
     * Forwards to parent goOnlineStatusRepo(), the same call the accessor above makes, so both
     * return whatever the parent gives for that method.
     */
    @Override
    public GoOnlineStatusRepository goOnlineStatusRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
    }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Unlike the forwarding accessors, this returns the cached interactor. The first call builds
     * it through TelviRelInteractorProvider, whose own check rejects a null result, and later
     * calls reuse it.
     */
    @Override
    public TelviRelInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public HttpClient omsOkHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
    }

    @Override
    public PaymentSdkBridge paymentManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
    }

    /**
     * The first call runs the full chain (router, node, interactor, encounter), and later calls
     * return the cached router. A null from TelviRelModule.router surfaces as a
     * NullPointerException from RouterProvider.
     */
    @Override
    public TelviRelRouter router() {
      return routerFactoryProvider.get();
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
     * Returns the cached view model. The null check runs inside WalletRepoProvider when the value
     * is first built.
     */
    @Override
    public WalletViewModel walletRepo() {
      return walletRepoProvider.get();
    }

    /**
     * Delegates to injectInteractor and discards its return value, since the node argument is
     * modified in place.
     */
    @Override
    public void inject(TelviRelInteractorNode telviRelInteractorNode) {
      injectInteractor(telviRelInteractorNode);
    }

    /**
     * Adapts the parent's featureEncounterManager() to a Provider, so it can be passed to
     * WalletBalanceFeatureFactory. It keeps no cache.
     */
    private static final class FeatureEncounterManagerProvider implements Provider<EncounterTracker> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      FeatureEncounterManagerProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EncounterTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
      }
    }

    /**
     * A Provider view of the parent's analytics(), used when TelviRelInteractorFactory injects
     * analytics into the node.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      AnalyticsProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * A Provider view of the parent's getRemoteConfigRepo(), used by TelviRelInteractorFactory.
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final TelviRelBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(TelviRelBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
