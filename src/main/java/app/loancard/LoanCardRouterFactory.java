/*
 * Creates a LoanCardRouter by passing the owning component, the ViewGroup and the
 * LoanCardInteractorNode to LoanCardModule.router, rejecting a null result with a
 * NullPointerException.
 */
package app.loancard;

import android.view.ViewGroup;

import app.loancard.LoanCardBuilder.LoanCardRouterComponent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LoanCardRouterFactory implements Factory<LoanCardRouter> {
  private final Provider<LoanCardRouterComponent> componentProvider;

  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<LoanCardInteractorNode> presenterProvider;

  public LoanCardRouterFactory(Provider<LoanCardRouterComponent> componentProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<LoanCardInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewGroupProvider = viewGroupProvider;
    this.presenterProvider = presenterProvider;
  }

  public static LoanCardRouterFactory create(Provider<LoanCardRouterComponent> componentProvider,
      Provider<ViewGroup> viewGroupProvider,
      Provider<LoanCardInteractorNode> presenterProvider) {
    return new LoanCardRouterFactory(componentProvider, viewGroupProvider, presenterProvider);
  }

  /**
   * Static form for callers that already hold the three values.
   */
  public static LoanCardRouter router(LoanCardRouterComponent component, ViewGroup viewGroup,
      LoanCardInteractorNode presenter) {
    return Preconditions.checkNotNullFromProvides(LoanCardModule.router(component, viewGroup, presenter));
  }

  @Override
  public LoanCardRouter get() {
    // Reads componentProvider, viewGroupProvider and presenterProvider in that order. Reading
    // presenterProvider is what first builds the node and, through it, the interactor, if the
    // component has not built them yet.
    return router(componentProvider.get(), viewGroupProvider.get(), presenterProvider.get());
  }
}
