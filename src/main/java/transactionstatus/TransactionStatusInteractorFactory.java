/*
 * Supplies a transaction-status interactor on demand. The factory stores six providers when it is
 * constructed. On each get() it pulls one value from each provider and passes them to
 * TransactionStatusModule.provideInteractorMP, and the static wrapper rejects a null result. The
 * factory keeps no instance itself; WalletRechargeComponent wraps it in DoubleCheck to get one
 * interactor per component.
 */
package transactionstatus;

import analytics7.EventRecorder2;

import app.navigation.factory.GoOnlineStatusChecker;
import app.navigation.factory.WalletStreamProvider;

import app.paymentcontainer.status.TransactionStatusDependency;

import transactionstatus2.TransactionStatusEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor;

public final class TransactionStatusInteractorFactory implements Factory<TransactionStatusInteractor> {
	private final Provider<TransactionStatusBuilder.TransactionStatusParentComponent> parentComponentProvider;

	private final Provider<TransactionStatusDependency> sharedDependencyProvider;

	private final Provider<TransactionStatusEvents> presenterProvider;

	private final Provider<WalletStreamProvider> walletRepoStateProvider;

	private final Provider<GoOnlineStatusChecker> goOnlineStatusStateProvider;

	private final Provider<EventRecorder2> eventRecorderProvider;

	/**
	 * Only stores the providers without calling them, so no dependency is resolved until get().
	 */
	public TransactionStatusInteractorFactory(Provider<TransactionStatusBuilder.TransactionStatusParentComponent> parentComponentProvider, Provider<TransactionStatusDependency> sharedDependencyProvider, Provider<TransactionStatusEvents> presenterProvider, Provider<WalletStreamProvider> walletRepoStateProvider, Provider<GoOnlineStatusChecker> goOnlineStatusStateProvider, Provider<EventRecorder2> eventRecorderProvider) {
		this.parentComponentProvider = parentComponentProvider;
		this.sharedDependencyProvider = sharedDependencyProvider;
		this.presenterProvider = presenterProvider;
		this.walletRepoStateProvider = walletRepoStateProvider;
		this.goOnlineStatusStateProvider = goOnlineStatusStateProvider;
		this.eventRecorderProvider = eventRecorderProvider;
	}

	public static TransactionStatusInteractorFactory create(Provider<TransactionStatusBuilder.TransactionStatusParentComponent> parentComponentProvider, Provider<TransactionStatusDependency> sharedDependencyProvider, Provider<TransactionStatusEvents> presenterProvider, Provider<WalletStreamProvider> walletRepoStateProvider, Provider<GoOnlineStatusChecker> goOnlineStatusStateProvider, Provider<EventRecorder2> eventRecorderProvider) {
		return new TransactionStatusInteractorFactory(parentComponentProvider, sharedDependencyProvider, presenterProvider, walletRepoStateProvider, goOnlineStatusStateProvider, eventRecorderProvider);
	}

	/**
	 * Static, so callers that hold plain values can skip the providers. The arguments reach the
	 * module method in exactly this order, and a null from the module fails here.
	 */
	public static TransactionStatusInteractor provideInteractorMP(TransactionStatusBuilder.TransactionStatusParentComponent parentComponent, TransactionStatusDependency sharedDependency, TransactionStatusEvents presenter, WalletStreamProvider walletRepoState, GoOnlineStatusChecker goOnlineStatusState, EventRecorder2 eventRecorder) {
		return Preconditions.checkNotNullFromProvides(TransactionStatusModule.provideInteractorMP(parentComponent, sharedDependency, presenter, walletRepoState, goOnlineStatusState, eventRecorder));
	}

	@Override
	public TransactionStatusInteractor get() {
		// Resolves all six providers again and invokes the module on every call. Nothing is cached
		// at this level.
		return provideInteractorMP(this.parentComponentProvider.get(), this.sharedDependencyProvider.get(), this.presenterProvider.get(), this.walletRepoStateProvider.get(), this.goOnlineStatusStateProvider.get(), this.eventRecorderProvider.get());
	}
}
