/*
 * Builds and wires one dependency graph for the refer-and-earn view. The static builder() returns
 * a Builder that collects a view, a dependency object and a parent component, and build() turns
 * them into a ComponentImpl. In initialize, ComponentImpl links one provider per binding, so
 * asking for the router pulls the router builder, which pulls the interactor, which pulls the
 * presenter and several services from the parent. The interactor, the web view listener, the
 * router builder and the router are memoized, so each component hands out one of each. Most other
 * methods forward to the parent and reject a null answer, and separate build() calls produce
 * separate graphs.
 */
package app.referearn;

import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.RemoteConfigRepo;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.root.loggedin.referAndEarn.ReferAndEarnView;

import app.network3.LocaleStreamModule;
import app.network3.LocaleStreamProvider;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.referAndEarn.ReferAndEarnInteractor;
import in.porter.kmputils.commons.localization.Locale;

import kotlinx.coroutines.flow.Flow;

import app.webview.WebViewListener;

import app.referandearn.ReferAndEarnDependency;
import app.referandearn.ReferAndEarnPresenter;

import encounter.EncounterTracker;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import location.provider.GpsEnabler;

import country.CountryRepo;

import app.permissions2.ResolvingPermissionChecker;

import io.ktor.client.HttpClient;

import coroutine2.InteractorCoroutineExceptionHandler;

import language.LocaleManager;

import app.activity4.ActivityResultSource;

import analytics14.AnalyticsTracker;

import rib.PresenterInjector;

/**
 * Has no state of its own; its only public member is builder().
 */
public final class DaggerReferAndEarnComponent {
  /**
   * Each call returns a new Builder with no fields set, so view, dependency and parentComponent
   * must all be supplied before build() succeeds.
   */
  public static ReferAndEarnViewBuilder.ReferAndEarnRootComponent.ReferAndEarnComponentBuilder builder() {
    return new Builder();
  }

  /**
   * One instance exists per build() call, and it owns every memoized object below, so two
   * components never share an interactor, listener or router.
   */
  private static final class ComponentImpl implements ReferAndEarnViewBuilder.ReferAndEarnRootComponent {
    /**
     * Read directly by the forwarding methods instead of through a provider, so each of those
     * methods reaches the parent again on every call.
     */
    private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

    /**
     * Used only by localeStream(), which passes it to LocaleStreamProvider on every call.
     */
    private final LocaleStreamModule localeStreamModule;

    /**
     * Always equals this; it exists so initialize can wrap the component itself in
     * componentImplProvider for the router.
     */
    private final ComponentImpl componentImpl;

    /**
     * Returns the view given to the builder; through a cast it is also the source for
     * presenterProvider.
     */
    Provider<ReferAndEarnView> viewProvider;

    /**
     * Memoized, although the InstanceFactory beneath it already returns the same view object on
     * every get().
     */
    Provider<ReferAndEarnPresenter> presenterProvider;

    Provider<ReferAndEarnViewBuilder.ReferAndEarnParentComponent> parentComponentProvider;

    Provider<ReferAndEarnDependency> dependencyProvider;

    /**
     * This field and the next three are plain lookups into the parent with no caching; they are
     * read once per interactor only because interactorProvider is memoized.
     */
    Provider<AppConfigStore> getMutableAppConfigRepoProvider;

    Provider<EncounterTracker> featureEncounterManagerProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<LocalizationRepository> stringsRepoProvider;

    /**
     * Memoized: the first get() builds the ReferAndEarnInteractor and later calls return it, so
     * interactorMP(), the web view listener and the router builder all work on one interactor.
     */
    Provider<ReferAndEarnInteractor> interactorProvider;

    Provider<WebViewListener> provideWebViewListenerProvider;

    /**
     * Hands the component itself to RouterProvider, so the router receives the object that built
     * it.
     */
    Provider<ReferAndEarnViewBuilder.ReferAndEarnRootComponent> componentImplProvider;

    /**
     * Yields the ReferAndEarnRouterBuilder that InteractorFactory wraps around the shared
     * interactor; memoized, so the router and any later get() see one builder.
     */
    Provider<ReferAndEarnRouterBuilder> interactorProvider2;

    /**
     * Memoized router; router() returns the same object on every call for the life of this
     * component.
     */
    Provider<ReferAndEarnRouter> routerProvider;

    ComponentImpl(LocaleStreamModule localeStreamModuleParam,
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponentParam,
        ReferAndEarnView viewParam, ReferAndEarnDependency dependencyParam) {
      // Must be assigned before initialize runs, because InstanceFactory.create(componentImpl)
      // inside initialize rejects a null instance with NullPointerException.
      this.componentImpl = this;
      this.parentComponent = parentComponentParam;
      this.localeStreamModule = localeStreamModuleParam;
      initialize(localeStreamModuleParam, parentComponentParam, viewParam, dependencyParam);
    }

    /**
     * Order matters here: each create call receives the current values of the provider fields it
     * needs. If the interactorProvider assignment moved below the web view listener line,
     * WebViewListenerProvider would hold a null provider and throw NullPointerException on its
     * first get().
     */
    private void initialize(final LocaleStreamModule localeStreamModuleParam,
        final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponentParam,
        final ReferAndEarnView viewParam, final ReferAndEarnDependency dependencyParam) {
      // InstanceFactory rejects null, but Builder.view has already rejected it, so this cannot
      // fail in practice.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view is also bound as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      // The parent and the dependency are wrapped as providers so that InteractorProvider can
      // receive them in the same form as its other inputs.
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.dependencyProvider = InstanceFactory.create(dependencyParam);
      // Each of these four asks the parent on every get(); a null answer throws
      // NullPointerException at that moment, not here.
      this.getMutableAppConfigRepoProvider = new GetMutableAppConfigRepoProvider(parentComponentParam);
      this.featureEncounterManagerProvider = new FeatureEncounterManagerProvider(parentComponentParam);
      this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
      this.stringsRepoProvider = new StringsRepoProvider(parentComponentParam);
      // The inputs, in order, are the parent, the dependency, the presenter (which is the view),
      // the mutable app config store, the encounter tracker, the parent's analytics() in the slot
      // InteractorProvider names eventRecorderProvider, and the strings repository.
      this.interactorProvider = DoubleCheck.provider(InteractorProvider.create(parentComponentProvider, dependencyProvider, presenterProvider, getMutableAppConfigRepoProvider, featureEncounterManagerProvider, analyticsProvider, stringsRepoProvider));
      // Built from the memoized interactor, so the listener and the router builder act on the same
      // ReferAndEarnInteractor.
      this.provideWebViewListenerProvider = DoubleCheck.provider(WebViewListenerProvider.create(interactorProvider));
      // Wraps componentImpl, which the constructor has already set to this.
      this.componentImplProvider = InstanceFactory.create(componentImpl);
      // The method reference becomes a Provider whose get() calls this component's
      // getRemoteConfigRepo, which asks the parent each time. Because the builder is memoized,
      // that happens once per component.
      this.interactorProvider2 = DoubleCheck.provider(InteractorFactory.create(interactorProvider, presenterProvider, analyticsProvider, this::getRemoteConfigRepo));
      // On the first router() call, RouterProvider reads this component and the view, then asks
      // interactorProvider2. That asks interactorProvider, which gathers its seven inputs and
      // calls ReferAndEarnModule.interactorMP. A second router() call skips all of this and
      // returns the cached router.
      this.routerProvider = DoubleCheck.provider(RouterProvider.create(componentImplProvider, viewProvider, interactorProvider2));
    }

    /**
     * For instances created elsewhere. Only the presenter is injected.
     */
    private ReferAndEarnRouterBuilder injectReferAndEarnInteractor(ReferAndEarnRouterBuilder instance) {
      // Uses the memoized presenter, so an instance injected here gets the same view object that
      // the builder from InteractorFactory gets.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * This method and the forwarders after it return the parent's object unchanged.
     * Preconditions.checkNotNullFromComponent throws NullPointerException if the parent returns
     * null, and nothing is cached, so every call reaches the parent again.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    /**
     * activity() and appCompatActivity() are separate parent lookups; this component does not
     * derive one from the other.
     */
    @Override
    public android.app.Activity activity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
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

    /**
     * Returns the analytics5 AnalyticsTracker. analytics() further down returns the imported
     * analytics14 type and firebaseAnalyticsManager() returns an analytics10 one, so these three
     * are not interchangeable even though they share a simple name.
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
     * Several methods here return the same HttpClient type: basic, dynamic strings, gateway,
     * gateway OkHttp, OMS and OMS OkHttp. Each forwards to the parent method of the same name, so
     * the method you call, not the type, selects the client.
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
     * chatInfoRepo() returns a ChatInfoReader and mutableChatInfoRepo() returns a ChatInfoRepo;
     * each is a separate parent call.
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
     * A plain coroutine handler, separate from the InteractorCoroutineExceptionHandler that
     * interactorCoroutineExceptionHandler() forwards.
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
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
    }

    /**
     * Makes the same parent call as FeatureEncounterManagerProvider, which feeds the interactor;
     * both ask the parent on every call.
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
     * Returns the parent object that GetMutableAppConfigRepoProvider also feeds to the interactor,
     * typed as AppConfigStore; getAppConfigRepo() instead returns an AppConfigProvider.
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
     * permissionChecker() and resolvingPermissionChecker() forward different parent methods with
     * different types.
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
    public ActivityResultSource activityResultStream() {
      return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
    }

    /**
     * This is the analytics14 tracker that AnalyticsProvider also feeds to both the interactor and
     * the router builder.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public AppCompatActivity appCompatActivity() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
    }

    /**
     * localeStream() reads this same parent method each time it builds a stream.
     */
    @Override
    public LocaleManager appLanguageRepository() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public GpsEnabler enableGPS() {
      return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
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
     * Also serves as the Provider that initialize passes by method reference to InteractorFactory.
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
     * Returns the memoized interactor; the first call builds it together with all its inputs, and
     * the router builder later wraps this same object.
     */
    @Override
    public ReferAndEarnInteractor interactorMP() {
      return interactorProvider.get();
    }

    /**
     * Not memoized: every call passes the held module and the parent's LocaleManager to
     * LocaleStreamProvider and returns whatever Flow it produces.
     */
    @Override
    public Flow<Locale> localeStream() {
      return LocaleStreamProvider.provideLocaleStream(localeStreamModule, Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository()));
    }

    @Override
    public HttpClient omsHttpClient() {
      return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
    }

    /**
     * Reads the same parent method as interactorCoroutineExceptionHandler(), so both methods
     * expose one parent binding under two names.
     */
    @Override
    public InteractorCoroutineExceptionHandler requireCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Memoized listener built from the shared interactor; if nothing has asked for the interactor
     * yet, the first call here builds it.
     */
    @Override
    public WebViewListener requireWebViewListener() {
      return provideWebViewListenerProvider.get();
    }

    @Override
    public ResolvingPermissionChecker resolvingPermissionChecker() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
    }

    /**
     * The first call may build the router builder and the interactor as well; the router is then
     * cached for the life of this component.
     */
    @Override
    public ReferAndEarnRouter router() {
      return routerProvider.get();
    }

    /**
     * Same parent lookup that StringsRepoProvider uses for the interactor.
     */
    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
    }

    /**
     * Delegates to injectReferAndEarnInteractor. The argument is changed in place and is not
     * registered with any provider, so router() still uses the builder made by
     * interactorProvider2.
     */
    @Override
    public void inject(ReferAndEarnRouterBuilder referAndEarnInteractor) {
      injectReferAndEarnInteractor(referAndEarnInteractor);
    }

    /**
     * Adapts a parent method to the Provider interface so InteractorProvider can take it. It
     * caches nothing, and a null from the parent throws NullPointerException on get().
     */
    private static final class GetMutableAppConfigRepoProvider implements Provider<AppConfigStore> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      GetMutableAppConfigRepoProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AppConfigStore get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
      }
    }

    /**
     * Same adapter pattern, for the parent's featureEncounterManager().
     */
    private static final class FeatureEncounterManagerProvider implements Provider<EncounterTracker> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      FeatureEncounterManagerProvider(
          ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EncounterTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
      }
    }

    /**
     * Passed to InteractorProvider, where it arrives as eventRecorderProvider, and to
     * InteractorFactory for the router builder's analytics.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      AnalyticsProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same adapter pattern, for the parent's stringsRepo().
     */
    private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
      private final ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

      StringsRepoProvider(ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public LocalizationRepository get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
      }
    }
  }

  /**
   * Collects the three required inputs. Setters may be called in any order and repeated, with the
   * last value winning, and build() may be called again to make another independent component.
   */
  private static final class Builder implements ReferAndEarnViewBuilder.ReferAndEarnRootComponent.ReferAndEarnComponentBuilder {
    private ReferAndEarnDependency dependency;

    private ReferAndEarnView view;

    private ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent;

    @Override
    public Builder dependency(ReferAndEarnDependency dependency) {
      // Rejects null immediately with NullPointerException, so a missing value at build() can only
      // mean the setter was never called.
      this.dependency = Preconditions.checkNotNull(dependency);
      return this;
    }

    @Override
    public Builder view(ReferAndEarnView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        ReferAndEarnViewBuilder.ReferAndEarnParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ReferAndEarnViewBuilder.ReferAndEarnRootComponent build() {
      // The checks run for view, then dependency, then parent. The first unset one throws
      // IllegalStateException naming its class, and no component is created.
      Preconditions.checkBuilderRequirement(view, ReferAndEarnView.class);
      Preconditions.checkBuilderRequirement(dependency, ReferAndEarnDependency.class);
      Preconditions.checkBuilderRequirement(parentComponent, ReferAndEarnViewBuilder.ReferAndEarnParentComponent.class);
      // A new LocaleStreamModule is created on every build, so components never share one.
      return new ComponentImpl(new LocaleStreamModule(), parentComponent, view, dependency);
    }
  }
}
