/*
 * Builds a TransactionStatusInteractorNode around an interactor, then fills its presenter,
 * analytics and remote-config members through the shared injector helpers. get() constructs the
 * node with newInstance and runs the three injections in a fixed order, so it returns the node
 * only after all members are set. Nothing is cached here; WalletRechargeComponent wraps the
 * factory in DoubleCheck so each component gets one node.
 */
package transactionstatus;

import analytics14.AnalyticsTracker;

import analytics3.RemoteConfigRepo;

import transactionstatus2.TransactionStatusEvents;

import rib.PresenterInjector;

import com.zenrevan.android.driverapp.ribs.base.RibMembersInjector;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.wallet.recharge.wallet_recharge_flow.transaction_status.TransactionStatusInteractor;

public final class TransactionStatusPresenterFactory implements Factory<TransactionStatusInteractorNode> {
	private final Provider<TransactionStatusInteractor> interactorProvider;

	private final Provider<TransactionStatusEvents> presenterProvider;

	private final Provider<AnalyticsTracker> analyticsProvider;

	private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;

	public TransactionStatusPresenterFactory(Provider<TransactionStatusInteractor> interactorProvider, Provider<TransactionStatusEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
		this.interactorProvider = interactorProvider;
		this.presenterProvider = presenterProvider;
		this.analyticsProvider = analyticsProvider;
		this.remoteConfigRepoProvider = remoteConfigRepoProvider;
	}

	public static TransactionStatusPresenterFactory create(Provider<TransactionStatusInteractor> interactorProvider, Provider<TransactionStatusEvents> presenterProvider, Provider<AnalyticsTracker> analyticsProvider, Provider<RemoteConfigRepo> remoteConfigRepoProvider) {
		return new TransactionStatusPresenterFactory(interactorProvider, presenterProvider, analyticsProvider, remoteConfigRepoProvider);
	}

	/**
	 * Only constructs the node. The caller must still inject the presenter, analytics and remote
	 * config, as get() does.
	 */
	public static TransactionStatusInteractorNode newInstance(TransactionStatusInteractor interactor) {
		return new TransactionStatusInteractorNode(interactor);
	}

	@Override
	public TransactionStatusInteractorNode get() {
		// The interactor is a constructor argument, so it is resolved before the other three
		// providers are read.
		TransactionStatusInteractorNode instance = newInstance(this.interactorProvider.get());
		PresenterInjector.injectPresenter(instance, this.presenterProvider.get());
		RibMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
		RibMembersInjector.injectRemoteConfigRepo(instance, this.remoteConfigRepoProvider.get());
		return instance;
	}
}
