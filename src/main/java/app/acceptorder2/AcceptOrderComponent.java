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

import analytics7.EventRecorder;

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
 * Entry point for building one accept-order component. Every build() yields an independent graph
 * with its own single interactor, node and router.
 */
public final class AcceptOrderComponent {
    public static LorriVioBuilder.LorriVioComponent.LorriVioComponentBuilder builder() {
        return new Builder();
    }

    /**
     * Collects the five required inputs. Calling a setter again replaces the earlier value.
     */
    private static final class Builder implements LorriVioBuilder.LorriVioComponent.LorriVioComponentBuilder {
        private lorrivio.LorriVioDependency sharedDependency;
        private LorriVioView view;
        private AcceptOrderViewModel presenter;
        private LorriVioBinding binding;
        private LorriVioBuilder.LorriVioDependency parentComponent;

        @Override
        public Builder parentComponent(LorriVioBuilder.LorriVioDependency component) {
            // Nulls are rejected at the setter with NullPointerException, not deferred to build().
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
            // Throws IllegalStateException for the first missing input, checked in this order.
            Preconditions.checkBuilderRequirement(sharedDependency, lorrivio.LorriVioDependency.class);
            Preconditions.checkBuilderRequirement(view, LorriVioView.class);
            Preconditions.checkBuilderRequirement(presenter, AcceptOrderViewModel.class);
            Preconditions.checkBuilderRequirement(binding, LorriVioBinding.class);
            Preconditions.checkBuilderRequirement(parentComponent, LorriVioBuilder.LorriVioDependency.class);
            return new AcceptOrderComponentImpl(parentComponent, sharedDependency, view, presenter, binding);
        }
    }

    /**
     * Methods that forward to the parent call it afresh each time. They fail with
     * NullPointerException if the parent returns null.
     */
    private static final class AcceptOrderComponentImpl implements LorriVioBuilder.LorriVioComponent {
        Provider<LorriVioBuilder.LorriVioComponent> componentProvider;
        Provider<LorriVioView> viewProvider;
        Provider<LorriVioBuilder.LorriVioDependency> parentComponentProvider;
        Provider<AcceptOrderViewModel> presenterProvider;
        Provider<lorrivio.LorriVioDependency> sharedDependencyProvider;
        Provider<HttpClient> gatewayOkHttpClientProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<GetThrottleConfig> getThrottleConfigProvider;
        Provider<DestinationDetailsRepository> evbeNiaRepoProvider;
        Provider<LorriVioInteractor> acceptOrderInteractorProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<LorriVioInteractorNode> interactorDelegateProvider;
        Provider<LorriVioBinding> bindingProvider;
        Provider<LorriVioRouter> routerProvider;
        /**
         * Field initialisers run before the constructor body, so this is already set when
         * initialize() wraps it in componentProvider.
         */
        private final AcceptOrderComponentImpl componentImpl = this;
        private final AcceptOrderViewModel presenter;
        private final LorriVioBuilder.LorriVioDependency parentComponent;

        AcceptOrderComponentImpl(LorriVioBuilder.LorriVioDependency parentComponent,
                                 lorrivio.LorriVioDependency sharedDependency,
                                 LorriVioView view,
                                 AcceptOrderViewModel presenter,
                                 LorriVioBinding binding) {
            // presenter and parentComponent are stored before initialize(), because
            // injectInteractor and the forwarding methods read these fields rather than the
            // providers.
            this.presenter = presenter;
            this.parentComponent = parentComponent;
            initialize(parentComponent, sharedDependency, view, presenter, binding);
        }

        private void initialize(LorriVioBuilder.LorriVioDependency parentComponent,
                                lorrivio.LorriVioDependency sharedDependency,
                                LorriVioView view,
                                AcceptOrderViewModel presenter,
                                LorriVioBinding binding) {
            // Providers are assigned in dependency order. Each factory captures the provider
            // objects passed to create(), so moving a line above its inputs would capture null and
            // fail only on the first get().
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.viewProvider = InstanceFactory.create(view);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            this.presenterProvider = InstanceFactory.create(presenter);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Parent-backed providers re-query the parent on every get(). They are consumed only
            // while building scoped objects, so each is read once per scoped object.
            gatewayOkHttpClientProvider = new GatewayOkHttpClientProvider(parentComponent);
            remoteConfigRepoProvider = new GetRemoteConfigRepoProvider(parentComponent);
            // GetThrottleConfig is not scoped, so a new one is built from the remote config on
            // each request. Here that happens once, when the interactor is created.
            getThrottleConfigProvider = GetThrottleConfigFactory.create(remoteConfigRepoProvider);
            evbeNiaRepoProvider = new EvbeNiaRepoProvider(parentComponent);
            // DoubleCheck keeps one LorriVioInteractor per component, so interactorMP()
            // and the interactor node receive that same instance.
            acceptOrderInteractorProvider = DoubleCheck.provider(LorriVioInteractorProviderFactory.create(parentComponentProvider, presenterProvider,
                    sharedDependencyProvider, gatewayOkHttpClientProvider, getThrottleConfigProvider, evbeNiaRepoProvider));
            analyticsProvider = new AnalyticsProvider(parentComponent);
            // The node is scoped too, so the router and any later get() see one node with its
            // presenter, analytics and remote config already injected.
            interactorDelegateProvider = DoubleCheck.provider(LorriVioInteractorFactory.create(acceptOrderInteractorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            bindingProvider = InstanceFactory.create(binding);
            // Must come after interactorDelegateProvider and bindingProvider are set. router()
            // then returns the same router on every call.
            routerProvider = DoubleCheck.provider(LorriVioRouterFactory.create(componentProvider, viewProvider, interactorDelegateProvider, bindingProvider));
        }

        /**
         * Injects into a node constructed elsewhere. Only the presenter, analytics and remote
         * config fields are set, and the latter two are fetched from the parent on each call.
         */
        private LorriVioInteractorNode injectInteractor(LorriVioInteractorNode interactor) {
            Interactor_MembersInjector.injectPresenter(interactor, presenter);
            RibMembersInjector.injectAnalytics(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(interactor,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return interactor;
        }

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

        @Override
        public CoroutineScope coroutineScope() {
            return Preconditions.checkNotNullFromComponent(parentComponent.coroutineScope());
        }

        @Override
        public CountryRepo countryRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.countryRepo());
        }

        @Override
        public EventRecorder eventRecorder() {
            return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
        }

        @Override
        public AppConfigProvider getAppConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getAppConfigRepo());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }

        @Override
        public LorriVioInteractor interactorMP() {
            return acceptOrderInteractorProvider.get();
        }

        @Override
        public MainApplication mainApplication() {
            return Preconditions.checkNotNullFromComponent(parentComponent.mainApplication());
        }

        /**
         * omsHttpClient and gatewayOkHttpClient are separate parent methods of the same type. The
         * interactor is built with the gateway client, not this one.
         */
        @Override
        public HttpClient omsHttpClient() {
            return Preconditions.checkNotNullFromComponent(parentComponent.omsHttpClient());
        }

        @Override
        public ResolvingPermissionChecker resolvingPermissionChecker() {
            return Preconditions.checkNotNullFromComponent(parentComponent.resolvingPermissionChecker());
        }

        @Override
        public LorriVioRouter router() {
            // The first call creates the router, and with it the node and the interactor.
            return routerProvider.get();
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
        public void inject(LorriVioInteractorNode interactor) {
            injectInteractor(interactor);
        }

        /**
         * Each nested provider keeps the parent dependency and asks it again on every get(). It
         * throws NullPointerException if the parent returns null.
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
