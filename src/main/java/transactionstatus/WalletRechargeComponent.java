/*
 * Assembles the transaction-status graph. The Builder collects four required inputs, and build()
 * verifies them before it creates TransactionStatusComponentImpl, whose initialize wires every
 * provider once. The Compose bridge doubles as the presenter. Wallet and go-online dependencies
 * are read from the parent and adapted by RouteFactory and StoreFactory before they reach the
 * interactor factory. The interactor, the interactor node and the router are memoized, so the
 * router from transactionStatusRouter shares its node and interactor with interactorMP. inject
 * fills the presenter, analytics and remote config on a node the caller created.
 */
package transactionstatus;

import rib.PresenterInjector;

import analytics3.RemoteConfigRepo;

import analytics7.EventRecorder2;

import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.RouteFactory;
import app.navigation.factory.StoreFactory;
import app.navigation.factory.WalletStreamProvider;

import app.paymentcontainer.status.TransactionStatusDependency;

import app.transactionstatus.bridge.TransactionStatusUIEventsComposeBridge;

import analytics14.AnalyticsTracker;

import app.home.goonline.GoOnlineStatusRepository;

import app.wallet2.WalletViewModel;

import transactionstatus2.TransactionStatusEvents;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor;

public final class WalletRechargeComponent {
	/**
	 * Returns a new Builder on each call, so separate components never share inputs.
	 */
	public static TransactionStatusBuilder.TransactionStatusBuildComponent.TransactionStatusComponentBuilder builder() {
		return new Builder();
	}

	/**
	 * Setters null-check their argument and return this. All four inputs must be set before
	 * build(), in any order, and a repeated call keeps the last value.
	 */
	private static final class Builder implements TransactionStatusBuilder.TransactionStatusBuildComponent.TransactionStatusComponentBuilder {
		private TransactionStatusDependency sharedDependency;

		private ComposeFrameLayoutContainer container;

		private TransactionStatusUIEventsComposeBridge composeBridge;

		private TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

		@Override
		public TransactionStatusBuilder.TransactionStatusBuildComponent build() {
			// Throws at the first missing input, checked in this order: shared dependency,
			// container, compose bridge, parent.
			Preconditions.checkBuilderRequirement(this.sharedDependency, TransactionStatusDependency.class);
			Preconditions.checkBuilderRequirement(this.container, ComposeFrameLayoutContainer.class);
			Preconditions.checkBuilderRequirement(this.composeBridge, TransactionStatusUIEventsComposeBridge.class);
			Preconditions.checkBuilderRequirement(this.parentComponent, TransactionStatusBuilder.TransactionStatusParentComponent.class);
			// Each build() yields an independent graph with its own memoized interactor, node and
			// router.
			return new TransactionStatusComponentImpl(this.parentComponent, this.sharedDependency, this.container, this.composeBridge);
		}

		@Override
		public Builder sharedDependency(TransactionStatusDependency sharedDependency) {
			this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
			return this;
		}

		@Override
		public Builder view(ComposeFrameLayoutContainer view) {
			// The builder method is named view, but the value is stored as the container that the
			// router later receives.
			this.container = Preconditions.checkNotNull(view);
			return this;
		}

		@Override
		public Builder composeBridge(TransactionStatusUIEventsComposeBridge composeBridge) {
			this.composeBridge = Preconditions.checkNotNull(composeBridge);
			return this;
		}

		@Override
		public Builder parentComponent(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
			this.parentComponent = Preconditions.checkNotNull(parentComponent);
			return this;
		}
	}

	/**
	 * Keeps the parent for the provider adapters and one provider field per binding. The fields
	 * are filled by initialize during construction.
	 */
	private static final class TransactionStatusComponentImpl implements TransactionStatusBuilder.TransactionStatusBuildComponent {
		private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

		/**
		 * Always this instance. It is wrapped by componentProvider so the router factory can
		 * receive the component.
		 */
		private final TransactionStatusComponentImpl walletRechargeComponent;

		Provider<TransactionStatusUIEventsComposeBridge> composeBridgeProvider;

		Provider<TransactionStatusEvents> presenterProvider;

		Provider<TransactionStatusBuilder.TransactionStatusBuildComponent> componentProvider;

		Provider<ComposeFrameLayoutContainer> containerProvider;

		Provider<TransactionStatusBuilder.TransactionStatusParentComponent> parentComponentProvider;

		Provider<TransactionStatusDependency> sharedDependencyProvider;

		Provider<WalletViewModel> walletRepoProvider;

		/**
		 * Derived from walletRepoProvider by RouteFactory and not memoized here. Because the
		 * interactor is memoized, it is normally read only when the interactor is first built.
		 */
		Provider<WalletStreamProvider> walletRepoStateProvider;

		Provider<GoOnlineStatusRepository> goOnlineStatusRepoProvider;

		Provider<GoOnlineStatusChecker> goOnlineStatusStateProvider;

		Provider<EventRecorder2> eventRecorderProvider;

		Provider<TransactionStatusInteractor> transactionStatusInteractorProvider;

		Provider<AnalyticsTracker> analyticsProvider;

		Provider<RemoteConfigRepo> remoteConfigRepoProvider;

		Provider<TransactionStatusInteractorNode> transactionStatusInteractorNodeProvider;

		Provider<TransactionStatusRouter> transactionStatusRouterProvider;

		/**
		 * The self reference is assigned before initialize, which wraps it. Reversing the order
		 * would wrap null.
		 */
		TransactionStatusComponentImpl(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent, TransactionStatusDependency sharedDependency, ComposeFrameLayoutContainer container, TransactionStatusUIEventsComposeBridge composeBridge) {
			this.walletRechargeComponent = this;
			this.parentComponent = parentComponent;
			initialize(parentComponent, sharedDependency, container, composeBridge);
		}

		@Override
		public TransactionStatusRouter transactionStatusRouter() {
			return this.transactionStatusRouterProvider.get();
		}

		@Override
		public TransactionStatusInteractor interactorMP() {
			return this.transactionStatusInteractorProvider.get();
		}

		@Override
		public void inject(TransactionStatusInteractorNode transactionStatusInteractorNode) {
			injectInteractor(transactionStatusInteractorNode);
		}

		/**
		 * Each factory call reads the provider fields at that moment, so every field passed as an
		 * argument must be assigned earlier. For example, remoteConfigRepoProvider and
		 * analyticsProvider only need to precede the node factory line, while the four interactor
		 * inputs must precede the interactor line.
		 */
		private void initialize(final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent, TransactionStatusDependency sharedDependency, ComposeFrameLayoutContainer container, TransactionStatusUIEventsComposeBridge composeBridge) {
			// The raw cast on the next step is unchecked, so the bridge handed to the builder must
			// implement TransactionStatusEvents; a mismatch would appear only where the presenter
			// is first used.
			this.composeBridgeProvider = InstanceFactory.create(composeBridge);
			// The compose bridge itself serves as the presenter
			this.presenterProvider = DoubleCheck.provider((Provider) this.composeBridgeProvider);
			this.componentProvider = InstanceFactory.create(this.walletRechargeComponent);
			this.containerProvider = InstanceFactory.create(container);
			this.parentComponentProvider = InstanceFactory.create(parentComponent);
			this.sharedDependencyProvider = InstanceFactory.create(sharedDependency);
			// Like the other nested adapters, this provider reads from the parent on every get()
			// and rejects a null answer.
			this.eventRecorderProvider = new EventRecorderProvider(parentComponent);
			this.walletRepoProvider = new WalletRepoProvider(parentComponent);
			// Adapts the wallet view model provider into the WalletStreamProvider the interactor
			// factory expects.
			this.walletRepoStateProvider = RouteFactory.create(this.walletRepoProvider);
			this.goOnlineStatusRepoProvider = new GoOnlineStatusRepoProvider(parentComponent);
			// Adapts the go-online repository provider into the GoOnlineStatusChecker the
			// interactor factory expects.
			this.goOnlineStatusStateProvider = StoreFactory.create(this.goOnlineStatusRepoProvider);
			this.remoteConfigRepoProvider = new RemoteConfigRepoProvider(parentComponent);
			// Memoized, so the node and interactorMP() receive the same interactor.
			this.transactionStatusInteractorProvider = DoubleCheck.provider(TransactionStatusInteractorFactory.create(this.parentComponentProvider, this.sharedDependencyProvider, this.presenterProvider, this.walletRepoStateProvider, this.goOnlineStatusStateProvider, this.eventRecorderProvider));
			this.analyticsProvider = new AnalyticsProvider(parentComponent);
			// The node is built over the memoized interactor and presenter and is itself memoized.
			this.transactionStatusInteractorNodeProvider = DoubleCheck.provider(TransactionStatusPresenterFactory.create(this.transactionStatusInteractorProvider, this.presenterProvider, this.analyticsProvider, this.remoteConfigRepoProvider));
			// The router uses this component, the container and the memoized node, so repeated
			// router calls reuse one node.
			this.transactionStatusRouterProvider = DoubleCheck.provider(TransactionStatusRouterFactory.create(this.componentProvider, this.containerProvider, this.transactionStatusInteractorNodeProvider));
		}

		/**
		 * Reads analytics and remote config straight from the parent instead of through the
		 * provider fields, with the same null check, and returns the node it was given.
		 */
		private TransactionStatusInteractorNode injectInteractor(TransactionStatusInteractorNode instance) {
			PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
			RibMembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.analytics()));
			RibMembersInjector.injectRemoteConfigRepo(instance, Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo()));
			return instance;
		}

		/**
		 * Reads the event recorder from the parent on every get(); nothing is cached.
		 */
		private static final class EventRecorderProvider implements Provider<EventRecorder2> {
			private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

			EventRecorderProvider(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public EventRecorder2 get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
			}
		}

		/**
		 * Supplies the wallet view model from the parent. It is used only through RouteFactory.
		 */
		private static final class WalletRepoProvider implements Provider<WalletViewModel> {
			private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

			WalletRepoProvider(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public WalletViewModel get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.walletRepo());
			}
		}

		/**
		 * Supplies the go-online repository from the parent. It is used only through StoreFactory.
		 */
		private static final class GoOnlineStatusRepoProvider implements Provider<GoOnlineStatusRepository> {
			private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

			GoOnlineStatusRepoProvider(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public GoOnlineStatusRepository get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.goOnlineStatusRepo());
			}
		}

		/**
		 * Reads analytics from the parent on each get(). The node factory is its only user in this
		 * graph.
		 */
		private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
			private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

			AnalyticsProvider(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public AnalyticsTracker get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.analytics());
			}
		}

		/**
		 * Reads the remote-config repository from the parent on each get(). The node factory is
		 * its only user in this graph.
		 */
		private static final class RemoteConfigRepoProvider implements Provider<RemoteConfigRepo> {
			private final TransactionStatusBuilder.TransactionStatusParentComponent parentComponent;

			RemoteConfigRepoProvider(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent) {
				this.parentComponent = parentComponent;
			}

			@Override
			public RemoteConfigRepo get() {
				return Preconditions.checkNotNullFromComponent(this.parentComponent.getRemoteConfigRepo());
			}
		}
	}
}
