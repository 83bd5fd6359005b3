/*
 * Provides CalviVikRouter instances on demand from three providers. DaggerCalviVikComponent
 * supplies its own component, its view and its memoized interactor holder, and memoizes the router
 * itself.
 */
package calvivik;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.deliverynote.calvivik.CalviVikView;

/**
 * Creates the router from the component, the view and the interactor holder through
 * CalviVikModule. Nothing is cached here.
 */
public final class RouterFactory implements Factory<CalviVikRouter> {
  /**
   * Despite the name, this holds the component-builder interface; in the CalviVik wiring that is
   * the component itself, not the parent component.
   */
  private final Provider<CalviVikBuilder.CalviVikComponentBuilder> parentComponentProvider;

  private final Provider<CalviVikView> viewProvider;

  private final Provider<CalviVikInteractorHolder> interactorProvider;

  public RouterFactory(
      Provider<CalviVikBuilder.CalviVikComponentBuilder> parentComponentProvider,
      Provider<CalviVikView> viewProvider,
      Provider<CalviVikInteractorHolder> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<CalviVikBuilder.CalviVikComponentBuilder> parentComponentProvider,
      Provider<CalviVikView> viewProvider,
      Provider<CalviVikInteractorHolder> interactorProvider) {
    return new RouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static CalviVikRouter router(
      CalviVikBuilder.CalviVikComponentBuilder parentComponent,
      CalviVikView view,
      CalviVikInteractorHolder interactor) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException.
    return checkNotNullFromProvides(CalviVikModule.router(parentComponent, view, interactor));
  }

  @Override
  public CalviVikRouter get() {
    // Asking for the interactor holder here can trigger creation of the holder and the shared
    // interactor if they are not yet built.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
