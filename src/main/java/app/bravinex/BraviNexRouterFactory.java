/*
 * Produces a BraviNexRouter by passing the component, the view and the rib interactor to
 * BraviNexBuilder.BraviNexFactory.router. Nothing is cached here: each get() asks all three
 * providers and builds a new router, which is why BraviNexComponent wraps it in DoubleCheck.
 */
package app.bravinex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView;

public final class BraviNexRouterFactory implements Factory<BraviNexRouter> {
  private final Provider<BraviNexBuilder.BraviNexComponent> componentProvider;

  private final Provider<BraviNexView> viewProvider;

  /**
   * Despite its name, this supplies the BraviNexRibInteractor. It is not the presenter.
   */
  private final Provider<BraviNexRibInteractor> presenterProvider;

  public BraviNexRouterFactory(
      Provider<BraviNexBuilder.BraviNexComponent> componentProvider,
      Provider<BraviNexView> viewProvider,
      Provider<BraviNexRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static BraviNexRouterFactory create(
      Provider<BraviNexBuilder.BraviNexComponent> componentProvider,
      Provider<BraviNexView> viewProvider,
      Provider<BraviNexRibInteractor> presenterProvider) {
    return new BraviNexRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static BraviNexRouter router(
      BraviNexBuilder.BraviNexComponent component,
      BraviNexView view, BraviNexRibInteractor interactor) {
    // A null from BraviNexFactory.router is turned into an exception here, never
    // returned.
    return Preconditions.checkNotNullFromProvides(BraviNexBuilder.BraviNexFactory.router(component, view, interactor));
  }

  @Override
  public BraviNexRouter get() {
    // Resolves component, view, then rib interactor; under BraviNexComponent the last of these can
    // be what first builds the rib interactor and the interactor beneath it.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
