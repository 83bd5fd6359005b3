/*
 * Assembles the signature screen's dependency graph. The Builder collects five inputs, namely the
 * listener, the view binding, the view, the params and the parent component, and build() refuses
 * to continue unless each was set. initialize wires providers so that the presenter (the view
 * itself), the SignatureInteractor, the SignatureInteractorHolder and the SignatureRouter are each
 * created lazily and only once. The throttle chain and the parent-backed providers stay
 * unmemoized. Most other methods forward a parent component value, rejecting null, while
 * saveSignatureBitmap composes new file and bitmap helpers on every call.
 */
package signature2;

import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import app.usecases.ExponentialThrottle;
import app.usecases.ExponentialThrottleFactory;
import app.usecases.SaveBitmap;

import app.application2.ExternalStorageBaseDirectoryImpl;
import app.application2.PrefixedFileFactory;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import signature.SignatureView2;

import signature3.SignatureListener;
import signature3.SignatureParams;

import app.binding.SignatureViewBinding;

import analytics7.EventRecorder2;

import app.localization2.LocalizationRepository;

import app.assistant2.AssistantHelper;
import app.products.DefaultProductsLoader;
import app.deviceid.DeviceIdProvider;
import app.prefs4.AppState;
import language.LocaleManager;
import crashlytics.Crashlytics;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.signature.SignatureView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.orderflow.signature.SignatureInteractor;

public final class SignatureComponent {
  /**
   * Returns a new {@link Builder} for {@link SignatureBuilder.SignatureComponent}.
   */
  public static SignatureBuilder.SignatureComponent.Builder builder() {
    // A new Builder on each call, so no state is shared between signature components.
    return new Builder();
  }

  private static final class Builder implements SignatureBuilder.SignatureComponent.Builder {
    private SignatureListener listener;

    private SignatureViewBinding bindView;

    private SignatureView view;

    private SignatureParams params;

    private SignatureBuilder.ParentComponent parentComponent;

    @Override
    public SignatureBuilder.SignatureComponent build() {
      // Checked in this order, so when several inputs are missing the IllegalStateException names
      // the view first.
      Preconditions.checkBuilderRequirement(view, SignatureView.class);
      Preconditions.checkBuilderRequirement(params, SignatureParams.class);
      Preconditions.checkBuilderRequirement(listener, SignatureListener.class);
      Preconditions.checkBuilderRequirement(bindView, SignatureViewBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, SignatureBuilder.ParentComponent.class);
      return new SignatureComponentImpl(parentComponent, view, params, listener, bindView);
    }

    @Override
    public Builder listener(SignatureListener listener) {
      // Each setter throws NullPointerException on null right away and returns the same builder;
      // calling it again overwrites the earlier value.
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder bindView(SignatureViewBinding bindView) {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }

    @Override
    public Builder view(SignatureView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder params(SignatureParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder parentComponent(SignatureBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
  }

  private static final class SignatureComponentImpl implements SignatureBuilder.SignatureComponent {
    /**
     * The provider fields are assigned once in initialize and read afterwards by interactorMP(),
     * signatureRouter() and inject().
     */
    Provider<SignatureView> viewProvider;

    Provider<SignatureView2> presenterProvider;

    Provider<SignatureBuilder.SignatureComponent> componentProvider;

    Provider<SignatureViewBinding> bindViewProvider;

    Provider<SignatureBuilder.ParentComponent> parentComponentProvider;

    Provider<SignatureParams> paramsProvider;

    Provider<SignatureListener> listenerProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<GetThrottleConfig> getThrottleConfigProvider;

    Provider<ExponentialThrottle> exponentialThrottleProvider;

    Provider<SignatureInteractor> interactorMPProvider;

    /**
     * Used only by PresenterFactory; the analytics() accessor and inject() call the parent
     * directly instead.
     */
    Provider<AnalyticsTracker> analyticsProvider2;

    Provider<SignatureInteractorHolder> presenterFactoryProvider;

    Provider<SignatureRouter> routerProvider;

    /**
     * Self reference that componentProvider wraps, so the router can be given this component.
     */
    private final SignatureComponentImpl signatureComponentImpl = this;

    /**
     * Kept for the forwarding accessors, the save helpers and inject(), each of which calls the
     * parent anew on every invocation.
     */
    private final SignatureBuilder.ParentComponent parentComponent;

    SignatureComponentImpl(SignatureBuilder.ParentComponent parentComponentParam, SignatureView viewParam,
        SignatureParams paramsParam, SignatureListener listenerParam, SignatureViewBinding bindViewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, viewParam, paramsParam, listenerParam, bindViewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignatureBuilder.ParentComponent parentComponent,
        SignatureView viewParam, SignatureParams paramsParam,
        SignatureListener listenerParam, SignatureViewBinding bindViewParam) {

      // InstanceFactory returns the given builder input on every get(); it rejects null, which the
      // builder has already excluded.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
      this.componentProvider = InstanceFactory.create(signatureComponentImpl);
      this.bindViewProvider = InstanceFactory.create(bindViewParam);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      this.listenerProvider = InstanceFactory.create(listenerParam);
      // Remote config is read from the parent at each get() and feeds two consumers: the throttle
      // config chain and PresenterFactory.
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // Neither the throttle config nor the throttle is wrapped in DoubleCheck, so any caching
      // depends on those factories; through this component they are read once, via the memoized
      // interactor.
      this.getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
      this.exponentialThrottleProvider = ExponentialThrottleFactory.create(getThrottleConfigProvider);
      // Each factory captures the provider fields as they stand at this point, so every input must
      // be assigned on an earlier line or the factory holds null.
      this.interactorMPProvider = DoubleCheck.provider(InteractorFactory.create(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, exponentialThrottleProvider));
      this.analyticsProvider2 = new AnalyticsProvider2Provider(parentComponent);
      // The holder wraps the same interactor that interactorMP() returns, since both go through
      // interactorMPProvider.
      this.presenterFactoryProvider = DoubleCheck.provider(PresenterFactory.create(interactorMPProvider, presenterProvider, analyticsProvider2, remoteConfigRepoProvider));
      // The router is memoized too, so signatureRouter() returns one router per component.
      this.routerProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, bindViewProvider, presenterFactoryProvider));
    }

    @Override
    public app.abtest.ABTestManager abTestManager() {
      // From here on, most accessors forward a parent value; checkNotNullFromComponent turns a
      // null from the parent into NullPointerException, and nothing is cached, so each call
      // reaches the parent again.
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    @Override
    public android.app.Activity activity() {
      // Returns whatever activity the parent gives at call time; this component keeps no activity
      // reference of its own.
      return Preconditions.checkNotNullFromComponent(parentComponent.activity());
    }

    @Override
    public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
      // The lifecycle and result streams are the parent's own objects, returned as they are and
      // not wrapped, so subscribers here observe the same sources as the parent.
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
    public app.network.logging.ApiLogger apiLogger() {
      return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
    }

    @Override
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
      // activity() and appCompatActivity() call separate parent methods; whether they return one
      // object is decided by the parent.
      return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
      // The app-level scope, coroutineScope() and the two exception handler accessors are separate
      // parent methods, and no link between them is made here.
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

    @Override
    public io.ktor.client.HttpClient basicHttpClient() {
      // Several accessors share the HttpClient type, so callers must choose by method name; each
      // forwards to its own parent method.
      return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
    }

    @Override
    public app.http.HttpClientProvider basicHttpClientProvider() {
      // The provider variants return an HttpClientProvider rather than a client, again straight
      // from the parent.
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
      // chatInfoRepo() and mutableChatInfoRepo() call distinct parent methods and declare
      // different types, so holding one does not give the other.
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
      // The SuspendProvider is returned as the parent types it; nothing here resolves the
      // BooleanCheck it wraps.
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
      // This is one of three analytics trackers exposed, with analytics() and analyticsManager();
      // each has its own type and reads its own parent method.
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
    public audit2.AuditTokenProvider getDriverUUID() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
    }

    @Override
    public analytics3.AppConfigStore getMutableAppConfigRepo() {
      // getMutableAppConfigRepo() and getAppConfigRepo() call separate parent methods with
      // different return types.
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
    public coroutine2.InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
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
      // permissionChecker() and resolvingPermissionChecker() forward two separate parent objects
      // with different types.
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
      // This notification source and mutableSendbirdNotificationRepo() come from separate parent
      // methods, with different declared types.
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
      // The parent's SharedPreferences object itself is returned, so writes through it change the
      // same store the parent uses.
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
      // The File type argument comes from the parent method's declaration; no conversion happens
      // here.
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
    public app.ui2.UiActions uiUtility() {
      return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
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
    public AnalyticsTracker analytics() {
      // Calls the same parent method as AnalyticsProvider2Provider and inject(), so all three see
      // whatever the parent returns at call time.
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
    }

    @Override
    public analytics5.AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public SignatureInteractor interactorMP() {
      // Unlike the forwarding accessors, this returns the memoized interactor, building it and its
      // throttle chain on the first call.
      return interactorMPProvider.get();
    }

    @Override
    public MainApplication mainApplication() {
      // externalStorageBaseDirectory calls the parent's mainApplication() separately and does not
      // go through this accessor.
      return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
    }

    @Override
    public LocalizationRepository stringsRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
    }

    @Override
    public Crashlytics porterCrashlytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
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
    public RemoteConfigRepo getRemoteConfigRepo() {
      // This accessor and RemoteConfigRepoProvider both call parent.getRemoteConfigRepo(), and
      // neither caches the result.
      return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
    }

    @Override
    public DeviceIdProvider getGetDeviceId() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
    }

    @Override
    public DefaultProductsLoader getDefaultProducts() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
    }

    @Override
    public AssistantHelper getAssistantHelper() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
    }

    @Override
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public AppConfigProvider getAppConfigRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
    }

    ExternalStorageBaseDirectoryImpl externalStorageBaseDirectory() {
      // Package-private and not memoized: every call builds a new ExternalStorageBaseDirectoryImpl
      // over the main application.
      return new ExternalStorageBaseDirectoryImpl(Preconditions.checkNotNullFromComponent(parentComponent.mainApplication()));
    }

    PrefixedFileFactory prefixedFileFactory() {
      // Also unmemoized, so each call builds a new base directory object beneath the new
      // PrefixedFileFactory.
      return new PrefixedFileFactory(externalStorageBaseDirectory());
    }

    SaveBitmap saveBitmap() {
      // SaveBitmap takes the analytics5 tracker from the parent's analyticsManager(), not the
      // AnalyticsTracker that the presenter injection uses.
      return new SaveBitmap(Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager()));
    }

    @Override
    public SaveSignatureBitmap saveSignatureBitmap() {
      // Every call composes new helpers, one SaveSignatureBitmap over a new PrefixedFileFactory,
      // base directory and SaveBitmap, so a caller that needs one shared saver must keep the
      // returned object.
      return new SaveSignatureBitmap(prefixedFileFactory(), saveBitmap());
    }

    @Override
    public SignatureRouter signatureRouter() {
      // Returns the memoized router; the first call also builds the holder and the interactor
      // behind it.
      return routerProvider.get();
    }

    @Override
    public void inject(SignatureInteractorHolder presenter) {
      // Injects into the instance the caller passes; it neither constructs nor memoizes a holder,
      // so presenterFactoryProvider is left as it was.
      injectSignatureInteractorHolder(presenter);
    }

    private SignatureInteractorHolder injectSignatureInteractorHolder(SignatureInteractorHolder instance) {
      // presenterProvider.get() returns the view cast to SignatureView2, so the holder's presenter
      // is the view the component was built with.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      // Analytics and remote config are read from the parent here, while PresenterFactory reaches
      // the same parent methods through the nested providers.
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * Adapts parent.getRemoteConfigRepo() to a Provider for GetThrottleConfigFactory and
     * PresenterFactory; a null from the parent throws at get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final SignatureBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(SignatureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }

    /**
     * Provider form of parent.analytics(), read only by PresenterFactory and not cached, so each
     * get() calls the parent again.
     */
    private static final class AnalyticsProvider2Provider implements Provider<AnalyticsTracker> {
      private final SignatureBuilder.ParentComponent parentComponent;

      AnalyticsProvider2Provider(SignatureBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }
  }
}
