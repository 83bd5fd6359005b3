/*
 * Builds the object graph for the payment platform container. A builder collects a parent
 * dependency, a shared dependency and the view, and hands them to a component whose constructor
 * wires providers in two passes. Most of the component's methods pass straight through to the
 * parent and throw NullPointerException if the parent returns null. The interactor, the request
 * HTTP client, the back handler, the router and two listeners are each built on first request and
 * then reused. The interactor sits at the centre: the HTTP client and the presenter feed it, and
 * the back handler and both listeners are built from it.
 */
package app.payment.container2;

import android.app.Activity;
import android.content.Context;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.http.DriverApiClientFactory;
import com.zenrevan.android.driverapp.http.HttpClientFactory;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView;

import in.porter.driverapp.shared.root.payment_platform.container.PaymentPlatformContainerInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import cache.ApiServiceModule;
import cache.CustomMapCacheStorage;
import cache.ApiClientModule;
import cache.HttpCacheCustomStorage;
import cache.CustomFileCacheStorage;
import cache.ChuckerModule;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import rib.PresenterInjector;

import app.network.logging.ApiLogger;
import app.payment3.PaymentSdkBridge;
import app.paymentcontainer.root.PaymentPlatformContainerDependency;
import app.prefs4.AppState;
import app.retention.NetworkInterceptor;
import app.server.hosts.OmsHostProvider;
import app.server.hosts.OmsHostProviderFactory;
import app.ui2.UiActions;
import app.localization2.LocalizationRepository;
import app.dependencies.AppDependencies;
import country.CountryRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.deviceid.DeviceIdProvider;
import failure.FailureListener;
import flashinfo.FlashValuesStore;
import language.LocaleManager;
import app.factories.SingletonFactory;
import role.RolesRepository;
import root.config.BuildConfigUtil;
import storefront.summary.SummaryViewModel;
import io.ktor.client.HttpClient;
import analytics3.RemoteConfigRepo;
import analytics7.EventRecorder2;
import analytics14.AnalyticsTracker;

/**
 * Holds no state of its own. Its only public member is the static builder(), and all wiring lives
 * in the private nested classes.
 */
public final class PaymentPlatformContainerComponent {

    /**
     * Each call returns a new builder. Two components built from separate builders share none of
     * their memoized interactor, client, back handler or router.
     */
    public static PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters can be called in any order and more than once, and the last value wins. Each setter
     * rejects null at once with NullPointerException; a setter that is never called is only caught
     * by build().
     */
    private static final class Builder implements PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent.Builder {

        /**
         * All three fields stay null until their setter runs, and build() is the only place that
         * checks they were supplied.
         */
        private PaymentPlatformContainerDependency sharedDependency;
        private PaymentPlatformContainerView view;
        private PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

        /**
         * Checks sharedDependency, then view, then parentComponent. When several are missing, the
         * IllegalStateException names the first of these, so with view and parentComponent both
         * unset the error names PaymentPlatformContainerView. Calling build() twice yields two
         * independent components.
         */
        @Override
        public PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent build() {
            Preconditions.checkBuilderRequirement(sharedDependency, PaymentPlatformContainerDependency.class);
            Preconditions.checkBuilderRequirement(view, PaymentPlatformContainerView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency.class);
            // The constructor takes its arguments as parent, then shared dependency, then view,
            // which is a different order from the checks above.
            return new PaymentPlatformContainerBuildComponentImpl(parentComponent, sharedDependency, view);
        }

        /**
         * The component keeps this reference for its whole life and asks it again on every
         * pass-through call, rather than copying services out at build time.
         */
        @Override
        public Builder parentComponent(final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        /**
         * Inside the component, the shared dependency reaches exactly two factories: the request
         * HTTP client and the interactor.
         */
        @Override
        public Builder sharedDependency(final PaymentPlatformContainerDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        /**
         * This object also serves as the presenter: the component returns the same view object
         * wherever a SummaryViewModel is requested.
         */
        @Override
        public Builder view(final PaymentPlatformContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * The provider fields are package-private and not final because initialize and initialize2
     * assign them after construction has begun. Outside those two passes, no code reassigns them.
     */
    private static final class PaymentPlatformContainerBuildComponentImpl implements PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent {
        /**
         * Re-reads the parent's analytics14 tracker on every get(). Only the back handler factory
         * consumes it.
         */
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<PaymentPlatformContainerBackHandler> paymentPlatformContainerBackHandlerProvider;
        Provider<PaymentPlatformContainerRouter> paymentPlatformContainerRouterProvider;
        Provider<FailureListener> requestFailureListenerProvider;
        Provider<PaymentPlatformViewListener> requestPaymentPlatformViewListenerProvider;
        Provider<PaymentPlatformContainerView> viewProvider;
        /**
         * Read by the interactor factory, the back handler factory and
         * injectPaymentPlatformBackHandler, so all three receive one and the same view object.
         */
        Provider<SummaryViewModel> presenterProvider;
        /**
         * Wraps this component itself so that the router factory can be handed it.
         */
        Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerBuildComponent> componentProvider;
        Provider<ApiLogger> apiLoggerProvider;
        Provider<AuthRepository> authRepositoryProvider;
        Provider<CountryRepo> countryRepoProvider;
        Provider<BuildConfigUtil> buildConfigUtilProvider;
        /**
         * Built from the country repo and build config providers. It is passed only into the
         * driver API client factory, as that factory's fourth input.
         */
        Provider<OmsHostProvider> omsHostProvider;
        Provider<LocaleManager> appLanguageRepositoryProvider;
        Provider<AppState> appStateProvider;
        Provider<NetworkInterceptor> chuckerInterceptorProvider;
        Provider<FlashValuesStore> stagingFlashIdRepoProvider;
        Provider<Context> contextProvider;
        /**
         * Holds a CustomFileCacheStorage, which ChuckerModule builds from the context provider. It
         * is one of the four inputs to ApiClientModule.
         */
        Provider<CustomFileCacheStorage> httpCacheCustomStorageProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
        /**
         * Produced by ApiClientModule.create. Its only reader is ApiServiceModule.create, which
         * turns it into cacheInterceptorProvider.
         */
        Provider<CustomMapCacheStorage> customMapCacheStorageProvider;
        /**
         * Holds an HttpCacheCustomStorage and is the twelfth argument to the driver API client
         * factory.
         */
        Provider<HttpCacheCustomStorage> cacheInterceptorProvider;
        Provider<DeviceIdProvider> getGetDeviceIdProvider;
        Provider<HttpClientFactory> driverApiClientFactoryProvider;
        Provider<PaymentPlatformContainerDependency> sharedDependencyProvider;
        /**
         * Memoized: the first get() builds a single HttpClient from the driver API client factory
         * and the shared dependency, and every later get() returns that same client.
         */
        Provider<HttpClient> requestHttpClientProvider;
        Provider<PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency> parentComponentProvider;
        /**
         * Memoized, so the back handler, the failure listener and the view listener are all built
         * from this one interactor object.
         */
        Provider<PaymentPlatformContainerInteractor> interactorMPProvider;
        /**
         * The field initializer runs before the constructor body, so this is already non-null when
         * initialize wraps it in componentProvider.
         */
        private final PaymentPlatformContainerBuildComponentImpl self = this;
        /**
         * Lets the pass-through accessors and injectPaymentPlatformBackHandler ask the parent
         * directly on each call, without going through the nested providers.
         */
        private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

        /**
         * initialize must run before initialize2. The second pass reads the interactor, presenter,
         * analytics, remote config, component and view providers that the first pass assigns, so
         * swapping the two calls would hand null providers to the back handler, router and
         * listener factories.
         */
        PaymentPlatformContainerBuildComponentImpl(final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent, final PaymentPlatformContainerDependency sharedDependency, final PaymentPlatformContainerView view) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view);
            initialize2(parentComponent, sharedDependency, view);
        }

        // Wires the provider graph.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent, final PaymentPlatformContainerDependency sharedDependency, final PaymentPlatformContainerView view) {
            // viewProvider is assigned inside the expression, and the same provider is then
            // wrapped as the presenter. The raw cast performs no check, so the view comes back
            // unchanged as a SummaryViewModel. A view of another type throws ClassCastException
            // where it is first used as one, not during build().
            presenterProvider = DoubleCheck.provider((Provider) (viewProvider = InstanceFactory.create(view)));
            // The router receives the component only when paymentPlatformContainerRouter() is
            // first called, which is after construction has finished, so it never sees a
            // half-wired graph.
            componentProvider = InstanceFactory.create(self);
            // These nested providers keep nothing. They ask the parent on every get(), so if the
            // parent hands back a new object on each call, each consumer built here gets a new one
            // too.
            apiLoggerProvider = new ApiLoggerProvider(parentComponent);
            authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
            countryRepoProvider = new CountryRepoProvider(parentComponent);
            buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
            // Depends on countryRepoProvider and buildConfigUtilProvider, so both must be assigned
            // above this line; moving it earlier would pass null into the factory.
            omsHostProvider = OmsHostProviderFactory.create(countryRepoProvider, buildConfigUtilProvider);
            appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
            appStateProvider = new AppStateProvider(parentComponent);
            chuckerInterceptorProvider = new ChuckerInterceptorProvider(parentComponent);
            stagingFlashIdRepoProvider = new StagingFlashIdRepoProvider(parentComponent);
            // contextProvider is assigned inside this call, so one ContextProvider feeds
            // ChuckerModule here, ApiClientModule on the next line and the driver API client
            // factory further down.
            httpCacheCustomStorageProvider = ChuckerModule.create(contextProvider = new ContextProvider(parentComponent));
            analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
            getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
            // Chains two modules. ApiClientModule.create builds the CustomMapCacheStorage provider
            // from the file cache storage, context, analytics5 tracker and remote config.
            // ApiServiceModule.create then turns that into the HttpCacheCustomStorage provider.
            // customMapCacheStorageProvider is assigned mid-expression and has no other reader.
            cacheInterceptorProvider = ApiServiceModule.create(customMapCacheStorageProvider = ApiClientModule.create(httpCacheCustomStorageProvider, contextProvider, analyticsManagerProvider, getRemoteConfigRepoProvider));
            getGetDeviceIdProvider = new GetGetDeviceIdProvider(parentComponent);
            // Takes fourteen providers by position in the factory's parameter order.
            // SingletonFactory.create() needs no inputs. The result is not memoized; only the
            // HttpClient built from it is.
            driverApiClientFactoryProvider = DriverApiClientFactory.create(apiLoggerProvider, authRepositoryProvider, SingletonFactory.create(), omsHostProvider, appLanguageRepositoryProvider, appStateProvider, countryRepoProvider, chuckerInterceptorProvider, stagingFlashIdRepoProvider, buildConfigUtilProvider, contextProvider, cacheInterceptorProvider, getRemoteConfigRepoProvider, getGetDeviceIdProvider);
            // Wraps the builder's shared dependency as a provider that returns that same object
            // every time.
            sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // DoubleCheck makes the HTTP client a single per component: however often
            // requestHttpClient() is called, the driver API client factory and this factory run
            // once.
            requestHttpClientProvider = DoubleCheck.provider(RequestHttpClientFactory.create(driverApiClientFactoryProvider, sharedDependencyProvider));
            // The interactor receives the parent component whole rather than a fixed set of
            // services taken from it.
            parentComponentProvider = InstanceFactory.create(parentComponent);
            // Needs the HTTP client, parent, shared dependency and presenter providers to exist
            // already, which is why it comes after them. Its first get() also builds the HTTP
            // client.
            interactorMPProvider = DoubleCheck.provider(InteractorMPFactory.create(requestHttpClientProvider, parentComponentProvider, sharedDependencyProvider, presenterProvider));
            // Assigned last in this pass, but read only by initialize2.
            analyticsProvider = new AnalyticsProvider(parentComponent);
        }

        /**
         * Second pass: it builds the four consumers of the interactor, each memoized. The back
         * handler is created before the router because the router factory takes it.
         */
        private void initialize2(final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent, final PaymentPlatformContainerDependency sharedDependency, final PaymentPlatformContainerView view) {
            // The back handler gets the memoized interactor and presenter, plus the analytics and
            // remote config providers, which are not memoized. Being memoized itself, it is shared
            // by the router and by any later request.
            paymentPlatformContainerBackHandlerProvider = DoubleCheck.provider(PaymentPlatformContainerBackHandlerFactory.create(interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            // The router takes this component, the plain view provider and the back handler
            // provider. Its first get() builds the back handler, which in turn builds the
            // interactor and the HTTP client.
            paymentPlatformContainerRouterProvider = DoubleCheck.provider(PaymentPlatformContainerRouterFactory.create(componentProvider, viewProvider, paymentPlatformContainerBackHandlerProvider));
            // Both listeners here are derived from the same memoized interactor instance, and each
            // is itself kept after its first get().
            requestFailureListenerProvider = DoubleCheck.provider(RequestFailureListenerFactory.create(interactorMPProvider));
            requestPaymentPlatformViewListenerProvider = DoubleCheck.provider(RequestPaymentPlatformViewListenerFactory.create(interactorMPProvider));
        }

        /**
         * Fills a back handler that was created elsewhere, in place, and returns that same object.
         * It sets the presenter first, then analytics and remote config read straight from the
         * parent. If analytics comes back null, the presenter is already set but remote config is
         * not, and NullPointerException propagates.
         */
        private PaymentPlatformContainerBackHandler injectPaymentPlatformBackHandler(final PaymentPlatformContainerBackHandler controller) {
            // If nothing has requested the presenter yet, this call is where a view of the wrong
            // type first fails.
            PresenterInjector.injectPresenter(controller, presenterProvider.get());
            RibMembersInjector.injectAnalytics(controller, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(controller, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return controller;
        }

        /**
         * From here on, each pass-through asks the parent anew and caches nothing. A null from the
         * parent becomes a NullPointerException raised here, rather than at the caller's first use
         * of the value.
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
         * Returns the analytics5 tracker, the type that ApiClientModule receives through
         * AnalyticsManagerProvider. analytics() returns the analytics14 type instead.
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
         * Uses the same parent call as AppStateProvider. Both read parent.appState() each time, so
         * this accessor and the driver API client factory see whatever the parent currently
         * returns.
         */
        @Override
        public app.prefs4.AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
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
         * The HttpClient accessors that go to the parent (basic, dynamic strings, gateway, gateway
         * OK, oms, oms OK) all come from it, whereas requestHttpClient() comes from this
         * component's own memoized chain.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        /**
         * Also read through BuildConfigUtilProvider for the host provider and the driver API
         * client factory.
         */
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
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        /**
         * Uses the same parent call that ChuckerInterceptorProvider makes for the driver API
         * client factory's eighth input.
         */
        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public devicecontrol.SupportChat contactCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.contactCustomerSupport());
        }

        /**
         * Uses the same parent call that ContextProvider makes for the cache modules and the
         * driver API client factory.
         */
        @Override
        public android.content.Context context() {
            return Preconditions.checkNotNullFromComponent(parentComponent.context());
        }

        /**
         * Returns the kotlinx CoroutineExceptionHandler. interactorCoroutineExceptionHandler()
         * returns a different type from a different parent method.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public kotlinx.coroutines.CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        /**
         * CountryRepoProvider makes this same call for omsHostProvider and the driver API client
         * factory.
         */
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

        /**
         * Uses the same parent call that GetGetDeviceIdProvider wraps as the driver API client
         * factory's last input.
         */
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

        /**
         * Same source as StagingFlashIdRepoProvider, which feeds the driver API client factory.
         */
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
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        /**
         * The nested AnalyticsProvider and injectPaymentPlatformBackHandler make this same parent
         * call, and each call queries the parent separately.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appDependencies());
        }

        /**
         * Returns a LocaleManager, not the LanguageRepository that languageRepository() returns.
         * The driver API client factory gets this one through AppLanguageRepositoryProvider.
         */
        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        /**
         * A third tracker type, from analytics10. No provider in this component's wiring reads it.
         */
        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAnalyticsManager());
        }

        /**
         * The same parent call feeds ApiClientModule, the driver API client factory and the back
         * handler factory through GetRemoteConfigRepoProvider.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike the pass-throughs, this returns the component's memoized interactor. The first
         * call also builds the HTTP client and reads the view as presenter.
         */
        @Override
        public PaymentPlatformContainerInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        /**
         * Passed through only. No provider in this component's wiring reads it, although the
         * interactor receives the whole parent.
         */
        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paymentManager());
        }

        /**
         * The first call builds the back handler and the interactor on the way. Later calls return
         * the same router.
         */
        @Override
        public PaymentPlatformContainerRouter paymentPlatformContainerRouter() {
            return paymentPlatformContainerRouterProvider.get();
        }

        /**
         * Built from the interactor, so calling this first also creates the interactor and its
         * HTTP client.
         */
        @Override
        public FailureListener requestFailureListener() {
            return requestFailureListenerProvider.get();
        }

        /**
         * The first call runs the driver API client factory and the request client factory once.
         * Every later call returns that same client.
         */
        @Override
        public HttpClient requestHttpClient() {
            return requestHttpClientProvider.get();
        }

        /**
         * Kept after the first call, like the failure listener, and built from the same
         * interactor.
         */
        @Override
        public PaymentPlatformViewListener requestPaymentPlatformViewListener() {
            return requestPaymentPlatformViewListenerProvider.get();
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rolesRepo());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtility());
        }

        /**
         * For a back handler created outside this component. It receives member values, but it
         * stays a separate object from the one paymentPlatformContainerBackHandlerProvider
         * memoizes.
         */
        @Override
        public void inject(final PaymentPlatformContainerBackHandler instance) {
            injectPaymentPlatformBackHandler(instance);
        }

        /**
         * Static, so it holds only the parent and not the component. Every get() asks the parent
         * again and throws NullPointerException on null. The nested providers below share this
         * shape and differ only in the parent method they call.
         */
        private static final class ApiLoggerProvider implements Provider<ApiLogger> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            ApiLoggerProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ApiLogger get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.apiLogger());
            }
        }

        /**
         * Supplies the second input to the driver API client factory.
         */
        private static final class AuthRepositoryProvider implements Provider<AuthRepository> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            AuthRepositoryProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuthRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
            }
        }

        /**
         * Shared by omsHostProvider and the driver API client factory, and it asks the parent each
         * time either one reads it.
         */
        private static final class CountryRepoProvider implements Provider<CountryRepo> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            CountryRepoProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CountryRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
            }
        }

        /**
         * Shared by omsHostProvider and the driver API client factory, in the same way as the
         * country repo.
         */
        private static final class BuildConfigUtilProvider implements Provider<BuildConfigUtil> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            BuildConfigUtilProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public BuildConfigUtil get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
            }
        }

        /**
         * Brings the parent's appLanguageRepository(), a LocaleManager, into the driver API client
         * factory as its fifth input.
         */
        private static final class AppLanguageRepositoryProvider implements Provider<LocaleManager> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            AppLanguageRepositoryProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocaleManager get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
            }
        }

        /**
         * Supplies the sixth driver API client factory input, with no caching.
         */
        private static final class AppStateProvider implements Provider<AppState> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            AppStateProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appState());
            }
        }

        /**
         * Supplies the parent's NetworkInterceptor as the eighth driver API client factory input.
         */
        private static final class ChuckerInterceptorProvider implements Provider<NetworkInterceptor> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            ChuckerInterceptorProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public NetworkInterceptor get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
            }
        }

        /**
         * Supplies a FlashValuesStore as the ninth driver API client factory input.
         */
        private static final class StagingFlashIdRepoProvider implements Provider<FlashValuesStore> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            StagingFlashIdRepoProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public FlashValuesStore get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
            }
        }

        /**
         * This one context provider is shared by ChuckerModule, ApiClientModule and the driver API
         * client factory.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            ContextProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }

        /**
         * Supplies an analytics5 tracker, a different type from the analytics14 tracker that
         * AnalyticsProvider returns. Only ApiClientModule uses it.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            AnalyticsManagerProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
            }
        }

        /**
         * Used by ApiClientModule, the driver API client factory and the back handler factory.
         */
        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            GetRemoteConfigRepoProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Supplies the last of the driver API client factory's inputs.
         */
        private static final class GetGetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            GetGetDeviceIdProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
            }
        }

        /**
         * Only the back handler factory reads it; injectPaymentPlatformBackHandler bypasses it and
         * calls the parent directly.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent;

            AnalyticsProvider(PaymentPlatformContainerBuilder.PaymentPlatformContainerDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }
    }
}
