/*
 * Supplies LordaLiaRouter by reading a component, a view and a LordaLiaInteractor2 from its
 * providers on each get and handing them to LordaLiaBuilder.LordaLiaFactories.router through the
 * static router method. In DaggerLordaLiaComponent, the component provider yields that component
 * itself, so the router receives the component that created it.
 */
package lordalia;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import com.zenrevan.android.driverapp.ribs.root.single_option_selection.LordaLiaView;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LordaLiaRouterFactory implements Factory<LordaLiaRouter> {
  private final Provider<LordaLiaBuilder.LordaLiaComponent> componentProvider;

  private final Provider<LordaLiaView> viewProvider;

  private final Provider<LordaLiaInteractor2> ribInteractorProvider;

  public LordaLiaRouterFactory(
       Provider<LordaLiaBuilder.LordaLiaComponent> componentProvider, Provider<LordaLiaView> viewProvider,
       Provider<LordaLiaInteractor2> ribInteractorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.ribInteractorProvider = ribInteractorProvider;
  }

  public static LordaLiaRouterFactory create(
       Provider<LordaLiaBuilder.LordaLiaComponent> componentProvider, Provider<LordaLiaView> viewProvider,
       Provider<LordaLiaInteractor2> ribInteractorProvider) {
    return new LordaLiaRouterFactory(componentProvider, viewProvider, ribInteractorProvider);
  }

  /**
   * A null from LordaLiaFactories.router fails here with NullPointerException.
   */
  public static LordaLiaRouter router(LordaLiaBuilder.LordaLiaComponent component, LordaLiaView view,
      LordaLiaInteractor2 ribInteractor) {
    return checkNotNullFromProvides(LordaLiaBuilder.LordaLiaFactories.router(component, view, ribInteractor));
  }

  @Override
  public LordaLiaRouter get() {
    // Every router request asks ribInteractorProvider for an interactor, so creating the
    // interactor happens at this point whenever that provider has not yet cached one.
    return router(componentProvider.get(), viewProvider.get(), ribInteractorProvider.get());
  }
}
