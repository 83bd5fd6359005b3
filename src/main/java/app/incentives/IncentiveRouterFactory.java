/*
 * Supplies the IncentiveRouter by handing the component, the view and the presenter to
 * IncentiveModule.router. Every get() reads the three providers and calls the module again,
 * leaving scoping to the component that uses this factory.
 */
package app.incentives;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.incentives.IncentiveView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class IncentiveRouterFactory implements Factory<IncentiveRouter> {
  private final Provider<IncentiveBuilder.IncentiveBuilderComponent> componentProvider;

  private final Provider<IncentiveView> viewProvider;

  private final Provider<IncentiveRibInteractor> presenterProvider;

  public IncentiveRouterFactory(Provider<IncentiveBuilder.IncentiveBuilderComponent> componentProvider,
      Provider<IncentiveView> viewProvider,
      Provider<IncentiveRibInteractor> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static IncentiveRouterFactory create(
      Provider<IncentiveBuilder.IncentiveBuilderComponent> componentProvider,
      Provider<IncentiveView> viewProvider,
      Provider<IncentiveRibInteractor> presenterProvider) {
    return new IncentiveRouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static IncentiveRouter router(IncentiveBuilder.IncentiveBuilderComponent component,
      IncentiveView view, IncentiveRibInteractor presenter) {
    // Throws NullPointerException if IncentiveModule.router returns null.
    return Preconditions.checkNotNullFromProvides(IncentiveModule.router(component, view, presenter));
  }

  @Override
  public IncentiveRouter get() {
    // The presenter is read from its provider here, so in DaggerIncentiveComponent the first
    // router request builds the presenter and, through it, the interactor if nothing has requested
    // it yet.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
