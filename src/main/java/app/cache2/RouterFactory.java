/*
 * Produces a JalroNoRouter from the component, the view and an interactor node by calling
 * JalroNoModule.router; a null result throws NullPointerException. Each get() reads all three
 * providers and builds a new router, so any reuse comes from the DoubleCheck wrapper the component
 * adds.
 */
package app.cache2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.order_restriction_punishment_risk_card.JalroNoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** 
 * @see JalroNoBuilder
 */
public final class RouterFactory implements Factory<JalroNoRouter> {
  /**
   * Supplies the component that owns this factory, so the router receives the same component the
   * builder created.
   */
  private final Provider<JalroNoBuilder.Component> componentProvider;

  private final Provider<JalroNoView> viewProvider;

  /**
   * Supplies the JalroNoInteractorNode given to the router. The component
   * passes its cached presenterFactoryProvider here.
   */
  private final Provider<JalroNoInteractorNode> presenterProvider;

  public RouterFactory(
      Provider<JalroNoBuilder.Component> componentProvider,
      Provider<JalroNoView> viewProvider,
      Provider<JalroNoInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(
      Provider<JalroNoBuilder.Component> componentProvider,
      Provider<JalroNoView> viewProvider,
      Provider<JalroNoInteractorNode> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  /**
   * Static path for callers that already hold the three values; get() delegates here after reading
   * the providers in component, view, node order.
   */
  public static JalroNoRouter router(
      JalroNoBuilder.Component component,
      JalroNoView view,
      JalroNoInteractorNode presenter) {
    return Preconditions.checkNotNullFromProvides(JalroNoModule.router(component, view, presenter));
  }

  @Override
  public JalroNoRouter get() {
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
