/*
 * Builds the RenteRia builder component: a Builder collects the parent component, the
 * RenteRiaDependency, a ComposeBottomSheetContainer and a BrideTecComposeBridge, and build passes
 * them to BrideTecComponentImpl. Its initialize wires a provider graph in which the bridge doubles
 * as the RenteRiaView presenter, a memoized RenteRiaInteractor is made from the parent, presenter
 * and shared dependency, a RenteRiaInteractorHost wraps that interactor, and the router combines
 * the component, container and host. initialize calls no provider's get, so objects are made on
 * the first router() or interactorMP() call; inject wires an externally created host.
 */
package app.velrafen;

import analytics3.RemoteConfigRepo;
import analytics14.AnalyticsTracker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.renteria.RenteRiaDependency;
import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import renteria.BrideTecComposeBridge;
import bridetec.RenteRiaView;

import in.porter.driverapp.shared.root.base.renteria.RenteRiaInteractor;

public final class BrideTecComponentFactory {
    public static RenteRiaBuilder.RenteRiaBuilderComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Each setter rejects null with a NullPointerException at once; a field left unset stays null
     * and fails build.
     */
    private static final class Builder implements RenteRiaBuilder.RenteRiaBuilderComponent.Builder {
        private RenteRiaBuilder.RenteRiaParentComponent parentComponent;

        private RenteRiaDependency sharedDependency;

        private ComposeBottomSheetContainer view;

        private BrideTecComposeBridge upstreamBridge;

        @Override
        public RenteRiaBuilder.RenteRiaBuilderComponent build() {
            // Inputs are checked in the order shared dependency, view, bridge, parent; the first
            // missing one raises an IllegalStateException naming its class.
            Preconditions.checkBuilderRequirement(sharedDependency, RenteRiaDependency.class);
            Preconditions.checkBuilderRequirement(view, ComposeBottomSheetContainer.class);
            Preconditions.checkBuilderRequirement(upstreamBridge, BrideTecComposeBridge.class);
            Preconditions.checkBuilderRequirement(parentComponent, RenteRiaBuilder.RenteRiaParentComponent.class);
            return new BrideTecComponentImpl(parentComponent, sharedDependency, view, upstreamBridge);
        }

        @Override
        public Builder composeUpstreamBridge(BrideTecComposeBridge composeUpstreamBridge) {
            this.upstreamBridge = Preconditions.checkNotNull(composeUpstreamBridge);
            return this;
        }

        @Override
        public Builder parentComponent(RenteRiaBuilder.RenteRiaParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder sharedDependency(RenteRiaDependency sharedDependency) {
            this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
            return this;
        }

        @Override
        public Builder view(ComposeBottomSheetContainer view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Fields are assigned once in initialize and read by interactorMP, router and inject.
     */
    private static final class BrideTecComponentImpl implements RenteRiaBuilder.RenteRiaBuilderComponent {
        private final RenteRiaBuilder.RenteRiaParentComponent parentComponent;

        /**
         * Initialized before the constructor body runs, so componentProvider below wraps a
         * non-null reference.
         */
        private final BrideTecComponentImpl self = this;

        Provider<BrideTecComposeBridge> upstreamBridgeProvider;

        Provider<ComposeBottomSheetContainer> containerProvider;

        Provider<RenteRiaBuilder.RenteRiaBuilderComponent> componentProvider;

        Provider<RenteRiaBuilder.RenteRiaParentComponent> parentComponentProvider;

        Provider<RenteRiaDependency> sharedDependencyProvider;

        Provider<AnalyticsTracker> analyticsProvider;

        Provider<RemoteConfigRepo> remoteConfigProvider;

        Provider<RenteRiaView> presenterProvider;

        Provider<RenteRiaInteractor> interactorProvider;

        Provider<RenteRiaInteractorHost> sheetInteractorProvider;

        Provider<RenteRiaRouter> routerProvider;

        BrideTecComponentImpl(RenteRiaBuilder.RenteRiaParentComponent parentComponentParam,
                RenteRiaDependency sharedDependencyParam, ComposeBottomSheetContainer viewParam,
                BrideTecComposeBridge upstreamBridgeParam) {
            this.parentComponent = parentComponentParam;
            initialize(parentComponentParam, sharedDependencyParam, viewParam, upstreamBridgeParam);

        }

        private void initialize(final RenteRiaBuilder.RenteRiaParentComponent parentComponentParam,
                final RenteRiaDependency sharedDependencyParam, final ComposeBottomSheetContainer viewParam,
                final BrideTecComposeBridge upstreamBridgeParam) {
            // The bridge provider must exist before the presenter line, and the presenter before
            // both interactor factories below, since each factory keeps the provider reference it
            // receives when created.
            this.upstreamBridgeProvider = InstanceFactory.create(upstreamBridgeParam);
            // The upstream bridge itself serves as the presenter. The raw cast skips the generic
            // check, so a bridge that isn't an RenteRiaView fails with ClassCastException
            // only when the presenter is first used, not here.
            this.presenterProvider = DoubleCheck.provider((Provider) upstreamBridgeProvider);
            this.componentProvider = InstanceFactory.create(self);
            // The builder's view is exposed as containerProvider and reaches only the router.
            this.containerProvider = InstanceFactory.create(viewParam);
            this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
            this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
            // Memoized, so interactorMP() and the host built below share one RenteRiaInteractor,
            // made from the parent, the bridge-as-presenter and the shared dependency.
            this.interactorProvider = DoubleCheck.provider(BrideTecInteractorProviderFactory.create(parentComponentProvider, (Provider) presenterProvider, (Provider) sharedDependencyProvider));
            // Parent-backed providers, assigned here because the host factory on the next line
            // needs both.
            this.analyticsProvider = new AnalyticsProvider(parentComponentParam);
            this.remoteConfigProvider = new RemoteConfigRepoProvider(parentComponentParam);
            // The host wraps the shared interactor and gets the same presenter instance;
            // DoubleCheck keeps one host per component.
            this.sheetInteractorProvider = DoubleCheck.provider(BrideTecInteractorFactory.create((Provider) interactorProvider, (Provider) presenterProvider, (Provider) analyticsProvider, (Provider) remoteConfigProvider));
            // Built from this component, the container and the single host; all three are fixed
            // per component, so router() always returns the same router.
            this.routerProvider = DoubleCheck.provider(BrideTecRouterFactory.create((Provider) componentProvider, (Provider) containerProvider, (Provider) sheetInteractorProvider));
        }

        /**
         * For a host made outside the component: it gets the same bridge-as-presenter, while
         * analytics and remote config come straight from the parent; a null from either parent
         * method throws a NullPointerException.
         */
        private RenteRiaInteractorHost injectRenteRiaInteractorHost(
                RenteRiaInteractorHost instance) {
            PresenterInjector.injectPresenter(instance, (RenteRiaView) presenterProvider.get());
            RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(parentComponent.analytics()));
            RibMembersInjector.injectRemoteConfigRepo(instance,
                    Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo()));
            return instance;
        }

        @Override
        public RenteRiaInteractor interactorMP() {
            // The first call builds the interactor if the router has not already done so; later
            // calls return the same object.
            return interactorProvider.get();
        }

        @Override
        public RenteRiaRouter router() {
            return routerProvider.get();
        }

        @Override
        public void inject(RenteRiaInteractorHost interactor) {
            // The return value is dropped because injection changes the passed host in place.
            injectRenteRiaInteractorHost(interactor);
        }

        /**
         * Calls parent.analytics() on every get and throws if it returns null; used only by the
         * host factory.
         */
        private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
            private final RenteRiaBuilder.RenteRiaParentComponent parentComponent;

            AnalyticsProvider(RenteRiaBuilder.RenteRiaParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.analytics());
            }
        }

        /**
         * Same pattern for getRemoteConfigRepo(); also used only by the host factory.
         */
        private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
            private final RenteRiaBuilder.RenteRiaParentComponent parentComponent;

            RemoteConfigRepoProvider(
                    RenteRiaBuilder.RenteRiaParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public RemoteConfigRepo get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.getRemoteConfigRepo());
            }
        }
    }
}
