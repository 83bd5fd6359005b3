/*
 * Builds the EarningsCardRouter by handing the component, view and interactor node to
 * EarningsCardModule.router and rejecting a null result. In EarningsCardBuilder this factory is
 * the last link: the node it needs is built by PresenterFactory. The component it gets is the
 * Component itself.
 */
package earnings.card;

import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import earnings.card.EarningsCardBuilder2.EarningsCardComponent;
import earnings.card.EarningsCardBuilder2.EarningsCardModule;

public final class RouterFactory implements Factory<EarningsCardRouter> {
  private final Provider<EarningsCardComponent> componentProvider;

  private final Provider<EarningsCardView> viewProvider;

  /**
   * Despite its name, this yields the EarningsCardInteractorNode that the router takes as its
   * interactor.
   */
  private final Provider<EarningsCardInteractorNode> presenterProvider;

  public RouterFactory(Provider<EarningsCardComponent> componentProvider,
      Provider<EarningsCardView> viewProvider,
      Provider<EarningsCardInteractorNode> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<EarningsCardComponent> componentProvider,
      Provider<EarningsCardView> viewProvider,
      Provider<EarningsCardInteractorNode> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static EarningsCardRouter router(EarningsCardComponent component, EarningsCardView view,
      EarningsCardInteractorNode interactor) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(EarningsCardModule.router(component, view, interactor));
  }

  @Override
  public EarningsCardRouter get() {
    // Resolving the node here triggers its construction and member injection if it does not yet
    // exist.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
