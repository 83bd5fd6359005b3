/*
 * Wires the withdraw-money flow with Dagger. A builder collects the view, a parent component and a
 * shared dependency, and build() creates a component that owns a cached interactor, a cached flow
 * interactor and a cached router. The flow interactor is built around the interactor, gets the
 * view as its presenter, and is then handed to the router together with the view and the component
 * itself. The component also exposes a long run of accessors that forward each request to the
 * parent component with only a null check, so anything holding this component reaches those
 * services through it.
 */
package app.withdrawmoney.di;

import analytics3.RemoteConfigRepo;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowView;

import analytics7.EventRecorder2;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.withdraw.withdraw_money_flow.WithdrawMoneyFlowInteractor;

import app.withdraw.WithdrawMoneyFlowDependency;
import analytics14.AnalyticsTracker;
import app.analytics.earnings.EarningsAnalytics;
import wallet.invoices.InvoiceRepository;
import language.LocaleManager;
import app.prefs4.AppState;
import root.config.FeatureFlags2;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import coroutine2.InteractorCoroutineExceptionHandler;

/**
 * Holds only the static builder() entry point. The working types are nested and private, so
 * FlowComponent.Builder is the sole way to obtain a component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWithdrawMoneyFlowComponent {
  public static WithdrawMoneyFlowBuilder.FlowComponent.Builder builder() {
    return new Builder();
  }

  // Each setter throws NullPointerException on null, and a repeated call replaces the earlier
  // value. build() does not reset the builder, so calling it twice yields two independent
  // components that share the same inputs.
  private static final class Builder implements WithdrawMoneyFlowBuilder.FlowComponent.Builder {
    private WithdrawMoneyFlowView view;

    private WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

    private WithdrawMoneyFlowDependency sharedDependency;

    @Override
    public Builder view(WithdrawMoneyFlowView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(
        WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder sharedDependency(WithdrawMoneyFlowDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public WithdrawMoneyFlowBuilder.FlowComponent build() {
      // Checked in this order, so when several inputs are missing the IllegalStateException names
      // WithdrawMoneyFlowDependency.
      Preconditions.checkBuilderRequirement(sharedDependency, WithdrawMoneyFlowDependency.class);
      Preconditions.checkBuilderRequirement(view, WithdrawMoneyFlowView.class);
      Preconditions.checkBuilderRequirement(parentComponent, WithdrawMoneyFlowBuilder.ParentComponent.class);
      return new WithdrawMoneyFlowComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  // Keeps the view and the parent as plain fields for direct use by injectFlowInteractor and the
  // accessors, and keeps providers for everything built lazily.
  private static final class WithdrawMoneyFlowComponentImpl implements WithdrawMoneyFlowBuilder.FlowComponent {
    /**
     * Stored apart from viewProvider so injectFlowInteractor can pass it straight to the presenter
     * injector.
     */
    private final WithdrawMoneyFlowView view;

    /**
     * Assigned by its initialiser before the constructor body runs, so initialize() can already
     * bind the component as workflowComponentProvider.
     */
    private final WithdrawMoneyFlowComponentImpl self = this;

    Provider<WithdrawMoneyFlowView> viewProvider;

    Provider<WithdrawMoneyFlowBuilder.FlowComponent> workflowComponentProvider;

    Provider<WithdrawMoneyFlowBuilder.ParentComponent> parentComponentProvider;

    Provider<WithdrawMoneyFlowDependency> sharedDependencyProvider;

    Provider<WithdrawMoneyFlowInteractor> interactorProvider;

    Provider<AnalyticsTracker> analyticsProvider;

    Provider<RemoteConfigRepo> remoteConfigRepoProvider;

    Provider<FlowInteractor> presenterProviderFlow;

    Provider<FlowRouter> routerProvider;

    /**
     * Both fields are set before initialize() runs. The providers it builds capture the
     * constructor arguments, while the accessors and injectFlowInteractor read the fields.
     */
    WithdrawMoneyFlowComponentImpl(WithdrawMoneyFlowBuilder.ParentComponent parentComponent,
        WithdrawMoneyFlowDependency sharedDependency, WithdrawMoneyFlowView viewArg) {
      this.view = viewArg;
      this.parentComponent = parentComponent;
      initialize(parentComponent, sharedDependency, viewArg);

    }

    /**
     * Declared after the constructor, but it is still a final field assigned exactly once in it.
     * Every parent-backed accessor reads it.
     */
    private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

    /**
     * Order matters because each factory captures the provider fields passed to create(), so any
     * provider used as an argument must already be assigned. presenterProviderFlow needs
     * interactorProvider, viewProvider and both parent adapters set first, and routerProvider
     * needs presenterProviderFlow.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WithdrawMoneyFlowBuilder.ParentComponent parentComponent,
        final WithdrawMoneyFlowDependency sharedDependency, final WithdrawMoneyFlowView viewArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      this.workflowComponentProvider = InstanceFactory.create(self);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
      // With DoubleCheck, FlowModule runs on the first get() only. interactorMP() and the flow
      // interactor then share that single instance.
      this.interactorProvider = DoubleCheck.provider(WithdrawMoneyFlowInteractorFactory.create(parentComponentProvider, sharedDependencyProvider));
      // These adapters call the parent on every get() and cache nothing. The cached flow
      // interactor reads them only once, when it is first built.
      this.analyticsProvider = new AnalyticsProvider(parentComponent);
      this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
      // The view itself is passed as the presenter; this flow has no separate presenter binding.
      this.presenterProviderFlow = DoubleCheck.provider(WithdrawMoneyFlowPresenterFactory.create(interactorProvider, viewProvider, analyticsProvider, remoteConfigRepoProvider));
      // The first router() call reads the view and this component, then presenterProviderFlow,
      // which builds the interactor through FlowModule, wraps it in a FlowInteractor and injects
      // view, analytics and remote config. Later router() calls return the cached router, and
      // interactorMP() returns the same interactor the flow interactor holds.
      this.routerProvider = DoubleCheck.provider(WithdrawMoneyFlowRouterFactory.create(viewProvider, workflowComponentProvider, presenterProviderFlow));
    }

    /**
     * Members injection for a FlowInteractor created elsewhere. The stored view goes in as
     * presenter, while analytics and remote config are read from the parent on each call and throw
     * NullPointerException if null. This path neither creates nor touches the cached flow
     * interactor.
     */
    private FlowInteractor injectFlowInteractor(FlowInteractor instance) {
      rib.PresenterInjector.injectPresenter(instance, view);
      RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
      RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
      return instance;
    }

    /**
     * This and every accessor below that returns parentComponent.x() follow one rule. The parent
     * is asked on each call, nothing is cached here, and a null answer throws NullPointerException
     * instead of being returned. Whether repeated calls give the same object depends only on the
     * parent.
     */
    @Override
    public app.abtest.ABTestManager abTestManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
    }

    /**
     * Activity, AppCompatActivity, Context and Application come from four separate parent methods.
     * None is derived from another here, so each must be non-null in the parent whenever it is
     * asked for.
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
     * Three return types share the simple name AnalyticsTracker across packages. The fully
     * qualified types here (analytics5, and analytics10 for firebaseAnalyticsManager further down)
     * keep them apart from the imported analytics14 type used by analytics() and the adapters.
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
    public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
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
     * This accessor returns the client itself, while basicHttpClientProvider returns an
     * app.http.HttpClientProvider; gatewayOkHttpClient has the same pairing. Several accessors
     * return io.ktor.client.HttpClient, so the method name alone decides which parent client a
     * caller gets.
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
     * Returns the parent's ChatInfoReader, while mutableChatInfoRepo further down returns
     * ChatInfoRepo. They are separate parent calls, and nothing here ties the two to one object.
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
     * This handler and interactorCoroutineExceptionHandler further down come from separate parent
     * methods with different return types, so one cannot stand in for the other.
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
    public country.CountryRepo countryRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
    }

    @Override
    public app.earnings.ui.CalendarController datePickerDialog() {
      return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
    }

    /**
     * Returns the parent's SuspendProvider wrapper. The null check covers only the wrapper, not
     * the BooleanCheck it produces later.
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

    /**
     * getAppConfigRepo and getMutableAppConfigRepo return different types (AppConfigProvider and
     * AppConfigStore) from separate parent methods.
     */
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
     * permissionChecker and resolvingPermissionChecker return different types from separate parent
     * calls.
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

    /**
     * The File type argument is part of the overridden signature, so it must match the
     * FlowComponent declaration exactly.
     */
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
     * Makes the same parent call as the AnalyticsProvider adapter and injectFlowInteractor, so all
     * three paths return whatever the parent gives at that moment.
     */
    @Override
    public AnalyticsTracker analytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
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
    public EventRecorder2 eventRecorder() {
      return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
    }

    @Override
    public FeatureFlags2 featureFlagManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
    }

    /**
     * Same parent call as RemoteConfigRepoProvider and injectFlowInteractor.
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
     * Unlike the surrounding accessors, this one is built here. The first call runs FlowModule
     * through the cached interactorProvider, and later calls get that same instance, which is also
     * the one inside the cached flow interactor.
     */
    @Override
    public WithdrawMoneyFlowInteractor interactorMP() {
      return interactorProvider.get();
    }

    @Override
    public EarningsAnalytics invoicesAnalytics() {
      return Preconditions.checkNotNullFromComponent(parentComponent.invoicesAnalytics());
    }

    @Override
    public InvoiceRepository pendingInvoiceRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.pendingInvoiceRepo());
    }

    /**
     * Returns the cached router. The first call also builds and caches the interactor and the flow
     * interactor it depends on.
     */
    @Override
    public FlowRouter router() {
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
     * Fills in the presenter, analytics and remote config of a FlowInteractor the caller created.
     * Its interactor is whatever the caller passed to the constructor, not necessarily the cached
     * one.
     */
    @Override
    public void inject(FlowInteractor flowInteractor) {
      injectFlowInteractor(flowInteractor);
    }

    /**
     * Adapts parent.analytics() to a Provider so WithdrawMoneyFlowPresenterFactory can read it
     * lazily. It keeps no value of its own.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

      AnalyticsProvider(WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
      }
    }

    /**
     * Same lazy adapter for getRemoteConfigRepo(); the parent is called on every get().
     */
    private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
      private final WithdrawMoneyFlowBuilder.ParentComponent parentComponent;

      RemoteConfigRepoProvider(WithdrawMoneyFlowBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RemoteConfigRepo get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
      }
    }
  }
}
