package app.di.paymentcollection;

import analytics14.AnalyticsTracker;
import analytics3.RemoteConfigRepo;
import app.paymentcollection2.PaymentCollectionDetailsDependency;
import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentcollectionv2.details.PaymentCollectionDetailsInteractor;
import paymentcollection.details2.PaymentCollectionDetailsComposeBridge;
import paymentcollection4.PaymentCollectionView;
import rib.PresenterInjector;

/**
 * Assembles the payment collection details graph of PaymentCollectionDetailsBuilder. Each build()
 * creates one ComponentImpl with its own scoped interactor, node and router.
 */
public final class DaggerPaymentCollectionDetailsBuilder_PaymentCollectionDetailsComponent {

    public static PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent.PaymentCollectionDetailsComponentBuilder builder() {
        return new Builder();
    }

    private static final class Builder implements PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent.PaymentCollectionDetailsComponentBuilder {
        private ComposeBottomSheetContainer view;
        private PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent parentComponent;
        private PaymentCollectionDetailsComposeBridge composeUpstreamBridge;
        private PaymentCollectionDetailsDependency sharedDependency;

        @Override
        public Builder view(ComposeBottomSheetContainer view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder parentComponent(PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent component) {
            this.parentComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public Builder composeUpstreamBridge(PaymentCollectionDetailsComposeBridge composeBridge) {
            this.composeUpstreamBridge = Preconditions.checkNotNull(composeBridge);
            return this;
        }

        @Override
        public Builder sharedDependency(PaymentCollectionDetailsDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent build() {
            Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(parentComponent, PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent.class);
            Preconditions.checkBuilderRequirement(composeUpstreamBridge, PaymentCollectionDetailsComposeBridge.class);
            Preconditions.checkBuilderRequirement(sharedDependency, PaymentCollectionDetailsDependency.class);
            return new ComponentImpl(parentComponent, view, composeUpstreamBridge, sharedDependency);
        }
    }

    private static final class ComponentImpl implements PaymentCollectionDetailsBuilder.PaymentCollectionDetailsComponent {
        private final ComponentImpl componentImpl = this;
        private final PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent parentComponent;
        Provider<PaymentCollectionView> presenterProvider;
        Provider<PaymentCollectionDetailsInteractor> interactorMPProvider;
        Provider<PaymentCollectionDetailsNode> nodeProvider;
        Provider<PaymentCollectionDetailsRouter> routerProvider;

        ComponentImpl(PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent parent,
                ComposeBottomSheetContainer view, PaymentCollectionDetailsComposeBridge bridge,
                PaymentCollectionDetailsDependency sharedDependency) {
            this.parentComponent = parent;
            initialize(parent, view, bridge, sharedDependency);
        }

        private void initialize(final PaymentCollectionDetailsBuilder.PaymentCollectionDetailsParentComponent parent,
                final ComposeBottomSheetContainer view, PaymentCollectionDetailsComposeBridge bridge,
                final PaymentCollectionDetailsDependency sharedDependency) {
            // The compose bridge is the presenter the interactor renders to.
            presenterProvider = InstanceFactory.<PaymentCollectionView>create(bridge);
            interactorMPProvider = DoubleCheck.provider(new Provider<PaymentCollectionDetailsInteractor>() {
                @Override
                public PaymentCollectionDetailsInteractor get() {
                    return Preconditions.checkNotNullFromProvides(
                            PaymentCollectionDetailsModule.providePaymentCollectionDetailsInteractorMP(
                                    parent, presenterProvider.get(), sharedDependency));
                }
            });
            nodeProvider = DoubleCheck.provider(new Provider<PaymentCollectionDetailsNode>() {
                @Override
                public PaymentCollectionDetailsNode get() {
                    return injectPaymentCollectionDetailsNode(
                            new PaymentCollectionDetailsNode(interactorMPProvider.get()));
                }
            });
            routerProvider = DoubleCheck.provider(new Provider<PaymentCollectionDetailsRouter>() {
                @Override
                public PaymentCollectionDetailsRouter get() {
                    return Preconditions.checkNotNullFromProvides(
                            PaymentCollectionDetailsModule.router(componentImpl, view, nodeProvider.get()));
                }
            });
        }

        private PaymentCollectionDetailsNode injectPaymentCollectionDetailsNode(PaymentCollectionDetailsNode instance) {
            PresenterInjector.injectPresenter(instance, presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance,
                    Preconditions.<AnalyticsTracker>checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.<RemoteConfigRepo>checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public PaymentCollectionDetailsInteractor interactorMP() {
            return interactorMPProvider.get();
        }

        @Override
        public PaymentCollectionDetailsRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(PaymentCollectionDetailsNode interactor) {
            injectPaymentCollectionDetailsNode(interactor);
        }
    }
}
