/*
 * Creates the GaltaVanRouter by passing the component, the card view and the interactor holder to
 * GaltaVanBuilder.GaltaVanModule.router. get() reads the three providers in order and passes their
 * values on unchanged.
 */
package app.galtavan;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GaltaVanRouterFactory implements Factory<GaltaVanRouter> {
  /**
   * Supplies the component that owns the router, which in DaggerGaltaVanComponent is the component
   * itself.
   */
  private final Provider<GaltaVanBuilder.GaltaVanComponent> componentProvider;

  private final Provider<GaltaVanView> cardViewProvider;

  /**
   * Reading this provider may construct the holder and, through the holder's factory, the
   * interactor.
   */
  private final Provider<GaltaVanInteractorHolder> cardProvider;

  public GaltaVanRouterFactory(Provider<GaltaVanBuilder.GaltaVanComponent> componentProvider,
      Provider<GaltaVanView> cardViewProvider,
      Provider<GaltaVanInteractorHolder> cardProvider) {
    this.componentProvider = componentProvider;
    this.cardViewProvider = cardViewProvider;
    this.cardProvider = cardProvider;
  }

  public static GaltaVanRouterFactory create(
      Provider<GaltaVanBuilder.GaltaVanComponent> componentProvider,
      Provider<GaltaVanView> cardViewProvider,
      Provider<GaltaVanInteractorHolder> cardProvider) {
    return new GaltaVanRouterFactory(componentProvider, cardViewProvider, cardProvider);
  }

  /**
   * Arguments are passed to GaltaVanModule.router in the order component, view, holder, and
   * a null result throws.
   */
  public static GaltaVanRouter router(GaltaVanBuilder.GaltaVanComponent component,
      GaltaVanView cardView, GaltaVanInteractorHolder card) {
    return Preconditions.checkNotNullFromProvides(GaltaVanBuilder.GaltaVanModule.router(component, cardView, card));
  }

  @Override
  public GaltaVanRouter get() {
    // The component is read first and the holder last, so the holder chain runs only after the
    // other two values resolve.
    return router(componentProvider.get(), cardViewProvider.get(), cardProvider.get());
  }
}
