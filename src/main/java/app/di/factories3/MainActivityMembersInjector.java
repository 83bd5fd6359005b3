/*
 * Fills the fields of an existing MainActivity from fifty-seven providers. injectMembers walks
 * them in a fixed order: thirty-two are wrapped with DoubleCheck.lazy, so the activity resolves
 * them only on first use, and twenty-five are resolved at once and stored as plain values. Each
 * write goes through a public static setter, so a single field can also be set without calling
 * injectMembers. The activity comes from the caller; this class keeps only providers and holds no
 * reference to the activity after injectMembers returns.
 */
package app.di.factories3;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import analytics.events3.PartnerAppEvents;
import analytics.events6.NewMideTiaNotificationHandler;
import analytics14.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics5.Cart;

import acceptorder3.OrderDisplayTrackingApi;

import app.abtest.ABTestManager;
import app.analytics.moengage.AnalyticsManagerMoEngage;
import app.audit.twowheeler.AuditHomeAttacher;
import app.checkers.injection.FenviRex;
import app.deeplinks.LocationDbMigration;
import app.jaltaren.JaltaRenUsecase;
import app.di.factories5.AuthenticateSendbird;
import app.di.factories5.CanLaunchOnboardingStatus;
import app.di.factories5.LaunchOnboardingStatus;
import app.di2.LocationTracker;
import app.driver.tracker.LastCancelledOrderTracker;
import app.location4.GpsIssueSetter;
import app.location.tracking.DriverLocationSource;
import app.onboarding4.DriverRoleRepo;
import app.order.OrderNotificationAnalytics;
import app.orderflow.data.OrderFlowApi;
import app.garlalin.SyriLiaRepository;
import app.payment3.PaymentSdkBridge;
import app.platform.GoogleApiClientWrapper;
import app.power.WakeLockManager;
import app.prefs4.AppState;
import app.prime.performance2.SavePrimeV2UserProperty;
import app.strings2.CheckAndRefreshStrings;
import app.factories.ResponsibleRinger;
import app.usecases.DeviceConfigInfo;

import appupdate2.AppUpdateManager;
import appupdate2.LaunchInAppUpdate;

import auth.token.TokenSupplier;

import calsadex.TalbeRenRepository;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ui.main_activity.ActivityNotificationHandler;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_activity.NewOrderNotificationHandler;
import com.zenrevan.android.driverapp.ui.main_activity.OrderNotificationHandler;
import com.zenrevan.android.driverapp.util.checkers.LocationAccuracyChecker;

import device.EnvironmentChecker;

import drivers.status.OnlineStatusRepository;

import flashcards.FlashCardsRepo;

import app.home.goonline.GoOnlineStatusRepository;

import kotlin.coroutines.CoroutineContext;

import fenvirex.error2.MasterCheckErrorNavController;

import messages.SendBirdMessageFeedRepo;

import nudge3.PlatformNudgeManager;

import otp.login.LoginDetailsSaver;

import partner.map.PartnerMapDataStore;

import permissions2.GetSystemAlertWindowPermission;
import permissions2.LaunchActivityFromBackgroundPrefs;

import root.config.ApiCallAuthLogger;
import root.config.StringProvider;
import root.config.SuspendBlockRunner;

import statusstore.StatusStore;

import time.DateTimeUtility;

/**
 * Static setters for MainActivity fields. MainActivity is in another package, so every field
 * written here must stay public or these assignments stop compiling. No method checks for null, so
 * a null argument is stored as is. Parameters typed Lazy<T> store the wrapper itself, and no T is
 * obtained here.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are stored here and never called by the constructor, so creating the injector
   * resolves nothing; resolution happens only during injectMembers or later through the Lazy
   * wrappers.
   */
  private final Provider<ABTestManager> abTestManagerProvider;
  /**
   * MainActivityComponentFactory builds an ActivityNotificationHandler from a MainActivity
   * provider; here that handler is only wrapped, so none is built while this activity is being
   * injected.
   */
  private final Provider<ActivityNotificationHandler> activityNotificationHandlerProvider;
  /**
   * analyticsProvider supplies analytics14.AnalyticsTracker, a different type from the
   * analytics5.AnalyticsTracker used by ApplicationComponentFactory and ServiceFactory.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;
  private final Provider<GoogleApiClientWrapper> apiClientWrapperProvider;
  /**
   * appConfigRepoProvider supplies an AppConfigProvider that is resolved eagerly here, while
   * ServiceFactory hands the same type over only as a Lazy.
   */
  private final Provider<AppConfigProvider> appConfigRepoProvider;
  private final Provider<AppState> appStateProvider;
  private final Provider<AppUpdateManager> appUpdateManagerProvider;
  private final Provider<AuthRepository> authRepositoryProvider;
  /**
   * appConfigRepoHolderProvider supplies an AuthenticateSendbird value, which lands in the
   * appConfigRepoHolder field.
   */
  private final Provider<AuthenticateSendbird> appConfigRepoHolderProvider;
  /**
   * canLaunchOnboardingStatusProvider supplies a CanLaunchOnboardingStatus and is unrelated to
   * canLaunchOnboardingProvider, which supplies a DateTimeUtility.
   */
  private final Provider<CanLaunchOnboardingStatus> canLaunchOnboardingStatusProvider;
  private final Provider<Cart> cartProvider;
  private final Provider<TalbeRenRepository> talbeRenRepoProvider;
  private final Provider<CheckAndRefreshStrings> checkAndRefreshStringsProvider;
  /**
   * configurationDataProviderProvider supplies a DeviceConfigInfo, resolved eagerly.
   */
  private final Provider<DeviceConfigInfo> configurationDataProviderProvider;
  private final Provider<DateTimeUtility> canLaunchOnboardingProvider;
  private final Provider<JaltaRenUsecase> jaltaRenUsecaseProvider;
  /**
   * deviceRepositoryProvider supplies an EnvironmentChecker, stored lazily in deviceRepository.
   */
  private final Provider<EnvironmentChecker> deviceRepositoryProvider;
  private final Provider<DriverRoleRepo> driverRoleRepoProvider;
  /**
   * The provider on this line supplies a TokenSupplier and is wrapped in a Lazy, so no
   * TokenSupplier is obtained during injection.
   */
  private final Provider<TokenSupplier> firebaseAuthInitializerProvider;
  /**
   * bootstrapperProvider supplies a FlashCardsRepo, resolved eagerly into the bootstrapper field.
   */
  private final Provider<FlashCardsRepo> bootstrapperProvider;
  /**
   * getDeviceLocaleProvider supplies a StringProvider, stored as a Lazy in the getDeviceLocale
   * field.
   */
  private final Provider<StringProvider> getDeviceLocaleProvider;
  private final Provider<GetSystemAlertWindowPermission> systemAlertWindowPermissionProvider;
  /**
   * driverStatusHolderProvider supplies a GoOnlineStatusRepository; the separate
   * onlineStatusRepositoryProvider supplies an OnlineStatusRepository.
   */
  private final Provider<GoOnlineStatusRepository> driverStatusHolderProvider;
  private final Provider<GpsIssueSetter> gpsIssueSetterProvider;
  /**
   * handleDataOnLoginProvider supplies a SuspendBlockRunner, resolved eagerly.
   */
  private final Provider<SuspendBlockRunner> handleDataOnLoginProvider;
  private final Provider<LastCancelledOrderTracker> lastCancelledOrderTrackerProvider;
  private final Provider<LaunchActivityFromBackgroundPrefs> launchActivityFromBackgroundPrefsProvider;
  private final Provider<LaunchInAppUpdate> launchInAppUpdateProvider;
  private final Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider;
  private final Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider;
  private final Provider<LocationDbMigration> locationDbMigrationProvider;
  private final Provider<LocationTracker> locationTrackerProvider;
  private final Provider<DriverLocationSource> locationTrackingServiceProvider;
  /**
   * mainActivityIOContextProvider supplies a Kotlin CoroutineContext, resolved eagerly and stored
   * as a value.
   */
  private final Provider<CoroutineContext> mainActivityIOContextProvider;
  /**
   * auditNavigatorProviderProvider supplies a PartnerAppEvents value, passed to
   * injectMainAnalytics.
   */
  private final Provider<PartnerAppEvents> auditNavigatorProviderProvider;
  private final Provider<MasterCheckErrorNavController> masterCheckErrorNavControllerProvider;
  private final Provider<FenviRex> appSupportUsecaseProvider;
  private final Provider<AnalyticsManagerMoEngage> moEngageAnalyticsManagerProvider;
  private final Provider<NewMideTiaNotificationHandler> newMideTiaNotificationHandlerProvider;
  private final Provider<NewOrderNotificationHandler> newOrderNotificationHandlerProvider;
  /**
   * newOrderNotificationHandlerV2Provider supplies an OrderNotificationHandler, while
   * newOrderNotificationHandlerProvider supplies a NewOrderNotificationHandler; both are wrapped
   * in a Lazy.
   */
  private final Provider<OrderNotificationHandler> newOrderNotificationHandlerV2Provider;
  private final Provider<OnlineStatusRepository> onlineStatusRepositoryProvider;
  private final Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider;
  private final Provider<OrderNotificationAnalytics> orderNotificationAnalyticsProvider;
  /**
   * databaseProvider supplies a SyriLiaRepository, resolved eagerly.
   */
  private final Provider<SyriLiaRepository> databaseProvider;
  private final Provider<OrderFlowApi> orderServiceProvider;
  /**
   * onlineStatusHelperProvider supplies a PartnerMapDataStore, resolved eagerly.
   */
  private final Provider<PartnerMapDataStore> onlineStatusHelperProvider;
  /**
   * orderNotificationAnalyticsFactoryProvider supplies a PaymentSdkBridge, not anything of the
   * OrderNotificationAnalytics type.
   */
  private final Provider<PaymentSdkBridge> orderNotificationAnalyticsFactoryProvider;
  /**
   * newOrderHandlersProvider supplies a PlatformNudgeManager, stored as a Lazy.
   */
  private final Provider<PlatformNudgeManager> newOrderHandlersProvider;
  /**
   * apiCallRecorderProvider supplies an ApiCallAuthLogger, resolved eagerly.
   */
  private final Provider<ApiCallAuthLogger> apiCallRecorderProvider;
  private final Provider<ResponsibleRinger> ringerProvider;
  private final Provider<LoginDetailsSaver> saveLoginDetailsProvider;
  private final Provider<SavePrimeV2UserProperty> savePrimeV2UserPropertyProvider;
  /**
   * analyticsHolderProvider supplies the value type taken by injectSendBirdMessageFeedRepo and is
   * wrapped in a Lazy.
   */
  private final Provider<SendBirdMessageFeedRepo> analyticsHolderProvider;
  /**
   * twoWAuditNavigatorProvider supplies an AuditHomeAttacher, stored as a Lazy.
   */
  private final Provider<AuditHomeAttacher> twoWAuditNavigatorProvider;
  private final Provider<WakeLockManager> wakeLockManagerProvider;
  /**
   * zombieStatusRepoProvider supplies a statusstore.StatusStore, resolved eagerly.
   */
  private final Provider<StatusStore> zombieStatusRepoProvider;

  /**
   * The constructor neither calls nor null-checks any provider, so a null provider only fails once
   * injectMembers reaches it, and every field written before that point stays set.
   */
  public MainActivityMembersInjector(Provider<ABTestManager> abTestManagerProvider,
      Provider<ActivityNotificationHandler> activityNotificationHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GoogleApiClientWrapper> apiClientWrapperProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<AppState> appStateProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthenticateSendbird> appConfigRepoHolderProvider,
      Provider<CanLaunchOnboardingStatus> canLaunchOnboardingStatusProvider,
      Provider<Cart> cartProvider,
      Provider<TalbeRenRepository> talbeRenRepoProvider,
      Provider<CheckAndRefreshStrings> checkAndRefreshStringsProvider,
      Provider<DeviceConfigInfo> configurationDataProviderProvider,
      Provider<DateTimeUtility> canLaunchOnboardingProvider,
      Provider<JaltaRenUsecase> jaltaRenUsecaseProvider,
      Provider<EnvironmentChecker> deviceRepositoryProvider,
      Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<TokenSupplier> firebaseAuthInitializerProvider,
      Provider<FlashCardsRepo> bootstrapperProvider,
      Provider<StringProvider> getDeviceLocaleProvider,
      Provider<GetSystemAlertWindowPermission> systemAlertWindowPermissionProvider,
      Provider<GoOnlineStatusRepository> driverStatusHolderProvider,
      Provider<GpsIssueSetter> gpsIssueSetterProvider,
      Provider<SuspendBlockRunner> handleDataOnLoginProvider,
      Provider<LastCancelledOrderTracker> lastCancelledOrderTrackerProvider,
      Provider<LaunchActivityFromBackgroundPrefs> launchActivityFromBackgroundPrefsProvider,
      Provider<LaunchInAppUpdate> launchInAppUpdateProvider,
      Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider,
      Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider,
      Provider<LocationDbMigration> locationDbMigrationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DriverLocationSource> locationTrackingServiceProvider,
      Provider<CoroutineContext> mainActivityIOContextProvider,
      Provider<PartnerAppEvents> auditNavigatorProviderProvider,
      Provider<MasterCheckErrorNavController> masterCheckErrorNavControllerProvider,
      Provider<FenviRex> appSupportUsecaseProvider,
      Provider<AnalyticsManagerMoEngage> moEngageAnalyticsManagerProvider,
      Provider<NewMideTiaNotificationHandler> newMideTiaNotificationHandlerProvider,
      Provider<NewOrderNotificationHandler> newOrderNotificationHandlerProvider,
      Provider<OrderNotificationHandler> newOrderNotificationHandlerV2Provider,
      Provider<OnlineStatusRepository> onlineStatusRepositoryProvider,
      Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider,
      Provider<OrderNotificationAnalytics> orderNotificationAnalyticsProvider,
      Provider<SyriLiaRepository> databaseProvider,
      Provider<OrderFlowApi> orderServiceProvider,
      Provider<PartnerMapDataStore> onlineStatusHelperProvider,
      Provider<PaymentSdkBridge> orderNotificationAnalyticsFactoryProvider,
      Provider<PlatformNudgeManager> newOrderHandlersProvider,
      Provider<ApiCallAuthLogger> apiCallRecorderProvider,
      Provider<ResponsibleRinger> ringerProvider,
      Provider<LoginDetailsSaver> saveLoginDetailsProvider,
      Provider<SavePrimeV2UserProperty> savePrimeV2UserPropertyProvider,
      Provider<SendBirdMessageFeedRepo> analyticsHolderProvider,
      Provider<AuditHomeAttacher> twoWAuditNavigatorProvider,
      Provider<WakeLockManager> wakeLockManagerProvider,
      Provider<StatusStore> zombieStatusRepoProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.activityNotificationHandlerProvider = activityNotificationHandlerProvider;
    this.analyticsProvider = analyticsProvider;
    this.apiClientWrapperProvider = apiClientWrapperProvider;
    this.appConfigRepoProvider = appConfigRepoProvider;
    this.appStateProvider = appStateProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.appConfigRepoHolderProvider = appConfigRepoHolderProvider;
    this.canLaunchOnboardingStatusProvider = canLaunchOnboardingStatusProvider;
    this.cartProvider = cartProvider;
    this.talbeRenRepoProvider = talbeRenRepoProvider;
    this.checkAndRefreshStringsProvider = checkAndRefreshStringsProvider;
    this.configurationDataProviderProvider = configurationDataProviderProvider;
    this.canLaunchOnboardingProvider = canLaunchOnboardingProvider;
    this.jaltaRenUsecaseProvider = jaltaRenUsecaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.driverRoleRepoProvider = driverRoleRepoProvider;
    this.firebaseAuthInitializerProvider = firebaseAuthInitializerProvider;
    this.bootstrapperProvider = bootstrapperProvider;
    this.getDeviceLocaleProvider = getDeviceLocaleProvider;
    this.systemAlertWindowPermissionProvider = systemAlertWindowPermissionProvider;
    this.driverStatusHolderProvider = driverStatusHolderProvider;
    this.gpsIssueSetterProvider = gpsIssueSetterProvider;
    this.handleDataOnLoginProvider = handleDataOnLoginProvider;
    this.lastCancelledOrderTrackerProvider = lastCancelledOrderTrackerProvider;
    this.launchActivityFromBackgroundPrefsProvider = launchActivityFromBackgroundPrefsProvider;
    this.launchInAppUpdateProvider = launchInAppUpdateProvider;
    this.launchOnboardingStatusProvider = launchOnboardingStatusProvider;
    this.locationAccuracyCheckerProvider = locationAccuracyCheckerProvider;
    this.locationDbMigrationProvider = locationDbMigrationProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.locationTrackingServiceProvider = locationTrackingServiceProvider;
    this.mainActivityIOContextProvider = mainActivityIOContextProvider;
    this.auditNavigatorProviderProvider = auditNavigatorProviderProvider;
    this.masterCheckErrorNavControllerProvider = masterCheckErrorNavControllerProvider;
    this.appSupportUsecaseProvider = appSupportUsecaseProvider;
    this.moEngageAnalyticsManagerProvider = moEngageAnalyticsManagerProvider;
    this.newMideTiaNotificationHandlerProvider = newMideTiaNotificationHandlerProvider;
    this.newOrderNotificationHandlerProvider = newOrderNotificationHandlerProvider;
    this.newOrderNotificationHandlerV2Provider = newOrderNotificationHandlerV2Provider;
    this.onlineStatusRepositoryProvider = onlineStatusRepositoryProvider;
    this.orderDisplayTrackingServiceProvider = orderDisplayTrackingServiceProvider;
    this.orderNotificationAnalyticsProvider = orderNotificationAnalyticsProvider;
    this.databaseProvider = databaseProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.onlineStatusHelperProvider = onlineStatusHelperProvider;
    this.orderNotificationAnalyticsFactoryProvider = orderNotificationAnalyticsFactoryProvider;
    this.newOrderHandlersProvider = newOrderHandlersProvider;
    this.apiCallRecorderProvider = apiCallRecorderProvider;
    this.ringerProvider = ringerProvider;
    this.saveLoginDetailsProvider = saveLoginDetailsProvider;
    this.savePrimeV2UserPropertyProvider = savePrimeV2UserPropertyProvider;
    this.analyticsHolderProvider = analyticsHolderProvider;
    this.twoWAuditNavigatorProvider = twoWAuditNavigatorProvider;
    this.wakeLockManagerProvider = wakeLockManagerProvider;
    this.zombieStatusRepoProvider = zombieStatusRepoProvider;
  }

  /**
   * All fifty-seven parameters have distinct types, so passing one in the wrong position fails to
   * compile; create returns the MembersInjector interface, hiding this concrete class.
   */
  public static MembersInjector<MainActivity> create(Provider<ABTestManager> abTestManagerProvider,
      Provider<ActivityNotificationHandler> activityNotificationHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<GoogleApiClientWrapper> apiClientWrapperProvider,
      Provider<AppConfigProvider> appConfigRepoProvider,
      Provider<AppState> appStateProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AuthenticateSendbird> appConfigRepoHolderProvider,
      Provider<CanLaunchOnboardingStatus> canLaunchOnboardingStatusProvider,
      Provider<Cart> cartProvider,
      Provider<TalbeRenRepository> talbeRenRepoProvider,
      Provider<CheckAndRefreshStrings> checkAndRefreshStringsProvider,
      Provider<DeviceConfigInfo> configurationDataProviderProvider,
      Provider<DateTimeUtility> canLaunchOnboardingProvider,
      Provider<JaltaRenUsecase> jaltaRenUsecaseProvider,
      Provider<EnvironmentChecker> deviceRepositoryProvider,
      Provider<DriverRoleRepo> driverRoleRepoProvider,
      Provider<TokenSupplier> firebaseAuthInitializerProvider,
      Provider<FlashCardsRepo> bootstrapperProvider,
      Provider<StringProvider> getDeviceLocaleProvider,
      Provider<GetSystemAlertWindowPermission> systemAlertWindowPermissionProvider,
      Provider<GoOnlineStatusRepository> driverStatusHolderProvider,
      Provider<GpsIssueSetter> gpsIssueSetterProvider,
      Provider<SuspendBlockRunner> handleDataOnLoginProvider,
      Provider<LastCancelledOrderTracker> lastCancelledOrderTrackerProvider,
      Provider<LaunchActivityFromBackgroundPrefs> launchActivityFromBackgroundPrefsProvider,
      Provider<LaunchInAppUpdate> launchInAppUpdateProvider,
      Provider<LaunchOnboardingStatus> launchOnboardingStatusProvider,
      Provider<LocationAccuracyChecker> locationAccuracyCheckerProvider,
      Provider<LocationDbMigration> locationDbMigrationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DriverLocationSource> locationTrackingServiceProvider,
      Provider<CoroutineContext> mainActivityIOContextProvider,
      Provider<PartnerAppEvents> auditNavigatorProviderProvider,
      Provider<MasterCheckErrorNavController> masterCheckErrorNavControllerProvider,
      Provider<FenviRex> appSupportUsecaseProvider,
      Provider<AnalyticsManagerMoEngage> moEngageAnalyticsManagerProvider,
      Provider<NewMideTiaNotificationHandler> newMideTiaNotificationHandlerProvider,
      Provider<NewOrderNotificationHandler> newOrderNotificationHandlerProvider,
      Provider<OrderNotificationHandler> newOrderNotificationHandlerV2Provider,
      Provider<OnlineStatusRepository> onlineStatusRepositoryProvider,
      Provider<OrderDisplayTrackingApi> orderDisplayTrackingServiceProvider,
      Provider<OrderNotificationAnalytics> orderNotificationAnalyticsProvider,
      Provider<SyriLiaRepository> databaseProvider,
      Provider<OrderFlowApi> orderServiceProvider,
      Provider<PartnerMapDataStore> onlineStatusHelperProvider,
      Provider<PaymentSdkBridge> orderNotificationAnalyticsFactoryProvider,
      Provider<PlatformNudgeManager> newOrderHandlersProvider,
      Provider<ApiCallAuthLogger> apiCallRecorderProvider,
      Provider<ResponsibleRinger> ringerProvider,
      Provider<LoginDetailsSaver> saveLoginDetailsProvider,
      Provider<SavePrimeV2UserProperty> savePrimeV2UserPropertyProvider,
      Provider<SendBirdMessageFeedRepo> analyticsHolderProvider,
      Provider<AuditHomeAttacher> twoWAuditNavigatorProvider,
      Provider<WakeLockManager> wakeLockManagerProvider,
      Provider<StatusStore> zombieStatusRepoProvider) {
    return new MainActivityMembersInjector(abTestManagerProvider, activityNotificationHandlerProvider, analyticsProvider, apiClientWrapperProvider, appConfigRepoProvider, appStateProvider, appUpdateManagerProvider, authRepositoryProvider, appConfigRepoHolderProvider, canLaunchOnboardingStatusProvider, cartProvider, talbeRenRepoProvider, checkAndRefreshStringsProvider, configurationDataProviderProvider, canLaunchOnboardingProvider, jaltaRenUsecaseProvider, deviceRepositoryProvider, driverRoleRepoProvider, firebaseAuthInitializerProvider, bootstrapperProvider, getDeviceLocaleProvider, systemAlertWindowPermissionProvider, driverStatusHolderProvider, gpsIssueSetterProvider, handleDataOnLoginProvider, lastCancelledOrderTrackerProvider, launchActivityFromBackgroundPrefsProvider, launchInAppUpdateProvider, launchOnboardingStatusProvider, locationAccuracyCheckerProvider, locationDbMigrationProvider, locationTrackerProvider, locationTrackingServiceProvider, mainActivityIOContextProvider, auditNavigatorProviderProvider, masterCheckErrorNavControllerProvider, appSupportUsecaseProvider, moEngageAnalyticsManagerProvider, newMideTiaNotificationHandlerProvider, newOrderNotificationHandlerProvider, newOrderNotificationHandlerV2Provider, onlineStatusRepositoryProvider, orderDisplayTrackingServiceProvider, orderNotificationAnalyticsProvider, databaseProvider, orderServiceProvider, onlineStatusHelperProvider, orderNotificationAnalyticsFactoryProvider, newOrderHandlersProvider, apiCallRecorderProvider, ringerProvider, saveLoginDetailsProvider, savePrimeV2UserPropertyProvider, analyticsHolderProvider, twoWAuditNavigatorProvider, wakeLockManagerProvider, zombieStatusRepoProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Wrapped providers are not called here. Example: if the activity calls get() on abTestManager
    // three times, the provider runs on the first call only and all three calls return the same
    // ABTestManager.
    injectAbTestManager(instance, DoubleCheck.lazy(abTestManagerProvider));
    injectActivityNotificationHandler(instance, DoubleCheck.lazy(activityNotificationHandlerProvider));
    injectAnalytics(instance, DoubleCheck.lazy(analyticsProvider));
    injectApiClientWrapper(instance, DoubleCheck.lazy(apiClientWrapperProvider));
    // appConfigRepoProvider.get() runs now, so any cost or exception from building the
    // AppConfigProvider occurs during injection, and a throw here leaves every later field unset.
    injectAppConfigRepo(instance, appConfigRepoProvider.get());
    injectAppState(instance, appStateProvider.get());
    injectAppUpdateManager(instance, DoubleCheck.lazy(appUpdateManagerProvider));
    // AuthRepository is resolved now and stored as a value, so it is already built when injection
    // finishes.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectAuthenticateSendbird(instance, appConfigRepoHolderProvider.get());
    injectCanLaunchOnboardingStatus(instance, canLaunchOnboardingStatusProvider.get());
    // Cart is wrapped here but resolved eagerly by the other factories in this package; whether
    // the activity's Cart is the same object as theirs depends on the Cart provider, not on this
    // class.
    injectCart(instance, DoubleCheck.lazy(cartProvider));
    injectTalbeRenRepo(instance, talbeRenRepoProvider.get());
    injectCheckAndRefreshStrings(instance, DoubleCheck.lazy(checkAndRefreshStringsProvider));
    injectConfigurationDataProvider(instance, configurationDataProviderProvider.get());
    // canLaunchOnboardingProvider yields a DateTimeUtility, resolved now and written through
    // injectDateTimeUtility.
    injectDateTimeUtility(instance, canLaunchOnboardingProvider.get());
    injectJaltaRenUsecase(instance, DoubleCheck.lazy(jaltaRenUsecaseProvider));
    injectDeviceRepository(instance, DoubleCheck.lazy(deviceRepositoryProvider));
    injectDriverRoleRepo(instance, DoubleCheck.lazy(driverRoleRepoProvider));
    injectFirebaseAuthInitializer(instance, DoubleCheck.lazy(firebaseAuthInitializerProvider));
    // The FlashCardsRepo is resolved now and stored in the bootstrapper field.
    injectFlashCardsRepo(instance, bootstrapperProvider.get());
    injectGetDeviceLocale(instance, DoubleCheck.lazy(getDeviceLocaleProvider));
    injectGetSystemAlertWindowPermission(instance, DoubleCheck.lazy(systemAlertWindowPermissionProvider));
    injectGoOnlineStatusRepository(instance, DoubleCheck.lazy(driverStatusHolderProvider));
    // GpsIssueSetter and, on the next line, SuspendBlockRunner are resolved immediately, in this
    // order.
    injectGpsIssueSetter(instance, gpsIssueSetterProvider.get());
    injectHandleDataOnLogin(instance, handleDataOnLoginProvider.get());
    injectLastCancelledOrderTracker(instance, DoubleCheck.lazy(lastCancelledOrderTrackerProvider));
    // LaunchActivityFromBackgroundPrefs is resolved now; only its neighbours above and below are
    // deferred.
    injectLaunchActivityFromBackgroundPrefs(instance, launchActivityFromBackgroundPrefsProvider.get());
    injectLaunchInAppUpdate(instance, DoubleCheck.lazy(launchInAppUpdateProvider));
    injectLaunchOnboardingStatus(instance, launchOnboardingStatusProvider.get());
    injectLocationAccuracyChecker(instance, DoubleCheck.lazy(locationAccuracyCheckerProvider));
    injectLocationDbMigration(instance, locationDbMigrationProvider.get());
    injectLocationTracker(instance, DoubleCheck.lazy(locationTrackerProvider));
    injectLocationTrackingService(instance, DoubleCheck.lazy(locationTrackingServiceProvider));
    // The coroutine context is resolved now and stored as a plain value, so the activity has it
    // from injection onward rather than on first use.
    injectMainActivityIOContext(instance, mainActivityIOContextProvider.get());
    // injectMainAnalytics receives the PartnerAppEvents value taken from
    // auditNavigatorProviderProvider.
    injectMainAnalytics(instance, auditNavigatorProviderProvider.get());
    injectMasterCheckErrorNavController(instance, DoubleCheck.lazy(masterCheckErrorNavControllerProvider));
    injectFenviRex(instance, DoubleCheck.lazy(appSupportUsecaseProvider));
    // This value is resolved eagerly, so its construction happens during injection.
    injectMoEngageAnalyticsManager(instance, moEngageAnalyticsManagerProvider.get());
    injectNewMideTiaNotificationHandler(instance, DoubleCheck.lazy(newMideTiaNotificationHandlerProvider));
    injectNewOrderNotificationHandler(instance, DoubleCheck.lazy(newOrderNotificationHandlerProvider));
    injectNewOrderNotificationHandlerV2(instance, DoubleCheck.lazy(newOrderNotificationHandlerV2Provider));
    injectOnlineStatusRepository(instance, DoubleCheck.lazy(onlineStatusRepositoryProvider));
    // OrderDisplayTrackingApi is resolved now and stored as a value.
    injectOrderDisplayTrackingService(instance, orderDisplayTrackingServiceProvider.get());
    // OrderNotificationAnalytics is wrapped here as well; the activity's Lazy and the one
    // MainActivityComponentFactory gives a handler each cache their own first result.
    injectOrderNotificationAnalytics(instance, DoubleCheck.lazy(orderNotificationAnalyticsProvider));
    // SyriLiaRepository, OrderFlowApi and PartnerMapDataStore are resolved immediately on this
    // line and the two after it.
    injectSyriLiaRepository(instance, databaseProvider.get());
    injectOrderService(instance, orderServiceProvider.get());
    injectPartnerMapDataRepository(instance, onlineStatusHelperProvider.get());
    injectPaymentManager(instance, DoubleCheck.lazy(orderNotificationAnalyticsFactoryProvider));
    injectPlatformNudgeManager(instance, DoubleCheck.lazy(newOrderHandlersProvider));
    // ApiCallAuthLogger is resolved now, before the ringer wrapper on the next line is built.
    injectRecordApiCalledWithoutTokenOrMsisdn(instance, apiCallRecorderProvider.get());
    injectRinger(instance, DoubleCheck.lazy(ringerProvider));
    injectSaveLoginDetails(instance, saveLoginDetailsProvider.get());
    injectSavePrimeV2UserProperty(instance, savePrimeV2UserPropertyProvider.get());
    injectSendBirdMessageFeedRepo(instance, DoubleCheck.lazy(analyticsHolderProvider));
    injectTwoWAuditNavigator(instance, DoubleCheck.lazy(twoWAuditNavigatorProvider));
    injectWakeLockManager(instance, DoubleCheck.lazy(wakeLockManagerProvider));
    // Once this write completes, all fifty-seven fields are set: twenty-five hold resolved values
    // and thirty-two hold Lazy wrappers whose providers have not run yet.
    injectZombieStatusRepo(instance, zombieStatusRepoProvider.get());
  }

  /**
   * The field receives the wrapper, so code reading abTestManager must call get() on it, and that
   * first call is when the ABTestManager is obtained from its provider.
   */
  public static void injectAbTestManager(MainActivity instance,
      Lazy<ABTestManager> abTestManager) {
    instance.abTestManager = abTestManager;
  }

  public static void injectActivityNotificationHandler(MainActivity instance,
      Lazy<ActivityNotificationHandler> activityNotificationHandler) {
    // The field holds a Lazy, so the ActivityNotificationHandler is built only when the activity
    // first calls get() on it.
    instance.activityNotificationHandler = activityNotificationHandler;
  }

  /**
   * The field must accept a Lazy of analytics14.AnalyticsTracker; a Lazy of the analytics5 type
   * with the same simple name would not compile here.
   */
  public static void injectAnalytics(MainActivity instance,
      Lazy<AnalyticsTracker> analytics) {
    instance.analytics = analytics;
  }

  public static void injectApiClientWrapper(MainActivity instance,
      Lazy<GoogleApiClientWrapper> apiClientWrapper) {
    instance.apiClientWrapper = apiClientWrapper;
  }

  /**
   * Eager setter: appConfigRepo holds the AppConfigProvider itself, with no get() needed before
   * use.
   */
  public static void injectAppConfigRepo(MainActivity instance, AppConfigProvider appConfigRepo) {
    instance.appConfigRepo = appConfigRepo;
  }

  public static void injectAppState(MainActivity instance, AppState appState) {
    instance.appState = appState;
  }

  public static void injectAppUpdateManager(MainActivity instance,
      Lazy<AppUpdateManager> appUpdateManager) {
    // appUpdateManager holds a Lazy<AppUpdateManager>, so the update manager is built on first
    // get(), not during injection.
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectAuthRepository(MainActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The AuthenticateSendbird value is written to appConfigRepoHolder; no field named after the
   * type is set by this class.
   */
  public static void injectAuthenticateSendbird(MainActivity instance,
      AuthenticateSendbird appConfigRepoHolder) {
    instance.appConfigRepoHolder = appConfigRepoHolder;
  }

  /**
   * CanLaunchOnboardingStatus goes to canLaunchOnboardingStatus, a separate field from
   * canLaunchOnboarding, which injectDateTimeUtility fills with a DateTimeUtility.
   */
  public static void injectCanLaunchOnboardingStatus(MainActivity instance,
      CanLaunchOnboardingStatus canLaunchOnboardingStatus) {
    instance.canLaunchOnboardingStatus = canLaunchOnboardingStatus;
  }

  /**
   * The cart field holds a Lazy<Cart>, so reading it requires cart.get().
   */
  public static void injectCart(MainActivity instance, Lazy<Cart> cart) {
    instance.cart = cart;
  }

  /**
   * talbeRenRepo holds the TalbeRenRepository itself, resolved during injectMembers.
   */
  public static void injectTalbeRenRepo(MainActivity instance,
      TalbeRenRepository talbeRenRepo) {
    instance.talbeRenRepo = talbeRenRepo;
  }

  public static void injectCheckAndRefreshStrings(MainActivity instance,
      Lazy<CheckAndRefreshStrings> checkAndRefreshStrings) {
    instance.checkAndRefreshStrings = checkAndRefreshStrings;
  }

  /**
   * The DeviceConfigInfo value is stored in the configurationDataProvider field.
   */
  public static void injectConfigurationDataProvider(MainActivity instance,
      DeviceConfigInfo configurationDataProvider) {
    instance.configurationDataProvider = configurationDataProvider;
  }

  /**
   * Fills the canLaunchOnboarding field, even though the setter and the parameter type both name
   * DateTimeUtility.
   */
  public static void injectDateTimeUtility(MainActivity instance, DateTimeUtility canLaunchOnboarding) {
    instance.canLaunchOnboarding = canLaunchOnboarding;
  }

  public static void injectJaltaRenUsecase(MainActivity instance,
      Lazy<JaltaRenUsecase> jaltaRenUsecase) {
    instance.jaltaRenUsecase = jaltaRenUsecase;
  }

  /**
   * The Lazy<EnvironmentChecker> is stored in deviceRepository.
   */
  public static void injectDeviceRepository(MainActivity instance,
      Lazy<EnvironmentChecker> deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectDriverRoleRepo(MainActivity instance,
      Lazy<DriverRoleRepo> driverRoleRepo) {
    instance.driverRoleRepo = driverRoleRepo;
  }

  /**
   * The Lazy<TokenSupplier> is stored as is; no token supplier is built until the activity calls
   * get() on the field.
   */
  public static void injectFirebaseAuthInitializer(MainActivity instance,
      Lazy<TokenSupplier> firebaseAuthInitializer) {
    instance.firebaseAuthInitializer = firebaseAuthInitializer;
  }

  /**
   * The FlashCardsRepo value is stored in the bootstrapper field.
   */
  public static void injectFlashCardsRepo(MainActivity instance, FlashCardsRepo bootstrapper) {
    instance.bootstrapper = bootstrapper;
  }

  /**
   * getDeviceLocale holds a Lazy<StringProvider>, so getDeviceLocale.get() must be called before
   * any StringProvider method.
   */
  public static void injectGetDeviceLocale(MainActivity instance,
      Lazy<StringProvider> getDeviceLocale) {
    instance.getDeviceLocale = getDeviceLocale;
  }

  /**
   * systemAlertWindowPermission holds a Lazy<GetSystemAlertWindowPermission>.
   */
  public static void injectGetSystemAlertWindowPermission(MainActivity instance,
      Lazy<GetSystemAlertWindowPermission> systemAlertWindowPermission) {
    instance.systemAlertWindowPermission = systemAlertWindowPermission;
  }

  /**
   * GoOnlineStatusRepository goes to driverStatusHolder, while OnlineStatusRepository goes to
   * onlineStatusRepository through injectOnlineStatusRepository.
   */
  public static void injectGoOnlineStatusRepository(MainActivity instance,
      Lazy<GoOnlineStatusRepository> driverStatusHolder) {
    instance.driverStatusHolder = driverStatusHolder;
  }

  public static void injectGpsIssueSetter(MainActivity instance, GpsIssueSetter gpsIssueSetter) {
    instance.gpsIssueSetter = gpsIssueSetter;
  }

  /**
   * The SuspendBlockRunner value is stored in handleDataOnLogin.
   */
  public static void injectHandleDataOnLogin(MainActivity instance,
      SuspendBlockRunner handleDataOnLogin) {
    instance.handleDataOnLogin = handleDataOnLogin;
  }

  public static void injectLastCancelledOrderTracker(MainActivity instance,
      Lazy<LastCancelledOrderTracker> lastCancelledOrderTracker) {
    // lastCancelledOrderTracker holds a Lazy, so the tracker is built on first use.
    instance.lastCancelledOrderTracker = lastCancelledOrderTracker;
  }

  public static void injectLaunchActivityFromBackgroundPrefs(MainActivity instance,
      LaunchActivityFromBackgroundPrefs launchActivityFromBackgroundPrefs) {
    instance.launchActivityFromBackgroundPrefs = launchActivityFromBackgroundPrefs;
  }

  public static void injectLaunchInAppUpdate(MainActivity instance,
      Lazy<LaunchInAppUpdate> launchInAppUpdate) {
    instance.launchInAppUpdate = launchInAppUpdate;
  }

  public static void injectLaunchOnboardingStatus(MainActivity instance,
      LaunchOnboardingStatus launchOnboardingStatus) {
    instance.launchOnboardingStatus = launchOnboardingStatus;
  }

  public static void injectLocationAccuracyChecker(MainActivity instance,
      Lazy<LocationAccuracyChecker> locationAccuracyChecker) {
    instance.locationAccuracyChecker = locationAccuracyChecker;
  }

  public static void injectLocationDbMigration(MainActivity instance,
      LocationDbMigration locationDbMigration) {
    // locationDbMigration holds the resolved LocationDbMigration, built during injectMembers.
    instance.locationDbMigration = locationDbMigration;
  }

  public static void injectLocationTracker(MainActivity instance,
      Lazy<LocationTracker> locationTracker) {
    // locationTracker and, in the next setter, locationTrackingService both hold Lazy wrappers;
    // the latter wraps a DriverLocationSource.
    instance.locationTracker = locationTracker;
  }

  public static void injectLocationTrackingService(MainActivity instance,
      Lazy<DriverLocationSource> locationTrackingService) {
    instance.locationTrackingService = locationTrackingService;
  }

  public static void injectMainActivityIOContext(MainActivity instance,
      CoroutineContext mainActivityIOContext) {
    // Stored as a value, so mainActivityIOContext can be read directly without get().
    instance.mainActivityIOContext = mainActivityIOContext;
  }

  /**
   * Writes the PartnerAppEvents value into auditNavigatorProvider; the setter name matches neither
   * the type nor the field.
   */
  public static void injectMainAnalytics(MainActivity instance, PartnerAppEvents auditNavigatorProvider) {
    instance.auditNavigatorProvider = auditNavigatorProvider;
  }

  public static void injectMasterCheckErrorNavController(MainActivity instance,
      Lazy<MasterCheckErrorNavController> masterCheckErrorNavController) {
    // masterCheckErrorNavController holds a Lazy wrapper.
    instance.masterCheckErrorNavController = masterCheckErrorNavController;
  }

  /**
   * The FenviRex wrapper lands in appSupportUsecase, so look there, not for a fenviRex
   * field.
   */
  public static void injectFenviRex(MainActivity instance,
      Lazy<FenviRex> appSupportUsecase) {
    instance.appSupportUsecase = appSupportUsecase;
  }

  public static void injectMoEngageAnalyticsManager(MainActivity instance,
      AnalyticsManagerMoEngage moEngageAnalyticsManager) {
    // moEngageAnalyticsManager holds the resolved value, not a Lazy.
    instance.moEngageAnalyticsManager = moEngageAnalyticsManager;
  }

  public static void injectNewMideTiaNotificationHandler(MainActivity instance,
      Lazy<NewMideTiaNotificationHandler> newMideTiaNotificationHandler) {
    // The NewMideTiaNotificationHandler wrapper is stored without resolving it.
    instance.newMideTiaNotificationHandler = newMideTiaNotificationHandler;
  }

  public static void injectNewOrderNotificationHandler(MainActivity instance,
      Lazy<NewOrderNotificationHandler> newOrderNotificationHandler) {
    instance.newOrderNotificationHandler = newOrderNotificationHandler;
  }

  /**
   * The V2 field takes a Lazy<OrderNotificationHandler>, a different type from the
   * Lazy<NewOrderNotificationHandler> set by injectNewOrderNotificationHandler.
   */
  public static void injectNewOrderNotificationHandlerV2(MainActivity instance,
      Lazy<OrderNotificationHandler> newOrderNotificationHandlerV2) {
    instance.newOrderNotificationHandlerV2 = newOrderNotificationHandlerV2;
  }

  public static void injectOnlineStatusRepository(MainActivity instance,
      Lazy<OnlineStatusRepository> onlineStatusRepository) {
    instance.onlineStatusRepository = onlineStatusRepository;
  }

  public static void injectOrderDisplayTrackingService(MainActivity instance,
      OrderDisplayTrackingApi orderDisplayTrackingService) {
    // orderDisplayTrackingService holds the resolved OrderDisplayTrackingApi.
    instance.orderDisplayTrackingService = orderDisplayTrackingService;
  }

  public static void injectOrderNotificationAnalytics(MainActivity instance,
      Lazy<OrderNotificationAnalytics> orderNotificationAnalytics) {
    // orderNotificationAnalytics holds a Lazy, separate from the orderNotificationAnalyticsFactory
    // field, which holds a PaymentSdkBridge wrapper.
    instance.orderNotificationAnalytics = orderNotificationAnalytics;
  }

  /**
   * The SyriLiaRepository is stored in the field named database.
   */
  public static void injectSyriLiaRepository(MainActivity instance,
      SyriLiaRepository database) {
    instance.database = database;
  }

  public static void injectOrderService(MainActivity instance, OrderFlowApi orderService) {
    // The OrderFlowApi value is stored directly in orderService.
    instance.orderService = orderService;
  }

  public static void injectPartnerMapDataRepository(MainActivity instance,
      PartnerMapDataStore onlineStatusHelper) {
    // The PartnerMapDataStore value goes into onlineStatusHelper.
    instance.onlineStatusHelper = onlineStatusHelper;
  }

  public static void injectPaymentManager(MainActivity instance,
      Lazy<PaymentSdkBridge> orderNotificationAnalyticsFactory) {
    // The PaymentSdkBridge wrapper lands in orderNotificationAnalyticsFactory.
    instance.orderNotificationAnalyticsFactory = orderNotificationAnalyticsFactory;
  }

  public static void injectPlatformNudgeManager(MainActivity instance,
      Lazy<PlatformNudgeManager> newOrderHandlers) {
    // The Lazy<PlatformNudgeManager> goes to newOrderHandlers.
    instance.newOrderHandlers = newOrderHandlers;
  }

  public static void injectRecordApiCalledWithoutTokenOrMsisdn(MainActivity instance,
      ApiCallAuthLogger apiCallRecorder) {
    // The ApiCallAuthLogger value is stored in apiCallRecorder.
    instance.apiCallRecorder = apiCallRecorder;
  }

  public static void injectRinger(MainActivity instance, Lazy<ResponsibleRinger> ringer) {
    // ringer holds a Lazy<ResponsibleRinger>, while MainActivityComponentFactory gives its handler
    // a resolved ResponsibleRinger.
    instance.ringer = ringer;
  }

  public static void injectSaveLoginDetails(MainActivity instance,
      LoginDetailsSaver saveLoginDetails) {
    // saveLoginDetails and savePrimeV2UserProperty, set in the next setter, both hold resolved
    // values.
    instance.saveLoginDetails = saveLoginDetails;
  }

  public static void injectSavePrimeV2UserProperty(MainActivity instance,
      SavePrimeV2UserProperty savePrimeV2UserProperty) {
    instance.savePrimeV2UserProperty = savePrimeV2UserProperty;
  }

  public static void injectSendBirdMessageFeedRepo(MainActivity instance,
      Lazy<SendBirdMessageFeedRepo> analyticsHolder) {
    // The wrapper passed here is stored in analyticsHolder.
    instance.analyticsHolder = analyticsHolder;
  }

  public static void injectTwoWAuditNavigator(MainActivity instance,
      Lazy<AuditHomeAttacher> twoWAuditNavigator) {
    // The Lazy<AuditHomeAttacher> goes to twoWAuditNavigator.
    instance.twoWAuditNavigator = twoWAuditNavigator;
  }

  public static void injectWakeLockManager(MainActivity instance,
      Lazy<WakeLockManager> wakeLockManager) {
    // wakeLockManager holds a Lazy<WakeLockManager>, while MainActivityComponentFactory passes its
    // handler a resolved WakeLockManager.
    instance.wakeLockManager = wakeLockManager;
  }

  public static void injectZombieStatusRepo(MainActivity instance, StatusStore zombieStatusRepo) {
    // zombieStatusRepo takes a statusstore.StatusStore value, not the TestOrderNotificationStore
    // that MainActivityComponentFactory passes under a parameter of the same name.
    instance.zombieStatusRepo = zombieStatusRepo;
  }
}
