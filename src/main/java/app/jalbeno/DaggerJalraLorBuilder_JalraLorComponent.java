package app.jalbeno;

import android.view.ViewGroup;
import app.talberen.di.TalbeRenDependencies;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.talberen.jalralor.view.JalraLorView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.talberen.jalralor.JalraLorInteractor;
import rib.PresenterInjector;
import talberen.bridge.JalraLorBridge;

/**
 * The cash collection card's graph, in the form Dagger generates for
 * JalraLorBuilder.JalraLorComponent. The compose bridge is the presenter; the interactor, the RIB
 * interactor and the router are single per component. The component is also the TalbeRen child's
 * parent, so it hands on everything the card's parent provides.
 */
public final class DaggerJalraLorBuilder_JalraLorComponent {
  private DaggerJalraLorBuilder_JalraLorComponent() {
  }

  public static JalraLorBuilder.JalraLorComponent.ComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements JalraLorBuilder.JalraLorComponent.ComponentBuilder {
    private JalraLorBuilder.ParentComponent parentComponent;

    private JalraLorView view;

    private JalraLorBridge composeUpstreamBridge;

    private TalbeRenDependencies sharedDependency;

    private ViewGroup parentView;

    @Override
    public Builder parentComponent(JalraLorBuilder.ParentComponent component) {
      this.parentComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder view(JalraLorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder composeUpstreamBridge(JalraLorBridge composeBridge) {
      this.composeUpstreamBridge = Preconditions.checkNotNull(composeBridge);
      return this;
    }

    @Override
    public Builder sharedDependency(TalbeRenDependencies sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public Builder parentView(ViewGroup view) {
      this.parentView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public JalraLorBuilder.JalraLorComponent build() {
      Preconditions.checkBuilderRequirement(parentComponent, JalraLorBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(view, JalraLorView.class);
      Preconditions.checkBuilderRequirement(composeUpstreamBridge, JalraLorBridge.class);
      Preconditions.checkBuilderRequirement(sharedDependency, TalbeRenDependencies.class);
      Preconditions.checkBuilderRequirement(parentView, ViewGroup.class);
      return new JalraLorComponentImpl(parentComponent, view, composeUpstreamBridge, sharedDependency, parentView);
    }
  }

  private static final class JalraLorComponentImpl implements JalraLorBuilder.JalraLorComponent {
    private final JalraLorComponentImpl jalraLorComponentImpl = this;

    private final JalraLorBuilder.ParentComponent parentComponent;

    private Provider<JalraLorBridge> presenterProvider;

    private Provider<JalraLorInteractor> interactorMPProvider;

    private Provider<JalraLorRibInteractor> ribInteractorProvider;

    private Provider<JalraLorRouter> routerProvider;

    JalraLorComponentImpl(JalraLorBuilder.ParentComponent parentComponent, JalraLorView view,
        JalraLorBridge composeUpstreamBridge, TalbeRenDependencies sharedDependency,
        ViewGroup parentView) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, view, composeUpstreamBridge, sharedDependency, parentView);
    }

    private void initialize(final JalraLorBuilder.ParentComponent parentComponent,
        final JalraLorView view, final JalraLorBridge composeUpstreamBridge,
        final TalbeRenDependencies sharedDependency, final ViewGroup parentView) {
      this.presenterProvider = InstanceFactory.create(composeUpstreamBridge);
      this.interactorMPProvider = DoubleCheck.provider((Provider<JalraLorInteractor>) () ->
          JalraLorModule.provideJalraLorInteractorMP(parentComponent, presenterProvider.get(), sharedDependency));
      this.ribInteractorProvider = DoubleCheck.provider((Provider<JalraLorRibInteractor>) () ->
          injectJalraLorRibInteractor(new JalraLorRibInteractor(interactorMPProvider.get())));
      this.routerProvider = DoubleCheck.provider((Provider<JalraLorRouter>) () ->
          JalraLorModule.router(parentView, jalraLorComponentImpl, view, ribInteractorProvider.get()));
    }

    @Override
    public JalraLorInteractor interactorMP() {
      return interactorMPProvider.get();
    }

    @Override
    public JalraLorRouter router() {
      return routerProvider.get();
    }

    @Override
    public void inject(JalraLorRibInteractor interactor) {
      injectJalraLorRibInteractor(interactor);
    }

    private JalraLorRibInteractor injectJalraLorRibInteractor(JalraLorRibInteractor instance) {
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    @Override
    public calsadex.TalbeRenRepository talbeRenRepo() {
      return parentComponent.talbeRenRepo();
    }

    @Override
    public cash.analytics.TalbeRenAnalytics talbeRenAnalytics() {
      return parentComponent.talbeRenAnalytics();
    }

    @Override
    public app.di2.LocationTracker locationTracker() {
      return parentComponent.locationTracker();
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return parentComponent.analyticsManager();
    }

    @Override
    public crashlytics.Crashlytics porterCrashlytics() {
      return parentComponent.porterCrashlytics();
    }

    @Override
    public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
      return parentComponent.coroutineExceptionHandler();
    }

    @Override
    public storage.files.FileOperations<java.io.File> storageHelper() {
      return parentComponent.storageHelper();
    }

    @Override
    public app.location7.LocationRepo porterLocationRepo() {
      return parentComponent.porterLocationRepo();
    }

    @Override
    public android.content.SharedPreferences sharedPreference() {
      return parentComponent.sharedPreference();
    }

    @Override
    public location.provider.GpsEnabler enableGPS() {
      return parentComponent.enableGPS();
    }

    @Override
    public role.RolesRepository rolesRepo() {
      return parentComponent.rolesRepo();
    }

    @Override
    public app.training3.TrainingRepository trainingRepository() {
      return parentComponent.trainingRepository();
    }

    @Override
    public content.file.TrainingContentRepository trainingDownloadRepo() {
      return parentComponent.trainingDownloadRepo();
    }

    @Override
    public app.language.LanguageRepository languageRepository() {
      return parentComponent.languageRepository();
    }

    @Override
    public chat.sendbird.SendbirdSdkInitializer sendbirdSDKInitializer() {
      return parentComponent.sendbirdSDKInitializer();
    }

    @Override
    public app.session2.ChatInfoReader chatInfoRepo() {
      return parentComponent.chatInfoRepo();
    }

    @Override
    public app.session2.ChatInfoRepo mutableChatInfoRepo() {
      return parentComponent.mutableChatInfoRepo();
    }

    @Override
    public app.training6.TrainingStatusStore getTrainingPrefStore() {
      return parentComponent.getTrainingPrefStore();
    }

    @Override
    public tracking.OrderEventLogger porterAlvotiaEventManager() {
      return parentComponent.porterAlvotiaEventManager();
    }

    @Override
    public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
      return parentComponent.sendbirdNotificationRepo();
    }

    @Override
    public notification.SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
      return parentComponent.mutableSendbirdNotificationRepo();
    }

    @Override
    public training.data.TorbeTorSyncer syncTorbeTorProgressTrackers() {
      return parentComponent.syncTorbeTorProgressTrackers();
    }

    @Override
    public inbox.ContentRepository trackedTorbeTorRepo() {
      return parentComponent.trackedTorbeTorRepo();
    }

    @Override
    public analytics7.EventRecorder2 eventRecorder() {
      return parentComponent.eventRecorder();
    }

    @Override
    public app.training6.IsTorbeTorConsumed isTorbeTorConsumed() {
      return parentComponent.isTorbeTorConsumed();
    }

    @Override
    public flashinfo.FlashValuesStore stagingFlashIdRepo() {
      return parentComponent.stagingFlashIdRepo();
    }

    @Override
    public analytics5.ResourceProvider resourceProvider() {
      return parentComponent.resourceProvider();
    }

    @Override
    public app.factories.ResponsibleRinger responsibleRinger() {
      return parentComponent.responsibleRinger();
    }

    @Override
    public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
      return parentComponent.fetchVideoDownloader();
    }

    @Override
    public app.data.UtmParamsStore marketingRepositoryMP() {
      return parentComponent.marketingRepositoryMP();
    }

    @Override
    public app.network.logging.ApiLogger apiLogger() {
      return parentComponent.apiLogger();
    }

    @Override
    public localization2.HasStringProvider stringMapper() {
      return parentComponent.stringMapper();
    }

    @Override
    public app.provider.StateProvider sendbirdStringsProvider() {
      return parentComponent.sendbirdStringsProvider();
    }

    @Override
    public chat.screen.QuariTraRepository quariTraRepository() {
      return parentComponent.quariTraRepository();
    }

    @Override
    public app.permission3.UserResultTracker userResultTracker() {
      return parentComponent.userResultTracker();
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      return parentComponent.abTestManager();
    }

    @Override
    public app.attribution2.CanLogAttributionEvents canLogAttributionEvents() {
      return parentComponent.canLogAttributionEvents();
    }

    @Override
    public app.driver.tracker.StateTracker stateTracker() {
      return parentComponent.stateTracker();
    }

    @Override
    public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
      return parentComponent.forceCaptureAndUploadToTrackingService();
    }

    @Override
    public app.suspension.SuspensionRepository suspensionRepository() {
      return parentComponent.suspensionRepository();
    }

    @Override
    public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
      return parentComponent.suspensionNotificationRepository();
    }

    @Override
    public app.wallet.notification.WalletNotificationRepository walletNotificationRepository() {
      return parentComponent.walletNotificationRepository();
    }

    @Override
    public app.prefs4.AppState appState() {
      return parentComponent.appState();
    }

    @Override
    public app.products.DefaultProductsLoader getDefaultProducts() {
      return parentComponent.getDefaultProducts();
    }

    @Override
    public partner.map.PartnerMapDataStore partnerMapDataRepo() {
      return parentComponent.partnerMapDataRepo();
    }

    @Override
    public orderflow.CartReader cartReader() {
      return parentComponent.cartReader();
    }

    @Override
    public app.shared.model.CustomerCareListener makeCCPhoneCall() {
      return parentComponent.makeCCPhoneCall();
    }

    @Override
    public app.webview3.KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
      return parentComponent.kmpWebViewConfigurationProvider();
    }

    @Override
    public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
      return parentComponent.appLifeCycleEventStream();
    }

    @Override
    public root.config.FeatureFlags2 featureFlagManager() {
      return parentComponent.featureFlagManager();
    }

    @Override
    public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
      return parentComponent.evbeNiaRepo();
    }

    @Override
    public orders.notification.OrderNotificationSource orderNotificationsRepo() {
      return parentComponent.orderNotificationsRepo();
    }

    @Override
    public app.owner.OwnerRepository leadsRepository() {
      return parentComponent.leadsRepository();
    }

    @Override
    public app.model.s3.DocumentRepository documentRepository() {
      return parentComponent.documentRepository();
    }

    @Override
    public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
      return parentComponent.velvaRexImpressionsRepo();
    }

    @Override
    public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
      return parentComponent.firebaseAnalyticsManager();
    }

    @Override
    public nudge3.PlatformNudgeManager platformNudgeManager() {
      return parentComponent.platformNudgeManager();
    }

    @Override
    public app.apprunning.TokenUpdater fcmTokenRepository() {
      return parentComponent.fcmTokenRepository();
    }

    @Override
    public app.location.tracking.DriverLocationSource locationService() {
      return parentComponent.locationService();
    }

    @Override
    public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
      return parentComponent.getAuthenticatedUrl();
    }

    @Override
    public app.remoteconfig.UrlConfigProvider getUrlConfig() {
      return parentComponent.getUrlConfig();
    }

    @Override
    public coroutine2.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return parentComponent.interactorCoroutineExceptionHandler();
    }

    @Override
    public audit2.AuditTokenProvider getDriverUUID() {
      return parentComponent.getDriverUUID();
    }

    @Override
    public app.jaltaren.DeveloperOptionChecker isDeveloperOptionEnabled() {
      return parentComponent.isDeveloperOptionEnabled();
    }

    @Override
    public app.activity4.ActivityResultSource activityResultStream() {
      return parentComponent.activityResultStream();
    }

    @Override
    public app.retention.NetworkInterceptor chuckerInterceptor() {
      return parentComponent.chuckerInterceptor();
    }

    @Override
    public io.ktor.client.HttpClient gatewayHttpClient() {
      return parentComponent.gatewayHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient gatewayOkHttpClient() {
      return parentComponent.gatewayOkHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient omsHttpClient() {
      return parentComponent.omsHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient omsOkHttpClient() {
      return parentComponent.omsOkHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      return parentComponent.basicHttpClient();
    }

    @Override
    public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
      return parentComponent.dynamicStringsOkHttpClient();
    }

    @Override
    public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
      return parentComponent.gatewayOkHttpClientProvider();
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      return parentComponent.basicHttpClientProvider();
    }

    @Override
    public analytics3.OnboardeeReader onboardeeRepo() {
      return parentComponent.onboardeeRepo();
    }

    @Override
    public country.CountryRepo countryRepo() {
      return parentComponent.countryRepo();
    }

    @Override
    public app.ui2.UiActions uiUtility() {
      return parentComponent.uiUtility();
    }

    @Override
    public app.config2.AppConfigRepository appConfigApiRepo() {
      return parentComponent.appConfigApiRepo();
    }

    @Override
    public android.content.Context context() {
      return parentComponent.context();
    }

    @Override
    public devicecontrol.SupportChat contactCustomerSupport() {
      return parentComponent.contactCustomerSupport();
    }

    @Override
    public customersupport.CustomerSupportLauncher onboardingCustomerSupport() {
      return parentComponent.onboardingCustomerSupport();
    }

    @Override
    public app.ui6.FullScreenLoader fullScreenLoader() {
      return parentComponent.fullScreenLoader();
    }

    @Override
    public app.jaltaren.JaltaRenUsecase jaltaRenUseCase() {
      return parentComponent.jaltaRenUseCase();
    }

    @Override
    public root.config.BuildConfigUtil buildConfigUtil() {
      return parentComponent.buildConfigUtil();
    }

    @Override
    public app.dependencies.AppDependencies appDependencies() {
      return parentComponent.appDependencies();
    }

    @Override
    public com.zenrevan.android.driverapp.ui.main_application.MainApplication mainApplication() {
      return parentComponent.mainApplication();
    }

    @Override
    public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
      return parentComponent.authRepository();
    }

    @Override
    public app.battery.BatteryStatusProvider powerStats() {
      return parentComponent.powerStats();
    }

    @Override
    public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
      return parentComponent.scheduleOrderCart();
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return parentComponent.datePickerDialog();
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      return parentComponent.appCompatActivity();
    }

    @Override
    public app.permissions.location.LocationPermissionRequester genericLocationPermissionRequester() {
      return parentComponent.genericLocationPermissionRequester();
    }

    @Override
    public app.security.DeviceSecurityChecks appSecurityHelper() {
      return parentComponent.appSecurityHelper();
    }

    @Override
    public app.permissions2.PermissionChecker permissionChecker() {
      return parentComponent.permissionChecker();
    }

    @Override
    public app.permissions2.ResolvingPermissionChecker resolvingPermissionChecker() {
      return parentComponent.resolvingPermissionChecker();
    }

    @Override
    public encounter.EncounterTracker featureEncounterManager() {
      return parentComponent.featureEncounterManager();
    }

    @Override
    public android.app.Application application() {
      return parentComponent.application();
    }

    @Override
    public analytics14.AnalyticsTracker analytics() {
      return parentComponent.analytics();
    }

    @Override
    public analytics.Analytics analyticsMP() {
      return parentComponent.analyticsMP();
    }

    @Override
    public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
      return parentComponent.appLevelCoroutineScope();
    }

    @Override
    public driver.onboarding.OnboardingStatusRepository onboardingRepository() {
      return parentComponent.onboardingRepository();
    }

    @Override
    public app.payment3.PaymentSdkBridge paymentManager() {
      return parentComponent.paymentManager();
    }

    @Override
    public app.localization2.LocalizationRepository stringsRepo() {
      return parentComponent.stringsRepo();
    }

    @Override
    public language.LocaleManager appLanguageRepository() {
      return parentComponent.appLanguageRepository();
    }

    @Override
    public alertdialog.AlertDialogShower alertDialog() {
      return parentComponent.alertDialog();
    }

    @Override
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
      return parentComponent.coroutineScope();
    }

    @Override
    public initializer.SuspendProvider<location.provider.BooleanCheck> deferredIsGpsEnabled() {
      return parentComponent.deferredIsGpsEnabled();
    }

    @Override
    public location.provider.OneTimeLatLongFetcher oneTimeLatLongFetcher() {
      return parentComponent.oneTimeLatLongFetcher();
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      return parentComponent.activityLifeCycleStreams();
    }

    @Override
    public androidx.work.WorkManager workManager() {
      return parentComponent.workManager();
    }

    @Override
    public kotlinx.serialization.json.Json json() {
      return parentComponent.json();
    }

    @Override
    public android.app.Activity activity() {
      return parentComponent.activity();
    }

    @Override
    public app.userprefs.UserPrefsWrapper rootPrefs() {
      return parentComponent.rootPrefs();
    }

    @Override
    public app.deviceid.DeviceIdProvider getGetDeviceId() {
      return parentComponent.getGetDeviceId();
    }

    @Override
    public analytics3.RemoteConfigRepo getRemoteConfigRepo() {
      return parentComponent.getRemoteConfigRepo();
    }

    @Override
    public analytics3.AppConfigProvider getAppConfigRepo() {
      return parentComponent.getAppConfigRepo();
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      return parentComponent.getMutableAppConfigRepo();
    }

    @Override
    public attribution.AttributionEventTracker getAttributionEventTracker() {
      return parentComponent.getAttributionEventTracker();
    }

    @Override
    public analytics3.AdIdRepo getAdIdRepo() {
      return parentComponent.getAdIdRepo();
    }

    @Override
    public time.DateTimeUtility getDateTimeUtility() {
      return parentComponent.getDateTimeUtility();
    }

    @Override
    public app.assistant2.AssistantHelper getAssistantHelper() {
      return parentComponent.getAssistantHelper();
    }

  }
}
