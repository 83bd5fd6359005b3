/*
 * Builds the object graph for the MyVehicles container screen from three inputs: the container
 * view, a MyVehiclesContainerDependency and a parent component. The builder collects these inputs
 * and rejects null, and MyVehiclesComponentImpl then wires a chain of providers once, in its
 * constructor. The view feeds a cached IxreTraFeature. Parent-backed adapters feed a chain of
 * factories that ends in a CoroutineExceptionHandlerProvider, and that chain, together with the
 * parent and the shared dependency, produces one cached MyVehiclesContainerInteractor. That
 * interactor feeds the cached rib interactor, router and FailureListener, while most remaining
 * accessors forward to the parent component and reject null.
 */
package app.di.myvehicles;

import analytics14.AnalyticsTracker;
import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;
import analytics5.ResourceProvider;
import analytics7.EventRecorder2;
import app.deviceid.DeviceIdProvider;
import app.errors.ErrorToaster;
import app.errors.AppSessionFactory;
import app.errors.CompositeFactory;
import app.errors.CoroutineErrorProcessor;
import app.errors.CoroutineExceptionHandlerProvider;
import app.errors.DefaultStateFactory;
import app.errors.EkDependency;
import app.errors.EmptyStateFactory;
import app.errors.ErrorWhitelist;
import app.errors.NoArgFactory;
import app.errors.PresenterOwnerFactory;
import app.errors.RootFactory;
import app.errors.SessionStateFactory;
import app.permission3.UserResultTracker;
import app.prefs4.AppState;
import app.dependencies.AppDependencies;
import crashlytics.Crashlytics;
import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import language.LocaleManager;
import root.config.BuildConfigUtil;
import root.config.ErrorMessageResolver;
import root.config.ErrorMessageResolverFactory;
import app.retention.NetworkInterceptor;
import app.model.s3.DocumentRepository;
import country.CountryRepo;
import app.abtest.ABTestManager;
import app.activity4.ActivityResultSource;
import analytics.Analytics;
import app.network.logging.ApiLogger;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.Json;
import app.analytics6.EventTracker;
import attribution.AttributionEventTracker;
import coroutine2.InteractorCoroutineExceptionHandler;
import tracking.OrderEventLogger;
import failure.FailureListener;
import app.permissions2.ResolvingPermissionChecker;
import app.products.DefaultProductsLoader;
import role.RolesRepository;
import app.userprefs.UserPrefsWrapper;
import chat.sendbird.SendbirdSdkInitializer;
import app.provider.StateProvider;
import flashinfo.FlashValuesStore;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import app.ui2.UiActions;
import app.payment3.PaymentSdkBridge;
import nudge3.PlatformNudgeManager;
import customersupport.CustomerSupportLauncher;
import app.ui6.FullScreenLoader;
import ixretra.IxreTraFeature;
import myvehicles.container.MyVehiclesContainerDependency;
import androidx.appcompat.app.AppCompatActivity;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;
import in.porter.driverapp.shared.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerInteractor;
import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;

public final class MyVehiclesComponent {
    /**
     * Returns a new builder on every call, so graphs built from separate calls share nothing
     * except what their parent component hands out.
     */
    public static MyVehiclesContainerBuilder.MyVehiclesContainerComponent.ComponentBuilder builder() {
        return new MyVehiclesComponent.MyVehiclesComponentBuilder();
    }

    /**
     * Collects the three required inputs. Each setter throws NullPointerException on null at once,
     * and calling the same setter again replaces the earlier value.
     */
    private static final class MyVehiclesComponentBuilder implements MyVehiclesContainerBuilder.MyVehiclesContainerComponent.ComponentBuilder {
        private MyVehiclesContainerView view;
        private MyVehiclesContainerDependency sharedDependency;
        private MyVehiclesContainerBuilder.ParentComponent parentComponent;

        private MyVehiclesComponentBuilder() {
        }

        @Override
        public MyVehiclesComponent.MyVehiclesComponentBuilder view(MyVehiclesContainerView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public MyVehiclesComponent.MyVehiclesComponentBuilder sharedDependency(MyVehiclesContainerDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public MyVehiclesComponent.MyVehiclesComponentBuilder parentComponent(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public MyVehiclesContainerBuilder.MyVehiclesContainerComponent build() {
            // Each check throws IllegalStateException naming the unset type. They run in the order
            // dependency, view, parent, so only the first missing input is reported.
            Preconditions.checkBuilderRequirement(this.sharedDependency, MyVehiclesContainerDependency.class);
            Preconditions.checkBuilderRequirement(this.view, MyVehiclesContainerView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, MyVehiclesContainerBuilder.ParentComponent.class);
            // Every build() makes a separate graph. The DoubleCheck caches inside it are therefore
            // per graph and are never shared across builds from different builders.
            return new MyVehiclesComponent.MyVehiclesComponentImpl(this.parentComponent, this.sharedDependency, this.view);
        }
    }

    /**
     * Holds the wired providers for one graph. The DoubleCheck-wrapped ones give a single
     * IxreTraFeature, container interactor, rib interactor, router and FailureListener per graph,
     * while the parent-backed adapters ask the parent again on each get().
     */
    private static final class MyVehiclesComponentImpl implements MyVehiclesContainerBuilder.MyVehiclesContainerComponent {
        private final MyVehiclesContainerBuilder.ParentComponent parentComponent;
        /**
         * This is a field initializer, so it runs before the constructor body. It is already set
         * when initialize wraps it in selfFactory, and through that provider the router receives
         * this component.
         */
        private final MyVehiclesComponent.MyVehiclesComponentImpl self = this;
        Provider<MyVehiclesContainerView> containerView;
        Provider<IxreTraFeature> presenterProvider;
        Provider<MyVehiclesContainerBuilder.MyVehiclesContainerComponent> selfFactory;
        Provider<MyVehiclesContainerBuilder.ParentComponent> parentComponentProvider;
        Provider<MainApplication> mainApplicationProvider;
        Provider<Crashlytics> crashlyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<analytics5.AnalyticsTracker> analyticsManagerProvider;
        Provider<AppState> appStateProvider;
        /**
         * Holds the ErrorWhitelist made by SessionStateFactory. It is not wrapped in DoubleCheck,
         * so whether repeated get() calls share one object is left to that factory.
         */
        Provider<ErrorWhitelist> eventsProvider;
        Provider<DeviceIdProvider> deviceIdProvider;
        Provider<DefaultProductsLoader> defaultProductsProvider;
        Provider<LocalizationRepository> stringsRepoProvider;
        /**
         * This field and the next four hold the uncached links of the factory chain, each typed by
         * what it yields: ErrorMessageResolver, ErrorToaster, CoroutineErrorProcessor,
         * EkDependency and the CoroutineExceptionHandlerProvider that combines the processor and
         * the toaster.
         */
        Provider<ErrorMessageResolver> buildConfigProvider;
        Provider<ErrorToaster> sessionProvider;
        Provider<CoroutineErrorProcessor> repositoryProvider;
        Provider<EkDependency> viewModelsProvider;
        Provider<CoroutineExceptionHandlerProvider> authRepositoryProvider;
        /**
         * Wraps the MyVehiclesContainerDependency given to the builder, not an interactor. It is
         * consumed only by the interactor factory.
         */
        Provider<MyVehiclesContainerDependency> parentInteractorProvider;
        Provider<MyVehiclesContainerInteractor> interactorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        /**
         * Holds the cached MyVehiclesContainerRibInteractor, which the router factory takes as an
         * input.
         */
        Provider<MyVehiclesContainerRibInteractor> presenterFactory;
        Provider<MyVehiclesContainerRouter> routerProvider;
        Provider<FailureListener> requestFailureListenerProvider;

        MyVehiclesComponentImpl(MyVehiclesContainerBuilder.ParentComponent parentComponent, MyVehiclesContainerDependency sharedDependency, MyVehiclesContainerView view) {
            this.parentComponent = parentComponent;
            this.initialize(parentComponent, sharedDependency, view);
        }

        /**
         * Wires the providers in dependency order, because each create call reads fields assigned
         * on earlier lines. Moving a line above the one that fills a field it reads would hand
         * that factory a null provider.
         */
        private void initialize(MyVehiclesContainerBuilder.ParentComponent parentComponent, MyVehiclesContainerDependency sharedDependency, MyVehiclesContainerView view) {
            // The builder's view becomes a fixed provider. The IxreTraFeature, the container
            // interactor and the router all read it.
            this.containerView = InstanceFactory.create(view);
            // Cached, so injectMembers and presenterFactory both draw the same IxreTraFeature,
            // built from the container view.
            this.presenterProvider = DoubleCheck.provider(MyVehiclesPresenterFactory.create(this.containerView));
            // Lets the router factory receive this component as a provider argument, like any
            // other dependency.
            this.selfFactory = InstanceFactory.create(this.self);
            // The parent itself as a provider, used only by the interactor factory. The adapters
            // below each expose a single parent accessor instead.
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            // Each of these adapters calls one parent method per get(). Values are therefore read
            // when a consuming factory asks for them, not captured at this point.
            this.mainApplicationProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.MainApplicationProvider(parentComponent);
            this.crashlyticsProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.CrashlyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.RemoteConfigRepoProvider(parentComponent);
            this.analyticsManagerProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.AnalyticsManagerProvider(parentComponent);
            this.appStateProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.AppStateProvider(parentComponent);
            // Combines two no-argument factories with the analytics5 tracker from the parent.
            this.eventsProvider = SessionStateFactory.create(NoArgFactory.create(), DefaultStateFactory.create(), this.analyticsManagerProvider);
            this.deviceIdProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.GetDeviceIdProvider(parentComponent);
            this.defaultProductsProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.DefaultProductsProvider(parentComponent);
            // Argument order must follow RootFactory.create's parameter list. The Crashlytics
            // adapter is passed as a raw Provider, so the compiler does not check its type at that
            // slot.
            this.viewModelsProvider = RootFactory.create(this.mainApplicationProvider, (Provider) this.crashlyticsProvider, this.remoteConfigRepoProvider, this.analyticsManagerProvider, EmptyStateFactory.create(), this.appStateProvider, this.eventsProvider, this.deviceIdProvider, this.defaultProductsProvider);
            // The CoroutineErrorProcessor is built from the EkDependency created just above, so
            // this line must stay after it.
            this.repositoryProvider = PresenterOwnerFactory.create(this.viewModelsProvider);
            this.stringsRepoProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.StringsRepoProvider(parentComponent);
            // The strings repository feeds the ErrorMessageResolver, and the resolver together
            // with the main application then makes the ErrorToaster.
            this.buildConfigProvider = ErrorMessageResolverFactory.create(this.stringsRepoProvider);
            this.sessionProvider = AppSessionFactory.create(this.mainApplicationProvider, this.buildConfigProvider);
            // Joins the processor and the toaster into the CoroutineExceptionHandlerProvider that
            // the interactor factory receives next.
            this.authRepositoryProvider = CompositeFactory.create(this.repositoryProvider, this.sessionProvider);
            this.parentInteractorProvider = InstanceFactory.create(sharedDependency);
            // There is one MyVehiclesContainerInteractor per graph, built from the parent, the
            // handler provider, the shared dependency, RegistrationFeePlatformDependencyFactory
            // and the view. interactorMP(), the rib interactor and the FailureListener all draw
            // from this same cached provider.
            this.interactorProvider = DoubleCheck.provider(MyVehiclesInteractorFactory.create(this.parentComponentProvider, this.authRepositoryProvider, this.parentInteractorProvider, RegistrationFeePlatformDependencyFactory.create(), this.containerView));
            this.analyticsProvider = new MyVehiclesComponent.MyVehiclesComponentImpl.AnalyticsProvider(parentComponent);
            // The cached rib interactor is built from the container interactor, the cached
            // IxreTraFeature, the analytics14 tracker and remote config. The router receives this
            // same instance.
            this.presenterFactory = DoubleCheck.provider(MyVehiclesDetailsPresenterFactory.create(this.interactorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
            // The router takes this component, the view and the rib interactor. All three are
            // fixed or cached, and the router itself is cached, so router() returns one object per
            // graph.
            this.routerProvider = DoubleCheck.provider(MyVehiclesRouterFactory.create(this.selfFactory, this.containerView, this.presenterFactory));
            // The FailureListener is built from the same cached interactor provider, so
            // requestFailureListener() and interactorMP() rest on a single interactor instance.
            this.requestFailureListenerProvider = DoubleCheck.provider(FailureListenerFactory.create(this.interactorProvider));
        }

        /**
         * Fills in a rib interactor created outside this graph. The presenter comes from the
         * cached IxreTraFeature, while analytics and remote config are read straight from the
         * parent on each call. If the parent returns null for either, NullPointerException is
         * thrown after the presenter is already set, leaving the instance only partly filled.
         */
        private MyVehiclesContainerRibInteractor injectMembers(MyVehiclesContainerRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public app.lifecycle4.EventStreamReader activityLifeCycleStreams() {
            // From here on, most methods forward one parent accessor per call with no caching.
            // checkNotNullFromComponent turns a null from the parent into a NullPointerException
            // at the call, so callers of this component never receive null.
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
        public fenlelix.AppCoroutineScope appLevelCoroutineScope() {
            // This app-level scope and coroutineScope() read different parent accessors. Whether
            // they return the same scope is decided by the parent, not here.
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
            // application(), context(), activity(), appCompatActivity() and mainApplication() each
            // read their own parent accessor. None of them is derived from another in this class.
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public io.ktor.client.HttpClient basicHttpClient() {
            // Several accessors return HttpClient: basic, dynamic strings, gateway, gateway
            // OkHttp, oms and oms OkHttp. They are told apart only by method name, so calling the
            // wrong one compiles but yields a different parent binding.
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
         * Returns the read-facing ChatInfoReader, while mutableChatInfoRepo() reads a separate
         * parent accessor typed ChatInfoRepo.
         */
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
            // Kept distinct from interactorCoroutineExceptionHandler(), which has its own type and
            // its own parent accessor. The interactor in this graph is given neither and gets its
            // handler through authRepositoryProvider instead.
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
        public app.assistant2.AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
        }

        @Override
        public root.config.AuthenticatedUrlBuilder getAuthenticatedUrl() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAuthenticatedUrl());
        }

        @Override
        public time.DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
        }

        /**
         * DefaultProductsProvider reads this same parent accessor. Both query the parent on each
         * call rather than sharing a stored value.
         */
        @Override
        public app.products.DefaultProductsLoader getDefaultProducts() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDefaultProducts());
        }

        @Override
        public audit2.AuditTokenProvider getDriverUUID() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
        }

        /**
         * One of three app-config accessors, alongside appConfigApiRepo() and getAppConfigRepo().
         * Each returns a different type from its own parent accessor.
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
            // The handler and sendbirdNotificationRepo()'s source type come from two separate
            // parent accessors. They agree only if the parent backs both with one object.
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        @Override
        public io.ktor.client.HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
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
        public app.scheduleorder2.ScheduleOrderCart scheduleOrderCart() {
            return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
        }

        @Override
        public notification.SendbirdNotificationSource sendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
        }

        @Override
        public android.content.SharedPreferences sharedPreference() {
            // sharedPreference() and rootPrefs() return different types from different parent
            // accessors, so one cannot stand in for the other.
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

        @Override
        public ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.abTestManager());
        }

        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            // Returns the analytics14 tracker, which is the type the bare AnalyticsTracker import
            // resolves to. The accessors spelled analytics5.AnalyticsTracker and
            // analytics10.AnalyticsTracker return other classes with the same simple name.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
        }

        @Override
        public Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsMP());
        }

        @Override
        public analytics5.AnalyticsTracker analyticsManager() {
            // This parent accessor also backs analyticsManagerProvider, which feeds both the
            // ErrorWhitelist and the EkDependency factories in initialize.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
        }

        @Override
        public ApiLogger apiLogger() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.apiLogger());
        }

        @Override
        public AppCompatActivity appCompatActivity() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appCompatActivity());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appDependencies());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepository());
        }

        @Override
        public AppState appState() {
            // The AppStateProvider adapter reads this same parent accessor to supply RootFactory.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.appState());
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
        public NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.chuckerInterceptor());
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.countryRepo());
        }

        @Override
        public DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.documentRepository());
        }

        @Override
        public EventRecorder2 eventRecorder() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
        }

        @Override
        public EventTracker eventTracker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.eventTracker());
        }

        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.fullScreenLoader());
        }

        @Override
        public AdIdRepo getAdIdRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getAdIdRepo());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getAppConfigRepo());
        }

        @Override
        public AttributionEventTracker getAttributionEventTracker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getAttributionEventTracker());
        }

        @Override
        public DeviceIdProvider getGetDeviceId() {
            // GetDeviceIdProvider reads this same parent accessor for RootFactory, one call per
            // get().
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getGetDeviceId());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            // injectMembers and the RemoteConfigRepoProvider adapter read this same accessor. All
            // three go to the parent on every call.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
        }

        /**
         * Unlike its neighbours, this is not forwarded to the parent. It returns the graph's
         * cached interactor, building it through the factory chain on the first call and returning
         * that same object afterwards.
         */
        @Override
        public MyVehiclesContainerInteractor interactorMP() {
            return this.interactorProvider.get();
        }

        @Override
        public Json json() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.json());
        }

        @Override
        public MainApplication mainApplication() {
            // MainApplicationProvider reads this same accessor, and it is shared by RootFactory
            // and AppSessionFactory.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.mainApplication());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.omsOkHttpClient());
        }

        @Override
        public OnboardeeReader onboardeeRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.onboardeeRepo());
        }

        @Override
        public CustomerSupportLauncher onboardingCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.onboardingCustomerSupport());
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.paymentManager());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.platformNudgeManager());
        }

        @Override
        public OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public FailureListener requestFailureListener() {
            // Comes from this graph, not the parent. The first call builds it through
            // FailureListenerFactory and caches it.
            return this.requestFailureListenerProvider.get();
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resolvingPermissionChecker());
        }

        @Override
        public ResourceProvider resourceProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.resourceProvider());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rolesRepo());
        }

        @Override
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rootPrefs());
        }

        @Override
        public MyVehiclesContainerRouter router() {
            // Cached per graph. The router factory holds the rib interactor's provider, which in
            // turn leads back to the cached container interactor.
            return this.routerProvider.get();
        }

        @Override
        public SendbirdSdkInitializer sendbirdSDKInitializer() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public StateProvider sendbirdStringsProvider() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.sendbirdStringsProvider());
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stagingFlashIdRepo());
        }

        @Override
        public FileOperations<File> storageHelper() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.storageHelper());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            // StringsRepoProvider reads this same accessor to build the ErrorMessageResolver.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.stringsRepo());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.uiUtility());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.userResultTracker());
        }

        @Override
        public void inject(MyVehiclesContainerRibInteractor interactor) {
            // Entry point for a MyVehiclesContainerRibInteractor created elsewhere. The instance
            // is changed in place and nothing is returned.
            this.injectMembers(interactor);
        }

        /**
         * Adapters like this one let factories take a parent value as a Provider. Each get() asks
         * the parent again and throws NullPointerException on a null answer, so the check happens
         * when the value is used, not when the graph is built.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            AnalyticsProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
            }
        }

        /**
         * Feeds ErrorMessageResolverFactory, the first step toward the ErrorToaster.
         */
        private static final class StringsRepoProvider implements Provider<LocalizationRepository> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            StringsRepoProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocalizationRepository get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stringsRepo());
            }
        }

        /**
         * One of the nine inputs handed to RootFactory for the EkDependency.
         */
        private static final class DefaultProductsProvider implements Provider<DefaultProductsLoader> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            DefaultProductsProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DefaultProductsLoader get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getDefaultProducts());
            }
        }

        private static final class GetDeviceIdProvider implements Provider<DeviceIdProvider> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            GetDeviceIdProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public DeviceIdProvider get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getGetDeviceId());
            }
        }

        private static final class AppStateProvider implements Provider<AppState> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            AppStateProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppState get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.appState());
            }
        }

        /**
         * Supplies the analytics5 tracker to both SessionStateFactory and RootFactory through this
         * one adapter instance.
         */
        private static final class AnalyticsManagerProvider implements Provider<analytics5.AnalyticsTracker> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            AnalyticsManagerProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics5.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Reads the parent's crashlytics accessor. It reaches RootFactory only as a raw Provider.
         */
        private static final class CrashlyticsProvider implements Provider<Crashlytics> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            CrashlyticsProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Crashlytics get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.porterCrashlytics());
            }
        }

        /**
         * Shared by RootFactory and AppSessionFactory, so both receive the parent's main
         * application through a single adapter.
         */
        private static final class MainApplicationProvider implements Provider<MainApplication> {
            private final MyVehiclesContainerBuilder.ParentComponent parentComponent;

            MainApplicationProvider(MyVehiclesContainerBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public MainApplication get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.mainApplication());
            }
        }
    }
}
