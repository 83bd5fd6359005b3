/*
 * Adapts FenmeRexModule.router to the provider interface. It passes the component, the view and
 * the FenmeRexInteractor2 taken from its providers, and rejects a null router.
 */
package app.di.fenmerex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.create_lead.vehicle_body_type.FenmeRexView;

/**
 * Supplies FenmeRexRouter through FenmeRexModule. Without caching, each get() builds
 * a new router.
 */
public final class FenmeRexRouterProvider implements Factory<FenmeRexRouter> {
  private final Provider<FenmeRexBuilder.FenmeRexComponent> componentProvider;

  private final Provider<FenmeRexView> viewProvider;

  /**
   * Despite its name, this supplies the FenmeRexInteractor2, which the module method receives as
   * its presenter argument.
   */
  private final Provider<FenmeRexInteractor2> presenterProvider;

  public FenmeRexRouterProvider(
      Provider<FenmeRexBuilder.FenmeRexComponent> componentProvider,
      Provider<FenmeRexView> viewProvider,
      Provider<FenmeRexInteractor2> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static FenmeRexRouterProvider create(
      Provider<FenmeRexBuilder.FenmeRexComponent> componentProvider,
      Provider<FenmeRexView> viewProvider,
      Provider<FenmeRexInteractor2> presenterProvider) {
    return new FenmeRexRouterProvider(componentProvider, viewProvider, presenterProvider);
  }

  public static FenmeRexRouter router(
      FenmeRexBuilder.FenmeRexComponent component, FenmeRexView view,
      FenmeRexInteractor2 presenter) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(FenmeRexModule.router(component, view, presenter));
  }

  @Override
  public FenmeRexRouter get() {
    // Each get() reads all three providers, so the component, view and FenmeRexInteractor2 are
    // whatever those providers return at that moment.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
