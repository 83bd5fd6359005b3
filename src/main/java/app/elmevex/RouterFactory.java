/*
 * Creates the ElmeVexRouter from the owning component, the view and the interactor node through
 * ElmeVexBuilder.ElmeVexModule.router, and rejects a null result. Resolving the node provider
 * inside get() is what triggers construction of the node and, through it, the interactor.
 */
package app.elmevex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.elmevex.ElmeVexView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Factory<ElmeVexRouter> {
  // Despite its name, this provider yields the ElmeVex component that owns the router, which
  // DaggerElmeVexComponent passes as componentProvider.
  private final Provider<ElmeVexBuilder.ElmeVexComponent> parentComponentProvider;

  private final Provider<ElmeVexView> viewProvider;

  private final Provider<ElmeVexInteractorNode> interactorProvider;

  public RouterFactory(
      Provider<ElmeVexBuilder.ElmeVexComponent> parentComponentProvider,
      Provider<ElmeVexView> viewProvider,
      Provider<ElmeVexInteractorNode> interactorProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ElmeVexRouter get() {
    // Arguments are resolved left to right, so the node, and with it the interactor, is built
    // last, after the component and view are already in hand.
    return router(parentComponentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static RouterFactory create(
      Provider<ElmeVexBuilder.ElmeVexComponent> parentComponentProvider,
      Provider<ElmeVexView> viewProvider,
      Provider<ElmeVexInteractorNode> interactorProvider) {
    return new RouterFactory(parentComponentProvider, viewProvider, interactorProvider);
  }

  public static ElmeVexRouter router(
      ElmeVexBuilder.ElmeVexComponent parentComponent,
      ElmeVexView view, ElmeVexInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(ElmeVexBuilder.ElmeVexModule.router(parentComponent, view, interactor));
  }
}
