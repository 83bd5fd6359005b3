package app.bravinex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.training_classroom.image_slide.BraviNexView;

/**
 * Builds the router from the component, the view and the rib interactor.
 */
public final class BraviNexRouterFactory implements Injection.Factory<BraviNexRouter> {
  private final Injection.Provider<BraviNexBuilder.BraviNexComponent> componentProvider;

  private final Injection.Provider<BraviNexView> viewProvider;

  /**
   * Despite its name, this supplies the BraviNexRibInteractor. It is not the presenter.
   */
  private final Injection.Provider<BraviNexRibInteractor> presenterProvider;

  public BraviNexRouterFactory(
      Injection.Provider<BraviNexBuilder.BraviNexComponent> componentProvider,
      Injection.Provider<BraviNexView> viewProvider,
      Injection.Provider<BraviNexRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static BraviNexRouterFactory create(
      Injection.Provider<BraviNexBuilder.BraviNexComponent> componentProvider,
      Injection.Provider<BraviNexView> viewProvider,
      Injection.Provider<BraviNexRibInteractor> presenterProvider) {
    return new BraviNexRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static BraviNexRouter router(
      BraviNexBuilder.BraviNexComponent component,
      BraviNexView view, BraviNexRibInteractor interactor) {
    // A null from BraviNexFactory.router is turned into an exception here, never
    // returned.
    return Injection.Preconditions.checkNotNullFromProvides(BraviNexBuilder.BraviNexFactory.router(component, view, interactor));
  }

  @Override
  public BraviNexRouter get() {
    // Calling the interactor provider here creates the rib interactor if it does not exist yet.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
