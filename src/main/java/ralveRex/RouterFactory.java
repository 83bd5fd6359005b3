/*
 * Supplies RalveRexRouter. get() takes the screen ViewGroup, the component, the card view and the
 * RIB interactor from their providers and passes them to RalveRexModule.router. create() bundles
 * the providers for a component graph, and router() can be called directly with ready values.
 */
package ralveRex;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ribs.root.loggedin.profile.training_language_card.RalveRexView;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<RalveRexRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<RalveRexBuilder.RalveRexComponent> componentProvider;

  private final Provider<RalveRexView> viewProvider;

  private final Provider<RalveRexRibInteractor> interactorProvider;

  public RouterFactory(Provider<ViewGroup> viewGroupProvider,
      Provider<RalveRexBuilder.RalveRexComponent> componentProvider,
      Provider<RalveRexView> viewProvider,
      Provider<RalveRexRibInteractor> interactorProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(Provider<ViewGroup> viewGroupProvider,
      Provider<RalveRexBuilder.RalveRexComponent> componentProvider,
      Provider<RalveRexView> viewProvider,
      Provider<RalveRexRibInteractor> interactorProvider) {
    return new RouterFactory(viewGroupProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static RalveRexRouter router(ViewGroup viewGroup,
      RalveRexBuilder.RalveRexComponent component,
      RalveRexView view, RalveRexRibInteractor interactor) {
    // A null from the module method raises NullPointerException here instead of reaching the
    // caller.
    return checkNotNullFromProvides(RalveRexModule.router(viewGroup, component, view, interactor));
  }

  @Override
  public RalveRexRouter get() {
    // Each call reads all four providers anew. Any sharing of the interactor or the router comes
    // from the caching on the providers passed to create().
    return router(viewGroupProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }
}
