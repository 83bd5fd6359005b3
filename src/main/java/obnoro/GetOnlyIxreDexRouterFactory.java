/*
 * Produces the GetOnlyIxreDex router by passing the component, the view and the wrapper interactor
 * to a module method. get() reads the three providers on each call. The component wraps this
 * factory in DoubleCheck, so it runs once per component.
 */
package obnoro;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.get_only_home_orders.GetOnlyIxreDexView;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class GetOnlyIxreDexRouterFactory implements Factory<GetOnlyIxreDexRouter> {
  private final Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent> componentProvider;

  private final Provider<GetOnlyIxreDexView> viewProvider;

  private final Provider<GetOnlyIxreDexInteractorWrapper> interactorProvider;

  public GetOnlyIxreDexRouterFactory(Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent> componentProvider,
      Provider<GetOnlyIxreDexView> viewProvider,
      Provider<GetOnlyIxreDexInteractorWrapper> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Reads the component, the view and the wrapper in that order; asking for the wrapper may first
   * build the domain interactor and the repository.
   */
  @Override
  public GetOnlyIxreDexRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static GetOnlyIxreDexRouterFactory create(
      Provider<GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent> componentProvider,
      Provider<GetOnlyIxreDexView> viewProvider,
      Provider<GetOnlyIxreDexInteractorWrapper> interactorProvider) {
    return new GetOnlyIxreDexRouterFactory(componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so a router obtained this way
   * is never null.
   */
  public static GetOnlyIxreDexRouter router(GetOnlyIxreDexBuilder.GetOnlyIxreDexComponent component,
      GetOnlyIxreDexView view, GetOnlyIxreDexInteractorWrapper interactor) {
    return Preconditions.checkNotNullFromProvides(GetOnlyIxreDexBuilder.GetOnlyIxreDexModule.router(component, view, interactor));
  }
}
