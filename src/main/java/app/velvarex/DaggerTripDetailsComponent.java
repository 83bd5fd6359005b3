/*
 * Builds and holds the object graph for one trip-details screen. The builder collects the view,
 * params, listener and parent component, and build() hands them to ComponentImpl, which wires its
 * providers in two passes. Most dependencies come straight from the parent component through small
 * Provider adapters that call it on every get(). The interactor, presenter and router are each
 * wrapped in DoubleCheck, so each is made once per component, lazily on first request. Asking for
 * the router pulls in the presenter, which pulls in the interactor, which in turn resolves the
 * ticketing, chat, phone-call and impressions providers.
 */
package app.velvarex;

import android.app.Activity;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.tripdetails.TripDetailsView;

import in.porter.driverapp.shared.root.loggedin.orderflow.tripdetails.TripDetailsInteractor;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;
import app.chat2.ChatInitiator;
import app.factory.telephony.CallPhoneFactory;
import app.factory.telephony.PhoneCallLauncher;
import app.localization2.LocalizationRepository;
import app.orderflow4.TripDetailsView2;
import app.permissions2.ResolvingPermissionChecker;
import app.prefs4.AppState;
import app.server.hosts.CrmHostProvider;
import app.server.hosts.CrmHostProviderFactory;
import app.session2.ChatInfoRepo;
import app.ticketing.GetTicketingUrlFactory;
import app.ticketing.GetTicketingUrlImpl;
import app.tripdetails.VelvaRexImpressionsRepo;
import app.tripdetails.TripDetailsListener;
import app.tripdetails.TripDetailsParams;
import chat.factories.ChatInitiateFactory;
import chat.factories.InitiateChatServiceFactory;
import chat.initiate.InitiateChatService;
import app.callbacks2.CustomMessageCallback;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;
import telephony.CallPhone;
import app.http.HttpClientProvider;
import rib.PresenterInjector;
import root.config.BuildConfigUtil;

/**
 * The static builder() is the only way in; the class holds no state itself, and its implementation
 * classes are private, so callers only ever see the TripDetailsComponent interfaces.
 */
public final class DaggerTripDetailsComponent {

    /**
     * Returns a fresh, empty builder on each call. Nothing is shared between builders, so two
     * screens built from separate builders get separate scoped interactor, presenter and router
     * instances.
     */
    public static TripDetailsBuilder.TripDetailsComponent.TripDetailsComponentBuilder builder() {
        return new DaggerTripDetailsComponent.Builder();
    }

    /**
     * Collects the four required inputs. The setters may be called in any order, and a repeated
     * call replaces the earlier value.
     */
    private static final class Builder implements TripDetailsBuilder.TripDetailsComponent.TripDetailsComponentBuilder {

        /**
         * All four fields start null and are set only through their matching setter, which rejects
         * null. A null field here therefore always means that setter was never called.
         */
        private TripDetailsView tripDetailsView;

        private TripDetailsParams params;

        private TripDetailsListener listener;

        private TripDetailsBuilder.TripDetailsParentComponent parentComponent;

        @Override
        public Builder listener(
                TripDetailsListener listener) {
            // Preconditions.checkNotNull throws NullPointerException at once, so a null argument
            // fails at the setter call instead of later inside build().
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(
                TripDetailsParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(
                TripDetailsBuilder.TripDetailsParentComponent parentComponent) {
            // The parent component is the source for nearly every dependency in the graph;
            // ComponentImpl keeps this same reference and keeps calling it after build().
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(
                TripDetailsView view) {
            // Stored under the name tripDetailsView but set through view(); it is the field
            // build() checks first.
            this.tripDetailsView = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public TripDetailsBuilder.TripDetailsComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class. The
            // checks run in this order, so a builder with nothing set reports TripDetailsView as
            // missing, and one with only the view set reports TripDetailsParams.
            Preconditions.checkBuilderRequirement(tripDetailsView, TripDetailsView.class);
            Preconditions.checkBuilderRequirement(params, TripDetailsParams.class);
            Preconditions.checkBuilderRequirement(listener, TripDetailsListener.class);
            Preconditions
                    .checkBuilderRequirement(parentComponent, TripDetailsBuilder.TripDetailsParentComponent.class);
            // A new PhoneCallLauncher is made on every build() and goes into CallPhoneFactory. It
            // is never taken from the parent and never shared between components.
            return new DaggerTripDetailsComponent.ComponentImpl(new PhoneCallLauncher(), parentComponent,
                    tripDetailsView, params, listener);
        }
    }

    /**
     * Holds one screen's provider graph. The scoped providers live exactly as long as this object,
     * so dropping it drops the interactor, presenter and router it created.
     */
    private static final class ComponentImpl implements TripDetailsBuilder.TripDetailsComponent {

        /**
         * Field initializers run before the constructor body, so self is already set when
         * initialize() wraps it in componentProvider for the router factory.
         */
        private final DaggerTripDetailsComponent.ComponentImpl self = this;

        /**
         * Read directly by the accessor methods and by injectPresenterMembers, which bypass the
         * Provider adapters declared at the end of the class.
         */
        private final TripDetailsBuilder.TripDetailsParentComponent parentComponent;

        /**
         * The provider fields are not final. Each is assigned once during construction and is null
         * until initialize() or initialize2() reaches it.
         */
        Provider<TripDetailsView> view;

        Provider<TripDetailsParams> paramsProvider;

        Provider<TripDetailsListener> listenerProvider;

        Provider<TripDetailsBuilder.TripDetailsParentComponent> parentComponentProvider;

        Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        /**
         * Field names do not always match their types: countryDataProvider supplies a
         * CrmHostProvider, sessionDataProvider a GetTicketingUrlImpl, and permissionHelperProvider
         * a CallPhone. Go by the type when tracing a dependency.
         */
        Provider<CrmHostProvider> countryDataProvider;

        Provider<AuthRepository> authRepositoryProvider;

        Provider<CountryRepo> countryRepoProvider;

        Provider<BuildConfigUtil> buildConfigUtilProvider;

        Provider<AppState> appStateProvider;

        Provider<InitiateChatService> chatClientProvider;

        Provider<GetTicketingUrlImpl> sessionDataProvider;

        Provider<ChatInfoRepo> mutableChatInfoRepoProvider;

        Provider<CustomMessageCallback> launchChatProvider;

        Provider<ChatInitiator> chatRepoProvider;

        Provider<HttpClientProvider> gatewayOkHttpClientProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<Activity> activityProvider;

        Provider<CallPhone> permissionHelperProvider;

        Provider<LocaleManager> appLanguageRepositoryProvider;

        Provider<VelvaRexImpressionsRepo> velvaRexImpressionsRepoProvider;

        /**
         * Wrapped in DoubleCheck in initialize(), so interactor() and the presenter factory share
         * a single TripDetailsInteractor.
         */
        Provider<TripDetailsInteractor> interactorProvider;

        /**
         * Named presenterProvider but supplies the TripDetailsInteractorWrapper built by
         * TripDetailsPresenterFactory; its only consumer is the router factory.
         */
        Provider<TripDetailsInteractorWrapper> presenterProvider;

        /**
         * Backed by the view provider itself through a raw cast. Both injectPresenterMembers and
         * the presenter factory read it as a TripDetailsView2.
         */
        Provider<TripDetailsView2> presenterBaseProvider;

        Provider<TripDetailsRouter> routerProvider;

        /**
         * Wraps this component so the router factory can receive it through the same Provider
         * interface as its other inputs.
         */
        Provider<TripDetailsBuilder.TripDetailsComponent> componentProvider;

        /**
         * The two passes must run in this order. initialize2 reads interactorProvider,
         * presenterBaseProvider, analyticsProvider, remoteConfigRepoProvider, componentProvider
         * and view, all of which initialize assigns; reversed, the factories would capture null
         * providers.
         */
        ComponentImpl(PhoneCallLauncher phoneCallLauncher,
                TripDetailsBuilder.TripDetailsParentComponent parentComponent, TripDetailsView tripDetailsView,
                TripDetailsParams params, TripDetailsListener listener) {
            this.parentComponent = parentComponent;
            initialize(phoneCallLauncher, parentComponent, tripDetailsView, params, listener);
            initialize2(phoneCallLauncher, parentComponent, tripDetailsView, params, listener);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final PhoneCallLauncher phoneCallLauncher,
                final TripDetailsBuilder.TripDetailsParentComponent parentComponent,
                final TripDetailsView tripDetailsView, final TripDetailsParams params,
                final TripDetailsListener listener) {
            // InstanceFactory.create rejects a null instance. The builder has already guaranteed
            // that the view, params, listener and parent are non-null, so these wrappers cannot
            // fail here.
            this.view = InstanceFactory.create(tripDetailsView);
            // The view itself serves as the presenter
            this.presenterBaseProvider = DoubleCheck.provider((Provider) view);
            this.componentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            this.listenerProvider = InstanceFactory.create(listener);
            // Parent-backed adapters are created before any factory that consumes them. Each
            // factory captures the provider reference at create() time, so an adapter assigned
            // later would be passed in as null.
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
            this.appStateProvider = new AppStateProvider(parentComponent);
            this.countryRepoProvider = new CountryRepoProvider(parentComponent);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
            // The CRM host provider is derived from the country repo and build-config adapters, so
            // both must exist first. It is not wrapped in DoubleCheck, so nothing in this
            // component memoizes what it returns.
            this.countryDataProvider = CrmHostProviderFactory
                    .create(countryRepoProvider, buildConfigUtilProvider);
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
            // GetTicketingUrlFactory combines the auth, app-state, CRM-host and language
            // providers; the language adapter is the last of the four to be assigned, just above.
            this.sessionDataProvider = GetTicketingUrlFactory
                    .create(authRepositoryProvider, appStateProvider, countryDataProvider, appLanguageRepositoryProvider);
            this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponent);
            // The chat service is built from the parent's gateway HttpClientProvider, not from the
            // HttpClient that gatewayOkHttpClient() returns.
            this.chatClientProvider = InitiateChatServiceFactory.create(gatewayOkHttpClientProvider);
            this.mutableChatInfoRepoProvider = new MutableChatInfoRepoProvider(parentComponent);
            this.launchChatProvider = new LaunchChatProvider(parentComponent);
            // ChatInitiator needs the chat service, the mutable chat-info repo and the
            // custom-message callback. All three providers are assigned in the lines just before,
            // in that dependency order.
            this.chatRepoProvider = ChatInitiateFactory
                    .create(chatClientProvider, mutableChatInfoRepoProvider, launchChatProvider);
            this.activityProvider = new ActivityProvider(parentComponent);
            this.resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponent);
            // CallPhone combines this component's own PhoneCallLauncher with the parent's Activity
            // and resolving permission checker. The launcher is passed as a plain object, not a
            // Provider, so every CallPhone made here shares it.
            this.permissionHelperProvider = CallPhoneFactory
                    .create(phoneCallLauncher, activityProvider, resolvingPermissionCheckerProvider);
            this.velvaRexImpressionsRepoProvider = new VelvaRexImpressionsRepoProvider(parentComponent);
            // The interactor gets the parent, view, params and listener next to the derived
            // providers, with the ticketing-URL provider filling the StringProvider slot through a
            // raw cast. DoubleCheck defers construction to the first get(), then returns the same
            // instance; its locking makes concurrent first calls still build only one.
            this.interactorProvider = DoubleCheck
                    .provider(TripDetailsInteractorFactory.create(parentComponentProvider, view, paramsProvider, listenerProvider, (Provider) sessionDataProvider, chatRepoProvider, permissionHelperProvider, velvaRexImpressionsRepoProvider));
            // These two adapters are used only by the presenter factory in initialize2, yet they
            // are assigned here, which is one more reason initialize must finish first.
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
        }

        private void initialize2(final PhoneCallLauncher phoneCallLauncher,
                final TripDetailsBuilder.TripDetailsParentComponent parentComponent,
                final TripDetailsView tripDetailsView, final TripDetailsParams params,
                final TripDetailsListener listener) {
            // The presenter gets the scoped interactor, the view as TripDetailsView2, analytics
            // and remote config. Scoping it keeps one wrapper per component, so repeated router
            // lookups never create a second wrapper.
            this.presenterProvider = DoubleCheck.provider(TripDetailsPresenterFactory.create(interactorProvider, presenterBaseProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router receives this component, the raw view and the scoped presenter. The first
            // tripDetailsRouter() call is what builds the presenter and, unless interactor() ran
            // earlier, the interactor too.
            this.routerProvider = DoubleCheck.provider(TripDetailsRouterFactory.create(componentProvider, view, presenterProvider));
        }

        /**
         * Fills a wrapper created elsewhere with the same three members
         * TripDetailsPresenterFactory sets, in the same order. Analytics and remote config are
         * read straight from the parent rather than through the adapter providers, and a null from
         * the parent throws NullPointerException.
         */
        private TripDetailsInteractorWrapper injectPresenterMembers(
                TripDetailsInteractorWrapper instance) {
            // presenterBaseProvider is scoped, so every injected wrapper receives the same view
            // object.
            PresenterInjector.injectPresenter(instance, presenterBaseProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions
                    .checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions
                    .checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            // Returns the instance it was given, now with its members set; no new wrapper is
            // created.
            return instance;
        }

        @Override
        public app.abtest.ABTestManager abTestManager() {
            // This accessor and the parent-backed ones after it forward to the parent on every
            // call, with no caching. checkNotNullFromComponent throws NullPointerException if the
            // parent method returns null.
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public android.app.Activity activity() {
            // The same parent method that ActivityProvider reads when CallPhone is built, so both
            // see whatever Activity the parent returns at the moment of the call.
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
        public app.prefs4.AppState appState() {
            // The same parent appState() is also reached indirectly through AppStateProvider when
            // the ticketing-URL dependency is built.
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            // The same parent method backs AuthRepositoryProvider, one of the four inputs to
            // GetTicketingUrlFactory.
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            // Distinct from gatewayOkHttpClientProvider(); only the gateway one feeds the chat
            // service built in initialize().
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public root.config.BuildConfigUtil buildConfigUtil() {
            // Together with countryRepo(), the parent source behind the CRM host provider that the
            // ticketing-URL factory consumes.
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
            // Returns the parent's read-side ChatInfoReader. The chat initiator is given the
            // ChatInfoRepo from the parent's mutableChatInfoRepo() instead.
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
            // Returns an HttpClient directly. The chat wiring goes through the separate
            // gatewayOkHttpClientProvider() method instead.
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public app.http.HttpClientProvider gatewayOkHttpClientProvider() {
            // The same parent method backs GatewayOkHttpClientProvider, the sole input of
            // InitiateChatServiceFactory.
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
            // The parent source for MutableChatInfoRepoProvider, which is passed to
            // ChatInitiateFactory.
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
            // The plain checker; CallPhone is built with the resolving checker from
            // resolvingPermissionChecker() rather than this one.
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
            // Also read by ResolvingPermissionCheckerProvider, so CallPhone and child code both
            // reach whatever checker the parent hands out.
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
        public app.ui2.UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public app.permission3.UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public app.tripdetails.VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            // The same parent call that VelvaRexImpressionsRepoProvider makes for the interactor,
            // so child code and the interactor reach whatever instance the parent returns.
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
            // Also read by AnalyticsProvider for the presenter factory, and called directly by
            // injectPresenterMembers.
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            // The parent source of the LocaleManager that AppLanguageRepositoryProvider supplies
            // to the ticketing-URL factory.
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            // Backs RemoteConfigRepoProvider for the presenter factory, and the remote-config
            // injection in injectPresenterMembers.
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public TripDetailsInteractor interactor() {
            // Unlike the accessors above, this does not touch the parent. It returns this
            // component's scoped interactor and builds it, with all its derived dependencies, on
            // the first call.
            return interactorProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            // Forwarded from the parent unchanged; this component supplies no exception handler of
            // its own.
            return Preconditions
                    .checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public TripDetailsRouter tripDetailsRouter() {
            // Returns the single router of this component. The first call also constructs the
            // presenter, because the router factory reads presenterProvider.
            return routerProvider.get();
        }

        @Override
        public void inject(TripDetailsInteractorWrapper instance) {
            // Entry point for injecting members into a wrapper created outside this component. It
            // does not register the instance with presenterProvider, so the router keeps its own
            // scoped wrapper.
            injectPresenterMembers(instance);
        }

        /**
         * Each adapter class below keeps the parent reference and calls the matching parent method
         * on every get(), turning a null result into NullPointerException. None of them caches.
         * This one feeds the presenter factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            AnalyticsProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(component.analytics());
            }
        }

        /**
         * Feeds GetTicketingUrlFactory with the LocaleManager returned by the parent's
         * appLanguageRepository().
         */
        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            AppLanguageRepositoryProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(component.appLanguageRepository());
            }
        }

        /**
         * Feeds GetTicketingUrlFactory alongside AuthRepositoryProvider and
         * AppLanguageRepositoryProvider.
         */
        private static final class AppStateProvider implements Provider<AppState> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            AppStateProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(component.appState());
            }
        }

        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            AuthRepositoryProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(component.authRepository());
            }
        }

        /**
         * Consumed only by CrmHostProviderFactory, together with CountryRepoProvider.
         */
        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            BuildConfigUtilProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(component.buildConfigUtil());
            }
        }

        /**
         * Consumed only by CrmHostProviderFactory.
         */
        private static final class CountryRepoProvider implements Provider<CountryRepo> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            CountryRepoProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(component.countryRepo());
            }
        }

        /**
         * Consumed only by InitiateChatServiceFactory. It hands over the provider object, not a
         * built client.
         */
        private static final class GatewayOkHttpClientProvider implements Provider<HttpClientProvider> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            GatewayOkHttpClientProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public HttpClientProvider get() {
                return Preconditions
                        .checkNotNullFromComponent(component.gatewayOkHttpClientProvider());
            }
        }

        /**
         * Calls the parent's launchChat(), whose result goes to ChatInitiateFactory as a
         * CustomMessageCallback.
         */
        private static final class LaunchChatProvider implements Provider<CustomMessageCallback> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            LaunchChatProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public CustomMessageCallback get() {
                return Preconditions.checkNotNullFromComponent(component.launchChat());
            }
        }

        /**
         * Consumed only by ChatInitiateFactory.
         */
        private static final class MutableChatInfoRepoProvider implements Provider<ChatInfoRepo> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            MutableChatInfoRepoProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public ChatInfoRepo get() {
                return Preconditions.checkNotNullFromComponent(component.mutableChatInfoRepo());
            }
        }

        /**
         * Used only by the presenter factory; injectPresenterMembers calls the parent itself
         * instead.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            RemoteConfigRepoProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(component.getRemoteConfigRepo());
            }
        }

        /**
         * Consumed only by CallPhoneFactory.
         */
        private static final class ResolvingPermissionCheckerProvider implements Provider<ResolvingPermissionChecker> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            ResolvingPermissionCheckerProvider(
                    TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public ResolvingPermissionChecker get() {
                return Preconditions.checkNotNullFromComponent(component.resolvingPermissionChecker());
            }
        }

        /**
         * Consumed only by CallPhoneFactory, which gets a fresh parent lookup each time it reads
         * this provider.
         */
        private static final class ActivityProvider implements Provider<Activity> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            ActivityProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(component.activity());
            }
        }

        /**
         * Consumed only by the interactor factory.
         */
        private static final class VelvaRexImpressionsRepoProvider implements Provider<VelvaRexImpressionsRepo> {

            private final TripDetailsBuilder.TripDetailsParentComponent component;

            VelvaRexImpressionsRepoProvider(TripDetailsBuilder.TripDetailsParentComponent component) {
                this.component = component;
            }

            @Override
            public VelvaRexImpressionsRepo get() {
                return Preconditions.checkNotNullFromComponent(component.velvaRexImpressionsRepo());
            }
        }
    }
}
