/*
 * Supplies a JalvoLioRouter by pulling the rib interactor, the card view and the component from
 * providers and passing them to JalvoLioModule.provideRouter.
 */
package app.valrinor;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.delay_punishment.JalvoLioCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<JalvoLioRouter> {
  private final Provider<JalvoLioRibInteractor> interactorProvider;

  private final Provider<JalvoLioCardView> viewProvider;

  private final Provider<JalvoLioBuilder.JalvoLioComponent> componentProvider;

  public RouterFactory(Provider<JalvoLioRibInteractor> interactorProvider,
      Provider<JalvoLioCardView> viewProvider,
      Provider<JalvoLioBuilder.JalvoLioComponent> componentProvider) {
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public JalvoLioRouter get() {
    // Arguments are read left to right, so the rib interactor, and with it any lazy chain behind
    // it, is resolved before the view. Each get() calls the module again, so sharing one router
    // depends on the caller caching this factory, as the component does with DoubleCheck.
    return provideRouter(interactorProvider.get(), viewProvider.get(), componentProvider.get());
  }

  public static RouterFactory create(Provider<JalvoLioRibInteractor> interactorProvider,
      Provider<JalvoLioCardView> viewProvider,
      Provider<JalvoLioBuilder.JalvoLioComponent> componentProvider) {
    return new RouterFactory(interactorProvider, viewProvider, componentProvider);
  }

  /**
   * Usable directly when the interactor, view and component are already built, with the same null
   * check as the provider path.
   */
  public static JalvoLioRouter provideRouter(JalvoLioRibInteractor interactor,
      JalvoLioCardView view,
      JalvoLioBuilder.JalvoLioComponent component) {
    // A null from JalvoLioModule.provideRouter throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(JalvoLioModule.provideRouter(interactor, view, component));
  }
}
