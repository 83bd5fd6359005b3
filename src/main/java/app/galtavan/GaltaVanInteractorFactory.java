/*
 * Produces a GaltaVanInteractor by reading the card view, params, listener and parent component
 * from four providers and passing them to GaltaVanBuilder.GaltaVanModule.interactorMP. In
 * DaggerGaltaVanComponent all four inputs are fixed instances and the result is cached, so the
 * module method runs at most once per component.
 */
package app.galtavan;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.galtavan.GaltaVanView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.home.galtavan.GaltaVanInteractor;
import melverex.GaltaVanListener;
import melverex.GaltaVanParams;

/**
 * Builds the GaltaVanInteractor from the card view, params, listener and parent component
 * through GaltaVanModule.interactorMP.
 */
public final class GaltaVanInteractorFactory implements Factory<GaltaVanInteractor> {
  private final Provider<GaltaVanView> cardViewProvider;

  private final Provider<GaltaVanParams> paramsProvider;

  private final Provider<GaltaVanListener> listenerProvider;

  private final Provider<GaltaVanBuilder.GaltaVanParentComponent> parentComponentProvider;

  public GaltaVanInteractorFactory(Provider<GaltaVanView> cardViewProvider,
      Provider<GaltaVanParams> paramsProvider,
      Provider<GaltaVanListener> listenerProvider,
      Provider<GaltaVanBuilder.GaltaVanParentComponent> parentComponentProvider) {
    this.cardViewProvider = cardViewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.parentComponentProvider = parentComponentProvider;
  }

  public static GaltaVanInteractorFactory create(
      Provider<GaltaVanView> cardViewProvider,
      Provider<GaltaVanParams> paramsProvider,
      Provider<GaltaVanListener> listenerProvider,
      Provider<GaltaVanBuilder.GaltaVanParentComponent> parentComponentProvider) {
    return new GaltaVanInteractorFactory(cardViewProvider, paramsProvider, listenerProvider, parentComponentProvider);
  }

  public static GaltaVanInteractor interactorMP(GaltaVanView cardView,
      GaltaVanParams params, GaltaVanListener listener,
      GaltaVanBuilder.GaltaVanParentComponent parentComponent) {
    // A null from interactorMP throws a NullPointerException instead of being returned. The
    // argument order must match the module method, with the view first.
    return Preconditions.checkNotNullFromProvides(GaltaVanBuilder.GaltaVanModule.interactorMP(cardView, params, listener, parentComponent));
  }

  @Override
  public GaltaVanInteractor get() {
    // Each call reads all four providers again, so without an outer cache repeated calls create
    // separate interactors.
    return interactorMP(cardViewProvider.get(), paramsProvider.get(), listenerProvider.get(), parentComponentProvider.get());
  }
}
