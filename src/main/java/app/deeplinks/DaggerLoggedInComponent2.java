/*
 * Builds the dependency graph for one logged-in screen scope. A static builder collects a view, a
 * listener, launch parameters and a parent component, then creates a component that wires all its
 * providers once, in its constructor. The component builds and keeps one presenter, interactor,
 * onboardee id lookup and router for its lifetime through memoizing providers. Every other
 * accessor asks the parent component on each call and turns a null answer into a
 * NullPointerException. The router is assembled from the view, the component itself and a
 * back-press provider built from the interactor, presenter, analytics and remote config, so those
 * providers must be wired before the router. A separate inject method fills an existing
 * BackPressInteractor with the shared presenter plus analytics and remote config taken from the
 * parent.
 */
package app.deeplinks;

import com.zenrevan.android.driverapp.app.deeplinks.LoggedInRouter;
import rib.PresenterInjector;
import rib.RibView;

import analytics3.AdIdRepo;
import analytics3.AppConfigProvider;
import analytics3.AppConfigStore;
import analytics3.InOrderStateStore;
import analytics3.UserAnalytics;
import analytics3.OnboardeeReader;
import analytics3.RemoteConfigRepo;

import analytics5.Cart;
import analytics5.ResourceProvider;

import app.training3.TrainingRepository;

import app.connectivity2.ConnectivityChangeReceiver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrevan.android.driverapp.assistant.dummy_order.DummyOrderAssistant.Event2;
import com.zenrevan.android.driverapp.data.auth.AuthRepository;
import com.zenrevan.android.driverapp.locationTracking.ForegroundServiceManager;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity;
import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import app.analytics4.LoggedInListener;
import app.analytics4.LoggedInParams;

import app.di2.LocationTracker;

import app.deeplinks.LoggedInRootBuilder.LoggedInRootBuilderComponent;
import app.deeplinks.LoggedInRootBuilder.LoggedInRootBuilderComponent.LoggedInRootComponentBuilder;
import app.deeplinks.LoggedInRootBuilder.LoggedInRootParentComponent;

import app.abtest.ABTestManager;
import app.activity4.ActivityResultSource;
import app.orderflow2.AsyncStringProvider;
import analytics.Analytics;
import app.network.logging.ApiLogger;
import app.config2.AppConfigRepository;
import app.assistant.ViewEventHandler;
import app.assistant2.AssistantHelper;
import app.attribution2.CanLogAttributionEvents;
import attribution.AttributionEventTracker;
import orderflow.CartReader;
import cash.analytics.TalbeRenAnalytics;
import calsadex.TalbeRenRepository;
import app.session2.ChatInfoReader;
import app.session2.ChatInfoRepo;
import root.config.AuthenticatedUrlBuilder;
import root.config.BuildConfigUtil;
import root.config.FeatureFlags2;
import root.config.TeldeNia;
import app.connectivity3.ConnectivityMonitor;
import fenlelix.AppCoroutineScope;
import country.CountryRepo;
import crashlytics.Crashlytics;
import app.shared.model.CustomerCareListener;
import time.DateTimeUtility;
import deliverynote.DeliveryNoteRepo;
import app.dependencies.AppDependencies;
import app.jaltaren.JaltaRenUsecase;
import app.jaltaren.DeveloperOptionChecker;
import orderflow.init.GetScreenVisibility;
import orderflow.init.LocationModeChecker;
import app.deviceid.DeviceIdProvider;
import alertdialog.AlertDialogShower;
import app.model.s3.DocumentRepository;
import app.presentation.factories.DrawerItemsLauncher;
import audit2.AuditTokenProvider;
import encounter.EncounterTracker;
import analytics7.EventRecorder2;
import flashcards.FlashCardsRepo;
import flashinfo.FlashValuesStore;
import tracking.OrderEventLogger;
import app.home.goonline.GoOnlineStatusRepository;
import location.provider.BooleanCheck;
import location.provider.GpsEnabler;
import location.provider.OneTimeLatLongFetcher;
import app.http.HttpClientProvider;
import coroutine2.InteractorCoroutineExceptionHandler;
import app.language.LanguageRepository;
import app.owner.OwnerRepository;
import app.lifecycle4.AppEventReader;
import app.lifecycle4.EventStreamReader;
import app.ui6.FullScreenLoader;
import language.LocaleManager;
import app.location7.LocationRepo;
import app.permissions.location.LocationPermissionRequester;
import app.location.tracking.DriverLocationSource;
import locationupload.ResolveAndUploadLocations;
import app.checkers.injection.FenviRex;
import io.ktor.client.HttpClient;
import messages.SendBirdMessageFeedRepo;
import nudge3.PlatformNudgeManager;
import app.adapters.FetchOnboardeeIdUseCase;
import driver.onboarding.OnboardingStatusRepository;
import app.di.factories5.LaunchOnboardingStatus;
import customersupport.CustomerSupportLauncher;
import app.training5.TrainingVideoStorage;
import drivers.status.OnlineStatusRepository;
import acceptorder3.OrderDisplayTrackingApi;
import orders.notification.OrderNotificationSource;
import app.garlalin.SyriLiaRepository;
import app.data.order.OrderDetailsDao;
import partner.map.PartnerMapDataStore;
import app.payment3.PaymentSdkBridge;
import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;
import app.tripdetails.VelvaRexImpressionsRepo;
import app.battery.BatteryStatusProvider;
import app.userprefs.UserPrefsWrapper;
import app.prime.PrimeRepository;
import app.prime.refresh.PrimeFeatureFlagProvider;
import app.prime.performance2.SavePrimeV2UserProperty;
import app.products.DefaultProductsLoader;
import app.factories.ResponsibleRinger;
import role.RolesRepository;
import app.scheduleorder2.ScheduleOrderCart;
import app.security.DeviceSecurityChecks;
import chat.sendbird.SendbirdSdkInitializer;
import notification.SendbirdNotificationHandler;
import notification.SendbirdNotificationSource;
import app.provider.StateProvider;
import app.storage2.KeyValueStore;
import app.prefs4.AppState;
import app.driver.tracker.StateTracker;
import storage.files.FileOperations;
import app.localization2.LocalizationRepository;
import devicecontrol.SupportChat;
import initializer.SuspendProvider;
import app.suspension.SuspensionNotificationRepo;
import app.suspension.SuspensionRepository;
import inbox.ContentRepository;
import analytics14.AnalyticsTracker;
import content.file.TrainingContentRepository;
import chat.screen.QuariTraRepository;
import app.training6.IsTorbeTorConsumed;
import app.training6.TrainingStatusStore;
import training.data.TorbeTorSyncer;
import training.data.TrainingSyncAction;
import training.data.TrainingSyncCondition;
import app.ui2.UiActions;
import usecases.location.SuspendableAction;
import url.validation.UrlConfigProvider;
import app.di5.VideoDownloaderHolder;
import app.wallet.notification.WalletNotificationRepository;
import orderflow.data.DestinationDetailsRepository;
import url.validation.UrlConfigProvider;
import app.webview3.KmpWebViewConfigurationProvider;
import statusstore.StatusStore;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.LoggedInInteractor;

import java.io.File;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import app.permission3.UserResultTracker;

import app.deeplink2.DeepLink;
import app.deeplink2.DeepLinkNavigator;

import localization2.HasStringProvider;

/**
 * Holds no state. Its single static entry point hands out a builder, and all wiring lives in the
 * two nested classes below.
 */
public final class DaggerLoggedInComponent2 {
    /**
     * Each call returns a new, empty builder, so values set on one builder never reach a component
     * built from another. The return type is the builder interface, which keeps the concrete class
     * hidden.
     */
    public static LoggedInRootComponentBuilder builder() {
        return new LoggedInComponentBuilder();
    }

    /**
     * Collects the four inputs a component needs. Each field stays null until its setter runs, and
     * a setter called twice keeps only the last value. Each setter returns this so calls can be
     * chained before build.
     */
    private static final class LoggedInComponentBuilder implements LoggedInRootComponentBuilder {
        private LoggedInListener loggedInListener;

        /**
         * The view the router is built on. The component wraps it in viewFactory.
         */
        private FrameLayout layout;

        /**
         * Source of every dependency the component does not build itself. It is forwarded to by
         * the pass-through accessors and wrapped for the interactor factory.
         */
        private LoggedInRootParentComponent parentComponent;

        private LoggedInParams loggedInParams;

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null listener fails
         * here at the setter rather than later in build.
         */
        @Override
        public LoggedInComponentBuilder loggedInListener(LoggedInListener loggedInListener) {
            this.loggedInListener = Preconditions.checkNotNull(loggedInListener);
            return this;
        }

        /**
         * Same null rule as the listener setter. The params reach the interactor factory through
         * loggedInParamsProvider.
         */
        @Override
        public LoggedInComponentBuilder loggedInParams(LoggedInParams loggedInParams) {
            this.loggedInParams = Preconditions.checkNotNull(loggedInParams);
            return this;
        }

        /**
         * A null parent fails immediately. The stored reference is later both called directly by
         * the accessors and wrapped in parentComponentProvider.
         */
        @Override
        public LoggedInComponentBuilder parentComponent(
            LoggedInRootParentComponent os_onboardingLoggedInParentComponent) {
            this.parentComponent = Preconditions.checkNotNull(os_onboardingLoggedInParentComponent);
            return this;
        }

        /**
         * This setter fills the layout field. A null view throws NullPointerException here.
         */
        @Override
        public LoggedInComponentBuilder bindView(FrameLayout view) {
            this.layout = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Checks the fields in a fixed order (layout, listener, params, parent) and throws
         * IllegalStateException naming the first class whose value was never set. With nothing
         * set, the error names FrameLayout. Each successful call constructs a new component, so
         * two builds give two scopes with separate interactors and routers that share the same
         * listener, params, view and parent objects.
         */
        @Override
        public LoggedInRootBuilderComponent build() {
            Preconditions.checkBuilderRequirement(layout, FrameLayout.class);
            Preconditions.checkBuilderRequirement(loggedInListener, LoggedInListener.class);
            Preconditions.checkBuilderRequirement(loggedInParams, LoggedInParams.class);
            Preconditions.checkBuilderRequirement(parentComponent, LoggedInRootParentComponent.class);
            return new LoggedInComponentImpl(parentComponent, layout, loggedInListener, loggedInParams);
        }
    }

    /**
     * One logged-in scope. Every provider field is assigned once, in initialize, during
     * construction. After that, the DoubleCheck-wrapped providers return the same object on each
     * get, while the rest ask again each time.
     */
    private static final class LoggedInComponentImpl implements LoggedInRootBuilderComponent {
        /**
         * Used directly by the pass-through accessors and by injectBackPressInteractor, which
         * bypass the provider fields.
         */
        private final LoggedInRootParentComponent parentComponent;

        /**
         * Refers to this instance. It must be assigned before initialize runs, because
         * componentProvider wraps it and InstanceFactory.create rejects null.
         */
        private final LoggedInComponentImpl componentSelf;

        /**
         * Memoized by DoubleCheck. The first get builds the interactor through its factory, and
         * later gets, including those from loggedInInteractorMP, return that same object.
         */
        Provider<LoggedInInteractor> interactorProvider;

        /**
         * Memoized, so loggedInRouter hands out one router per component.
         */
        Provider<LoggedInRouter> routerProvider;

        /**
         * Memoized. Every reader of this provider, including the back-press provider and
         * injectBackPressInteractor, gets one shared RibView per component.
         */
        Provider<RibView> presenterProvider;

        /**
         * Wraps the params given to the builder. Each get returns that same object.
         */
        Provider<LoggedInParams> loggedInParamsProvider;

        /**
         * Wraps the one FrameLayout passed to bindView. Each get returns that same view; no new
         * view is created.
         */
        Provider<FrameLayout> viewFactory;

        /**
         * Wraps this component so the router factory can receive it as a dependency.
         */
        Provider<LoggedInRootBuilderComponent> componentProvider;

        /**
         * Wraps the parent so the interactor factory can take it as a provider.
         */
        Provider<LoggedInRootParentComponent> parentComponentProvider;

        /**
         * Not memoized. Each get calls the parent's appState again.
         */
        Provider<AppState> appStateProvider;

        /**
         * Each get builds a new FetchOnboardeeIdUseCase around the appState read at that moment.
         */
        Provider<FetchOnboardeeIdUseCase> onboardeeIdAdapterProvider;

        /**
         * Typed as AsyncStringProvider and memoized. It is built from onboardeeIdAdapterProvider
         * and passed to the interactor factory.
         */
        Provider<AsyncStringProvider> fetchOnboardeeIdUseCaseProvider;

        /**
         * Wraps the listener given to the builder. It is fed only to the interactor factory.
         */
        Provider<LoggedInListener> loggedInListenerProvider;

        /**
         * Reads remote config from the parent on each get.
         */
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Reads analytics from the parent on each get.
         */
        Provider<AnalyticsTracker> analyticsProvider;

        /**
         * Built by LoggedInPresenterFactory and not wrapped in DoubleCheck, so this component adds
         * no caching of its own. Only the router factory consumes it.
         */
        Provider<BackPressInteractor> backPressInteractorProvider;

        /**
         * The constructor is reached from the builder's build, which has already rejected null
         * inputs.
         */
        LoggedInComponentImpl(LoggedInRootParentComponent os_onboardingLoggedInParentComponent,
                              FrameLayout layout, LoggedInListener loggedInListenerParam,
                              LoggedInParams loggedInParamsParam) {
            // Must come before initialize, which wraps componentSelf with InstanceFactory.create.
            // That call would throw on a still-null field.
            this.componentSelf = this;
            // Set before wiring so that any accessor called afterwards finds the parent in place.
            this.parentComponent = os_onboardingLoggedInParentComponent;
            initialize(os_onboardingLoggedInParentComponent, layout, loggedInListenerParam, loggedInParamsParam);
        }

        // Wires up the providers of the logged-in scope.
        @SuppressWarnings("unchecked")
        private void initialize(final LoggedInRootParentComponent os_onboardingLoggedInParentComponent,
                                FrameLayout layout, LoggedInListener loggedInListenerParam,
                                LoggedInParams loggedInParamsParam) {
            // Wired first because it depends on nothing here, and both the back-press provider and
            // injectBackPressInteractor read it.
            this.presenterProvider = DoubleCheck.provider(LoggedInModule_PresenterFactory.create());
            // The builder's checks already ensure the layout, listener, params and parent are
            // non-null, so these InstanceFactory.create calls receive real objects.
            this.viewFactory = InstanceFactory.create(layout);
            this.componentProvider = InstanceFactory.create(componentSelf);
            this.parentComponentProvider = InstanceFactory.create(os_onboardingLoggedInParentComponent);
            // Defers to the parent on each get instead of reading appState once now, so wiring the
            // component does not call the parent.
            this.appStateProvider = new LoggedInRootParentComponentAppStateProvider(os_onboardingLoggedInParentComponent);
            this.loggedInListenerProvider = InstanceFactory.create(loggedInListenerParam);
            this.loggedInParamsProvider = InstanceFactory.create(loggedInParamsParam);
            // A lambda that reads the appStateProvider field through this when it runs, not when
            // it is created. The other providers, by contrast, are passed by value here, and a
            // field still null at that point would give its factory null.
            this.onboardeeIdAdapterProvider = () -> new FetchOnboardeeIdUseCase(appStateProvider.get());
            // DoubleCheck returns the same object once its first get succeeds, even though the
            // inner lambda creates a new use case on every call.
            this.fetchOnboardeeIdUseCaseProvider = DoubleCheck.provider(
                FetchOnboardeeIdUseCaseFactory.create(onboardeeIdAdapterProvider));
            // Must follow the four providers it takes, since each is passed by value. Nothing is
            // built yet; the interactor is created only on the first get.
            this.interactorProvider = DoubleCheck.provider(LoggedInInteractorFactory.create(parentComponentProvider,
                loggedInListenerProvider, loggedInParamsProvider, fetchOnboardeeIdUseCaseProvider));
            // These two read from the parent on every get rather than caching a value at wiring
            // time.
            this.analyticsProvider = new AnalyticsProvider(os_onboardingLoggedInParentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(os_onboardingLoggedInParentComponent);
            // Uses the interactor and presenter providers assigned above, so moving this line
            // earlier would hand the factory null providers.
            this.backPressInteractorProvider = LoggedInPresenterFactory.create(interactorProvider, presenterProvider,
                analyticsProvider, remoteConfigRepoProvider);
            // Assigned last because it needs backPressInteractorProvider, and the back-press
            // provider in turn reaches the interactor and presenter.
            this.routerProvider = DoubleCheck.provider(RouterFactory.create(viewFactory, componentProvider,
                backPressInteractorProvider));
        }

        /**
         * Passes an existing instance through three injector calls in order: the memoized
         * presenter, then analytics, then remote config taken straight from the parent. If the
         * parent returns null for either of the last two, checkNotNullFromComponent throws after
         * the earlier calls have already run. Returns the same instance it received.
         */
        private BackPressInteractor injectBackPressInteractor(BackPressInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // Calls the parent directly instead of going through analyticsProvider. Both routes
            // end in the same parent call with the same null check.
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(
                parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(
                parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public app.http.HttpClientProvider basicHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClientProvider());
        }

        @Override
        public app.earnings.ui.CalendarController datePickerDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.datePickerDialog());
        }

        /**
         * One of several accessors that return HttpClient. Each forwards to its own parent method,
         * so callers choose the client by accessor name, not by type.
         */
        @Override
        public io.ktor.client.HttpClient dynamicStringsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.dynamicStringsOkHttpClient());
        }

        @Override
        public app.apprunning.TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }

        @Override
        public app.data.UtmParamsStore marketingRepositoryMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.marketingRepositoryMP());
        }

        @Override
        public ABTestManager abTestManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.abTestManager());
        }

        @Override
        public InOrderStateStore acceptOrderStateRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.acceptOrderStateRepo());
        }

        /**
         * activity, appCompatActivity, baseActivity and mainActivity each forward to a separate
         * parent method. This component does not check whether they return the same object.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public EventStreamReader activityLifeCycleStreams() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityLifeCycleStreams());
        }

        @Override
        public ActivityResultSource activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AlertDialogShower alertDialog() {
            return Preconditions.checkNotNullFromComponent(parentComponent.alertDialog());
        }

        /**
         * Makes the same parent call as AnalyticsProvider.get. analyticsManager and
         * firebaseAnalyticsManager return AnalyticsTracker types from other packages, not this
         * one.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public Analytics analyticsMP() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analyticsMP());
        }

        /**
         * A different AnalyticsTracker type from the one returned by analytics, so the two are not
         * interchangeable.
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
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        /**
         * Returns a different type, and comes from a different parent method, than coroutineScope
         * below.
         */
        @Override
        public AppCoroutineScope appLevelCoroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
        }

        @Override
        public AppEventReader appLifeCycleEventStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLifeCycleEventStream());
        }

        @Override
        public DeviceSecurityChecks appSecurityHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appSecurityHelper());
        }

        /**
         * Makes the same parent call that appStateProvider makes, so direct callers and the
         * onboardee id lookup both see what the parent returns at call time.
         */
        @Override
        public AppState appState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appState());
        }

        /**
         * application, context and mainApplication each come from their own parent method.
         */
        @Override
        public Application application() {
            return Preconditions.checkNotNullFromComponent(parentComponent.application());
        }

        @Override
        public AuthRepository authRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.authRepository());
        }

        @Override
        public BaseActivity baseActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.baseActivity());
        }

        /**
         * Returns a client, while basicHttpClientProvider returns an HttpClientProvider. The two
         * forward to separate parent methods.
         */
        @Override
        public HttpClient basicHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.basicHttpClient());
        }

        @Override
        public BuildConfigUtil buildConfigUtil() {
            return Preconditions.checkNotNullFromComponent(parentComponent.buildConfigUtil());
        }

        @Override
        public CanLogAttributionEvents canLogAttributionEvents() {
            return Preconditions.checkNotNullFromComponent(parentComponent.canLogAttributionEvents());
        }

        @Override
        public Cart cart() {
            return Preconditions.checkNotNullFromComponent(parentComponent.cart());
        }

        @Override
        public CartReader cartReader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.cartReader());
        }

        @Override
        public TalbeRenAnalytics talbeRenAnalytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenAnalytics());
        }

        @Override
        public TalbeRenRepository talbeRenRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.talbeRenRepo());
        }

        /**
         * Returns the ChatInfoReader type, while mutableChatInfoRepo returns ChatInfoRepo. Both
         * forward to distinct parent methods.
         */
        @Override
        public ChatInfoReader chatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chatInfoRepo());
        }

        @Override
        public LocationModeChecker checkLocationMode() {
            return Preconditions.checkNotNullFromComponent(parentComponent.checkLocationMode());
        }

        @Override
        public app.retention.NetworkInterceptor chuckerInterceptor() {
            return Preconditions.checkNotNullFromComponent(parentComponent.chuckerInterceptor());
        }

        @Override
        public ConnectivityChangeReceiver connectivityChangeReceiver() {
            return Preconditions.checkNotNullFromComponent(parentComponent.connectivityChangeReceiver());
        }

        @Override
        public ConnectivityMonitor connectivityListener() {
            return Preconditions.checkNotNullFromComponent(parentComponent.connectivityListener());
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
         * A separate parent method from interactorCoroutineExceptionHandler, which returns its own
         * type.
         */
        @Override
        public kotlinx.coroutines.CoroutineExceptionHandler coroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineExceptionHandler());
        }

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        /**
         * This is the url.validation UrlConfigProvider. getUrlConfig returns the app.remoteconfig
         * type with the same simple name.
         */
        @Override
        public UrlConfigProvider deeplinkWebUrlConfigProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deeplinkWebUrlConfigProvider());
        }

        /**
         * The generic type passes through unchanged. The parent fixes the type argument.
         */
        @Override
        public SuspendProvider<BooleanCheck> deferredIsGpsEnabled() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deferredIsGpsEnabled());
        }

        @Override
        public DeliveryNoteRepo deliveryNoteRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.deliveryNoteRepo());
        }

        @Override
        public JaltaRenUsecase jaltaRenUseCase() {
            return Preconditions.checkNotNullFromComponent(parentComponent.jaltaRenUseCase());
        }

        @Override
        public DocumentRepository documentRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.documentRepository());
        }

        @Override
        public DrawerItemsLauncher drawerItemsLauncher() {
            return Preconditions.checkNotNullFromComponent(parentComponent.drawerItemsLauncher());
        }

        /**
         * Returns a handler parameterised by the Event2 type. The parent chooses the instance.
         */
        @Override
        public ViewEventHandler<Event2> dummyOrderAssistant() {
            return Preconditions.checkNotNullFromComponent(parentComponent.dummyOrderAssistant());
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
        public EncounterTracker featureEncounterManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureEncounterManager());
        }

        @Override
        public FeatureFlags2 featureFlagManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.featureFlagManager());
        }

        @Override
        public VideoDownloaderHolder fetchVideoDownloader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fetchVideoDownloader());
        }

        /**
         * A third AnalyticsTracker type, distinct from those returned by analytics and
         * analyticsManager.
         */
        @Override
        public analytics10.AnalyticsTracker firebaseAnalyticsManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
        }

        @Override
        public FlashCardsRepo flashCardsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.flashCardsRepo());
        }

        @Override
        public ResolveAndUploadLocations forceCaptureAndUploadToTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.forceCaptureAndUploadToTrackingService());
        }

        @Override
        public ForegroundServiceManager foregroundServiceManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.foregroundServiceManager());
        }

        @Override
        public FullScreenLoader fullScreenLoader() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenLoader());
        }

        /**
         * gatewayHttpClient and gatewayOkHttpClient share a type but call different parent
         * methods, and nothing here makes them the same client.
         */
        @Override
        public HttpClient gatewayHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayHttpClient());
        }

        @Override
        public HttpClient gatewayOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClient());
        }

        @Override
        public HttpClientProvider gatewayOkHttpClientProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.gatewayOkHttpClientProvider());
        }

        @Override
        public LocationPermissionRequester genericLocationPermissionRequester() {
            return Preconditions.checkNotNullFromComponent(parentComponent.genericLocationPermissionRequester());
        }

        @Override
        public AdIdRepo getAdIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAdIdRepo());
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
        public AssistantHelper getAssistantHelper() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAssistantHelper());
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
        public DateTimeUtility getDateTimeUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getDateTimeUtility());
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

        @Override
        public AppConfigStore getMutableAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getMutableAppConfigRepo());
        }

        @Override
        public TrainingSyncAction getOutOfDummyOrderState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getOutOfDummyOrderState());
        }

        @Override
        public PrimeFeatureFlagProvider getPorterPrimeFlag() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getPorterPrimeFlag());
        }

        /**
         * Makes the same parent call as RemoteConfigRepoProvider.get and
         * injectBackPressInteractor.
         */
        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public GetScreenVisibility getScreenVisibility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getScreenVisibility());
        }

        @Override
        public TrainingStatusStore getTrainingPrefStore() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getTrainingPrefStore());
        }

        /**
         * Returns the app.remoteconfig UrlConfigProvider, not the url.validation one from
         * deeplinkWebUrlConfigProvider.
         */
        @Override
        public app.remoteconfig.UrlConfigProvider getUrlConfig() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getUrlConfig());
        }

        @Override
        public GoOnlineStatusRepository goOnlineStatusRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.goOnlineStatusRepository());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public DeveloperOptionChecker isDeveloperOptionEnabled() {
            return Preconditions.checkNotNullFromComponent(parentComponent.isDeveloperOptionEnabled());
        }

        @Override
        public TrainingSyncCondition isDummyOrderRunning() {
            return Preconditions.checkNotNullFromComponent(parentComponent.isDummyOrderRunning());
        }

        @Override
        public IsTorbeTorConsumed isTorbeTorConsumed() {
            return Preconditions.checkNotNullFromComponent(parentComponent.isTorbeTorConsumed());
        }

        /**
         * Returns the kotlinx serialization Json instance held by the parent.
         */
        @Override
        public kotlinx.serialization.json.Json json() {
            return Preconditions.checkNotNullFromComponent(parentComponent.json());
        }

        @Override
        public KmpWebViewConfigurationProvider kmpWebViewConfigurationProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.kmpWebViewConfigurationProvider());
        }

        @Override
        public LanguageRepository languageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.languageRepository());
        }

        @Override
        public LaunchOnboardingStatus launchZalvaTix() {
            return Preconditions.checkNotNullFromComponent(parentComponent.launchZalvaTix());
        }

        @Override
        public OwnerRepository leadsRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.leadsRepository());
        }

        @Override
        public DriverLocationSource locationService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.locationService());
        }

        @Override
        public LocationTracker locationTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.locationTracker());
        }

        /**
         * One of only two accessors served from this component's own providers. The first call
         * builds the interactor, and later calls return the same object. The result is not passed
         * through checkNotNullFromComponent here.
         */
        @Override
        public LoggedInInteractor loggedInInteractorMP() {
            return interactorProvider.get();
        }

        /**
         * The first call builds the router from the view, this component and the back-press
         * provider. Every later call returns that same router.
         */
        @Override
        public LoggedInRouter loggedInRouter() {
            return routerProvider.get();
        }

        @Override
        public MainActivity mainActivity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainActivity());
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        @Override
        public CustomerCareListener makeCCPhoneCall() {
            return Preconditions.checkNotNullFromComponent(parentComponent.makeCCPhoneCall());
        }

        @Override
        public FenviRex fenviRex() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fenviRex());
        }

        @Override
        public ChatInfoRepo mutableChatInfoRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableChatInfoRepo());
        }

        @Override
        public SendbirdNotificationHandler mutableSendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mutableSendbirdNotificationRepo());
        }

        /**
         * omsHttpClient and omsOkHttpClient share a type but forward to different parent methods.
         */
        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        @Override
        public HttpClient omsOkHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
        }

        @Override
        public OnboardeeReader onboardeeRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardeeRepo());
        }

        @Override
        public CustomerSupportLauncher onboardingCustomerSupport() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingCustomerSupport());
        }

        @Override
        public OnboardingStatusRepository onboardingRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingRepository());
        }

        @Override
        public TrainingVideoStorage onboardingVideoFileProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onboardingVideoFileProvider());
        }

        @Override
        public OneTimeLatLongFetcher oneTimeLatLongFetcher() {
            return Preconditions.checkNotNullFromComponent(parentComponent.oneTimeLatLongFetcher());
        }

        @Override
        public OnlineStatusRepository onlineStatusRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.onlineStatusRepo());
        }

        @Override
        public OrderDisplayTrackingApi orderDisplayTrackingService() {
            return Preconditions.checkNotNullFromComponent(parentComponent.orderDisplayTrackingService());
        }

        @Override
        public OrderNotificationSource orderNotificationsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.orderNotificationsRepo());
        }

        @Override
        public OrderDetailsDao orderRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.orderRepository());
        }

        @Override
        public SyriLiaRepository syriLiaRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.syriLiaRepo());
        }

        @Override
        public DestinationDetailsRepository evbeNiaRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.evbeNiaRepo());
        }

        @Override
        public VelvaRexImpressionsRepo velvaRexImpressionsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.velvaRexImpressionsRepo());
        }

        @Override
        public PartnerMapDataStore partnerMapDataRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.partnerMapDataRepo());
        }

        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public PermissionChecker permissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.permissionChecker());
        }

        @Override
        public PlatformNudgeManager platformNudgeManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.platformNudgeManager());
        }

        @Override
        public Crashlytics porterCrashlytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterCrashlytics());
        }

        @Override
        public OrderEventLogger porterAlvotiaEventManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterAlvotiaEventManager());
        }

        @Override
        public LocationRepo porterLocationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
        }

        @Override
        public BatteryStatusProvider powerStats() {
            return Preconditions.checkNotNullFromComponent(parentComponent.powerStats());
        }

        @Override
        public PrimeRepository primeV2Repo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.primeV2Repo());
        }

        /**
         * Returns a CoroutineContext from the parent. This component starts no work on it.
         */
        @Override
        public CoroutineContext provideMainActivityIOContext() {
            return Preconditions.checkNotNullFromComponent(parentComponent.provideMainActivityIOContext());
        }

        @Override
        public UserAnalytics provideMutableUserPropertiesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.provideMutableUserPropertiesRepo());
        }

        /**
         * The generic navigator type passes through unchanged from the parent.
         */
        @Override
        public DeepLinkNavigator<DeepLink> resolvedDeepLinkNavigator() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvedDeepLinkNavigator());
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
        public ResponsibleRinger responsibleRinger() {
            return Preconditions.checkNotNullFromComponent(parentComponent.responsibleRinger());
        }

        @Override
        public RolesRepository rolesRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
        }

        @Override
        public UserPrefsWrapper rootPrefs() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootPrefs());
        }

        @Override
        public SavePrimeV2UserProperty savePrimeV2UserProperty() {
            return Preconditions.checkNotNullFromComponent(parentComponent.savePrimeV2UserProperty());
        }

        @Override
        public ScheduleOrderCart scheduleOrderCart() {
            return Preconditions.checkNotNullFromComponent(parentComponent.scheduleOrderCart());
        }

        @Override
        public SendBirdMessageFeedRepo sendbirdNotificationFeedUnreadMsgRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationFeedUnreadMsgRepo());
        }

        @Override
        public SendbirdNotificationSource sendbirdNotificationRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdNotificationRepo());
        }

        @Override
        public SendbirdSdkInitializer sendbirdSDKInitializer() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdSDKInitializer());
        }

        @Override
        public StateProvider sendbirdStringsProvider() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sendbirdStringsProvider());
        }

        /**
         * Returns a KeyValueStore from a separate parent method. It is a different type from the
         * AppState returned by appState.
         */
        @Override
        public KeyValueStore sharedAppState() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sharedAppState());
        }

        /**
         * Forwards the parent's Android SharedPreferences instance.
         */
        @Override
        public SharedPreferences sharedPreference() {
            return Preconditions.checkNotNullFromComponent(parentComponent.sharedPreference());
        }

        @Override
        public FlashValuesStore stagingFlashIdRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stagingFlashIdRepo());
        }

        @Override
        public StateTracker stateTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stateTracker());
        }

        /**
         * The generic type with File passes through unchanged.
         */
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
        public SuspensionNotificationRepo suspensionNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionNotificationRepository());
        }

        @Override
        public SuspensionRepository suspensionRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.suspensionRepository());
        }

        @Override
        public TorbeTorSyncer syncTorbeTorProgressTrackers() {
            return Preconditions.checkNotNullFromComponent(parentComponent.syncTorbeTorProgressTrackers());
        }

        @Override
        public ContentRepository trackedTorbeTorRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trackedTorbeTorRepo());
        }

        @Override
        public TrainingContentRepository trainingDownloadRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingDownloadRepo());
        }

        @Override
        public QuariTraRepository quariTraRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.quariTraRepository());
        }

        @Override
        public TrainingRepository trainingRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.trainingRepository());
        }

        @Override
        public UiActions uiUtility() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uiUtility());
        }

        @Override
        public SuspendableAction uploadLocation() {
            return Preconditions.checkNotNullFromComponent(parentComponent.uploadLocation());
        }

        @Override
        public UserResultTracker userResultTracker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.userResultTracker());
        }

        @Override
        public WalletNotificationRepository walletNotificationRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.walletNotificationRepository());
        }

        /**
         * Returns the androidx WorkManager held by the parent.
         */
        @Override
        public androidx.work.WorkManager workManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.workManager());
        }

        /**
         * The last pass-through. It follows the same forward-and-null-check rule as those above.
         */
        @Override
        public StatusStore zombieStatusRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.zombieStatusRepo());
        }

        /**
         * Fills an object created elsewhere. It delegates to injectBackPressInteractor and drops
         * the returned value, since the argument itself is the object being filled.
         */
        @Override
        public void inject(BackPressInteractor intractor) {
            injectBackPressInteractor(intractor);
        }

        /**
         * Adapts the parent's getRemoteConfigRepo to the Provider interface so it can be passed to
         * the back-press factory. It holds only the parent reference.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final LoggedInRootParentComponent parentComponent;

            RemoteConfigRepoProvider(LoggedInRootParentComponent os_onboardingLoggedInParentComponent) {
                this.parentComponent = os_onboardingLoggedInParentComponent;
            }

            /**
             * No caching: each call asks the parent again and throws NullPointerException if the
             * parent returns null.
             */
            @Override
            public RemoteConfigRepo get() {
                return Preconditions
                    .checkNotNullFromComponent(
                        parentComponent.getRemoteConfigRepo()
                    );
            }
        }

        /**
         * Adapts the parent's appState to the Provider interface for the onboardee id lambda.
         */
        private static final class LoggedInRootParentComponentAppStateProvider implements Provider<AppState> {
            private final LoggedInRootParentComponent parentComponent;

            LoggedInRootParentComponentAppStateProvider(LoggedInRootParentComponent os_onboardingLoggedInParentComponent) {
                this.parentComponent = os_onboardingLoggedInParentComponent;
            }

            /**
             * Called each time the onboardee id lambda runs. Each call returns the parent's
             * current answer or throws on null.
             */
            @Override
            public AppState get() {
                return Preconditions
                    .checkNotNullFromComponent(
                        parentComponent.appState()
                    );
            }
        }

        /**
         * Adapts the parent's analytics to the Provider interface for the back-press factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final LoggedInRootParentComponent parentComponent;

            AnalyticsProvider(LoggedInRootParentComponent os_onboardingLoggedInParentComponent) {
                this.parentComponent = os_onboardingLoggedInParentComponent;
            }

            /**
             * Asks the parent on every call, keeps nothing, and throws NullPointerException if the
             * parent returns null.
             */
            @Override
            public AnalyticsTracker get() {
                return Preconditions
                    .checkNotNullFromComponent(
                        parentComponent.analytics()
                    );
            }
        }
    }
}
