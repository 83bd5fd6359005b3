/*
 * Builds the object graph for the payment-info screen. A builder collects the parent component,
 * the params and the view, checks that all three are set, and hands them to a component that wires
 * its providers once in its constructor. Asking the component for its router pulls the chain
 * router, then wrapper, then interactor, and each is cached, so one component yields one of each.
 * The view object is reused as the PaymentInfoDismissible presenter, and analytics, remote config
 * and the listener are read from the parent component on demand. A separate inject path fills the
 * presenter, analytics and remote config into a wrapper created elsewhere.
 */
package app.payment.info;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.payment.info.PaymentInfoBuilder.PaymentInfoParentComponent;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_info.PaymentInfoView;
import paymentinfo.PaymentInfoDismissible;
import payment.info.PaymentInfoListener;
import payment.info.PaymentInfoParams;

import rib.PresenterInjector;

import in.porter.driverapp.shared.root.payment_platform.payment_info.PaymentInfoInteractor;

/**
 * Component implementation.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPaymentInfoComponent {
    // Each call returns a fresh, empty builder, so setters on one builder do not affect another.
    public static PaymentInfoBuilder.PaymentInfoComponent.Builder builder() {
        return new PaymentInfoComponentBuilder();
    }

    // Mutable holder whose fields stay null until their setter is called; build reads whatever
    // value was set last.
    private static final class PaymentInfoComponentBuilder implements PaymentInfoBuilder.PaymentInfoComponent.Builder {
        private PaymentInfoParentComponent parentComponent;

        private PaymentInfoParams params;

        private PaymentInfoView view;

        @Override
        public PaymentInfoComponentBuilder parentComponent(PaymentInfoParentComponent parentComponent) {
            // Rejects null at the call site with a NullPointerException, so a null argument fails
            // here rather than later at build.
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public PaymentInfoComponentBuilder params(PaymentInfoParams params) {
            this.params = Preconditions.checkNotNull(params);
            return this;
        }

        @Override
        public PaymentInfoComponentBuilder view(PaymentInfoView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public PaymentInfoBuilder.PaymentInfoComponent build() {
            // Each check throws IllegalStateException naming the missing type if that setter was
            // never called; the order only decides which missing input is reported first.
            Preconditions.checkBuilderRequirement(params, PaymentInfoParams.class);
            Preconditions.checkBuilderRequirement(view, PaymentInfoView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentInfoParentComponent.class);
            return new PaymentInfoComponentImpl(parentComponent, params, view);
        }
    }

    private static final class PaymentInfoComponentImpl implements PaymentInfoBuilder.PaymentInfoComponent {
        private final PaymentInfoParentComponent parentComponent;

        /**
         * Lets initialize wrap the component itself in a provider, so the router factory receives
         * this component as its parent.
         */
        private final PaymentInfoComponentImpl self = this;

        Provider<PaymentInfoDismissible> presenterProvider;

        Provider<PaymentInfoBuilder.PaymentInfoComponent> componentProvider;

        Provider<PaymentInfoView> viewProvider;

        Provider<PaymentInfoParams> paramsProvider;

        Provider<PaymentInfoParentComponent> parentComponentProvider;

        Provider<PaymentInfoInteractor> interactorProvider;

        Provider<PaymentInfoInteractorWrapper> paymentInfoPresenterProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        Provider<PaymentInfoRouter> routerProvider;

        Provider<PaymentInfoListener> requestPaymentInfoListenerProvider;

        PaymentInfoComponentImpl(PaymentInfoParentComponent parentComponent,
                                 PaymentInfoParams paramsParam, PaymentInfoView viewParam) {
            // Kept for the inject path, which reads analytics and remote config straight from the
            // parent instead of through the providers.
            this.parentComponent = parentComponent;

            initialize(parentComponent, paramsParam, viewParam);

        }

        private void initialize(PaymentInfoParentComponent parentComponent,
                                final PaymentInfoParams paramsParam, final PaymentInfoView viewParam) {
            // The view must be wrapped first because the presenter provider on the next line casts
            // it. Every provider below must also be assigned before it is passed to a factory,
            // since each factory captures the provider reference at creation; reordering would
            // hand a factory null.
            this.viewProvider = InstanceFactory.create(viewParam);
            // the view doubles as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            this.componentProvider = InstanceFactory.create(self);
            this.parentComponentProvider = InstanceFactory.create(parentComponent);
            // Not cached: each get calls the parent's requestPaymentInfoListener again and throws
            // NullPointerException if that returns null.
            this.requestPaymentInfoListenerProvider = new RequestPaymentInfoListenerProvider(parentComponent);
            this.paramsProvider = InstanceFactory.create(paramsParam);
            // Cached, so the interactor is built at most once per component, on the first get,
            // from the parent, the view-as-presenter, the listener and the params.
            this.interactorProvider = DoubleCheck.provider(PaymentInfoInteractorFactory.create(parentComponentProvider, presenterProvider, requestPaymentInfoListenerProvider, paramsProvider));
            this.analyticsProvider = new AnalyticsProvider(parentComponent);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
            // Needs interactorProvider to be set already. It is cached, so the router and any
            // later get share one wrapper; the analytics and remote config providers are uncached,
            // but this cache means each is read only once for this wrapper.
            this.paymentInfoPresenterProvider = DoubleCheck.provider(PaymentInfoViewFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Assigned last because it needs componentProvider, viewProvider and the wrapper
            // provider; its first get triggers the whole chain, building the wrapper and then the
            // interactor.
            this.routerProvider = DoubleCheck.provider(PaymentInfoRouterFactory.create(componentProvider, viewProvider, paymentInfoPresenterProvider));
        }

        @Override
        public PaymentInfoRouter paymentInfoRouter() {
            // The first call builds the router, wrapper and interactor on demand; later calls
            // return the same router.
            return routerProvider.get();
        }

        @Override
        public void inject(PaymentInfoInteractorWrapper rib) {
            injectPaymentInfoInteractorWrapper(rib);
        }

        /**
         * Fills members into a wrapper built elsewhere and leaves its constructor argument
         * untouched. The presenter comes from the shared cached provider, so it is the same view
         * the router path uses. Analytics and remote config are fetched from the parent on each
         * call, and a null from either throws.
         */
        private PaymentInfoInteractorWrapper injectPaymentInfoInteractorWrapper(PaymentInfoInteractorWrapper instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Defers the parent lookup until get, so a parent that returns null fails only when the
         * value is first needed.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentInfoParentComponent parentComponent;

            AnalyticsProvider(PaymentInfoParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same deferred lookup as AnalyticsProvider, applied to the remote config repo.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentInfoParentComponent parentComponent;

            RemoteConfigRepoProvider(PaymentInfoParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }

        /**
         * Same deferred lookup, applied to the payment-info listener that the interactor receives.
         */
        private static final class RequestPaymentInfoListenerProvider implements Provider<PaymentInfoListener> {
            private final PaymentInfoParentComponent parentComponent;

            RequestPaymentInfoListenerProvider(PaymentInfoParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public PaymentInfoListener get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.requestPaymentInfoListener());
            }
        }
    }
}
