/*
 * Builds the dependency graph for one LorriVio screen. The Builder collects five required inputs,
 * and build() checks them and creates AcceptOrderComponentImpl, whose constructor only wires
 * providers. No interactor, interactor node or router exists until interactorMP() or router()
 * first asks for one. After that, DoubleCheck wrappers return the same objects for the life of
 * that component: the node wraps the interactor, and the router receives the node, this component,
 * the view and the binding. Most other methods forward straight to the parent dependency, and they
 * throw rather than return null when the parent yields null.
 */
package app.acceptorder2;


import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.acceptorder.LorriVioView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import com.uber.rib.core.Interactor_MembersInjector;

import app.binding.LorriVioBinding;

import analytics7.EventRecorder2;

import country.CountryRepo;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import coroutine2.InteractorCoroutineExceptionHandler;

import in.porter.driverapp.shared.root.loggedin.ixdatia.parallel.acceptorder.LorriVioInteractor;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import io.ktor.client.HttpClient;

import acceptorder4.AcceptOrderViewModel;

import app.permissions2.ResolvingPermissionChecker;

import app.prefs4.AppState;

import app.localization2.LocalizationRepository;

import app.remoteconfig.GetThrottleConfig;
import app.remoteconfig.GetThrottleConfigFactory;

import analytics14.AnalyticsTracker;

import app.ui2.UiActions;

import orderflow.data.DestinationDetailsRepository;

/**
 * Holds no state of its own. Each builder() call starts an independent builder, and each component
 * built from it gets its own scoped interactor, node and router.
 */
public final class AcceptOrderComponent {
    /**
     * Returns the builder typed as the LorriVioComponentBuilder interface. Callers chain the five
     * setters in any order and then call build(); setting the same input twice keeps the last
     * value.
     */
    public static LorriVioBuilder.LorriVioComponent.LorriVioComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null at once with a NullPointerException from checkNotNull and returns
     * this for chaining. A null argument therefore fails at the setter call, not later at build().
     */
    private static final class Builder implements LorriVioBuilder.LorriVioComponent.LorriVioComponentBuilder {
        /**
         * This is lorrivio.LorriVioDependency, a different type from the
         * LorriVioBuilder.LorriVioDependency held in parentComponent, so the two setters are not
         * interchangeable.
         */
        private lorrivio.LorriVioDependency sharedDependency;
        private LorriVioView view;
        private AcceptOrderViewModel presenter;
        private LorriVioBinding binding;
        /**
         * Source of nearly every object the built component exposes. The component keeps this
         * reference and queries it again on every forwarding call.
         */
        private LorriVioBuilder.LorriVioDependency parentComponent;

        @Override
        public Builder parentComponent(LorriVioBuilder.LorriVioDependency component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder view(LorriVioView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder presenter(AcceptOrderViewModel presenter) {
            this.presenter = Preconditions.checkNotNull(presenter);
            return this;
        }

        @Override
        public Builder binding(LorriVioBinding binding) {
            this.binding = Preconditions.checkNotNull(binding);
            return this;
        }

        @Override
        public Builder sharedDependency(lorrivio.LorriVioDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public LorriVioBuilder.LorriVioComponent build() {
            // The checks run in this order, so when several inputs are missing the
            // IllegalStateException names sharedDependency first, then view, presenter, binding
            // and parentComponent. A Builder may call build() again; each call returns a new
            // component with its own scoped objects, sharing only the five inputs.
            Preconditions.checkBuilderRequirement(sharedDependency, lorrivio.LorriVioDependency.class);
            Preconditions.checkBuilderRequirement(view, LorriVioView.class);
            Preconditions.checkBuilderRequirement(presenter, AcceptOrderViewModel.class);
            Preconditions.checkBuilderRequirement(binding, LorriVioBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, LorriVioBuilder.LorriVioDependency.class);
            // The constructor takes parentComponent first, then sharedDependency, view, presenter
            // and binding, which differs from the order of the checks above.
            return new AcceptOrderComponentImpl(parentComponent, sharedDependency, view, presenter, binding);
        }
    }

    /**
     * Holds the wiring for one component instance. The package-private fields form the provider
     * graph set in initialize(). presenter and parentComponent are kept as plain fields because
     * injectInteractor and the forwarding methods read them directly.
     */
    private static final class AcceptOrderComponentImpl implements LorriVioBuilder.LorriVioComponent {
        /**
         * Wraps this component itself so the router factory can receive it as an argument. It is
         * set from componentImpl in initialize().
         */
        Provider<LorriVioBuilder.LorriVioComponent> componentProvider;
        Provider<LorriVioView> viewProvider;
        Provider<LorriVioBuilder.LorriVioDependency> parentComponentProvider;
        Provider<AcceptOrderViewModel> presenterProvider;
        Provider<lorrivio.LorriVioDependency> sharedDependencyProvider;
        /**
         * This provider and the remote config, DestinationDetailsRepository and analytics
         * providers below use nested classes that call the parent on every get(). They cache
         * nothing; only the DoubleCheck-wrapped providers keep a value.
         */
        Provider<HttpClient> gatewayOkHttpClientProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        /**
         * Built by GetThrottleConfigFactory from remoteConfigRepoProvider, so that field must
         * already be assigned when initialize() reaches this one.
         */
        Provider<GetThrottleConfig> getThrottleConfigProvider;
        Provider<DestinationDetailsRepository> evbeNiaRepoProvider;
        Provider<LorriVioInteractor> acceptOrderInteractorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        /**
         * Scoped provider of the LorriVioInteractorNode that wraps the scoped interactor. The
         * router factory reads this node, not the interactor itself.
         */
        Provider<LorriVioInteractorNode> interactorDelegateProvider;
        Provider<LorriVioBinding> bindingProvider;
        /**
         * Scoped, so router() returns the same router on every call for this component.
         */
        Provider<LorriVioRouter> routerProvider;
        /**
         * Instance field initializers run before the constructor body. This field is therefore
         * already set when initialize() wraps it in componentProvider.
         */
        private final AcceptOrderComponentImpl componentImpl = this;
        /**
         * The same object presenterProvider hands out. injectInteractor reads it directly, so
         * nodes injected later get the presenter this component was built with.
         */
        private final AcceptOrderViewModel presenter;
        /**
         * Queried afresh by every forwarding method and by injectInteractor; nothing read through
         * it is cached here.
         */
        private final LorriVioBuilder.LorriVioDependency parentComponent;

        AcceptOrderComponentImpl(LorriVioBuilder.LorriVioDependency parentComponent,
                                 lorrivio.LorriVioDependency sharedDependency,
                                 LorriVioView view,
                                 AcceptOrderViewModel presenter,
                                 LorriVioBinding binding) {
            // Both fields are assigned before initialize() runs. initialize() itself works from
            // its parameters and only creates providers; every DoubleCheck-wrapped object is built
            // on first demand.
            this.presenter = presenter;
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view, presenter, binding);
        }

        /**
         * Order matters because each line passes the current value of earlier provider fields.
         * remoteConfigRepoProvider must be set before getThrottleConfigProvider, the interactor
         * provider before the node provider, and the node provider before the router provider.
         * Reordering would hand a null provider to a factory, and the failure would surface only
         * when that factory's get() first runs.
         */
        private void initialize(LorriVioBuilder.LorriVioDependency parentComponent,
                                lorrivio.LorriVioDependency sharedDependency,
                                LorriVioView view,
                                AcceptOrderViewModel presenter,
                                LorriVioBinding binding) {
            // InstanceFactory providers return the wrapped object on every get(). The component,
            // view, parent, presenter and shared dependency are therefore each shared by all the
            // factories below.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.viewProvider = InstanceFactory.create(view);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.presenterProvider = InstanceFactory.create(presenter);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Unscoped: each get() calls parentComponent.gatewayOkHttpClient() again. The
            // interactor factory resolves it only once per component because its own result is
            // scoped.
            gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponent);
            remoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
            // The throttle config factory receives the provider, not a repo, so the remote config
            // repo is fetched from the parent only when that factory asks for it.
            getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
            // Calls the same parent method as evbeNiaRepo() below, so the interactor and outside
            // callers get whatever the parent returns there.
            evbeNiaRepoProvider = new EvbeNiaRepoProvider(parentComponent);
            // DoubleCheck keeps one LorriVioInteractor per component, so interactorMP()
            // and the interactor node receive that same instance.
            acceptOrderInteractorProvider = DoubleCheck.provider(LorriVioInteractorProviderFactory.create(parentComponentProvider, presenterProvider,
                    sharedDependencyProvider, gatewayOkHttpClientProvider, getThrottleConfigProvider, evbeNiaRepoProvider));
            // Feeds only the node factory; injectInteractor reads parentComponent.analytics()
            // directly instead.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            // The node factory also sets presenter, analytics and the remote config repo on the
            // node it creates. In doing so it reads remoteConfigRepoProvider a second time,
            // independently of the throttle config.
            interactorDelegateProvider = DoubleCheck.provider(LorriVioInteractorFactory.create(acceptOrderInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Only the router factory on the next line reads the binding, so it only needs to be
            // wrapped before that line.
            bindingProvider = InstanceFactory.create(binding);
            // The router receives this component through componentProvider. Because DoubleCheck
            // defers the factory call until router() is first invoked, construction has finished
            // by the time the component is handed over.
            routerProvider = DoubleCheck.provider(LorriVioRouterFactory.create(componentProvider, viewProvider, interactorDelegateProvider, bindingProvider));
        }

        /**
         * Sets, on a node made elsewhere, the same three members that LorriVioInteractorFactory
         * sets on nodes it creates. The presenter comes from the stored field; analytics and the
         * remote config repo are read from the parent at call time. If the parent returns null for
         * analytics, the NullPointerException is thrown after the presenter has already been set,
         * leaving the node partly injected.
         */
        private LorriVioInteractorNode injectInteractor(LorriVioInteractorNode interactor) {
            Interactor_MembersInjector.injectPresenter(interactor, presenter);
            RibMembersInjector.injectAnalytics(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return interactor;
        }

        /**
         * Like the other forwarding methods below, this asks the parent on every call without
         * caching. checkNotNullFromComponent throws NullPointerException instead of returning null
         * when the parent yields null.
         */
        @Override
        public app.abtest.ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        /**
         * activity(), appCompatActivity() and context() are three separate parent calls, and this
         * component does not check that they return related objects.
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
         * Returns analytics5.AnalyticsTracker, not the imported analytics14.AnalyticsTracker that
         * analytics() returns. The fully qualified name is required because the simple name is
         * already taken by the import.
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
        public android.app.Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public com.zenrevan.android.driverapp.data.auth.AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        /**
         * Returns the same io.ktor HttpClient type as gatewayHttpClient(), gatewayOkHttpClient(),
         * dynamicStringsOkHttpClient(), omsOkHttpClient() and omsHttpClient(). Only the method
         * name tells the six apart, so calling the wrong one still compiles.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        /**
         * Same HttpClientProvider type as gatewayOkHttpClientProvider(). Both are plain forwards,
         * and this component does not tie either one to the HttpClient accessors.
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
         * Returns ChatInfoReader, while mutableChatInfoRepo() returns ChatInfoRepo. They come from
         * separate parent methods, so whether they are one object is decided by the parent.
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
         * Distinct from interactorCoroutineExceptionHandler(), which returns an
         * InteractorCoroutineExceptionHandler from its own parent method.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        /**
         * Returns the SuspendProvider wrapper as the parent gives it, rather than a resolved
         * BooleanCheck.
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

        /**
         * The same parent method that EvbeNiaRepoProvider calls when the interactor is first
         * built.
         */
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
         * Another AnalyticsTracker, this one from analytics10, so it also needs its fully
         * qualified name next to the imported one.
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
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        @Override
        public io.ktor.client.HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        /**
         * Outside callers reach the parent here on every call, whereas the interactor keeps the
         * client it received when it was first built.
         */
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
         * AppConfigStore here, AppConfigProvider from getAppConfigRepo() and AppConfigRepository
         * from appConfigApiRepo() are three separate parent lookups with unrelated return types in
         * this file.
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

        /**
         * The same parent method that AnalyticsProvider and injectInteractor call, so every
         * consumer in this component gets whatever the parent returns there.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appCompatActivity());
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
        public Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * Separate from appLevelCoroutineScope(), which returns fenlelix.AppCoroutineScope from a
         * different parent method.
         */
        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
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
         * Shares its parent method with GetRemoteConfigRepoProvider and injectInteractor.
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
         * Does not forward to the parent: it returns the scoped interactor, building it on the
         * first call together with the inputs it needs. No checkNotNullFromComponent is needed
         * because the provider factory already rejects null with checkNotNullFromProvides.
         */
        @Override
        public LorriVioInteractor interactorMP() {
            return acceptOrderInteractorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        /**
         * Also served locally. The first call builds the node, which in turn builds the interactor
         * if interactorMP() has not already done so.
         */
        @Override
        public LorriVioRouter router() {
            return routerProvider.get();
        }

        /**
         * LocalizationRepository here and HasStringProvider from stringMapper() come from separate
         * parent methods.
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
         * Meant for a node the caller constructed. The node built by interactorDelegateProvider
         * already has these members, so running this on it again replaces analytics and the remote
         * config repo with values read from the parent now.
         */
        @Override
        public void inject(LorriVioInteractorNode interactor) {
            injectInteractor(interactor);
        }

        /**
         * Static nested, so it keeps only the parent dependency and not the component. get()
         * queries the parent on each call and throws NullPointerException on null.
         */
        private static final class GatewayOkHttpClientProvider implements Provider<HttpClient> {
            private final LorriVioBuilder.LorriVioDependency dependency;

            GatewayOkHttpClientProvider(LorriVioBuilder.LorriVioDependency dependency) {
                this.dependency = dependency;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(dependency.gatewayOkHttpClient());
            }
        }

        /**
         * Same pattern for the remote config repo. Two consumers use it: the throttle config
         * factory and the node factory.
         */
        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final LorriVioBuilder.LorriVioDependency dependency;

            GetRemoteConfigRepoProvider(LorriVioBuilder.LorriVioDependency dependency) {
                this.dependency = dependency;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(dependency.getRemoteConfigRepo());
            }
        }

        /**
         * Same pattern for the DestinationDetailsRepository handed to the interactor.
         */
        private static final class EvbeNiaRepoProvider implements Provider<DestinationDetailsRepository> {

            private final LorriVioBuilder.LorriVioDependency dependency;

            EvbeNiaRepoProvider(LorriVioBuilder.LorriVioDependency dependency) {
                this.dependency = dependency;
            }

            @Override
            public DestinationDetailsRepository get() {
                return Preconditions.checkNotNullFromComponent(dependency.evbeNiaRepo());
            }
        }

        /**
         * Same pattern for the analytics tracker that only the node factory receives.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final LorriVioBuilder.LorriVioDependency dependency;

            AnalyticsProvider(LorriVioBuilder.LorriVioDependency dependency) {
                this.dependency = dependency;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(dependency.analytics());
            }
        }
    }
}
