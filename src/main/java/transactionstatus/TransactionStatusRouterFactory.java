/*
 * Creates a TransactionStatusRouter from the build component, the Compose container and the
 * interactor node. It delegates to TransactionStatusModule.router and rejects a null result. The
 * providers are stored at construction and read again on every get(), and this factory does no
 * caching.
 */
package transactionstatus;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TransactionStatusRouterFactory implements Factory<TransactionStatusRouter> {
	private final Provider<TransactionStatusBuilder.TransactionStatusBuildComponent> componentProvider;

	private final Provider<ComposeFrameLayoutContainer> containerProvider;

	private final Provider<TransactionStatusInteractorNode> presenterProvider;

	public TransactionStatusRouterFactory(Provider<TransactionStatusBuilder.TransactionStatusBuildComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<TransactionStatusInteractorNode> presenterProvider) {
		this.componentProvider = componentProvider;
		this.containerProvider = containerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static TransactionStatusRouterFactory create(Provider<TransactionStatusBuilder.TransactionStatusBuildComponent> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<TransactionStatusInteractorNode> presenterProvider) {
		return new TransactionStatusRouterFactory(componentProvider, containerProvider, presenterProvider);
	}

	/**
	 * Static entry point for callers with plain values. The parameter named presenter is the
	 * interactor node, not TransactionStatusEvents.
	 */
	public static TransactionStatusRouter router(TransactionStatusBuilder.TransactionStatusBuildComponent component, ComposeFrameLayoutContainer container, TransactionStatusInteractorNode presenter) {
		return Preconditions.checkNotNullFromProvides(TransactionStatusModule.router(component, container, presenter));
	}

	@Override
	public TransactionStatusRouter get() {
		// Each call resolves all three providers and asks the module for a router. Reuse comes
		// from the DoubleCheck wrapper in the component.
		return router(this.componentProvider.get(), this.containerProvider.get(), this.presenterProvider.get());
	}
}
