/*
 * Each get() resolves its three providers in turn and hands their values to the static router().
 * It keeps no cache of its own; LorviRexCardComponent wraps it so that a single router exists per
 * component. Resolving the node provider is what can trigger creation of the interactor and its
 * inputs.
 */
package app.lorvirex;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.missed_orders_card.LorviRexCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the card router from the build component, the view and the interactor node through
 * LorviRexCardModule.
 */
public final class LorviRexCardRouterFactory implements Factory<LorviRexCardRouter> {
  private final Provider<LorviRexCardBuilder.LorviRexCardBuildComponent> builderProvider;

  private final Provider<LorviRexCardView> viewProvider;

  private final Provider<LorviRexCardInteractorNode> interactorProvider;

  public LorviRexCardRouterFactory(
      Provider<LorviRexCardBuilder.LorviRexCardBuildComponent> builderProvider,
      Provider<LorviRexCardView> viewProvider,
      Provider<LorviRexCardInteractorNode> interactorProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LorviRexCardRouter get() {
    return router(builderProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static LorviRexCardRouterFactory create(
      Provider<LorviRexCardBuilder.LorviRexCardBuildComponent> builderProvider,
      Provider<LorviRexCardView> viewProvider,
      Provider<LorviRexCardInteractorNode> interactorProvider) {
    return new LorviRexCardRouterFactory(builderProvider, viewProvider, interactorProvider);
  }

  /**
   * A null router from the module throws NullPointerException here rather than reaching the
   * caller.
   */
  public static LorviRexCardRouter router(
      LorviRexCardBuilder.LorviRexCardBuildComponent component, LorviRexCardView view,
      LorviRexCardInteractorNode interactor) {
    return Preconditions.checkNotNullFromProvides(LorviRexCardModule.router(component, view, interactor));
  }
}
