/*
 * Builds the dependency graph for a bank-details screen. The nested Builder collects five required
 * inputs, and build() checks that all were supplied before it creates DalvoNexComponentImpl, whose
 * constructor wires every provider once in initialize. Most accessors of the implementation
 * forward to the parent component and reject a null answer, so the parent owns those objects and
 * nothing is cached for them here. The interactor, rib and router are created lazily through
 * memoized providers, so each component instance hands out at most one of each, and the supplied
 * view doubles as the presenter for all of them. Callers get the router or interactor through the
 * accessors, or pass a DalvoNexRib they built themselves to inject to fill its presenter,
 * analytics and remote-config members.
 */
package dalvonex;

import app.bankdetails.current.DalvoNexBuilder;
import app.bankdetails.current.DalvoNexInteractorFactory;
import app.bankdetails.current.DalvoNexPresenterFactory;
import app.bankdetails.current.DalvoNexRib;
import app.bankdetails.current.DalvoNexRouter;
import app.bankdetails.current.DalvoNexRouterFactory;
import rib.PresenterInjector;

import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.bankdetails.currentdetails.DalvoNexView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.currentdetails.DalvoNexInteractor;

import app.bankdetails.current2.DalvoNexParams;
import app.bankdetails.current2.DalvoNexStatusListener;


import analytics14.AnalyticsTracker;

import analytics.Analytics;
import app.activity4.ActivityResultSource;
import app.deviceid.DeviceIdProvider;
import app.prefs4.AppState;
import app.network.logging.ApiLogger;
import app.ui6.FullScreenLoader;
import app.ui2.UiActions;
import app.permission3.UserResultTracker;
import app.model.s3.DocumentRepository;
import app.permissions2.ResolvingPermissionChecker;
import app.localization2.LocalizationRepository;
import bankdetails.repo.BankDetailsRepo;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import flashinfo.FlashValuesStore;
import nudge3.PlatformNudgeManager;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import language.LocaleManager;
import storage.files.FileOperations;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds no state of its own; builder() is the way to obtain a component.
 */
public final class DaggerDalvoNexComponent {
	/**
	 * Returns a fresh Builder on each call, so separate screens never share inputs. The return
	 * type is the interface, which keeps the concrete classes private.
	 */
	public static DalvoNexBuilder.DalvoNexComponent.Builder builder() {
		return new Builder();
	}

	/**
	 * Each setter null-checks its argument, stores it and returns this for chaining. Setters may
	 * be called in any order, and calling one twice keeps the last value. All five must be set
	 * before build().
	 */
	private static final class Builder implements DalvoNexBuilder.DalvoNexComponent.Builder {
		private DalvoNexParams params;

		private DalvoNexStatusListener listener;

		private DalvoNexView bankDetailsView;

		private ViewGroup rootViewGroup;

		private DalvoNexBuilder.ParentComponent parentComponent;

		@Override
		public DalvoNexBuilder.DalvoNexComponent build() {
			// checkBuilderRequirement throws if a setter was never called. The checks run in field
			// order, so when several inputs are missing the failure names params first.
			Preconditions.checkBuilderRequirement(this.params, DalvoNexParams.class);
			Preconditions.checkBuilderRequirement(this.listener, DalvoNexStatusListener.class);
			Preconditions.checkBuilderRequirement(this.bankDetailsView, DalvoNexView.class);
			Preconditions.checkBuilderRequirement(this.rootViewGroup, ViewGroup.class);
			Preconditions.checkBuilderRequirement(this.parentComponent, DalvoNexBuilder.ParentComponent.class);
			// Each build() call creates a separate component. A builder reused after build()
			// therefore yields a second graph with its own interactor, rib and router.
			return new DalvoNexComponentImpl(this.parentComponent, this.params, this.listener, this.bankDetailsView, this.rootViewGroup);
		}

		@Override
		public Builder params(DalvoNexParams params) {
			// A null argument fails here at the setter, not later at build().
			this.params = Preconditions.checkNotNull(params);
			return this;
		}

		@Override
		public Builder listener(DalvoNexStatusListener listener) {
			this.listener = Preconditions.checkNotNull(listener);
			return this;
		}

		@Override
		public Builder view(DalvoNexView view) {
			// Stored as bankDetailsView. This one object later serves as the router's view and,
			// through the cast in initialize, as the presenter.
			this.bankDetailsView = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder rootViewGroup(ViewGroup rootViewGroup) {
			this.rootViewGroup = Preconditions.checkNotNull(rootViewGroup);
			return this;
		}

		@Override
		public Builder parentComponent(DalvoNexBuilder.ParentComponent parentComponent) {
			this.parentComponent = Preconditions.checkNotNull(parentComponent);
			return this;
		}
	}

	/**
	 * Keeps the parent component for forwarding and one provider field per binding. The provider
	 * fields are not final because initialize assigns them after the constructor has started.
	 */
	private static final class DalvoNexComponentImpl implements DalvoNexBuilder.DalvoNexComponent {
		private final DalvoNexBuilder.ParentComponent parentComponent;

		/**
		 * Always this same instance. It is kept as a field so initialize can hand the component
		 * itself to the router factory through componentProvider.
		 */
		private final DalvoNexComponentImpl dalvoNexComponent;

		Provider<DalvoNexView> bankDetailsViewProvider;

		/**
		 * Typed as the presenter interface but backed by the view instance handed to the builder.
		 */
		Provider<bankdetails3.DalvoNexComponent> presenterProvider;

		Provider<DalvoNexBuilder.DalvoNexComponent> componentProvider;

		Provider<ViewGroup> rootViewGroupProvider;

		Provider<DalvoNexBuilder.ParentComponent> parentComponentProvider;

		Provider<DalvoNexParams> paramsProvider;

		Provider<DalvoNexStatusListener> listenerProvider;

		/**
		 * Memoized, so the interactor returned by interactorMP is the same object the rib factory
		 * receives.
		 */
		Provider<DalvoNexInteractor> interactorProvider;

		/**
		 * Neither this provider nor remoteConfigRepoProvider is memoized; each get() asks the
		 * parent again.
		 */
		Provider<AnalyticsTracker> analyticsProvider;

		Provider<RemoteConfigRepo> remoteConfigRepoProvider;

		/**
		 * Memoized; the router factory receives this provider, so the router and the rib it gets
		 * stay paired.
		 */
		Provider<DalvoNexRib> dalvoNexRibProvider;

		Provider<DalvoNexRouter> routerProvider;

		/**
		 * The self reference and the parent are assigned before initialize runs, because
		 * initialize reads this.dalvoNexComponent. Calling initialize first would hand a null self
		 * reference to componentProvider.
		 */
		DalvoNexComponentImpl(DalvoNexBuilder.ParentComponent parentComponent, DalvoNexParams params, DalvoNexStatusListener listener, DalvoNexView bankDetailsView, ViewGroup rootViewGroup) {
			this.dalvoNexComponent = this;
			this.parentComponent = parentComponent;
			initialize(parentComponent, params, listener, bankDetailsView, rootViewGroup);
		}

		/**
		 * Every forwarding accessor follows this pattern: it calls the parent's method of the same
		 * role on each call and passes the result through checkNotNullFromComponent, so a null
		 * from the parent fails here instead of reaching the screen. Nothing is cached, so
		 * repeated calls return whatever the parent returns at that moment.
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

		/**
		 * Several accessors return io.ktor.client.HttpClient: basic, dynamic-strings, gateway,
		 * gateway-OkHttp, oms and oms-OkHttp. They differ only in which parent method they call,
		 * so the method chosen decides which client a caller gets.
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
		 * This tracker's type comes from package analytics10. analytics() returns an analytics14
		 * tracker and analyticsManager() returns an analytics5 tracker, so the three are not
		 * interchangeable.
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
		public app.driver.tracker.StateTracker stateTracker() {
		  return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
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

		@Override
		public androidx.work.WorkManager workManager() {
		  return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
		}

		/**
		 * The accessors from here on read this.parentComponent explicitly and behave the same as
		 * those above.
		 */
		@Override
		public AppState appState() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appState());
		}

		@Override
		public LocalizationRepository stringsRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.stringsRepo());
		}

		@Override
		public CoroutineScope coroutineScope() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineScope());
		}

		@Override
		public AuthRepository authRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.authRepository());
		}

		@Override
		public BuildConfigUtil buildConfigUtil() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.buildConfigUtil());
		}

		@Override
		public kotlinx.serialization.json.Json json() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.json());
		}

		/**
		 * The rib injection path reads from this source. AnalyticsProvider and injectInteractor
		 * both call parentComponent.analytics(), so the rib receives the parent's tracker at the
		 * moment of injection.
		 */
		@Override
		public AnalyticsTracker analytics() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
		}

		@Override
		public FileOperations<File> storageHelper() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.storageHelper());
		}

		@Override
		public CountryRepo countryRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo());
		}

		/**
		 * injectInteractor and RemoteConfigRepoProvider read from the same parent method.
		 */
		@Override
		public RemoteConfigRepo getRemoteConfigRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
		}

		@Override
		public DeviceIdProvider getGetDeviceId() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.getGetDeviceId());
		}

		@Override
		public RolesRepository rolesRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.rolesRepo());
		}

		@Override
		public BankDetailsRepo bankDetailsRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.bankDetailsRepo());
		}

		@Override
		public FlashValuesStore stagingFlashIdRepo() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.stagingFlashIdRepo());
		}

		@Override
		public MainApplication mainApplication() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.mainApplication());
		}

		@Override
		public ActivityResultSource activityResultStream() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream());
		}

		@Override
		public ApiLogger apiLogger() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.apiLogger());
		}

		@Override
		public app.retention.NetworkInterceptor chuckerInterceptor() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.chuckerInterceptor());
		}

		/**
		 * Activity, AppCompatActivity and Context come from three separate parent methods. Nothing
		 * here makes them the same object.
		 */
		@Override
		public Activity activity() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
		}

		/**
		 * A different parent method from omsHttpClient(), although the return type is the same.
		 */
		@Override
		public io.ktor.client.HttpClient omsOkHttpClient() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.omsOkHttpClient());
		}

		@Override
		public EventRecorder2 eventRecorder() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
		}

		@Override
		public AppCompatActivity appCompatActivity() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appCompatActivity());
		}

		@Override
		public analytics5.AnalyticsTracker analyticsManager() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
		}

		@Override
		public ResourceProvider resourceProvider() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.resourceProvider());
		}

		@Override
		public FullScreenLoader fullScreenLoader() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.fullScreenLoader());
		}

		@Override
		public UiActions uiUtility() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtility());
		}

		@Override
		public Analytics analyticsMP() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsMP());
		}

		@Override
		public PlatformNudgeManager platformNudgeManager() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.platformNudgeManager());
		}

		@Override
		public LocaleManager appLanguageRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
		}

		@Override
		public ResolvingPermissionChecker resolvingPermissionChecker() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionChecker());
		}

		@Override
		public UserResultTracker userResultTracker() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.userResultTracker());
		}

		@Override
		public DocumentRepository documentRepository() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.documentRepository());
		}

		@Override
		public Context context() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
		}

		@Override
		public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
			return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
		}

		/**
		 * The first call runs the router factory with this component, the view, the root view
		 * group and the memoized rib. Later calls return that same router.
		 */
		@Override
		public DalvoNexRouter router() {
			return this.routerProvider.get();
		}

		/**
		 * The first call builds the interactor and later calls reuse it. It is the same instance
		 * that the rib, and so the router, received.
		 */
		@Override
		public DalvoNexInteractor interactorMP() {
			return this.interactorProvider.get();
		}

		/**
		 * Fills members of a rib the caller created; it neither creates a rib nor goes through
		 * dalvoNexRibProvider. Only the presenter, analytics and remote config are set, and the
		 * interactor is not assigned here.
		 */
		@Override
		public void inject(DalvoNexRib dalvoNexRib) {
			injectInteractor(dalvoNexRib);
		}

		/**
		 * Providers are assigned in dependency order. Each factory call reads the provider fields
		 * at that moment, so any field passed as an argument must already be assigned on an
		 * earlier line. For example, moving the interactor line above the params or listener lines
		 * would give the interactor factory a null provider.
		 */
		private void initialize(final DalvoNexBuilder.ParentComponent parentComponent, DalvoNexParams params, DalvoNexStatusListener listener, DalvoNexView bankDetailsView, ViewGroup rootViewGroup) {
			// InstanceFactory wraps the supplied view so every get() returns that same object. The
			// cast on the next step is unchecked, so the view given to the builder must implement
			// the presenter type; a mismatch would appear only where the presenter is first used.
			this.bankDetailsViewProvider = InstanceFactory.create(bankDetailsView);
			// The view itself serves as the presenter
			this.presenterProvider = DoubleCheck.provider((Provider) this.bankDetailsViewProvider);
			// Wraps this component so the router factory can reach the whole graph.
			this.componentProvider = InstanceFactory.create(this.dalvoNexComponent);
			this.rootViewGroupProvider = InstanceFactory.create(rootViewGroup);
			this.parentComponentProvider = InstanceFactory.create(parentComponent);
			this.paramsProvider = InstanceFactory.create(params);
			this.listenerProvider = InstanceFactory.create(listener);
			// DoubleCheck builds the interactor on the first get() from the parent, presenter,
			// params and listener providers, then returns that instance to every later caller.
			this.interactorProvider = DoubleCheck.provider(DalvoNexInteractorFactory.create(this.parentComponentProvider, this.presenterProvider, this.paramsProvider, this.listenerProvider));
			// Plain providers that read from the parent on every get(). They are only needed by
			// the rib factory on the next step, so they have to be assigned before it.
			this.analyticsProvider = new AnalyticsProvider(parentComponent);
			this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
			// The rib factory receives the memoized interactor and presenter, so the rib shares
			// those instances with interactorMP().
			this.dalvoNexRibProvider = DoubleCheck.provider(DalvoNexPresenterFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
			// The router is memoized over the memoized rib, so repeated router() calls never
			// create a second rib.
			this.routerProvider = DoubleCheck.provider(DalvoNexRouterFactory.create(this.componentProvider, this.bankDetailsViewProvider, this.rootViewGroupProvider, this.dalvoNexRibProvider));
		}

		/**
		 * Returns the same instance it received. Analytics and remote config are read directly
		 * from the parent here instead of through the provider fields, with the same null check.
		 */
		private DalvoNexRib injectInteractor(DalvoNexRib instance) {
			PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
			RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
			RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
			return instance;
		}

		/**
		 * Keeps only the parent and reads analytics on each get(). Nothing is cached, so if the
		 * parent later returns a different tracker, later callers see that one.
		 */
		private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
			private final DalvoNexBuilder.ParentComponent parentComponent;

			AnalyticsProvider(DalvoNexBuilder.ParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
			}
		}

		/**
		 * Same shape as AnalyticsProvider: it reads the remote-config repository from the parent
		 * on every get().
		 */
		private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
			private final DalvoNexBuilder.ParentComponent parentComponent;

			RemoteConfigRepoProvider(DalvoNexBuilder.ParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public RemoteConfigRepo get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
			}
		}
	}
}
