/*
 * Wires the payment timeout popup. A builder collects the parent component, the shared dependency
 * and the view, and build() will not proceed until all three are set. The component then creates
 * its providers once, in dependency order. The view doubles as the presenter and feeds the
 * PaymentTimeoutPopupInteractor, which feeds the PaymentTimeoutInteractor, which the router takes
 * as its presenter. The interactors, the presenter and the router are cached per component, while
 * analytics and remote config are fetched from the parent on each use.
 */
package paymenttimeout.di;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import paymenttimeoutpopup.PaymentTimeoutPopupDependency;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView;

import in.porter.driverapp.shared.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupInteractor;

import rib.PresenterInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PaymentTimeoutPopupComponent {

    /**
     * Returns a new, empty builder on every call.
     */
    public static PaymentTimeoutPopupBuilder.Component.Builder builder() {
        return new PaymentTimeoutComponentBuilder();
    }

    /**
     * Setters reject null immediately. build() rejects any input that was never set with
     * IllegalStateException.
     */
    private static final class PaymentTimeoutComponentBuilder implements PaymentTimeoutPopupBuilder.Component.Builder {

        private PaymentTimeoutPopupDependency sharedDependency;

        private PaymentTimeoutPopupView view;

        private PaymentTimeoutPopupBuilder.ParentComponent parentComponent;

        @Override
        public PaymentTimeoutPopupBuilder.Component build() {
            // All three checks run before construction. Setting a value twice keeps the last one.
            Preconditions.checkBuilderRequirement(sharedDependency, PaymentTimeoutPopupDependency.class);
            Preconditions.checkBuilderRequirement(view, PaymentTimeoutPopupView.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentTimeoutPopupBuilder.ParentComponent.class);
            return new PaymentTimeoutComponentImpl(parentComponent, sharedDependency, view);
        }

        @Override
        public PaymentTimeoutComponentBuilder parentComponent(PaymentTimeoutPopupBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public PaymentTimeoutComponentBuilder sharedDependency(PaymentTimeoutPopupDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public PaymentTimeoutComponentBuilder view(PaymentTimeoutPopupView view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    private static final class PaymentTimeoutComponentImpl implements PaymentTimeoutPopupBuilder.Component {

        private final PaymentTimeoutPopupBuilder.ParentComponent parentComponent;

        /**
         * Must be assigned before initialize, which wraps it with InstanceFactory, and
         * InstanceFactory rejects null.
         */
        private final PaymentTimeoutComponentImpl self;

        Provider<PaymentTimeoutPopupView> viewProvider;

        /**
         * Typed as payment.timeout.popup.PaymentTimeoutPopupView, unlike viewProvider. The raw
         * cast in initialize makes the same view object serve as both.
         */
        Provider<payment.timeout.popup.PaymentTimeoutPopupView> presenterProvider;

        Provider<PaymentTimeoutPopupBuilder.Component> upstreamComponentProvider;

        Provider<PaymentTimeoutPopupBuilder.ParentComponent> parentComponentProvider;

        Provider<PaymentTimeoutPopupDependency> sharedDependencyProvider;

        Provider<PaymentTimeoutPopupInteractor> interactorProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigRepoProvider;

        /**
         * Yields the cached PaymentTimeoutInteractor that the router receives as its presenter.
         */
        Provider<PaymentTimeoutInteractor> presenterFactoryProvider;

        Provider<PaymentTimeoutPopupRouter> routerProvider;

        PaymentTimeoutComponentImpl(PaymentTimeoutPopupBuilder.ParentComponent parentComponentParam, PaymentTimeoutPopupDependency sharedDependencyParam, PaymentTimeoutPopupView viewParam) {
            this.self = this;
            this.parentComponent = parentComponentParam;
            // Creates every provider here, so no provider field is null once construction returns.
            initialize(parentComponentParam, sharedDependencyParam, viewParam);
        }

        @Override
        public PaymentTimeoutPopupRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(PaymentTimeoutInteractor interactor) {
            injectMembers(interactor);
        }

        /**
         * Each factory captures the provider fields as they stand when it is created, so the
         * assignments must stay ahead of the lines that use them.
         */
        private void initialize(final PaymentTimeoutPopupBuilder.ParentComponent parentComponentParam, final PaymentTimeoutPopupDependency sharedDependencyParam, final PaymentTimeoutPopupView viewParam) {
            this.viewProvider = InstanceFactory.<PaymentTimeoutPopupView> create(viewParam);
            // the view also serves as the presenter
            this.presenterProvider = DoubleCheck.provider((Provider) viewProvider);
            // Exposes this component so the router factory can receive it.
            this.upstreamComponentProvider = InstanceFactory.<PaymentTimeoutPopupBuilder.Component> create(self);
            this.parentComponentProvider = InstanceFactory.<PaymentTimeoutPopupBuilder.ParentComponent> create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.<PaymentTimeoutPopupDependency> create(sharedDependencyParam);
            Factory<PaymentTimeoutPopupInteractor> paymentTimeoutPopupInteractorFactory = PaymentTimeoutInteractorFactory.create(parentComponentProvider, sharedDependencyProvider, presenterProvider);
            // One PaymentTimeoutPopupInteractor per component, shared with the
            // PaymentTimeoutInteractor built below.
            this.interactorProvider = DoubleCheck.provider(paymentTimeoutPopupInteractorFactory);
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // Shares the cached interactor and presenter. Analytics and remote config come through
            // the parent-backed providers, which are not cached.
            this.presenterFactoryProvider = DoubleCheck.provider(PaymentTimeoutPresenterFactory.create(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // The router needs the component, the view and the cached PaymentTimeoutInteractor.
            this.routerProvider = DoubleCheck.provider(PaymentTimeoutRouterFactory.create(upstreamComponentProvider, viewProvider, presenterFactoryProvider));
        }

        private PaymentTimeoutInteractor injectMembers(PaymentTimeoutInteractor instance) {
            // Analytics and remote config are read from the parent on each call, and each throws
            // NullPointerException if the parent returns null.
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        /**
         * Forwards the parent's analytics() on every get() and rejects a null result.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {

            private final PaymentTimeoutPopupBuilder.ParentComponent parentComponent;

            AnalyticsProvider(PaymentTimeoutPopupBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Forwards getRemoteConfigRepo() on every get() and rejects a null result.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {

            private final PaymentTimeoutPopupBuilder.ParentComponent parentComponent;

            RemoteConfigRepoProvider(PaymentTimeoutPopupBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
