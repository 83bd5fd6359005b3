package paymentplatform.view;

import analytics3.RemoteConfigRepo;

import app.paymentview.PaymentPlatformViewComposeBridge;

import app.dependencies.AppDependencies;

import analytics14.AnalyticsTracker;

import io.ktor.client.HttpClient;

import app.payment3.PaymentSdkBridge;

import coroutine2.InteractorCoroutineExceptionHandler;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewInteractor;
import in.porter.driverapp.shared.root.payment_platform.payment_view.PaymentPlatformViewListener;

import language.LocaleManager;

import payment.platform.PaymentPlatformViewParams;

import payment.view.PaymentPlatformView2;

import rib.PresenterInjector;

/**
 * Wires one payment platform view scope. The builder collects four inputs, and the component
 * builds the interactor, presenter wrapper and router from them and from the parent dependency.
 */
public final class DaggerPaymentPlatformViewComponent {
    /**
     * Each call returns a fresh builder, so each built component gets its own cached interactor,
     * wrapper and router.
     */
    public static PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once, and build() rejects any input never set, so a component is
     * never created half-wired.
     */
    private static final class Builder implements PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent.Builder {
        private PaymentPlatformViewParams params;

        private PaymentPlatformViewComposeBridge composeBridge;
        private ComposeFrameLayoutContainer container;

        private PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

        @Override
        public PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent build() {
            // A missing input throws IllegalStateException naming its class. The order of these
            // checks only decides which missing input is reported first.
            Preconditions.checkBuilderRequirement(params, PaymentPlatformViewParams.class);
            Preconditions.checkBuilderRequirement(container, ComposeFrameLayoutContainer.class);
            Preconditions.checkBuilderRequirement(composeBridge, PaymentPlatformViewComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentPlatformViewBuilder.PaymentPlatformViewDependency.class);
            return new PaymentPlatformViewComponentImpl(parentComponent,params, container,composeBridge);
        }

        @Override
        public Builder composeBridge(PaymentPlatformViewComposeBridge composeBridge) {
            this.composeBridge = Preconditions.checkNotNull(composeBridge);
            return this;
        }


        @Override
        public Builder params(PaymentPlatformViewParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }


        @Override
        public Builder parentComponent(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(ComposeFrameLayoutContainer container) {
            this.container = Preconditions.checkNotNull(container);
            return this;
        }
    }

    private static final class PaymentPlatformViewComponentImpl implements PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent {
        /**
         * Lets initialize() bind this component into componentProvider, so the router receives its
         * own subcomponent.
         */
        private final PaymentPlatformViewComponentImpl self=this;
        private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

        Provider<HttpClient> httpClientProvider;

        Provider<PaymentPlatformViewListener> listenerProvider;

        Provider<PaymentPlatformViewBuilder.PaymentPlatformViewSubcomponent> componentProvider;

        Provider<ComposeFrameLayoutContainer> containerProvider;

        Provider<PaymentPlatformViewBuilder.PaymentPlatformViewDependency> parentComponentProvider;

        Provider<PaymentPlatformViewParams> paramsProvider;

        Provider<PaymentPlatformView2> presenterProvider;

        Provider<PaymentPlatformViewInteractorWrapper> presenter;

        Provider<PaymentPlatformViewInteractor> interactorProvider;

        Provider<PaymentPlatformViewRouter> router;

        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<PaymentPlatformViewComposeBridge> composeBridgeProvider;

        PaymentPlatformViewComponentImpl(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent,
                                         PaymentPlatformViewParams params,
                                         ComposeFrameLayoutContainer container,
                                         PaymentPlatformViewComposeBridge composeBridge){
            this.parentComponent = parentComponent;
            // Every provider field is set here, before any accessor or inject call can read it.
            initialize(parentComponent,params, container,composeBridge);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent,
                                PaymentPlatformViewParams params, ComposeFrameLayoutContainer container,
                                PaymentPlatformViewComposeBridge composeBridge) {

            // InstanceFactory returns the same given object on every get().
            composeBridgeProvider = InstanceFactory.create(composeBridge);

            // the compose bridge is bound as the presenter
            presenterProvider = DoubleCheck.provider((Provider) composeBridgeProvider);

            componentProvider = InstanceFactory.create(self);

            containerProvider = InstanceFactory.create(container);

            // Parent-backed providers ask the parent on every get() with no caching. A null from
            // the parent throws NullPointerException.
            httpClientProvider = new HttpClientProvider(parentComponent);

            parentComponentProvider=InstanceFactory.create(parentComponent);

            paramsProvider = InstanceFactory.create(params);

            listenerProvider = new ListenerProvider(parentComponent);


            // Order matters: each factory captures the provider fields as they are now. The
            // interactor must be set before the wrapper, and the wrapper before the router, or a
            // null provider is captured. The interactor is cached, so interactorMP() and the
            // wrapper see the same one.
            interactorProvider=DoubleCheck.provider(PaymentPlatformViewInteractorFactory.create(httpClientProvider,parentComponentProvider,
                    paramsProvider,presenterProvider,listenerProvider));

            analyticsProvider = new AnalyticsProvider(parentComponent);

            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);

            // One wrapper per component, shared by the router and by any later get().
            presenter = DoubleCheck.provider(PaymentPlatformViewPresenterFactory.create(interactorProvider, presenterProvider,
                    analyticsProvider, remoteConfigRepoProvider));

            // Cached, so paymentPlatformViewV2Router() returns the same router every time.
            router = DoubleCheck.provider(PaymentPlatformViewRouterFactory.create(componentProvider, containerProvider, presenter));

        }

        /**
         * Fills members on a wrapper built elsewhere. The presenter is the shared cached one, but
         * analytics and remote config are fetched from the parent directly.
         */
        private PaymentPlatformViewInteractorWrapper injectMembers(PaymentPlatformViewInteractorWrapper instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public void inject(PaymentPlatformViewInteractorWrapper interactor) {
            injectMembers(interactor);
        }

        /**
         * No caching: each get() asks the parent again.
         */
        private static final class HttpClientProvider implements Provider<HttpClient> {
            private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

            HttpClientProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requestHttpClient());
            }
        }

        private static final class ListenerProvider implements Provider<PaymentPlatformViewListener> {
            private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

            ListenerProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PaymentPlatformViewListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requestPaymentPlatformViewListener());
            }
        }

        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

            AnalyticsProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent;

            RemoteConfigRepoProvider(PaymentPlatformViewBuilder.PaymentPlatformViewDependency parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * These accessors pass parent bindings through to child scopes and throw
         * NullPointerException if the parent returns null.
         */
        @Override
        public AnalyticsTracker analytics() {
            return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
        }

        @Override
        public AppDependencies appDependencies() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appDependencies());
        }

        @Override
        public LocaleManager appLanguageRepository() {
            return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepository());
        }

        @Override
        public RemoteConfigRepo getRemoteConfigRepo() {
            return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
        }

        @Override
        public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
            return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
        }
        /**
         * Unlike the pass-throughs, this returns this component's cached interactor.
         */
        @Override
        public PaymentPlatformViewInteractor interactorMP() {
            return interactorProvider.get();
        }
        @Override
        public PaymentSdkBridge paymentManager() {
            return Preconditions.checkNotNullFromComponent(parentComponent.paymentManager());
        }

        @Override
        public PaymentPlatformViewRouter paymentPlatformViewV2Router() {
            return router.get();
        }


    }
}
