/*
 * Assembles the wallet card's dependency graph in two steps. A builder collects five required
 * inputs, and a component then wires them into providers for an interactor, a presenter and a
 * router. The interactor, presenter and router are each created once per component, on first
 * request, and reused after that. Asking for the router first creates the presenter, which in turn
 * creates the interactor. Every other request is forwarded to the parent component on each call,
 * and a null from the parent becomes a NullPointerException.
 */
package app.walletcard.di;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analytics3.RemoteConfigRepo;

import analytics14.AnalyticsTracker;

import android.content.SharedPreferences;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.walletcard.WalletCardView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.WalletCardViewBinding;

import kotlinx.coroutines.CoroutineExceptionHandler;

import analytics7.EventRecorder2;

import in.porter.driverapp.shared.root.loggedin.home.walletcard.WalletCardInteractor;

import walletcard2.WalletCardListener;
import walletcard2.WalletCardParams;

import app.prefs4.AppState;
import language.LocaleManager;
import root.config.AuthenticatedUrlBuilder;
import coroutine2.InteractorCoroutineExceptionHandler;
import nudge3.PlatformNudgeManager;
import app.localization2.LocalizationRepository;
import app.suspension.SuspensionRepository;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;

public final class DaggerWalletCardComponent {
    /**
     * Each call returns a fresh builder, so separate wallet cards get separate components, each
     * with its own cached interactor, presenter and router.
     */
    public static WalletCardBuilder.WalletCardComponent.Builder builder(
            ) {
        return new ComponentBuilder();
    }

    /**
     * Collects the five inputs before build(). The setters may be called in any order, and calling
     * one twice keeps only the last value.
     */
    private static  final class ComponentBuilder implements WalletCardBuilder.WalletCardComponent.Builder {
        private WalletCardView view;

        private WalletCardParams params;

        private WalletCardListener listener;

        private WalletCardViewBinding bindView;

        private WalletCardBuilder.ParentComponent parentComponent;

        /**
         * All five inputs are required. checkBuilderRequirement throws an IllegalStateException
         * naming the first unset type, checking in this order: view, params, listener, bindView,
         * parent component. build() does not clear the fields, so calling it again yields a
         * second, independent component over the same inputs.
         */
        @Override
        public WalletCardBuilder.WalletCardComponent build() {
            Preconditions.checkBuilderRequirement(view, WalletCardView.class);
            Preconditions.checkBuilderRequirement(params, WalletCardParams.class);
            Preconditions.checkBuilderRequirement(listener, WalletCardListener.class);
            Preconditions.checkBuilderRequirement(bindView, WalletCardViewBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, WalletCardBuilder.ParentComponent.class);
            // The constructor takes the parent component first, which differs from the builder's
            // field order, so keep the arguments matched by type.
            return new WalletCardComponentImpl(parentComponent, view, params, listener, bindView);
        }

        @Override
        public ComponentBuilder bindView(WalletCardViewBinding bindView) {
            // checkNotNull throws a NullPointerException right here on a null argument, so a
            // missing input fails at the setter call rather than later in build().
            this.bindView = Preconditions.checkNotNull(bindView);
            return this;
        }

        @Override
        public ComponentBuilder listener(WalletCardListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public ComponentBuilder params(WalletCardParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public ComponentBuilder parentComponent(WalletCardBuilder.ParentComponent parentComponent) {
            // This parent component backs every forwarding method, injectMembers, and the event
            // recorder, analytics and remote config providers.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public ComponentBuilder view(WalletCardView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Holds the per-component wallet card objects and serves as the WalletCardComponent handed to
     * the router, while passing every other accessor through to the parent component.
     */
    private static  final class WalletCardComponentImpl implements WalletCardBuilder.WalletCardComponent {
        /**
         * Alias of this, kept in a field so that initialize can wrap the component itself in a
         * provider.
         */
        private final WalletCardComponentImpl self;

        /**
         * Parent reference used by every forwarding method and by injectMembers; it is the same
         * object the builder received.
         */
        private final WalletCardBuilder.ParentComponent parentComponent;

        /**
         * Returns the view given to the builder. It feeds the interactor factory directly and,
         * through presenterProvider, the presenter slot as well.
         */
        Provider<WalletCardView> viewProvider;

        /**
         * Holds the same view object under the walletcard3.WalletCardComponent type. The raw cast
         * in initialize stores the view provider here without a compile-time type check.
         */
        Provider<walletcard3.WalletCardComponent> presenterProvider;

        /**
         * Supplies this component itself (self), which the router factory takes as its component
         * argument.
         */
        Provider<WalletCardBuilder.WalletCardComponent> parentComponentProvider;

        /**
         * Builder inputs wrapped as providers; each returns the same object on every get().
         */
        Provider<WalletCardViewBinding> bindViewProvider;

        Provider<WalletCardParams> paramsProvider;

        Provider<WalletCardListener> listenerProvider;

        /**
         * Supplies the parent component passed to the builder. Unlike parentComponentProvider, it
         * goes to the interactor factory.
         */
        Provider<WalletCardBuilder.ParentComponent> parentComponentProvider2;

        Provider<EventRecorder2> eventRecorderProvider;

        /**
         * Cached per component. The first get() builds the interactor, and later calls, including
         * walletCardInteractorMP(), return that same object.
         */
        Provider<WalletCardInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Holds the one WalletCardPresenter for this component. Building it pulls the interactor
         * from interactorProvider, then injects presenter, analytics and remote config.
         */
        Provider<WalletCardPresenter> presenterInteractorProvider;

        /**
         * Holds the one router. Its first get() builds the presenter, and through it the
         * interactor, if they do not exist yet.
         */
        Provider<WalletCardRouter> routerProvider;

        WalletCardComponentImpl(WalletCardBuilder.ParentComponent parentComponent,
                WalletCardView viewParam, WalletCardParams paramsParam,
                WalletCardListener listenerParam, WalletCardViewBinding bindViewParam) {
            // self must be assigned before initialize runs, because InstanceFactory.create rejects
            // null and initialize wraps self in a provider.
            this.self = this;
            this.parentComponent = parentComponent;
            // initialize receives parentComponent as a parameter and builds the providers from it;
            // the parameter and the field hold the same reference.
            initialize(parentComponent, viewParam, paramsParam, listenerParam, bindViewParam);
        }

        /**
         * Creates the providers in dependency order, so each factory receives providers already
         * assigned above it. Moving a line below its consumer would hand a null provider to
         * create(), which would fail only when get() runs. Nothing is built here; construction
         * happens on the first get() of a cached provider.
         */
        private void initialize(final WalletCardBuilder.ParentComponent parentComponent,
                final WalletCardView viewParam, final WalletCardParams paramsParam,
                final WalletCardListener listenerParam, final WalletCardViewBinding bindViewParam) {
            // the view instance also serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) (this.viewProvider = InstanceFactory.create(viewParam)));
            this.parentComponentProvider = InstanceFactory.create(self);
            // InstanceFactory.create rejects null, but build() has already checked every input, so
            // these wraps do not throw for a component made by ComponentBuilder.
            this.bindViewProvider = InstanceFactory.create(bindViewParam);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            this.parentComponentProvider2 = InstanceFactory.create(parentComponent);
            // The event recorder, analytics and remote config are read through uncached providers.
            // Their only consumers here are the cached interactor and presenter factories, so each
            // value is fetched from the parent when the interactor or presenter is first built.
            this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
            // On the first walletCardInteractorMP() call, DoubleCheck finds no cached value and
            // calls WalletCardInteractorFactory.get(). That reads the view, params, listener, the
            // parent component and parentComponent.eventRecorder(), and the result is stored for
            // every later call.
            this.interactorProvider = DoubleCheck.provider(WalletCardInteractorFactory.create(viewProvider, paramsProvider, listenerProvider, parentComponentProvider2, eventRecorderProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Here presenterProvider yields the view, which the presenter factory injects as the
            // presenter member.
            this.presenterInteractorProvider = DoubleCheck.provider(WalletCardPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router receives this component, the view binding and the cached presenter, so it
            // holds the same presenter instance that presenterInteractorProvider returns.
            this.routerProvider = DoubleCheck.provider(WalletCardRouterFactory.create(parentComponentProvider, bindViewProvider, presenterInteractorProvider));
        }

        /**
         * Fills a presenter built outside this component with the same three members, in the same
         * order, as WalletCardPresenterFactory.get(). Analytics and remote config are read
         * straight from the parent, which is asked again on each call. presenterInteractorProvider
         * is not touched, so the injected object stays separate from the cached presenter.
         */
        private WalletCardPresenter injectMembers(WalletCardPresenter instance) {
            // presenterProvider is cached, so every injected presenter receives the same view
            // object.
            com.uber.rib.core.Interactor_MembersInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Uses the same parent call as AnalyticsProvider and injectMembers. It returns
         * analytics14.AnalyticsTracker, a different type from the analytics5.AnalyticsTracker of
         * analyticsManager() despite the shared simple name, so check the import before editing.
         */
        @Override
        public AnalyticsTracker analytics() {
            return checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * Like every forwarding method below, this keeps no copy. Each call asks the parent again,
         * and a null from the parent becomes a NullPointerException here instead of reaching the
         * caller.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activity() and appCompatActivity() are separate parent calls with different declared
         * types; nothing here ties their results to one object.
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

        @Override
        public app.network.logging.ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
        }

        @Override
        public androidx.appcompat.app.AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
        }

        /**
         * Three parent accessors return different config types: appConfigApiRepo() an
         * AppConfigRepository, getAppConfigRepo() an AppConfigProvider, and
         * getMutableAppConfigRepo() an AppConfigStore. Each is forwarded unchanged.
         */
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
         * Several accessors return io.ktor.client.HttpClient: basicHttpClient,
         * dynamicStringsOkHttpClient, gatewayHttpClient, omsHttpClient, omsOkHttpClient and
         * gatewayOkHttpClient. Because the type is shared, the compiler cannot catch a call routed
         * to the wrong parent method, so keep each name paired with its namesake.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * basicHttpClientProvider() and gatewayOkHttpClientProvider() both return
         * app.http.HttpClientProvider and are told apart only by the parent method they call.
         */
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
         * chatInfoRepo() hands out a ChatInfoReader and mutableChatInfoRepo() hands out a
         * ChatInfoRepo. They come from separate parent methods, and nothing here links the two
         * results.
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
         * Returns the parent's SuspendProvider as it is; this component does not resolve it.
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

        /**
         * The interactor's event recorder comes from this same parent call, but through
         * EventRecorderProvider rather than through this method.
         */
        @Override
        public analytics7.EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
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

        /**
         * mainApplication() and application() are separate parent calls with different declared
         * types.
         */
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
         * permissionChecker() and resolvingPermissionChecker() return different types from
         * separate parent calls.
         */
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

        /**
         * suspensionNotificationRepository() and suspensionRepository() are separate parent calls
         * returning different types.
         */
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

        /**
         * From here on, the statically imported checkNotNullFromComponent is used. It is the same
         * Preconditions method as the qualified calls above, so both styles behave the same.
         */
        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            return checkNotNullFromComponent(parentComponent.analyticsManager());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return checkNotNullFromComponent(parentComponent.appState());
        }

        /**
         * This returns the kotlinx CoroutineExceptionHandler, while
         * interactorCoroutineExceptionHandler() returns an InteractorCoroutineExceptionHandler;
         * the two are separate parent calls.
         */
        @Override
        public CoroutineExceptionHandler coroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        /**
         * Distinct from gatewayHttpClient() above: both return HttpClient, but they call different
         * parent methods.
         */
        @Override
        public HttpClient gatewayOkHttpClient() {
            return checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        /**
         * The same parent call backs RemoteConfigRepoProvider and injectMembers, so all three read
         * remote config from one source.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public Json json() {
            return checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        /**
         * sharedPreference() returns the Android SharedPreferences itself, separate from the
         * UserPrefsWrapper returned by rootPrefs().
         */
        @Override
        public SharedPreferences sharedPreference() {
            return checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public SuspensionRepository suspensionRepository() {
            return checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        /**
         * Unlike the forwarding methods, this returns the interactor cached by interactorProvider
         * and builds it on the first call.
         */
        @Override
        public WalletCardInteractor walletCardInteractorMP() {
            return interactorProvider.get();
        }

        /**
         * Returns the cached router. The first call builds the presenter and interactor as needed,
         * so calling this before walletCardInteractorMP() still leaves a single interactor shared
         * by both.
         */
        @Override
        public WalletCardRouter walletCardRouter() {
            return routerProvider.get();
        }

        /**
         * The instance returned by injectMembers is dropped because the caller already holds it;
         * injection changes the presenter that was passed in.
         */
        @Override
        public void inject(WalletCardPresenter presenter) {
            injectMembers(presenter);
        }

        /**
         * Static, and holds only the parent reference, so this provider keeps no link to the
         * component. get() is uncached and checks for null again on every call.
         */
        private static  final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            EventRecorderProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        /**
         * Reads analytics from the parent on each call. In this component it is used only by the
         * presenter factory, whose DoubleCheck wrapper limits the read to the presenter's first
         * build.
         */
        private static  final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            AnalyticsProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Feeds remoteConfigRepoProvider, which only the presenter factory uses. A null from
         * getRemoteConfigRepo() therefore surfaces as a NullPointerException while the presenter
         * is being built.
         */
        private static  final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final WalletCardBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(WalletCardBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
