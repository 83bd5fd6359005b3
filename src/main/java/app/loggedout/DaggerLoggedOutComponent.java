/*
 * Builds the dependency graph for the logged-out screen. The builder collects four required
 * inputs, then LoggedOutComponentImpl turns them into providers once, in initialize, and answers
 * lookups from those providers. Five bindings are held once per component: the RibView presenter,
 * the shared LoggedOutInteractor, the LoggedOutRibInteractor that wraps it, the LoggedOutRouter
 * that receives that rib interactor, and the RegistrationListener built from the same
 * LoggedOutInteractor. The other accessors forward to the parent component and throw
 * NullPointerException if the parent returns null. Providers capture each other when they are
 * created, so the order of assignment in initialize carries meaning.
 */
package app.loggedout;

import app.activity4.ActivityResultSource;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import app.registration.RegistrationListener;

import app.prefs4.AppState;

import attribution.AttributionEventTracker;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import country.CountryRepo;
import country.MutableCountryRepo;

import crashlytics.Crashlytics;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.deviceid.DeviceIdProvider;

import audit2.AuditTokenProvider;

import analytics7.EventRecorder2;

import app.apprunning.TokenUpdater;

import location.provider.GpsEnabler;

import app.http.HttpClientProvider;

import in.porter.driverapp.shared.root.loggedout.LoggedOutInteractor;
import in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor;

import fenlelix.AppCoroutineScope;

import language.LocaleManager;

import app.ui6.FullScreenLoader;

import app.location7.LocationRepo;

import loggedout.LoggedOutListener;
import loggedout.LoggedOutParams;

import app.data.UtmParamsStore;

import io.ktor.client.HttpClient;

import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;

import app.userprefs.UserPrefsWrapper;

import app.products.DefaultProductsLoader;

import rib.PresenterInjector;
import rib.RibView;

import role.RolesRepository;

import root.config.BuildConfigUtil;
import root.config.FeatureFlags2;
import root.config.AuthenticatedUrlBuilder;

import kotlinx.serialization.json.Json;

import app.localization2.LocalizationRepository;

import devicecontrol.SupportChat;


import app.ui2.UiActions;

import app.remoteconfig.UrlConfigProvider;

import app.webview3.KmpWebViewConfigurationProvider;

public final class DaggerLoggedOutComponent {
    /**
     * Each call returns a new, empty Builder, and builders share no state.
     */
    public static LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs the component needs. Setters may be called in any order, each
     * returns the same builder for chaining, and calling a setter again replaces the earlier
     * value.
     */
    private static final class Builder implements LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder {
        /**
         * These stay null until their setters run, and build() checks for that.
         */
        private LoggedOutParams params;
        private FrameLayout frameLayout;
        private MutableCountryRepo mutableCountryRepo;
        private LoggedOutBuilder.LoggedOutParentComponent parentComponent;

        /**
         * Throws IllegalStateException naming the first missing input, checking params first. For
         * example, if both params and frameLayout were never set, the message names
         * LoggedOutParams. Fields are not cleared afterwards, so calling build() again makes a
         * second, independent component from the same inputs.
         */
        @Override
        public LoggedOutBuilder.LoggedOutComponent build() {
            Preconditions.checkBuilderRequirement(params, LoggedOutParams.class);
            Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
            Preconditions.checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
            Preconditions.checkBuilderRequirement(parentComponent, LoggedOutBuilder.LoggedOutParentComponent.class);
            // Each component holds its own scoped objects, so two components built here never
            // share a router or an interactor.
            return new LoggedOutComponentImpl(parentComponent, params, frameLayout, mutableCountryRepo);
        }

        @Override
        public Builder frameLayout(FrameLayout layout) {
            // A null argument is rejected here with NullPointerException, so build() can only fail
            // for a setter that was never called.
            frameLayout = Preconditions.checkNotNull(layout);
            return this;
        }

        @Override
        public Builder mutableCountryRepo(MutableCountryRepo repo) {
            mutableCountryRepo = Preconditions.checkNotNull(repo);
            return this;
        }

        @Override
        public Builder params(LoggedOutParams loggedOutParams) {
            params = Preconditions.checkNotNull(loggedOutParams);
            return this;
        }

        @Override
        public Builder parentComponent(LoggedOutBuilder.LoggedOutParentComponent component) {
            parentComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    /**
     * Holds the provider graph built from one set of inputs. Its scoped providers keep their
     * objects for as long as this instance is kept.
     */
    private static final class LoggedOutComponentImpl implements LoggedOutBuilder.LoggedOutComponent {
        /**
         * The provider fields are package-private and non-final because initialize assigns them
         * after construction has begun. Nothing reassigns them afterwards.
         */
        Provider<RibView> presenterProvider;
        Provider<FrameLayout> frameLayoutProvider;
        Provider<LoggedOutBuilder.LoggedOutComponent> loggedOutComponentProvider;
        Provider<LoggedOutBuilder.LoggedOutParentComponent> parentComponentProvider;
        Provider<MutableCountryRepo> mutableCountryRepoProvider;
        Provider<LoggedOutListener> loggedOutListenerProvider;
        Provider<LoggedOutParams> paramsProvider;
        /**
         * This is scoped, so the same LoggedOutInteractor reaches the rib interactor, the
         * registration listener and loggedOutInteractorMP().
         */
        Provider<LoggedOutInteractor> loggedOutInteractorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<LoggedOutRibInteractor> loggedOutRibInteractorProvider;
        Provider<LoggedOutRouter> loggedOutRouterProvider;
        Provider<RegistrationListener> registrationNumberListenerProvider;
        /**
         * This self reference exposes the component as an injectable LoggedOutComponent. Field
         * initializers run before the constructor body, so it is already set when initialize reads
         * it.
         */
        private final LoggedOutComponentImpl loggedOutComponentImpl = this;
        /**
         * Kept apart from the providers because the forwarding accessors and
         * injectLoggedOutRibInteractor ask the parent directly on every call.
         */
        private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

        /**
         * The inputs arrive already null-checked by the builder. The constructor keeps the parent
         * for direct lookups and passes all four inputs to initialize, which builds the providers.
         */
        LoggedOutComponentImpl(LoggedOutBuilder.LoggedOutParentComponent parentComponent, LoggedOutParams params,
                FrameLayout frameLayout, MutableCountryRepo mutableCountryRepo) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, params, frameLayout, mutableCountryRepo);
        }

        // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
        private void initialize(LoggedOutBuilder.LoggedOutParentComponent parentComponent, LoggedOutParams params,
                FrameLayout frameLayout, MutableCountryRepo mutableCountryRepo) {
            // Order matters in this method. Each create call captures the provider objects it is
            // given, so a provider must be assigned before any line that passes it on. Moving a
            // line earlier would hand a null provider to a factory, and the failure would only
            // show later, on get(). The presenter comes from a module method with no parameters
            // and is cached, so the rib interactor and any instance passed to inject() get the
            // same RibView.
            presenterProvider = DoubleCheck.provider(PresenterFactory.create());
            // Fixed inputs are wrapped as providers so the factories can take them the same way as
            // other dependencies. Each get() returns the object that was given to the builder.
            frameLayoutProvider = InstanceFactory.create(frameLayout);
            // Lets RouterFactory request LoggedOutComponent like any other dependency; it always
            // yields this instance.
            loggedOutComponentProvider = InstanceFactory.create(loggedOutComponentImpl);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            mutableCountryRepoProvider = InstanceFactory.create(mutableCountryRepo);
            // Not cached, so every get() asks the parent again. Only the scoped
            // LoggedOutInteractor reads it, when that interactor is first built.
            loggedOutListenerProvider = new LoggedOutListenerProvider(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            // On the first get(), calls the module with the parent component, the country repo,
            // the parent's LoggedOutListener and the params, then returns the same interactor on
            // later calls.
            loggedOutInteractorMPProvider = DoubleCheck.provider(LoggedOutInteractorFactory.create(
                    parentComponentProvider, mutableCountryRepoProvider, loggedOutListenerProvider, paramsProvider));
            // Like the listener provider, these two read the parent on each get(). Here they feed
            // the rib interactor factory.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // The first get() takes the cached LoggedOutInteractor, wraps it in a new
            // LoggedOutRibInteractor and injects the presenter, analytics tracker and remote
            // config. That result is then reused, including by the router.
            loggedOutRibInteractorProvider = DoubleCheck.provider(InteractorFactory.create(
                    loggedOutInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Passing the component's own provider lets the router receive this component. The
            // first get() resolves the frame layout, this component and the cached rib interactor,
            // in that order.
            loggedOutRouterProvider = DoubleCheck.provider(RouterFactory.create(
                    frameLayoutProvider, loggedOutComponentProvider, loggedOutRibInteractorProvider));
            // Shares the interactor provider, so the listener is built from the same
            // LoggedOutInteractor as the rib interactor. If the listener is requested first, that
            // interactor is created then, and the rib interactor reuses it later.
            registrationNumberListenerProvider = DoubleCheck.provider(
                    RegistrationNumberListenerFactory.create(loggedOutInteractorMPProvider));
        }

        /**
         * Fills in the members of an interactor created elsewhere: first the cached presenter,
         * then analytics and remote config read straight from the parent. If either parent method
         * returns null, NullPointerException is thrown before the later members are set.
         */
        private LoggedOutRibInteractor injectLoggedOutRibInteractor(LoggedOutRibInteractor instance) {
            // presenterProvider is cached, so this is the same RibView the factory-built
            // interactor received.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * From here on, every accessor except loggedOutInteractorMP, loggedOutRouter,
         * registrationNumberListener and inject forwards to a parent method. Except for
         * sessionUpdateListenerMP, that parent method has the same name. Nothing is cached, so
         * every call reaches the parent, and a null result throws NullPointerException instead of
         * being returned.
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
        public app.lifecycle4.AppEventReader appLifeCycleEventStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
        }

        @Override
        public app.security.DeviceSecurityChecks appSecurityHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * Several accessors share the HttpClient type and differ only by method name, each
         * forwarding to its own parent method. Calling the wrong one still compiles but reaches a
         * different client.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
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

        /**
         * This and interactorCoroutineExceptionHandler() return different handler types and map to
         * separate parent methods.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        /**
         * coroutineScope() returns a kotlinx CoroutineScope, while appLevelCoroutineScope()
         * returns AppCoroutineScope. Each is read from its own parent method.
         */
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
        public orderflow.data.DestinationDetailsRepository evbeNiaRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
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

        /**
         * The two HttpClientProvider accessors, this one and basicHttpClientProvider(), share a
         * type, so only the method name decides which parent provider is returned.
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
        public time.DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
        }

        /**
         * This returns the AppConfigStore type, while getAppConfigRepo() returns AppConfigProvider
         * from a separate parent method.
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
        public nudge3.PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public tracking.OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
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
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Reads the same parent method as AnalyticsProvider, fetching it again on each call.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Three AnalyticsTracker types from different packages are exposed. This one comes from
         * analytics5, analytics() uses the imported type, and firebaseAnalyticsManager() uses
         * analytics10's. Each maps to its own parent method.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppCoroutineScope appLevelCoroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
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
        public HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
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
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public HttpClient dynamicStringsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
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
        public TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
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

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public AttributionEventTracker getAttributionEventTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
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
        public AuditTokenProvider getDriverUUID() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        /**
         * Reads the same parent method as RemoteConfigRepoProvider and
         * injectLoggedOutRibInteractor.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public UrlConfigProvider getUrlConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        /**
         * Returns the component's cached interactor. Whichever user asks first causes it to be
         * built, along with its dependencies.
         */
        @Override
        public LoggedOutInteractor loggedOutInteractorMP() {
            return loggedOutInteractorMPProvider.get();
        }

        /**
         * The first call builds the whole chain: the router, then the rib interactor, then the
         * shared LoggedOutInteractor if nothing has built it yet. Later calls return the same
         * router.
         */
        @Override
        public LoggedOutRouter loggedOutRouter() {
            return loggedOutRouterProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public UtmParamsStore marketingRepositoryMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        /**
         * Cached. Its first call may also build the shared LoggedOutInteractor.
         */
        @Override
        public RegistrationListener registrationNumberListener() {
            return registrationNumberListenerProvider.get();
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        /**
         * The names differ on each side: this forwards to the parent's loginDetailsListenerMP, so
         * renaming either method means checking the other.
         */
        @Override
        public OtpInteractor.LoginDetailsListener sessionUpdateListenerMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.loginDetailsListenerMP());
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
         * Injects members into a LoggedOutRibInteractor built elsewhere. An instance that came
         * from loggedOutRibInteractorProvider already has these members; injecting it again
         * replaces them with the same presenter and the parent's current analytics and config
         * objects.
         */
        @Override
        public void inject(LoggedOutRibInteractor interactor) {
            injectLoggedOutRibInteractor(interactor);
        }

        /**
         * Adapts one parent accessor into a Provider. It holds only the parent reference and asks
         * it on every get().
         */
        private static final class LoggedOutListenerProvider implements Provider<LoggedOutListener> {
            private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

            LoggedOutListenerProvider(LoggedOutBuilder.LoggedOutParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LoggedOutListener get() {
                // A null from the parent becomes NullPointerException here, which shows up when
                // the LoggedOutInteractor is first built rather than when the component is built.
                return Preconditions.checkNotNullFromComponent(parentComponent.loggedOutListener());
            }
        }

        /**
         * The same adapter pattern as the listener provider, here for the analytics tracker used
         * by the rib interactor factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

            AnalyticsProvider(LoggedOutBuilder.LoggedOutParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * The same adapter pattern again, for the remote config used by the rib interactor
         * factory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

            RemoteConfigRepoProvider(LoggedOutBuilder.LoggedOutParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
