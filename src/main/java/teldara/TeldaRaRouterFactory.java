/*
 * Dagger factory that resolves the component, view and rib interactor and passes them to
 * TeldaRaModule.router, rejecting a null result with a NullPointerException. It caches nothing;
 * the component wraps it in DoubleCheck so that one router exists per component.
 */
package teldara;

import teldara.TeldaRaBuilder.TeldaRaComponent;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.active_training_step.TeldaRaView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TeldaRaRouterFactory implements Factory<TeldaRaRouter> {
  /**
   * Supplies the TeldaRaComponent itself, which DaggerTeldaRaComponent provides through its self
   * reference.
   */
  private final Provider<TeldaRaComponent> builderProvider;

  private final Provider<TeldaRaView> viewProvider;

  private final Provider<TeldaRaRibInteractor> interactorProvider;

  public TeldaRaRouterFactory(
      Provider<TeldaRaComponent> builderProvider,
      Provider<TeldaRaView> viewProvider,
      Provider<TeldaRaRibInteractor> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static TeldaRaRouterFactory create(
      Provider<TeldaRaComponent> builderProvider,
      Provider<TeldaRaView> viewProvider,
      Provider<TeldaRaRibInteractor> interactorProvider) {
    return new TeldaRaRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  public static TeldaRaRouter router(TeldaRaComponent builder,
      TeldaRaView view, TeldaRaRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(TeldaRaModule.router(builder, view, interactor));
  }

  @Override
  public TeldaRaRouter get() {
    // In the component, resolving interactorProvider here creates the scoped rib interactor on
    // first use, which in turn creates the shared TeldaRaInteractor.
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
