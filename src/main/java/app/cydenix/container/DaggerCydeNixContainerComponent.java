/*
 * Assembles the object graph for one CydeNix container. A builder collects the parent component,
 * params and view. ComponentImpl then wires providers so that the view also serves as the
 * container state source, and one CydeNixContainerInteractor is shared by the
 * ContainerInteractorImpl, the router and three listeners. Every other dependency is forwarded
 * from the parent component. Providers are wired once, in dependency order, and the local ones are
 * memoized with DoubleCheck. Parent-backed accessors are not cached here: each call asks the
 * parent again and rejects null.
 */
package app.cydenix.container;

import rib.PresenterInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics5.ResourceProvider;

import cydenix.CydeNixContainerListener;
import cydenix.CydeNixContainerParams;

import app.paymentcontainer.state.ContainerStateSource;

import app.velrodex.CydeNixListener;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_container.CydeNixContainerInteractor;

import java.io.File;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import app.activity4.ActivityResultSource;
import analytics14.AnalyticsTracker;
import app.config2.AppConfigRepository;
import analytics14.AnalyticsTracker;
import app.config2.AppConfigRepository;
import app.prefs4.AppState;
import root.config.BuildConfigUtil;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import coroutine2.InteractorCoroutineExceptionHandler;
import country.CountryRepo;
import app.earnings.ui.CalendarController;
import app.deviceid.DeviceIdProvider;
import app.model.s3.DocumentRepository;
import analytics7.EventRecorder;
import failure.FailureListener;
import location.provider.GpsEnabler;
import kotlinx.serialization.json.Json;
import language.LocaleManager;
import app.owner.OwnerRepository;
import app.localization2.LocalizationRepository;
import app.network.logging.ApiLogger;
import io.ktor.client.HttpClient;
import app.retention.NetworkInterceptor;
import nudge3.PlatformNudgeManager;
import app.obvovio.container.GarvoTixContainerListener;
import app.permissions2.ResolvingPermissionChecker;
import role.RolesRepository;
import flashinfo.FlashValuesStore;
import storage.files.FileOperations;
import localization2.HasStringProvider;
import devicecontrol.SupportChat;
import app.ui2.UiActions;
import app.webview3.KmpWebViewConfigurationProvider;

import analytics7.EventRecorder2;
/**
 * The only public entry point. Builder and ComponentImpl are private, so callers see only the
 * CydeNixContainerBuilder interfaces.
 */
public final class DaggerCydeNixContainerComponent {
    public static CydeNixContainerBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters overwrite earlier values. Each build call makes a new ComponentImpl from whatever is
     * set at that moment, so two builds from one builder yield two separate graphs with separate
     * interactors.
     */
    private static final class Builder implements CydeNixContainerBuilder.Component.Builder {
        private CydeNixContainerBuilder.ParentComponent parentComponent;

        private CydeNixContainerParams params;

        private CydeNixContainerView view;

        @Override
        public Builder parentComponent(
                CydeNixContainerBuilder.ParentComponent parentComponent) {
            // Null is rejected here with NullPointerException, so build never sees a field that
            // was explicitly set to null; the checks in build only catch setters that were never
            // called.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder params(
                CydeNixContainerParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder view(
                CydeNixContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public CydeNixContainerBuilder.Component build() {
            // All three inputs are required, and a missing one raises IllegalStateException naming
            // its class. The view is checked first, then params, then parent, so when several are
            // missing only the view is reported.
            Preconditions.checkBuilderRequirement(view, CydeNixContainerView.class);
            Preconditions.checkBuilderRequirement(params, CydeNixContainerParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, CydeNixContainerBuilder.ParentComponent.class);
            // The constructor takes parent, view, params, which differs from the order of the
            // requirement checks above.
            return new ComponentImpl(parentComponent, view, params);
        }
    }

    /**
     * Serves both the container's own bindings (interactor, router, listeners, injection) and a
     * long list of accessors forwarded from the parent. It exposes itself through
     * componentProvider so the router receives the component it belongs to.
     */
    private static final class ComponentImpl implements CydeNixContainerBuilder.Component {
        /**
         * Kept as a field because the forwarding accessors and injectContainerInteractorImpl call
         * the parent directly on each request rather than through a provider.
         */
        private final CydeNixContainerBuilder.ParentComponent parentComponent;

        /**
         * Lets initialize wrap this component in an InstanceFactory during construction. Field
         * initializers run before the constructor body, so this field is already set when
         * initialize reads it.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * The provider fields are assigned only in initialize; until the constructor has run it
         * they are null.
         */
        Provider<CydeNixContainerView> viewProvider;

        /**
         * Resolves to the same view object as viewProvider, so anything that asks this component
         * for a ContainerStateSource gets the screen's view.
         */
        Provider<ContainerStateSource> presenterProvider;

        Provider<CydeNixContainerBuilder.Component> componentProvider;

        Provider<CydeNixContainerBuilder.ParentComponent> parentComponentProvider;

        /**
         * Not memoized: each get asks the parent for the listener again through
         * CydeNixContainerListenerProvider.
         */
        Provider<CydeNixContainerListener> cydeNixContainerListenerProvider;

        Provider<CydeNixContainerParams> paramsProvider;

        /**
         * Memoized, so the interactor is created at most once per component. interactorMP, the
         * ContainerInteractorImpl and the three listener providers then share it.
         */
        Provider<CydeNixContainerInteractor> cydeNixContainerInteractorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<ContainerInteractorImpl> containerInteractorImplProvider;

        /**
         * Created lazily on the first cydeNixContainerRouter call. That call also forces creation
         * of the ContainerInteractorImpl and of the interactor behind it, if neither exists yet.
         */
        Provider<CydeNixContainerRouter> cydeNixContainerRouterProvider;

        Provider<FailureListener> failureListenerProvider;

        Provider<CydeNixListener> cydeNixListenerProvider;

        Provider<GarvoTixContainerListener> garvoTixContainerListenerProvider;

        ComponentImpl(
                CydeNixContainerBuilder.ParentComponent parentComponent,
                CydeNixContainerView view,
                CydeNixContainerParams params) {
            this.parentComponent = parentComponent;
            // Runs in the constructor, so a ComponentImpl is fully wired before any accessor can
            // be called on it.
            initialize(parentComponent, view, params);
        }

        /**
         * Adapts parent.requireFenraRioContainerListener to a Provider. It calls through on every
         * get and turns a null result into NullPointerException.
         */
        private static final class CydeNixContainerListenerProvider implements Provider<CydeNixContainerListener> {
            private final CydeNixContainerBuilder.ParentComponent parentComponent;

            CydeNixContainerListenerProvider(CydeNixContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public CydeNixContainerListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requireFenraRioContainerListener());
            }
        }

        /**
         * The same adapter pattern for parent.analytics, used by the ContainerInteractorImpl
         * factory to fill the analytics member.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final CydeNixContainerBuilder.ParentComponent parentComponent;

            AnalyticsProvider(CydeNixContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * The same pattern for getRemoteConfigRepo, feeding the ContainerInteractorImpl's remote
         * config member.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final CydeNixContainerBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(CydeNixContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        // The view itself serves as the presenter, hence the raw provider cast.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(
                final CydeNixContainerBuilder.ParentComponent parentComponent,
                CydeNixContainerView view, final CydeNixContainerParams params) {
            // Order matters in the lines below. Each create call captures the provider fields
            // already assigned. Moving a line above one it reads would hand a null provider to a
            // factory, and the failure would appear only when get is first called.
            this.viewProvider = InstanceFactory.create(view);
            // Example: presenterProvider.get() and viewProvider.get() return the same
            // CydeNixContainerView object. Both the interactor factory and PresenterInjector
            // receive that object as the presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // InstanceFactory rejects null; componentImpl is already set here, so the router
            // factory later receives this very component.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.cydeNixContainerListenerProvider = new CydeNixContainerListenerProvider(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            // The interactor needs parent, presenter, listener and params, so all four providers
            // must be assigned before this line. DoubleCheck makes the first get build the
            // interactor and later gets reuse it.
            this.cydeNixContainerInteractorProvider = DoubleCheck.provider(CydeNixContainerInteractorFactory.create(parentComponentProvider,
                    presenterProvider, cydeNixContainerListenerProvider, paramsProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Reads the memoized interactor provider, so the ContainerInteractorImpl wraps the
            // same interactor that interactorMP returns.
            this.containerInteractorImplProvider = DoubleCheck.provider(CydeNixContainerPresenterFactory.create(cydeNixContainerInteractorProvider,
                    presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router needs the component, the view and the ContainerInteractorImpl, so this
            // line must come after containerInteractorImplProvider is assigned.
            this.cydeNixContainerRouterProvider = DoubleCheck.provider(RouterFactory.create(componentProvider, viewProvider, containerInteractorImplProvider));
            // This line and the next two derive their listeners from the shared bare interactor,
            // not from the ContainerInteractorImpl. Each listener is memoized separately.
            this.failureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(cydeNixContainerInteractorProvider));
            this.cydeNixListenerProvider = DoubleCheck.provider(CydeNixViewListenerFactory.create(cydeNixContainerInteractorProvider));
            this.garvoTixContainerListenerProvider = DoubleCheck.provider(PrireRioDetailsContainerListenerFactory.create(cydeNixContainerInteractorProvider));
        }

        /**
         * Member injection for a ContainerInteractorImpl this component did not construct. It
         * mirrors the factory path but reads analytics and remote config straight from the parent
         * on each call. The presenter still comes from presenterProvider, which is the view.
         */
        private ContainerInteractorImpl injectContainerInteractorImpl(ContainerInteractorImpl instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Pattern for this accessor and the forwarding accessors that follow: ask the parent on
         * every call, return its object unchanged, and throw NullPointerException if the parent
         * returns null. Nothing is cached here, so whether repeated calls give one instance is up
         * to the parent.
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
         * basicHttpClient, dynamicStringsOkHttpClient, omsHttpClient and the gateway and oms
         * accessors further down all return HttpClient. Each forwards to its own parent method, so
         * which client a caller gets depends on the accessor it calls, not on the type.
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

        /**
         * Returns the ChatInfoReader type. mutableChatInfoRepo further down calls a different
         * parent method and returns ChatInfoRepo.
         */
        @Override
        public app.session2.ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        /**
         * The null check covers only the SuspendProvider wrapper; the value it supplies later is
         * not checked by this component.
         */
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

        @Override
        public locationupload.ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public app.ui6.FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        /**
         * Both this accessor and basicHttpClientProvider return HttpClientProvider; they differ
         * only in which parent method they call.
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
         * Returns AppConfigStore. getAppConfigRepo (AppConfigProvider) and appConfigApiRepo
         * (AppConfigRepository) further down are separate parent calls with their own types.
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
         * Returns SendbirdNotificationHandler. sendbirdNotificationRepo further down calls a
         * different parent method and returns SendbirdNotificationSource.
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

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        /**
         * Makes the same parent call as AnalyticsProvider. Its result matches the one injected
         * into the ContainerInteractorImpl only if the parent hands out one instance.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        /**
         * analyticsManager and firebaseAnalyticsManager return AnalyticsTracker types from other
         * packages, not the analytics14 type that analytics returns.
         */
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
        public AppConfigRepository appConfigApiRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appConfigApiRepo());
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

        /**
         * Forwards the parent's CoroutineScope. appLevelCoroutineScope above is a separate parent
         * call returning a different type.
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
        public CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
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
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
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
         * Same parent call that remoteConfigRepoProvider uses for the ContainerInteractorImpl
         * member.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * A separate parent call from coroutineExceptionHandler above, returning
         * InteractorCoroutineExceptionHandler instead of the kotlinx type.
         */
        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike the forwarding accessors, this serves the component's own memoized interactor.
         * Within one component every call returns the same instance, built on first use.
         */
        @Override
        public CydeNixContainerInteractor interactorMP() {
            return cydeNixContainerInteractorProvider.get();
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

        /**
         * Returns the memoized FailureListener built from the shared interactor. The first call
         * may be what creates the interactor.
         */
        @Override
        public FailureListener requestFailureListener() {
            return failureListenerProvider.get();
        }

        /**
         * Backed by PrireRioDetailsContainerListenerFactory over the shared interactor and
         * memoized per component.
         */
        @Override
        public GarvoTixContainerListener requestGarvoTixContainerListener() {
            return garvoTixContainerListenerProvider.get();
        }

        /**
         * Backed by CydeNixViewListenerFactory over the same shared interactor, memoized per
         * component.
         */
        @Override
        public CydeNixListener requestFenraRioViewListener() {
            return cydeNixListenerProvider.get();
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
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public CydeNixContainerRouter cydeNixContainerRouter() {
            // The first call builds the router from this component, the view and the memoized
            // ContainerInteractorImpl. The interactor is built along the way if no earlier
            // accessor had built it.
            return cydeNixContainerRouterProvider.get();
        }

        @Override
        public void inject(ContainerInteractorImpl instance) {
            // Fills presenter, analytics and remote config on the given instance only. The
            // memoized ContainerInteractorImpl is not replaced, so the router keeps its own
            // interactor.
            injectContainerInteractorImpl(instance);
        }
    }
}
