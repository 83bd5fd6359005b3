package garvevik;

import interactor.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.result4.ResultSpec;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView;
import io.ktor.client.HttpClient;
import in.porter.driverapp.shared.root.payment_platform.payment_status_check.PaymentStatusCheckInteractor;
import miledor.PaymentStatusCheckDependency;

/**
 * Entry point for the payment status check component. Wiring happens once per built component,
 * inside ComponentImpl.
 */
public final class DaggerPaymentStatusCheckComponent  {
    public static PaymentStatusCheckBuilder.PaymentStatusCheckComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Setters reject null at once. A missing view, dependency or parent fails only in build().
     */
    private static final class Builder implements PaymentStatusCheckBuilder.PaymentStatusCheckComponent.Builder {
        private PaymentStatusCheckDependency sharedDependency;

        private PaymentStatusCheckView view;

        private PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent;

        @Override
        public Builder sharedDependency(PaymentStatusCheckDependency sharedDependency2) {
            sharedDependency = Preconditions.checkNotNull(sharedDependency2);
            return this;
        }

        @Override
        public Builder view(PaymentStatusCheckView view2) {
            view = Preconditions.checkNotNull(view2);
            return this;
        }

        @Override
        public Builder parentComponent(
                PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent2) {
            parentComponent = Preconditions.checkNotNull(parentComponent2);
            return this;
        }

        @Override
        public PaymentStatusCheckBuilder.PaymentStatusCheckComponent build() {
            // All three inputs are required, and setter order does not matter.
            Preconditions.checkBuilderRequirement(sharedDependency, PaymentStatusCheckDependency.class);
            Preconditions.checkBuilderRequirement(view, PaymentStatusCheckView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent.class);
            return new ComponentImpl(parentComponent, sharedDependency, view);
        }
    }

    /**
     * DoubleCheck-wrapped bindings are created once per ComponentImpl. No accessor exposes the
     * interactor, so it is reached only through the router.
     */
    private static final class ComponentImpl implements PaymentStatusCheckBuilder.PaymentStatusCheckComponent {
        private final PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent;

        /**
         * A self reference, bound below as the component the router receives.
         */
        private final ComponentImpl componentImpl = this;

        Provider<PaymentStatusCheckView> viewProvider;

        Provider<ResultSpec> providePaymentStatusCheckPresenterProvider;

        Provider<PaymentStatusCheckBuilder.PaymentStatusCheckComponent> componentProvider;

        Provider<HttpClient> requestHttpClientProvider;

        Provider<PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent> parentComponentProvider;

        Provider<PaymentStatusCheckDependency> sharedDependencyProvider;

        Provider<PaymentStatusCheckInteractor> interactorMPProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<PaymentStatusCheckRibInteractor> provideRibInteractorProvider;

        Provider<PaymentStatusCheckRouter> routerProvider;

        ComponentImpl(PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent2,
                              PaymentStatusCheckDependency sharedDependencyParam,
                              PaymentStatusCheckView viewParam) {
            parentComponent = parentComponent2;

            initialize(parentComponent2, sharedDependencyParam, viewParam);
        }

        private void initialize(final PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent2,
                                PaymentStatusCheckDependency sharedDependencyParam, final PaymentStatusCheckView viewParam) {
            // The view must be assigned first, because the presenter binding below reuses it. The
            // raw cast succeeds at get() only if the view is also a ResultSpec.
            viewProvider = InstanceFactory.create(viewParam);
            // the bound view instance also serves as the presenter
            providePaymentStatusCheckPresenterProvider = DoubleCheck.provider((Provider) viewProvider);
            componentProvider = InstanceFactory.create(componentImpl);
            // Not memoized. Every get() asks the parent for requestHttpClient() again.
            requestHttpClientProvider = new RequestHttpClientProvider(parentComponent2);
            parentComponentProvider = InstanceFactory.create(parentComponent2);
            sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Argument order differs from the consent wiring: HTTP client first, presenter last,
            // matching PaymentStatusCheckInteractorFactory.
            interactorMPProvider = DoubleCheck.provider(PaymentStatusCheckInteractorFactory.create(requestHttpClientProvider, parentComponentProvider, sharedDependencyProvider, providePaymentStatusCheckPresenterProvider));
            analyticsProvider = new AnalyticsProvider(parentComponent2);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent2);
            // The RIB interactor gets the same view instance as its presenter that the interactor
            // received.
            provideRibInteractorProvider = DoubleCheck.provider(PaymentStatusCheckRibInteractorFactory.create(interactorMPProvider, providePaymentStatusCheckPresenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router gets the view directly as well as the memoized RIB interactor.
            routerProvider = DoubleCheck.provider(PaymentStatusCheckRouterFactory.create(componentProvider, viewProvider, provideRibInteractorProvider));
        }

        @Override
        public PaymentStatusCheckRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(PaymentStatusCheckRibInteractor paymentStatusCheckRibInteractor) {
            injectPaymentStatusCheckRibInteractor(paymentStatusCheckRibInteractor);
        }

        private PaymentStatusCheckRibInteractor injectPaymentStatusCheckRibInteractor(
                PaymentStatusCheckRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, providePaymentStatusCheckPresenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Delegates on every get() and rejects a null client with NullPointerException.
         */
        private static final class RequestHttpClientProvider implements Provider<HttpClient> {
            private final PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent;

            RequestHttpClientProvider(PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public HttpClient get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requestHttpClient());
            }
        }

        /**
         * No caching, and a null tracker from the parent is rejected.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent;

            AnalyticsProvider(PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * No caching, and a null repo from the parent is rejected.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent;

            RemoteConfigRepoProvider(PaymentStatusCheckBuilder.PaymentStatusCheckParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
