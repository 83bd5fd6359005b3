package app.loggedout;

import activityresult.ActivityResultStream;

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

import analytics7.EventRecorder;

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

import app.factory2.MarketingRepository;

import io.ktor.client.HttpClient;

import app.permissions2.PermissionChecker;
import app.permissions2.ResolvingPermissionChecker;

import app.userprefs.UserPrefsWrapper;

import app.products.DefaultProductsLoader;

import rib.PresenterInjector;
import rib.RibView;

import role.RolesRepository;

import root.config.BuildConfigUtil;
import app.usecases.FeatureFlagManager;
import root.config.AuthenticatedUrlBuilder;

import kotlinx.serialization.json.Json;

import app.localization2.LocalizationRepository;

import devicecontrol.SupportChat;


import app.ui2.UiActions;

import app.remoteconfig.UrlConfigProvider;

import app.webview3.KmpWebViewConfigurationProvider;

/**
 * Entry point for the logged-out scope. A new component is obtained only through builder().
 */
public final class DaggerLoggedOutComponent {
    public static LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the four inputs the component cannot get from anywhere else. Each setter rejects
     * null at once with a NullPointerException. A second call to the same setter overwrites the
     * first value.
     */
    private static final class Builder implements LoggedOutBuilder.LoggedOutComponent.LoggedOutComponentBuilder {
        private LoggedOutParams params;
        private FrameLayout frameLayout;
        private MutableCountryRepo mutableCountryRepo;
        private LoggedOutBuilder.LoggedOutParentComponent parentComponent;

        @Override
        public LoggedOutBuilder.LoggedOutComponent build() {
            // If any setter was never called, build() fails here with an IllegalStateException
            // rather than handing out a half-wired component.
            Preconditions.checkBuilderRequirement(params, LoggedOutParams.class);
            Preconditions.checkBuilderRequirement(frameLayout, FrameLayout.class);
            Preconditions.checkBuilderRequirement(mutableCountryRepo, MutableCountryRepo.class);
            Preconditions.checkBuilderRequirement(parentComponent, LoggedOutBuilder.LoggedOutParentComponent.class);
            return new LoggedOutComponentImpl(parentComponent, params, frameLayout, mutableCountryRepo);
        }

        @Override
        public Builder frameLayout(FrameLayout layout) {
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
     * Bindings declared in this scope are created here. Everything else is forwarded to the parent
     * component on every call.
     */
    private static final class LoggedOutComponentImpl implements LoggedOutBuilder.LoggedOutComponent {
        Provider<RibView> presenterProvider;
        Provider<FrameLayout> frameLayoutProvider;
        Provider<LoggedOutBuilder.LoggedOutComponent> loggedOutComponentProvider;
        Provider<LoggedOutBuilder.LoggedOutParentComponent> parentComponentProvider;
        Provider<MutableCountryRepo> mutableCountryRepoProvider;
        Provider<LoggedOutListener> loggedOutListenerProvider;
        Provider<LoggedOutParams> paramsProvider;
        Provider<LoggedOutInteractor> loggedOutInteractorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<LoggedOutRibInteractor> loggedOutRibInteractorProvider;
        Provider<LoggedOutRouter> loggedOutRouterProvider;
        Provider<RegistrationListener> registrationNumberListenerProvider;
        /**
         * Self-reference so the component itself can be bound as a dependency (see
         * loggedOutComponentProvider) and handed to the router.
         */
        private final LoggedOutComponentImpl loggedOutComponentImpl = this;
        private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

        LoggedOutComponentImpl(LoggedOutBuilder.LoggedOutParentComponent parentComponent, LoggedOutParams params,
                FrameLayout frameLayout, MutableCountryRepo mutableCountryRepo) {
            // Must be assigned before initialize(), because the forwarding methods and
            // injectLoggedOutRibInteractor read this field rather than the constructor argument.
            this.parentComponent = parentComponent;
            initialize(parentComponent, params, frameLayout, mutableCountryRepo);
        }

        // Scoped bindings are wrapped in DoubleCheck so each is created once per component.
        private void initialize(LoggedOutBuilder.LoggedOutParentComponent parentComponent, LoggedOutParams params,
                FrameLayout frameLayout, MutableCountryRepo mutableCountryRepo) {
            // One RibView per component. The interactor built by the factory and any interactor
            // passed to inject() both receive this same presenter.
            presenterProvider = DoubleCheck.provider(PresenterFactory.create());
            // Builder inputs are already single instances, so they are wrapped directly instead of
            // going through DoubleCheck.
            frameLayoutProvider = InstanceFactory.create(frameLayout);
            loggedOutComponentProvider = InstanceFactory.create(loggedOutComponentImpl);
            parentComponentProvider = InstanceFactory.create(parentComponent);
            mutableCountryRepoProvider = InstanceFactory.create(mutableCountryRepo);
            // Not cached. Each get() asks the parent again, so the LoggedOutInteractor sees
            // whatever listener the parent returns at creation time.
            loggedOutListenerProvider = new LoggedOutListenerProvider(parentComponent);
            paramsProvider = InstanceFactory.create(params);
            // Assignment order matters. Each factory stores the Provider reference it is given
            // when it is constructed, so a dependency field must be set before it is passed in. A
            // null there fails only later, on get(). This interactor must exist before the rib
            // interactor and the registration listener that take it.
            loggedOutInteractorMPProvider = DoubleCheck.provider(LoggedOutInteractorFactory.create(
                    parentComponentProvider, mutableCountryRepoProvider, loggedOutListenerProvider, paramsProvider));
            // Unscoped lookups from the parent. They are resolved only when the rib interactor is
            // first built.
            analyticsProvider = new AnalyticsProvider(parentComponent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Lazily built on the first router request. Creating it in turn creates the scoped
            // LoggedOutInteractor if it does not exist yet.
            loggedOutRibInteractorProvider = DoubleCheck.provider(InteractorFactory.create(
                    loggedOutInteractorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Requesting the router builds the whole chain: the rib interactor first, then the
            // router with this component and the frame layout.
            loggedOutRouterProvider = DoubleCheck.provider(RouterFactory.create(
                    frameLayoutProvider, loggedOutComponentProvider, loggedOutRibInteractorProvider));
            // Receives the same scoped LoggedOutInteractor as the rib interactor, so both share
            // one instance per component.
            registrationNumberListenerProvider = DoubleCheck.provider(
                    RegistrationNumberListenerFactory.create(loggedOutInteractorMPProvider));
        }

        /**
         * Used for interactors created outside this component. Analytics and remote config come
         * straight from the parent on each call, while the presenter is the scoped one.
         */
        private LoggedOutRibInteractor injectLoggedOutRibInteractor(LoggedOutRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * The forwarding methods below do not cache. Each call goes to the parent, and a null
         * result throws a NullPointerException here.
         */
        @Override
        public Activity activity() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activity());
        }

        @Override
        public ActivityResultStream activityResultStream() {
            return Preconditions.checkNotNullFromComponent(parentComponent.activityResultStream());
        }

        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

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
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public TokenUpdater fcmTokenRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
        }

        @Override
        public FeatureFlagManager featureFlagManager() {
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
         * Scoped. The first call creates the interactor and later calls return the same instance.
         */
        @Override
        public LoggedOutInteractor loggedOutInteractorMP() {
            return loggedOutInteractorMPProvider.get();
        }

        /**
         * Scoped. The first call also creates the rib interactor and the LoggedOutInteractor if
         * they do not yet exist.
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
        public MarketingRepository marketingRepositoryMP() {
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
         * Exposed under a different name than the parent method it forwards to,
         * loginDetailsListenerMP.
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
         * Sets presenter, analytics and remote config on an interactor the caller already
         * constructed. The constructor argument is not touched.
         */
        @Override
        public void inject(LoggedOutRibInteractor interactor) {
            injectLoggedOutRibInteractor(interactor);
        }

        /**
         * Defers the parent lookup until get(). Every call queries the parent again, and a null
         * result throws.
         */
        private static final class LoggedOutListenerProvider implements Provider<LoggedOutListener> {
            private final LoggedOutBuilder.LoggedOutParentComponent parentComponent;

            LoggedOutListenerProvider(LoggedOutBuilder.LoggedOutParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LoggedOutListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.loggedOutListener());
            }
        }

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
