/*
 * Wires the payment cancellation screen's object graph. Builder collects four required inputs and
 * build() creates ComponentImpl, whose initialize() wraps each input in a provider and chains
 * factories: the bridge doubles as presenter; presenter, parent and shared dependency feed the
 * interactor; interactor, presenter, analytics and remote config feed the rib interactor;
 * component, view and rib interactor feed the router. Memoized providers keep one presenter,
 * interactor, rib interactor and router per component, while analytics and remote config are read
 * from the parent on each get().
 */
package app.paymentcancellation.confirmation;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.payment.cancellation.PaymentLorriTroV2Events;
import app.paymentcancellation.PaymentLorriTroV2Dependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.paymentplatform.paymentcancellationconfirmationv2.PaymentLorriTroV2Interactor;
import paymentcancellation.ui.PaymentCancellationBridge;
import rib.PresenterInjector;

public final class PaymentCancellationComponent {

    /**
     * Each call returns a new, empty builder; all four setters must be called before build().
     */
    public static PaymentCancellationBuilder.PaymentCancellationComponent.PaymentCancellationComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements PaymentCancellationBuilder.PaymentCancellationComponent.PaymentCancellationComponentBuilder {
        private PaymentLorriTroV2Dependency sharedDependency;
        private ComposeBottomSheetContainer view;
        private PaymentCancellationBridge composeUpstreamBridge;
        private PaymentCancellationBuilder.PaymentCancellationParentComponent parentComponent;

        @Override
        public PaymentCancellationBuilder.PaymentCancellationComponent build() {
            // checkBuilderRequirement throws IllegalStateException naming the missing type, so a
            // forgotten setter fails here rather than later as a null inside a provider.
            Preconditions.checkBuilderRequirement(sharedDependency, PaymentLorriTroV2Dependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, PaymentCancellationBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentCancellationBuilder.PaymentCancellationParentComponent.class);
            // Argument order differs from the setters: parent component first, then dependency,
            // view and bridge, matching the ComponentImpl constructor.
            return new ComponentImpl(parentComponent, sharedDependency, view, composeUpstreamBridge);
        }

        @Override
        public Builder composeUpstreamBridge(PaymentCancellationBridge bridge) {
            // checkNotNull throws NullPointerException at once, so null never reaches the fields
            // build() checks; calling a setter twice keeps the last value.
            composeUpstreamBridge = Preconditions.checkNotNull(bridge);
            return this;
        }

        @Override
        public Builder parentComponent(PaymentCancellationBuilder.PaymentCancellationParentComponent parent) {
            parentComponent = Preconditions.checkNotNull(parent);
            return this;
        }

        @Override
        public Builder sharedDependency(PaymentLorriTroV2Dependency dependency) {
            sharedDependency = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public Builder view(ComposeBottomSheetContainer container) {
            view = Preconditions.checkNotNull(container);
            return this;
        }
    }

    private static final class ComponentImpl implements PaymentCancellationBuilder.PaymentCancellationComponent {
        Provider<PaymentCancellationBridge> composeUpstreamBridgeProvider;
        Provider<PaymentLorriTroV2Events> presenterProvider;
        Provider<PaymentCancellationBuilder.PaymentCancellationComponent> componentProvider;
        Provider<ComposeBottomSheetContainer> viewProvider;
        Provider<PaymentCancellationBuilder.PaymentCancellationParentComponent> parentComponentProvider;
        Provider<PaymentLorriTroV2Dependency> sharedDependencyProvider;
        Provider<PaymentLorriTroV2Interactor> interactorMPProvider;
        Provider<AnalyticsTracker> analyticsProvider;
        Provider<RemoteConfigRepo> remoteConfigRepoProvider;
        Provider<PaymentCancellationRibInteractor> ribInteractorProvider;
        Provider<PaymentCancellationRouter> routerProvider;
        /**
         * Self-reference so initialize() can wrap this component in componentProvider for the
         * router factory.
         */
        private final ComponentImpl componentImpl = this;
        /**
         * Kept apart from parentComponentProvider because injectPaymentCancellationRibInteractor
         * reads analytics and remote config straight from it.
         */
        private final PaymentCancellationBuilder.PaymentCancellationParentComponent parentComponent;

        ComponentImpl(PaymentCancellationBuilder.PaymentCancellationParentComponent parent, PaymentLorriTroV2Dependency sharedDependency,
                ComposeBottomSheetContainer container, PaymentCancellationBridge bridge) {
            parentComponent = parent;
            // Providers are all built here, but no interactor or router exists until
            // interactorMP(), router() or a provider's get() is called.
            initialize(parent, sharedDependency, container, bridge);
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        private void initialize(PaymentCancellationBuilder.PaymentCancellationParentComponent parent,
                PaymentLorriTroV2Dependency sharedDependency,
                ComposeBottomSheetContainer container, PaymentCancellationBridge bridge) {
            // The compose bridge also serves as the presenter.
            composeUpstreamBridgeProvider = InstanceFactory.create(bridge);
            // The raw cast compiles whatever the types are. The bridge must really implement
            // PaymentLorriTroV2Events, or callers of get() fail with
            // ClassCastException. DoubleCheck keeps one presenter for the whole component.
            presenterProvider = DoubleCheck.provider((Provider) composeUpstreamBridgeProvider);
            componentProvider = InstanceFactory.create(componentImpl);
            viewProvider = InstanceFactory.create(container);
            parentComponentProvider = InstanceFactory.create(parent);
            sharedDependencyProvider = InstanceFactory.create(sharedDependency);
            // Factories capture provider references when created, so presenterProvider,
            // parentComponentProvider and sharedDependencyProvider must already be assigned;
            // moving this line earlier would give the factory null and fail on its first get().
            interactorMPProvider = DoubleCheck.provider(PaymentCancellationInteractorFactory.create(
                    parentComponentProvider, presenterProvider, sharedDependencyProvider));
            // Not memoized: each get() asks the parent again and null-checks the answer.
            analyticsProvider = new AnalyticsProvider(parent);
            remoteConfigRepoProvider = new RemoteConfigRepoProvider(parent);
            // Shares presenterProvider and interactorMPProvider with the interactor factory, so
            // both see the same presenter and interactor instances.
            ribInteractorProvider = DoubleCheck.provider(PaymentCancellationPresenterFactory.create(
                    interactorMPProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider));
            // Built last because it needs componentProvider, viewProvider and the memoized
            // ribInteractorProvider, so the router wraps the one rib interactor this component
            // holds.
            routerProvider = DoubleCheck.provider(PaymentCancellationRouterFactory.create(
                    componentProvider, viewProvider, ribInteractorProvider));
        }

        /**
         * Members-injects a caller's instance: sets the shared presenter, then analytics and
         * remote config taken directly from the parent, each throwing NullPointerException on
         * null; ribInteractorProvider builds and injects its own instance separately.
         */
        private PaymentCancellationRibInteractor injectPaymentCancellationRibInteractor(
                PaymentCancellationRibInteractor instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public PaymentLorriTroV2Interactor interactorMP() {
            // First call builds the interactor through the module; later calls return the same
            // object.
            return interactorMPProvider.get();
        }

        @Override
        public PaymentCancellationRouter router() {
            // First call also builds the rib interactor and interactor if absent, since the router
            // factory pulls them through its providers.
            return routerProvider.get();
        }

        @Override
        public void inject(PaymentCancellationRibInteractor interactor) {
            injectPaymentCancellationRibInteractor(interactor);
        }

        /**
         * Reads analytics from the parent on every get() with no caching.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final PaymentCancellationBuilder.PaymentCancellationParentComponent parentComponent;

            AnalyticsProvider(PaymentCancellationBuilder.PaymentCancellationParentComponent parent) {
                parentComponent = parent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same pattern as AnalyticsProvider for the remote config repo; a null from the parent
         * throws NullPointerException.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final PaymentCancellationBuilder.PaymentCancellationParentComponent parentComponent;

            RemoteConfigRepoProvider(PaymentCancellationBuilder.PaymentCancellationParentComponent parent) {
                parentComponent = parent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
