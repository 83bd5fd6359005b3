/*
 * Builds and holds the trips feature's dependency graph. A builder collects four required inputs,
 * and the component wires lazy providers from them when it is constructed. The bindings owned here
 * are the shared interactor, the TripsInteractor, the router and the container listener. Each is
 * created on first request and then cached. Every other accessor forwards straight to the parent
 * component and rejects a null result. Providers must be assigned in dependency order inside
 * initialize, because each factory keeps the provider references it was handed when it was
 * created.
 */
package app.garvolor.trips2;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import analytics5.ResourceProvider;

import analytics14.AnalyticsTracker;

import activityresult.ActivityResultStream;

import app.network.logging.ApiLogger;

import language.LocaleManager;

import app.prefs4.AppState;

import root.config.BuildConfigUtil;

import app.retention.NetworkInterceptor;

import devicecontrol.SupportChat;

import country.CountryRepo;

import app.model.s3.DocumentRepository;

import location.provider.GpsEnabler;

import analytics7.EventRecorder;

import app.http.HttpClientProvider;

import app.deviceid.DeviceIdProvider;

import coroutine2.InteractorCoroutineExceptionHandler;

import kotlinx.serialization.json.Json;

import app.webview3.KmpWebViewConfigurationProvider;

import app.owner.OwnerRepository;

import nudge3.PlatformNudgeManager;

import app.obvovio.container.GarvoTixContainerListener;

import app.permissions2.ResolvingPermissionChecker;

import role.RolesRepository;

import flashinfo.FlashValuesStore;

import storage.files.FileOperations;

import localization2.HasStringProvider;

import app.localization2.LocalizationRepository;

import app.ui2.UiActions;

import app.permission3.UserResultTracker;

import rib.PresenterInjector;


import app.garvolor.trips.GarvoLorTripsDependency;

import ui.garvolor.trips.GarvoLorTripsComposeBridge;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.BaseInteractorMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.garvolor.trips.GarvoLorTripsInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.activity4.ActivityResultSource;
import analytics7.EventRecorder2;
import io.ktor.client.HttpClient;
/**
 * Keeps no state of its own, and its only entry point is builder(). The concrete builder and
 * component are private, so callers work only through the TripsBuilder interfaces.
 */
public final class GarvoLorTripsComponent {

    /**
     * Returns a new, empty builder on each call, so two callers never share builder state, and
     * each built component owns its own caches.
     */
    public static TripsBuilder.TripsComponent.TripsComponentBuilder builder() {
        return new BuilderImpl();
    }

    /**
     * Each setter rejects null at once with NullPointerException, so no field ever holds null from
     * a setter. A setter that is never called is only detected in build(). Calling a setter twice
     * keeps the last value.
     */
    private static final class BuilderImpl implements TripsBuilder.TripsComponent.TripsComponentBuilder {
        /**
         * All four fields start as null, and build() treats null as "not supplied".
         */
        private GarvoLorTripsDependency sharedDependency;
        private ComposeFrameLayoutContainer view;
        private GarvoLorTripsComposeBridge composeUpstreamBridge;
        private TripsBuilder.TripsParentComponent parentComponent;

        @Override
        public TripsBuilder.TripsComponent build() {
            // The checks run in this order, and each one throws IllegalStateException naming the
            // missing type. So when several inputs are missing, only the first is reported. For
            // example, with the view and the parent both unset, the error names
            // ComposeFrameLayoutContainer.
            Preconditions.checkBuilderRequirement(sharedDependency, GarvoLorTripsDependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, GarvoLorTripsComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, TripsBuilder.TripsParentComponent.class);
            // The builder is not reset after building. Calling build() again gives a second,
            // independent component from the same inputs, with its own cached bindings. Note that
            // the parent component comes first in the constructor's argument order.
            return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        @Override
        public BuilderImpl composeUpstreamBridge(GarvoLorTripsComposeBridge upstreamBridge) {
            // This object becomes the single instance behind presenterProvider, so every consumer
            // of the presenter gets this same bridge.
            composeUpstreamBridge = Preconditions.checkNotNull(upstreamBridge);
            return this;
        }

        @Override
        public BuilderImpl parentComponent(TripsBuilder.TripsParentComponent parentComponent) {
            // The parent is used directly by the forwarding accessors. Wrapped in a provider, it
            // is also an input for building the shared interactor.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public BuilderImpl sharedDependency(GarvoLorTripsDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public BuilderImpl view(ComposeFrameLayoutContainer v) {
            view = Preconditions.checkNotNull(v);
            return this;
        }
    }

    /**
     * Wires its bindings once in the constructor, but creates nothing until a provider's get() is
     * first called. The package-private provider fields are assigned only in initialize.
     * Reassigning one later would not reach the factories, which keep the references passed to
     * them at creation.
     */
    private static final class ComponentImpl implements TripsBuilder.TripsComponent {
        Provider<GarvoLorTripsComposeBridge> composeUpstreamBridgeProvider;
        Provider<garvolor.api.GarvoLorTripsComponent> presenterProvider;
        Provider<TripsBuilder.TripsComponent> componentInterfaceProvider;
        Provider<ComposeFrameLayoutContainer> viewProvider;
        Provider<TripsBuilder.TripsParentComponent> parentComponentProvider;
        Provider<GarvoLorTripsDependency> sharedDependencyProvider;
        /**
         * Backs interactorMP() and feeds both tripsInteractorProvider and
         * requestGarvoTixContainerListenerProvider.
         */
        Provider<GarvoLorTripsInteractor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> getRemoteConfigRepoProvider;
        Provider<TripsInteractor> tripsInteractorProvider;
        Provider<TripsRouter> routerProvider;
        Provider<GarvoTixContainerListener> requestGarvoTixContainerListenerProvider;
        /**
         * A field initializer runs before the constructor body, so this is already set when
         * initialize wraps it in InstanceFactory, which would reject null. Through that provider,
         * the router later receives this component.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Used by every forwarding accessor and by member injection. It is held directly rather
         * than read through parentComponentProvider, but both reach the same object.
         */
        private final TripsBuilder.TripsParentComponent parentComponent;

        ComponentImpl(TripsBuilder.TripsParentComponent parentComponent,
                GarvoLorTripsDependency sharedDependency, ComposeFrameLayoutContainer view,
                GarvoLorTripsComposeBridge composeUpstreamBridge) {
            this.parentComponent = parentComponent;
            // The view, the bridge and the shared dependency are reachable afterwards only through
            // the providers built here. No other field keeps them.
            initialize(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        /**
         * The suppression covers the raw Provider cast on the presenter binding. Statement order
         * matters: a factory created before its input provider is assigned captures null. For
         * example, moving the routerProvider assignment above tripsInteractorProvider would hand
         * RouterFactory a null provider, and the first router() call would fail with
         * NullPointerException.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(TripsBuilder.TripsParentComponent parentComponentParam,
                GarvoLorTripsDependency sharedDependencyParam, ComposeFrameLayoutContainer viewParam,
                GarvoLorTripsComposeBridge composeUpstreamBridgeParam) {
            // InstanceFactory always returns the object it was given. The raw cast below skips
            // generic checks, so the bridge must also implement GarvoLorTripsPresenter;
            // if it does not, the mismatch only fails once a consumer receives the presenter.
            composeUpstreamBridgeProvider = InstanceFactory.create(composeUpstreamBridgeParam);
            // The presenter is served by the compose upstream bridge instance.
            presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
            // Binds the component interface to this instance so RouterFactory can pass the
            // component to the router. The component holds the router provider and the router
            // receives the component. This loop resolves because nothing is built until router()
            // is first called.
            componentInterfaceProvider = InstanceFactory.create(componentImpl);
            // Instance providers return the same object on every get(), so they need no
            // DoubleCheck wrapper.
            viewProvider = InstanceFactory.create(viewParam);
            parentComponentProvider = InstanceFactory.create(parentComponentParam);
            sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // DoubleCheck makes the first get() build the interactor and cache it.
            // tripsInteractorProvider and requestGarvoTixContainerListenerProvider both draw from
            // here, so they share one GarvoLorTripsInteractor per component. Building it reads the
            // parent, the presenter bridge and the shared dependency.
            interactorMPProvider = DoubleCheck.provider(TripsInteractorModuleFactory.create(
                    parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // Neither of these two providers caches: each get() asks the parent again and throws
            // if the parent returns null. They are read only when TripsInteractorFactory builds
            // its instance, and that happens once because of the DoubleCheck wrapper below.
            analyticsProvider = new AnalyticsProvider(parentComponentParam);
            getRemoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponentParam);
            // On first get(), this wraps the shared interactor in a new TripsInteractor and then
            // injects the presenter, analytics and remote config into it. Later calls return that
            // same object.
            tripsInteractorProvider = DoubleCheck.provider(TripsInteractorFactory.create(
                    interactorMPProvider, presenterProvider, analyticsProvider, getRemoteConfigRepoProvider));
            // The first router() call drives the whole chain. RouterFactory reads this component
            // and the view, then tripsInteractorProvider, which in turn builds the value of
            // interactorMPProvider. Later calls return the cached router.
            routerProvider = DoubleCheck.provider(RouterFactory.create(
                    componentInterfaceProvider, viewProvider, tripsInteractorProvider));
            // Builds the listener from the cached shared interactor. Requesting the listener first
            // therefore also creates that interactor, and a later interactorMP() call returns it
            // unchanged.
            requestGarvoTixContainerListenerProvider = DoubleCheck.provider(
                    PrireRioListenerFactory.create(interactorMPProvider));
        }

        /**
         * Sets three members on an interactor supplied by the caller and returns that same
         * instance. The only thing it obtains from a provider is the presenter, which is already a
         * single cached object.
         */
        private TripsInteractor injectTripsInteractor(TripsInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // Analytics and remote config are read from the parent on each call rather than
            // through the cached TripsInteractor. If the parent returns null, NullPointerException
            // is thrown after the presenter has already been injected, and the remaining members
            // stay unset.
            BaseInteractorMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            BaseInteractorMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * This and the other forwarding accessors keep no cache. Each call asks the parent again
         * and throws NullPointerException if the parent returns null, so each object lives as long
         * as the parent's binding for it.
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
        public app.dependencies.AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            // Returns fenlelix.AppCoroutineScope from its own parent method. This is separate from
            // coroutineScope(), which returns a kotlinx CoroutineScope from a different parent
            // method.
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
            // Typed android.app.Application. mainApplication() reads a separate parent method
            // typed MainApplication, so this component does not tie the two together.
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        /**
         * basicHttpClient, dynamicStringsOkHttpClient, gatewayHttpClient, gatewayOkHttpClient,
         * omsHttpClient and omsOkHttpClient all return HttpClient. Each reads its own parent
         * method, so swapping one accessor for another changes which client the caller gets.
         */
        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            // Returns an HttpClientProvider rather than a client, as gatewayOkHttpClientProvider()
            // does. Each is read from its own parent method.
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

        /**
         * Returns the ChatInfoReader type. mutableChatInfoRepo() reads a separate parent method
         * typed ChatInfoRepo, so the two results need not be the same object.
         */
        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        /**
         * Separate from interactorCoroutineExceptionHandler(), which returns a different type from
         * a different parent method.
         */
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
         * Returns analytics10.AnalyticsTracker. This differs from the analytics14 tracker of
         * analytics() and the analytics5 tracker of analyticsManager(), and all three read
         * separate parent methods.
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

        /**
         * Typed AppConfigStore and read from its own parent method. This is apart from
         * getAppConfigRepo(), which returns AppConfigProvider.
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
        public app.language.LanguageRepository languageRepository() {
            // Returns LanguageRepository. appLanguageRepository() returns LocaleManager from
            // another parent method.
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

        /**
         * Typed SendbirdNotificationHandler. sendbirdNotificationRepo() returns
         * SendbirdNotificationSource from a separate parent method.
         */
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
            // Returns PermissionChecker. resolvingPermissionChecker() reads a different parent
            // method and returns ResolvingPermissionChecker.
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

        /**
         * Returns UserPrefsWrapper. The platform SharedPreferences object comes separately from
         * sharedPreference().
         */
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
         * activity(), appCompatActivity() and context() each read their own parent method, so this
         * component makes no link between them.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Reads the same parent method that AnalyticsProvider and injectTripsInteractor use, but
         * calls it directly. Because the parent is asked each time, the result is not tied to the
         * tracker already injected into the cached TripsInteractor.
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
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        @Override
        public AuthRepository authRepository() {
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

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getGetDeviceId());
        }

        /**
         * Looks up the parent just as GetRemoteConfigRepoProvider does; nothing in this accessor
         * caches the result.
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
         * Only this accessor, router() and requestGarvoTixContainerListener() hand out
         * bindings owned by this component. Each returns its cached instance.
         */
        @Override
        public GarvoLorTripsInteractor interactorMP() {
            // The first call builds the shared interactor from the parent, the presenter bridge
            // and the shared dependency. If router() or requestGarvoTixContainerListener() ran
            // earlier, the interactor already exists and that same object is returned.
            return interactorMPProvider.get();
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
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public GarvoTixContainerListener requestGarvoTixContainerListener() {
            // The listener is derived from the shared interactor, so the first call may also build
            // that interactor. Later calls return the cached listener.
            return requestGarvoTixContainerListenerProvider.get();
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
        public TripsRouter router() {
            // Returns one router for the life of this component. Getting a new router needs a new
            // component from builder().
            return routerProvider.get();
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public FileOperations<File> storageHelper() {
            // Typed with java.io.File as its file parameter and read from the parent on every
            // call.
            return Preconditions.checkNotNullFromComponent(parentComponent.storageHelper());
        }

        @Override
        public HasStringProvider stringMapper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringMapper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            // Returns LocalizationRepository. stringMapper() reads another parent method and
            // returns HasStringProvider.
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public void inject(TripsInteractor interactor) {
            // A TripsInteractor produced by tripsInteractorProvider already had these members set
            // when it was created. Passing that same instance here sets them again, from the
            // parent and the cached presenter.
            injectTripsInteractor(interactor);
        }

        /**
         * Forwards to the parent's analytics() on every get(), with no caching. As a static nested
         * class, it holds only the parent component, not the enclosing ComponentImpl.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final TripsBuilder.TripsParentComponent parentComponent;

            AnalyticsProvider(TripsBuilder.TripsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same pattern as AnalyticsProvider, but for remote config: one parent lookup per get(),
         * with a null result rejected.
         */
        private static final class GetRemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final TripsBuilder.TripsParentComponent parentComponent;

            GetRemoteConfigRepoProvider(TripsBuilder.TripsParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
