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
 * Builds the trip-details scope from a parent component plus the view, params and listener
 * supplied for each use. Each built component keeps its own interactor, presenter and router,
 * while parent services are read through on demand.
 */
public final class DaggerTripDetailsComponent {

    public static TripDetailsBuilder.TripDetailsComponent.TripDetailsComponentBuilder builder() {
        return new DaggerTripDetailsComponent.Builder();
    }

    /**
     * Collects the four required inputs. Setters reject null at once, and a second call replaces
     * the earlier value. Missing inputs are reported only in build().
     */
    private static final class Builder implements TripDetailsBuilder.TripDetailsComponent.TripDetailsComponentBuilder {

        private TripDetailsView tripDetailsView;

        private TripDetailsParams params;

        private TripDetailsListener listener;

        private TripDetailsBuilder.TripDetailsParentComponent parentComponent;

        @Override
        public Builder listener(
                TripDetailsListener listener) {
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
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(
                TripDetailsView view) {
            this.tripDetailsView = Preconditions.checkNotNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException for the first missing input, checked in the order view,
         * params, listener, parent. Each component gets its own new PhoneCallLauncher instance.
         */
        @Override
        public TripDetailsBuilder.TripDetailsComponent build() {
            Preconditions.checkBuilderRequirement(tripDetailsView, TripDetailsView.class);
            Preconditions.checkBuilderRequirement(params, TripDetailsParams.class);
            Preconditions.checkBuilderRequirement(listener, TripDetailsListener.class);
            Preconditions
                    .checkBuilderRequirement(parentComponent, TripDetailsBuilder.TripDetailsParentComponent.class);
            return new DaggerTripDetailsComponent.ComponentImpl(new PhoneCallLauncher(), parentComponent,
                    tripDetailsView, params, listener);
        }
    }

    /**
     * Provider graph for one trip-details screen. Entries wrapped in DoubleCheck are created once,
     * on first get(), and reused for the life of this object. All other providers build or fetch
     * anew on every get().
     */
    private static final class ComponentImpl implements TripDetailsBuilder.TripDetailsComponent {

        /**
         * Lets the component register itself as a provided value, so the router receives this
         * exact component.
         */
        private final DaggerTripDetailsComponent.ComponentImpl self = this;

        private final TripDetailsBuilder.TripDetailsParentComponent parentComponent;

        Provider<TripDetailsView> view;

        Provider<TripDetailsParams> paramsProvider;

        Provider<TripDetailsListener> listenerProvider;

        Provider<TripDetailsBuilder.TripDetailsParentComponent> parentComponentProvider;

        Provider<ResolvingPermissionChecker> resolvingPermissionCheckerProvider;

        Provider<AnalyticsTracker> analyticsProvider;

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

        Provider<TripDetailsInteractor> interactorProvider;

        Provider<TripDetailsInteractorWrapper> presenterProvider;

        Provider<TripDetailsView2> presenterBaseProvider;

        Provider<TripDetailsRouter> routerProvider;

        Provider<TripDetailsBuilder.TripDetailsComponent> componentProvider;

        /**
         * initialize must run before initialize2. The presenter and router factories take
         * interactorProvider, presenterBaseProvider and componentProvider by value when they are
         * created, so creating those factories any earlier would hand them null providers.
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
            // Wraps the exact instance passed to the builder, so every get() returns that same
            // object and view and presenterBaseProvider hand out one view. The raw cast below is
            // unchecked: the instance must also be a TripDetailsView2, or a ClassCastException
            // appears only when the presenter is built or injected.
            this.view = InstanceFactory.create(tripDetailsView);
            // The view itself serves as the presenter
            this.presenterBaseProvider = DoubleCheck.provider((Provider) view);
            this.componentProvider = InstanceFactory.create(this.self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.paramsProvider = InstanceFactory.create(params);
            this.listenerProvider = InstanceFactory.create(listener);
            // Parent-backed providers keep only the parent and ask it again on every get(). A null
            // from the parent fails there with a NullPointerException, not here at construction.
            this.authRepositoryProvider = new AuthRepositoryProvider(parentComponent);
            this.appStateProvider = new AppStateProvider(parentComponent);
            this.countryRepoProvider = new CountryRepoProvider(parentComponent);
            this.buildConfigUtilProvider = new BuildConfigUtilProvider(parentComponent);
            // Unscoped: each get() builds a new CrmHostProvider from the current country repo and
            // build config.
            this.countryDataProvider = CrmHostProviderFactory
                    .create(countryRepoProvider, buildConfigUtilProvider);
            this.appLanguageRepositoryProvider = new AppLanguageRepositoryProvider(parentComponent);
            // Also unscoped: each get() gives a new GetTicketingUrlImpl. In this graph that
            // happens only when the interactor is first built.
            this.sessionDataProvider = GetTicketingUrlFactory
                    .create(authRepositoryProvider, appStateProvider, countryDataProvider, appLanguageRepositoryProvider);
            this.gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponent);
            this.chatClientProvider = InitiateChatServiceFactory.create(gatewayOkHttpClientProvider);
            this.mutableChatInfoRepoProvider = new MutableChatInfoRepoProvider(parentComponent);
            this.launchChatProvider = new LaunchChatProvider(parentComponent);
            // chatClientProvider and chatRepoProvider are unscoped, so each interactor build
            // creates a fresh chat service over the parent's gateway client.
            this.chatRepoProvider = ChatInitiateFactory
                    .create(chatClientProvider, mutableChatInfoRepoProvider, launchChatProvider);
            this.activityProvider = new ActivityProvider(parentComponent);
            this.resolvingPermissionCheckerProvider = new ResolvingPermissionCheckerProvider(parentComponent);
            // Every CallPhone from this component shares the one PhoneCallLauncher made in
            // build(). The activity and permission checker are fetched from the parent when each
            // CallPhone is created.
            this.permissionHelperProvider = CallPhoneFactory
                    .create(phoneCallLauncher, activityProvider, resolvingPermissionCheckerProvider);
            this.velvaRexImpressionsRepoProvider = new VelvaRexImpressionsRepoProvider(parentComponent);
            // Scoped: the interactor is created once, on the first call to interactor(), the
            // presenter or the router, and all three share that instance. The ticketing-URL
            // provider fills the StringProvider slot through a raw cast, so its value must be a
            // StringProvider at runtime or the interactor factory's get() throws
            // ClassCastException.
            this.interactorProvider = DoubleCheck
                    .provider(TripDetailsInteractorFactory.create(parentComponentProvider, view, paramsProvider, listenerProvider, (Provider) sessionDataProvider, chatRepoProvider, permissionHelperProvider, velvaRexImpressionsRepoProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
        }

        private void initialize2(final PhoneCallLauncher phoneCallLauncher,
                final TripDetailsBuilder.TripDetailsParentComponent parentComponent,
                final TripDetailsView tripDetailsView, final TripDetailsParams params,
                final TripDetailsListener listener) {
            // Scoped presenter wrapper built around the cached interactor. The view, analytics and
            // remote config are set after construction.
            this.presenterProvider = DoubleCheck.provider(TripDetailsPresenterFactory.create(interactorProvider, presenterBaseProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router receives this component, the same view instance and the cached presenter.
            // The first get() here forces the interactor and the presenter to exist.
            this.routerProvider = DoubleCheck.provider(TripDetailsRouterFactory.create(componentProvider, view, presenterProvider));
        }

        /**
         * Fills members on a wrapper created outside this component. No constructor runs here, so
         * the interactor stays whatever the caller set. Analytics and remote config come straight
         * from the parent rather than through the providers, with the same null check.
         */
        private TripDetailsInteractorWrapper injectPresenterMembers(
                TripDetailsInteractorWrapper instance) {
            PresenterInjector.injectPresenter(instance, presenterBaseProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions
                    .checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions
                    .checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * These pass-through accessors read the parent on each call and keep no copy. A null from
         * the parent throws NullPointerException.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        /**
         * Returns the scoped interactor, so repeated calls give the same instance.
         */
        @Override
        public TripDetailsInteractor interactor() {
            return interactorProvider.get();
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions
                    .checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public LocalizationRepository stringsRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.stringsRepo());
        }

        @Override
        public TripDetailsRouter tripDetailsRouter() {
            return routerProvider.get();
        }

        @Override
        public void inject(TripDetailsInteractorWrapper instance) {
            injectPresenterMembers(instance);
        }

        /**
         * Each nested provider below keeps the parent and passes every get() to one parent
         * accessor, with a null check.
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
