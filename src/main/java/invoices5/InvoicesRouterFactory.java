/*
 * Builds an InvoicesRouter from the component, the container view and the interactor node by
 * passing them to a static router method on InvoicesModule, and rejects a null result.
 */
package invoices5;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InvoicesRouterFactory implements Factory<InvoicesRouter> {
  private final Provider<InvoicesBuilder.InvoicesComponent> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> viewProvider;

  private final Provider<InvoicesInteractorNode> presenterProvider;

  public InvoicesRouterFactory(Provider<InvoicesBuilder.InvoicesComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<InvoicesInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoicesRouter get() {
    // Builds a new router on every call, and the component caches it. Fetching the node here can
    // in turn trigger interactor creation.
    return router$partnerApp_V5_134_3_productionRelease(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static InvoicesRouterFactory create(
      Provider<InvoicesBuilder.InvoicesComponent> componentProvider,
      Provider<ComposeFrameLayoutContainer> viewProvider,
      Provider<InvoicesInteractorNode> presenterProvider) {
    return new InvoicesRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException instead of being returned.
   */
  public static InvoicesRouter router$partnerApp_V5_134_3_productionRelease(InvoicesBuilder.InvoicesComponent component,
      ComposeFrameLayoutContainer view, InvoicesInteractorNode interactorNode) {
    return Preconditions.checkNotNullFromProvides(InvoicesModule.router$partnerApp_V5_134_3_productionRelease(component, view, interactorNode));
  }
}
