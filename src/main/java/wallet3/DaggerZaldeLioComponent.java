/*
 * Wires the objects behind a ZaldeLioView from three caller-supplied inputs: a parent component, a
 * shared ZaldeLioDependency and the view itself. builder() hands out a Builder whose three setters
 * must all be called before build() creates the component. The component's initialize() only links
 * providers together; the interactor, failure listener, invoice repository, invoices analytics,
 * presenter and router are each built on first request and then cached for that component's
 * lifetime. Most remaining accessors forward straight to the parent on every call, and the router
 * is given this same component, the view and the cached presenter.
 */
package wallet3;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.wallet_container.ZaldeLioView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.wallet.wallet_container.ZaldeLioInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import rib.PresenterInjector;

import app.mapper.constant.ResultMapper;
import app.zaldelio.ZaldeLioDependency;
import failure.FailureListener;
import io.ktor.client.HttpClient;
import wallet.invoices.InvoiceRepository;
import app.analytics.earnings.EarningsAnalytics;
import analytics14.AnalyticsTracker;
import analytics7.EventRecorder2;
import analytics3.RemoteConfigRepo;
import analytics3.AppConfigProvider;
import app.remoteconfig.UrlConfigProvider;
import app.owner.OwnerRepository;
import app.activity4.ActivityResultSource;
import app.dependencies.AppDependencies;
import language.LocaleManager;
import app.prefs4.AppState;
import root.config.BuildConfigUtil;
import app.retention.NetworkInterceptor;
import devicecontrol.SupportChat;
import root.config.FeatureFlags2;
import root.config.TeldeNia;
import root.config.AuthenticatedUrlBuilder;
import location.provider.GpsEnabler;
import crash.CrashReporter;
import app.permissions2.ResolvingPermissionChecker;
import country.CountryRepo;
import app.model.s3.DocumentRepository;
import encounter.EncounterTracker;
import app.ui6.FullScreenLoader;
import app.ui2.UiActions;
import app.localization2.LocalizationRepository;
import storage.files.FileOperations;
import app.payment3.PaymentSdkBridge;
import app.suspension.SuspensionRepository;
import flashinfo.FlashValuesStore;
import app.wallet.notification.WalletNotificationRepository;
import localization2.HasStringProvider;
import nudge3.PlatformNudgeManager;
import kotlinx.serialization.json.Json;
import app.webview3.KmpWebViewConfigurationProvider;
import role.RolesRepository;
import app.deviceid.DeviceIdProvider;
import app.home.goonline.GoOnlineStatusRepository;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.products.DefaultProductsLoader;

import crashlytics.Crashlytics;
import app.network.logging.ApiLogger;
public final class DaggerZaldeLioComponent {
    /**
     * Returns a fresh Builder on every call, so builders are never shared between callers; all
     * three inputs must be set on the returned Builder before build() is called.
     */
    public static ZaldeLioBuilder.Component.ComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the three inputs the component needs. Each setter rejects null at once with a
     * NullPointerException from checkNotNull and returns the same Builder for chaining. Setters
     * may be called in any order, and calling one twice keeps only the last value.
     */
    private static final class Builder implements ZaldeLioBuilder.Component.ComponentBuilder {
        private ZaldeLioDependency sharedDependency;

        private ZaldeLioBuilder.ParentComponent parentComponent;

        /**
         * Stays null until view() is called; the same object later serves both as the view and,
         * through a cast, as the ResultMapper.
         */
        private ZaldeLioView view;

        @Override
        public ZaldeLioBuilder.Component build() {
            // Checks run view first, then shared dependency, then parent, so when several are
            // missing the IllegalStateException names the view. The fields are not cleared
            // afterwards, so a second build() makes a second, independent component from the same
            // inputs, with its own cached interactor, presenter and router.
            Preconditions.checkBuilderRequirement(view, ZaldeLioView.class);
            Preconditions.checkBuilderRequirement(sharedDependency,
                    ZaldeLioDependency.class);
            Preconditions.checkBuilderRequirement(parentComponent,
                    ZaldeLioBuilder.ParentComponent.class);
            return new ZaldeLioComponentImpl(parentComponent, view, sharedDependency);
        }

        @Override
        public Builder parentComponent(ZaldeLioBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(ZaldeLioDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ZaldeLioView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the provider graph for one built component; wiring happens once in the constructor,
     * while the objects themselves are created only when first requested.
     */
    private static final class ZaldeLioComponentImpl implements ZaldeLioBuilder.Component {
        /**
         * Lets initialize() hand this exact component to the router factory through
         * zaldeLioProvider.
         */
        private final ZaldeLioComponentImpl self = this;

        /**
         * Cached by DoubleCheck, so the failure listener, the presenter and interactorMP() all
         * receive the same ZaldeLioInteractor instance.
         */
        Provider<ZaldeLioInteractor> interactorProvider;

        /**
         * Always returns the exact view passed to the builder; the router factory reads it
         * directly.
         */
        Provider<ZaldeLioView> zaldeLioViewProvider;

        /**
         * Always returns this component, through self; the router factory receives it as its first
         * argument.
         */
        Provider<ZaldeLioBuilder.Component> zaldeLioProvider;

        Provider<ZaldeLioDependency> sharedDependencyProvider;

        /**
         * Cached: the module is asked for EarningsAnalytics once, on the first invoicesAnalytics()
         * call, or never if nobody asks.
         */
        Provider<EarningsAnalytics> invoicesAnalyticsProvider;

        /**
         * Not cached: every get() asks the parent again. Its only reader is the invoices analytics
         * factory, whose cache means the parent is asked once through this path.
         */
        Provider<EventRecorder2> eventRecorderProvider;

        /**
         * Not cached; read only when pendingInvoiceRepoProvider builds its repository, which its
         * cache limits to a single time.
         */
        Provider<HttpClient> gatewayOkHttpClientProvider;

        /**
         * Cached InvoiceRepository, built from the gateway client on first use and returned
         * unchanged afterwards.
         */
        Provider<InvoiceRepository> pendingInvoiceRepoProvider;

        /**
         * Cached; building it forces the interactor to be built first if it does not exist yet.
         */
        Provider<FailureListener> requestFailureListenerProvider;

        /**
         * The view seen as a ResultMapper; it feeds the interactor, the presenter and inject().
         */
        Provider<ResultMapper> presenterDependencyProvider;

        /**
         * Always returns the builder's parent; only the interactor factory reads it.
         */
        Provider<ZaldeLioBuilder.ParentComponent> parentComponentProvider;

        /**
         * Not cached, like remoteConfigRepoProvider below; both are read by the presenter factory
         * each time it builds, which the presenter cache limits to once.
         */
        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<ZaldeLioInteractor2> presenterProvider;

        /**
         * Cached router; zaldeLioRouter() returns this same instance on every call.
         */
        Provider<ZaldeLioRouter> routerProvider;

        /**
         * Kept for the pass-through accessors and injectMembers(), which ask the parent directly
         * instead of going through a provider.
         */
        private final ZaldeLioBuilder.ParentComponent parentComponent;

        /**
         * Field initializers run before the constructor body, so self already refers to this
         * instance when initialize() wraps it in InstanceFactory. The parent field is assigned
         * first so it is ready for the accessors as soon as construction ends.
         */
        ZaldeLioComponentImpl(ZaldeLioBuilder.ParentComponent parentComponent,
                ZaldeLioView view, ZaldeLioDependency sharedDependency) {

            this.parentComponent = parentComponent;
            initialize(parentComponent, view, sharedDependency);
        }

        /**
         * Assigns each provider before any provider that takes it as an argument, because the
         * factories store the provider objects when create() runs; a field still null at that
         * moment would be stored as null and fail only on the first get(). Creating providers
         * builds no domain objects.
         */
        private void initialize(final ZaldeLioBuilder.ParentComponent parentComponent,
                final ZaldeLioView view, final ZaldeLioDependency sharedDependency) {

            // the view itself serves as the presenter
            this.zaldeLioViewProvider = InstanceFactory.create(view);
            // The raw cast lets the view provider stand in for Provider<ResultMapper> without a
            // compile-time check, so the view object must also be a ResultMapper; a mismatch would
            // only surface as a ClassCastException where the value is used.
            this.presenterDependencyProvider = DoubleCheck.provider((Provider) zaldeLioViewProvider);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Depends on the three providers assigned just above. Example: the first
            // interactorMP() call builds the interactor from parent, shared dependency and view; a
            // later requestFailureListener() call reuses that same instance rather than building
            // another.
            this.interactorProvider = DoubleCheck.provider(ZaldeLioInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterDependencyProvider));
            this.requestFailureListenerProvider = DoubleCheck.provider(RequestFailureListenerFactory.create(interactorProvider));
            // Parent reads go through small nested provider classes, so each read still runs the
            // null check at the moment get() is called.
            this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponent);
            this.pendingInvoiceRepoProvider = DoubleCheck.provider(PendingInvoiceRepoFactory.create(gatewayOkHttpClientProvider));
            this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
            this.invoicesAnalyticsProvider = DoubleCheck.provider(InvoicesAnalyticsFactory.create(eventRecorderProvider));
            // Wraps this component through self, so the router factory's first provider argument
            // always yields this same object.
            this.zaldeLioProvider = InstanceFactory.create(this.self);
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The presenter is cached, so the router and any later lookup share one
            // ZaldeLioInteractor2.
            this.presenterProvider = DoubleCheck.provider(WalletPresenterFactory.create(interactorProvider, presenterDependencyProvider, analyticsProvider, remoteConfigRepoProvider));
            // Nothing is built until zaldeLioRouter() is first called. That first call also
            // creates the presenter and the interactor if they do not exist yet.
            this.routerProvider = DoubleCheck.provider(WalletRouterFactory.create(zaldeLioProvider, zaldeLioViewProvider, presenterProvider));
        }

        /**
         * Fills a ZaldeLioInteractor2 created elsewhere with the same three members the
         * presenter factory sets. Analytics and remote config are read straight from the parent
         * here, and a null from the parent throws NullPointerException.
         */
        private ZaldeLioInteractor2 injectMembers(ZaldeLioInteractor2 instance) {
            // Uses the cached view-as-ResultMapper, the same object the presenter factory passes
            // to its presenter.
            PresenterInjector.injectPresenter(instance, presenterDependencyProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Like most accessors below, forwards to the parent on every call with no caching;
         * checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
         * missing value in the parent fails here rather than later at its use.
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

        /**
         * One of several HttpClient accessors (basic, dynamic strings, gateway, OMS and others);
         * each reads a different parent method, so they need not return the same client.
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
        public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
        }

        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }

        @Override
        public app.di5.VideoDownloaderHolder fetchVideoDownloader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        /**
         * Despite sharing a name with the gatewayOkHttpClientProvider field, this returns the
         * parent's app.http.HttpClientProvider and has no link to that field or to
         * GatewayOkHttpClientProvider.
         */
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
        public time.DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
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
        public app.language.LanguageRepository languageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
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
        public app.permissions2.PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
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
        public app.suspension.SuspensionNotificationRepo suspensionNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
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
        public androidx.work.WorkManager workManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Returns the same parent value the presenter factory and injectMembers() use, though each
         * call here asks the parent again.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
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
        public DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public GpsEnabler enableGPS() {
            return Preconditions.checkNotNullFromComponent(parentComponent.enableGPS());
        }

        /**
         * Asked directly of the parent on each call; invoicesAnalytics() instead holds an object
         * built from the recorder read once, when that object was first created.
         */
        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        /**
         * Forwards to the same parent method GatewayOkHttpClientProvider calls; the cached invoice
         * repository was built from whichever client that provider returned first.
         */
        @Override
        public HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public TeldeNia getAppUser() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppUser());
        }

        @Override
        public AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public UrlConfigProvider getUrlConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        @Override
        public GoOnlineStatusRepository goOnlineStatusRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike the pass-through accessors, returns the cached interactor, building it on the
         * first call from parent, shared dependency and view.
         */
        @Override
        public ZaldeLioInteractor interactorMP() {
            return interactorProvider.get();
        }

        /**
         * Cached: the first call reads the gateway client from the parent and builds the
         * repository; later calls return that instance without asking the parent.
         */
        @Override
        public InvoiceRepository invoiceRepo() {
            return pendingInvoiceRepoProvider.get();
        }

        /**
         * Cached analytics, built on the first call from the parent's event recorder.
         */
        @Override
        public EarningsAnalytics invoicesAnalytics() {
            return invoicesAnalyticsProvider.get();
        }

        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public OwnerRepository leadsRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        /**
         * Cached listener built from the cached interactor, so it is tied to the same
         * ZaldeLioInteractor that interactorMP() returns.
         */
        @Override
        public FailureListener requestFailureListener() {
            return requestFailureListenerProvider.get();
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

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public FileOperations<File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public HasStringProvider stringMapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public SuspensionRepository suspensionRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        /**
         * The first call builds the chain in order: interactor, then presenter, then router with
         * this component and the view; later calls return the same router.
         */
        @Override
        public ZaldeLioRouter zaldeLioRouter() {
            return routerProvider.get();
        }

        @Override
        public WalletNotificationRepository walletNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
        }

        /**
         * Fills an instance made elsewhere; it does not replace the cached presenter, so
         * zaldeLioRouter() still uses the presenter built by its own factory.
         */
        @Override
        public void inject(ZaldeLioInteractor2 interactor) {
            injectMembers(interactor);
        }

        /**
         * Defers reading the parent until get() and repeats the read and null check on each call,
         * holding only the parent reference.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final ZaldeLioBuilder.ParentComponent parentComponent;

            AnalyticsProvider(ZaldeLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same deferred, uncached parent read as AnalyticsProvider, here for the event recorder.
         */
        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final ZaldeLioBuilder.ParentComponent parentComponent;

            EventRecorderProvider(ZaldeLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Same deferred, uncached parent read, here for the gateway HTTP client used by the
         * invoice repository.
         */
        private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
            private final ZaldeLioBuilder.ParentComponent parentComponent;

            GatewayOkHttpClientProvider(ZaldeLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
            }
        }

        /**
         * Same deferred, uncached parent read, here for the remote config repo given to the
         * presenter.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final ZaldeLioBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(ZaldeLioBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
