/*
 * Assembles the OTP screen's object graph by hand with Dagger's runtime helpers. A Builder
 * collects four required inputs, then OtpComponentImpl wires a provider for everything the OTP
 * flow needs. Values the parent component owns are reached through small adapter providers that
 * call the parent on each get. The OTP-local objects (the interactors, router, SMS provider,
 * login-details saver and analytics callbacks) are wrapped in DoubleCheck, so each is built once
 * per component. Providers are created in two passes inside the constructor, and later providers
 * capture fields set earlier, so that order matters. Callers reach the graph through otpRouter(),
 * and inject fills an OtpRibInteractor made outside the graph.
 */
package app.otp;

import android.app.Activity;
import android.content.Context;

import analytics10.AnalyticsTracker;
import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;
import analytics5.ContextServiceFactory;
import analytics5.VpnDetector;
import analytics7.EventRecorder2;
import app.activity.ActivityProviderFactory;
import app.activity.SmsRetriever;
import app.apprunning.TokenUpdater;
import app.location7.LocationRepo;
import app.otp2.OtpEventCallbacks;
import app.registration7.OtpParams;
import app.remoteconfig.GetThrottleConfigFactory;
import app.remoteconfig.GetThrottleConfig;
import app.riskassessment.LoginDetailsFactory;
import app.riskassessment.StartRiskAssessment;
import riskservice.RiskAssessmentService;
import app.sms.SmsProvider;
import app.usecases.ConfigHolderFactory;
import app.usecases.ExponentialThrottle;
import attribution.AttributionEventTracker;
import audit2.AuditTokenProvider;
import bundle.retrieval.BundleRetriever;
import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedout.otp.OtpInteractor;
import fenlelix.AppCoroutineScope;
import io.ktor.client.HttpClient;
import ui.OmsNetworkFactory;
import otp.OtpListener;
import otp.login.LoginDetailsSaver;
import otp.screen.OtpScreenActions;
import riskassessment.RiskAssessmentServiceFactory2;
import role.RolesRepository;

public final class OtpComponent {
    /**
     * Each call returns a fresh Builder, so separate OTP screens get separate component instances,
     * each with its own cached objects.
     */
    public static OtpBuilder.OtpComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order and more than once; the last value set wins. Each setter
     * rejects null at once through checkNotNull, and build rejects any input that was never set.
     */
    private static final class Builder implements OtpBuilder.OtpComponent.Builder {
        private OtpBuilder.ParentComponent parentComponent;

        private OtpParams params;

        private OtpView view;

        private OtpListener listener;

        @Override
        public OtpBuilder.OtpComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing class. For
            // example, forgetting listener(...) fails here, not later as a null deep inside the
            // graph.
            Preconditions.checkBuilderRequirement(view, OtpView.class);
            Preconditions.checkBuilderRequirement(parentComponent, OtpBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(params, OtpParams.class);
            Preconditions.checkBuilderRequirement(listener, OtpListener.class);
            // The Builder's fields are passed straight through, so a Builder reused after build
            // would hand the same view, params and listener to a second component.
            return new OtpComponentImpl(parentComponent, view, params, listener);
        }

        @Override
        public Builder listener(OtpListener listener) {
            this.listener = Preconditions.checkNotNull(listener);
            return this;
        }

        @Override
        public Builder params(OtpParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public Builder parentComponent(
                OtpBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(OtpView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Every DoubleCheck provider below caches per instance of this class, so two components never
     * share an interactor, saver or router.
     */
    private static final class OtpComponentImpl implements OtpBuilder.OtpComponent {
        /**
         * Kept as a plain field because injectOtpInteractor calls the parent's accessors directly,
         * not through the providers.
         */
        private final OtpBuilder.ParentComponent parentComponent;

        /**
         * Set by its field initializer before the constructor body runs, so it is already non-null
         * when initializeFeatureProviders binds it for the router.
         */
        private final OtpComponentImpl self = this;

        Provider<OtpView> viewProvider;

        Provider<OtpScreenActions> presenterProvider;

        Provider<OtpBuilder.ParentComponent> parentComponentProvider;

        Provider<OtpListener> listenerProvider;

        Provider<TokenUpdater> fcmTokenRepositoryProvider;

        Provider<OtpInteractor.LoginDetailsListener> sessionUpdateListenerProvider;

        Provider<AppCoroutineScope> appCoroutineScopeProvider;

        Provider<HttpClient> omsOkHttpClientProvider;

        Provider<RiskAssessmentService> omsHttpClientFactory;

        Provider<AuditTokenProvider> driverUuidProvider;

        Provider<LocationRepo> porterLocationRepoProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<StartRiskAssessment> analyticsHolderProvider;

        Provider<RolesRepository> rolesRepoProvider;

        Provider<LoginDetailsSaver> saveLoginDetailsProvider;

        Provider<Activity> activityProvider;

        Provider<SmsRetriever> smsRetrieverHolder;

        Provider<BundleRetriever> smsProviderHolder;

        Provider<SmsProvider> smsProviderProvider;

        Provider<AnalyticsTracker> firebaseAnalyticsManagerProvider;

        Provider<analytics14.AnalyticsTracker> analyticsProvider;

        Provider<EventRecorder2> eventRecorderProvider;

        Provider<AttributionEventTracker> attributionEventTrackerProvider;

        Provider<AppConfigProvider> appConfigRepoProvider;

        Provider<Context> contextProvider;

        Provider<VpnDetector> appInfoProvider;

        Provider<OtpEventCallbacks> otpAnalyticsProvider;

        Provider<OtpParams> paramsProvider;

        Provider<GetThrottleConfig> smsRetrieverProvider;

        Provider<ExponentialThrottle> smsRetrieverFactory;

        Provider<OtpInteractor> otpInteractorProvider;

        Provider<OtpRibInteractor> otpInteractorHostProvider;

        Provider<OtpBuilder.OtpComponent> otpRouterHolder;

        Provider<OtpRouter> otpRouterProvider;

        OtpComponentImpl(OtpBuilder.ParentComponent parentComponentParam,
                OtpView viewParam, OtpParams paramsParam, OtpListener listenerParam) {
            this.parentComponent = parentComponentParam;

            // The core providers must exist first, because initializeFeatureProviders reads
            // remoteConfigRepoProvider, analyticsProvider, presenterProvider,
            // saveLoginDetailsProvider and other fields set there. Swapping the two calls would
            // store null providers inside the factories, and these would fail only when get is
            // first called.
            initializeCoreProviders(parentComponentParam, viewParam, paramsParam, listenerParam);
            initializeFeatureProviders(parentComponentParam, viewParam, paramsParam, listenerParam);
        }

        private void initializeCoreProviders(final OtpBuilder.ParentComponent parentComponentParam,
                OtpView viewParam, OtpParams paramsParam, OtpListener listenerParam) {
            // InstanceFactory wraps the already-built view, so every get returns that same object.
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view is also bound as the OTP presenter.
            this.presenterProvider = DoubleCheck.provider((Provider) this.viewProvider);
            // The parent itself is bound as a provider because OtpInteractorFactory takes the
            // whole parent component as an input.
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.listenerProvider = InstanceFactory.create(listenerParam);
            // Adapters like this one call into the parent on every get and cache nothing; whether
            // repeated calls yield the same object is up to the parent.
            this.fcmTokenRepositoryProvider = new FcmTokenRepoProvider(parentComponentParam);
            this.sessionUpdateListenerProvider = new SessionUpdateListenerProvider(parentComponentParam);
            this.appCoroutineScopeProvider = new AppCoroutineScopeProvider(parentComponentParam);
            this.omsOkHttpClientProvider = new OmsOkHttpClientProvider(parentComponentParam);
            // Not wrapped in DoubleCheck, so this component does not cache the
            // RiskAssessmentService it yields.
            this.omsHttpClientFactory = RiskAssessmentServiceFactory2.create(omsOkHttpClientProvider);
            // Yields an AuditTokenProvider, taken from the parent's getDriverUUID().
            this.driverUuidProvider = new DriverUuidProvider(parentComponentParam);
            this.porterLocationRepoProvider = new PorterLocationRepoProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Produces a StartRiskAssessment from the risk service, the audit token provider, the
            // location repo, a network helper from OmsNetworkFactory and remote config. It feeds
            // the login-details saver below.
            this.analyticsHolderProvider = LoginDetailsFactory.create(omsHttpClientFactory, driverUuidProvider, porterLocationRepoProvider, OmsNetworkFactory.create(), remoteConfigRepoProvider);
            this.rolesRepoProvider = new RolesRepoProvider(parentComponentParam);
            // DoubleCheck keeps one LoginDetailsSaver per component, and its five inputs are
            // resolved only on the first get.
            this.saveLoginDetailsProvider = DoubleCheck.provider(SaveLoginDetailsFactory.create(fcmTokenRepositoryProvider, sessionUpdateListenerProvider, appCoroutineScopeProvider, analyticsHolderProvider, rolesRepoProvider));
            this.activityProvider = new ActivityProvider(parentComponentParam);
            // This provider caches nothing itself; the caching comes from the DoubleCheck wrapper
            // that follows.
            this.smsRetrieverHolder = ActivityProviderFactory.create(activityProvider);
            // The SMS retriever is shared as the bundle retriever.
            this.smsProviderHolder = DoubleCheck.provider((Provider) smsRetrieverHolder);
            // The SmsProvider gets the parent's activity and the shared BundleRetriever, and
            // DoubleCheck keeps one per component.
            this.smsProviderProvider = DoubleCheck.provider(SmsProviderFactory.create(activityProvider, smsProviderHolder));
            this.firebaseAnalyticsManagerProvider = new FirebaseAnalyticsManagerProvider(parentComponentParam);
            // Holds analytics14.AnalyticsTracker from parent.analytics(), a different type from
            // the analytics10 tracker above. It goes both to the analytics callbacks and to the
            // OtpRibInteractor.
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.eventRecorderProvider = new EventRecorderProvider(parentComponentParam);
            this.attributionEventTrackerProvider = new AttributionEventTrackerProvider(parentComponentParam);
            this.appConfigRepoProvider = new AppConfigRepoProvider(parentComponentParam);
        }

        private void initializeFeatureProviders(final OtpBuilder.ParentComponent parentComponentParam,
                OtpView viewParam, OtpParams paramsParam, OtpListener listenerParam) {
            this.contextProvider = new ContextProvider(parentComponentParam);
            // Yields a VpnDetector built from the context and remote config; the analytics
            // callbacks receive it.
            this.appInfoProvider = ContextServiceFactory.create(contextProvider, remoteConfigRepoProvider);
            // Because of this cache, OtpAnalyticsFactory.get, and with it the module method, runs
            // at most once per component.
            this.otpAnalyticsProvider = DoubleCheck.provider(OtpAnalyticsFactory.create(firebaseAnalyticsManagerProvider, analyticsProvider, eventRecorderProvider, attributionEventTrackerProvider, appConfigRepoProvider, appInfoProvider));
            // Wraps the same OtpParams given to the Builder, and every get returns that object.
            this.paramsProvider = InstanceFactory.create(paramsParam);
            // Yields a GetThrottleConfig read from remote config. The next provider turns it into
            // the ExponentialThrottle passed to the shared interactor.
            this.smsRetrieverProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
            this.smsRetrieverFactory = ConfigHolderFactory.create(smsRetrieverProvider);
            // The shared OtpInteractor receives the parent component, the view as presenter, the
            // listener, the cached saver, SMS provider and analytics callbacks, the params and the
            // throttle. DoubleCheck makes it one per component, so the RIB interactor wraps that
            // single instance.
            this.otpInteractorProvider = DoubleCheck.provider(OtpInteractorFactory.create(parentComponentProvider, presenterProvider, listenerProvider, saveLoginDetailsProvider, smsProviderProvider, otpAnalyticsProvider, paramsProvider, smsRetrieverFactory));
            // OtpPresenterFactory builds the OtpRibInteractor around the shared interactor. It
            // injects the same presenter, the analytics14 tracker and the remote config repo.
            this.otpInteractorHostProvider = DoubleCheck.provider(OtpPresenterFactory.create(otpInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Binds this component instance itself so the router receives it; this relies on self
            // being set already.
            this.otpRouterHolder = InstanceFactory.create(self);
            // Created last because it needs the view, the cached RIB interactor and this
            // component. DoubleCheck makes otpRouter() return one router per component.
            this.otpRouterProvider = DoubleCheck.provider(OtpRouterFactory.create(viewProvider, otpInteractorHostProvider, otpRouterHolder));
        }

        @Override
        public OtpRouter otpRouter() {
            // The first call builds the chain on demand: router, RIB interactor, shared
            // interactor, saver, SMS provider and analytics callbacks. Later calls return the
            // cached router.
            return otpRouterProvider.get();
        }

        @Override
        public void inject(OtpRibInteractor interactor) {
            // Fills an OtpRibInteractor created outside this graph; the one inside the graph is
            // filled by OtpPresenterFactory instead.
            injectOtpInteractor(interactor);
        }

        private OtpRibInteractor injectOtpInteractor(OtpRibInteractor instance) {
            // The presenter is the cached view, so the injected instance works with the same view
            // as the graph's interactors.
            rib.PresenterInjector.injectPresenter(instance, presenterProvider.get());
            // Unlike the graph path, analytics and remote config come straight from the parent on
            // each injection, not through the field providers. A null from the parent throws
            // NullPointerException.
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            com.zenrevan.android.driverapp.ribs.base.RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Each adapter class below has the same shape: it holds the parent, and on each get it
         * calls one parent accessor and passes the result through checkNotNullFromComponent, which
         * throws NullPointerException on null.
         */
        private static final class FcmTokenRepoProvider implements Provider<TokenUpdater> {
            private final OtpBuilder.ParentComponent parentComponent;

            FcmTokenRepoProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public TokenUpdater get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.fcmTokenRepository());
            }
        }

        private static final class SessionUpdateListenerProvider implements Provider<OtpInteractor.LoginDetailsListener> {
            private final OtpBuilder.ParentComponent parentComponent;

            SessionUpdateListenerProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public OtpInteractor.LoginDetailsListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.sessionUpdateListenerMP());
            }
        }

        private static final class AppCoroutineScopeProvider implements Provider<AppCoroutineScope> {
            private final OtpBuilder.ParentComponent parentComponent;

            AppCoroutineScopeProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppCoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.appLevelCoroutineScope());
            }
        }

        private static final class OmsOkHttpClientProvider implements Provider<HttpClient> {
            private final OtpBuilder.ParentComponent parentComponent;

            OmsOkHttpClientProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.omsOkHttpClient());
            }
        }

        private static final class DriverUuidProvider implements Provider<AuditTokenProvider> {
            private final OtpBuilder.ParentComponent parentComponent;

            DriverUuidProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AuditTokenProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getDriverUUID());
            }
        }

        private static final class PorterLocationRepoProvider implements Provider<LocationRepo> {
            private final OtpBuilder.ParentComponent parentComponent;

            PorterLocationRepoProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public LocationRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.porterLocationRepo());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final OtpBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        private static final class RolesRepoProvider implements Provider<RolesRepository> {
            private final OtpBuilder.ParentComponent parentComponent;

            RolesRepoProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RolesRepository get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.rolesRepo());
            }
        }

        /**
         * The activity supplied here feeds both the SMS retriever and the SmsProvider. Both are
         * cached, so each reads the parent's activity once, at its first get.
         */
        private static final class ActivityProvider implements Provider<Activity> {
            private final OtpBuilder.ParentComponent parentComponent;

            ActivityProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Activity get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.activity());
            }
        }

        private static final class FirebaseAnalyticsManagerProvider implements Provider<AnalyticsTracker> {
            private final OtpBuilder.ParentComponent parentComponent;

            FirebaseAnalyticsManagerProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.firebaseAnalyticsManager());
            }
        }

        private static final class AnalyticsProvider implements Provider<analytics14.AnalyticsTracker> {
            private final OtpBuilder.ParentComponent parentComponent;

            AnalyticsProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public analytics14.AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class EventRecorderProvider implements Provider<EventRecorder2> {
            private final OtpBuilder.ParentComponent parentComponent;

            EventRecorderProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public EventRecorder2 get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
            }
        }

        private static final class AttributionEventTrackerProvider implements Provider<AttributionEventTracker> {
            private final OtpBuilder.ParentComponent parentComponent;

            AttributionEventTrackerProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AttributionEventTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAttributionEventTracker());
            }
        }

        private static final class AppConfigRepoProvider implements Provider<AppConfigProvider> {
            private final OtpBuilder.ParentComponent parentComponent;

            AppConfigRepoProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AppConfigProvider get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
            }
        }

        /**
         * Used by one provider only, the VpnDetector provider.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final OtpBuilder.ParentComponent parentComponent;

            ContextProvider(OtpBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public Context get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.context());
            }
        }
    }
}
