/*
 * Creates the accept-order router from the component, the view binding, the view and the
 * interactor node through AcceptOrderModule, refusing a null. ComponentImpl memoizes it, and
 * resolving the node provider here is what triggers the node and interactor to be built.
 */
package acceptorder2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.acceptorder.view.SequentialAcceptOrderView;

import app.binding.SequentialAcceptOrderViewBinding;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcceptOrderRouterFactory implements Factory<AcceptOrderRouter> {
  /**
   * In ComponentImpl this is the fixed provider holding the component itself.
   */
  private final Provider<AcceptOrderBuilder.Component> viewBuilderProvider;

  private final Provider<SequentialAcceptOrderViewBinding> bindingProvider;

  private final Provider<SequentialAcceptOrderView> viewProvider;

  private final Provider<AcceptOrderInteractorNode> presenterProvider;

  public AcceptOrderRouterFactory(Provider<AcceptOrderBuilder.Component> viewBuilderProvider,
      Provider<SequentialAcceptOrderViewBinding> bindingProvider,
      Provider<SequentialAcceptOrderView> viewProvider,
      Provider<AcceptOrderInteractorNode> presenterProvider) {
    this.viewBuilderProvider = viewBuilderProvider;
    this.bindingProvider = bindingProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static AcceptOrderRouterFactory create(
      Provider<AcceptOrderBuilder.Component> viewBuilderProvider,
      Provider<SequentialAcceptOrderViewBinding> bindingProvider,
      Provider<SequentialAcceptOrderView> viewProvider,
      Provider<AcceptOrderInteractorNode> presenterProvider) {
    return new AcceptOrderRouterFactory(viewBuilderProvider, bindingProvider, viewProvider, presenterProvider);
  }

  /**
   * Lets a caller pass ready values directly. A null router from AcceptOrderModule throws
   * NullPointerException instead of being returned.
   */
  public static AcceptOrderRouter router(AcceptOrderBuilder.Component viewBuilder,
      SequentialAcceptOrderViewBinding binding, SequentialAcceptOrderView view,
      AcceptOrderInteractorNode presenter) {
    return Preconditions.checkNotNullFromProvides(AcceptOrderModule.router(viewBuilder, binding, view, presenter));
  }

  /**
   * presenterProvider.get() is resolved last; it is the call that can build the interactor and
   * node on first use.
   */
  @Override
  public AcceptOrderRouter get() {
    return router(viewBuilderProvider.get(), bindingProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
