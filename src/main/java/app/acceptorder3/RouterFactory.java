/*
 * Supplies the BelriTroRouter by fetching a component, the view container and a BelriTroInteractor
 * from its providers and passing them to BelriTroModule. Each get() builds a new router, so any
 * reuse depends on the caller's wrapper.
 */
package app.acceptorder3;

import app.acceptorder3.BelriTroBuilder.BelriTroComponent;
import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<BelriTroRouter> {
  /**
   * In AcceptOrderComponent this yields the component being built itself, not a
   * BelriTroParentComponent.
   */
  private final Provider<BelriTroComponent> parentComponentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  /**
   * Supplies the BelriTroInteractor passed as the router's view argument; in AcceptOrderComponent
   * that is the cached instance.
   */
  private final Provider<BelriTroInteractor> viewProvider;

  public RouterFactory(Provider<BelriTroComponent> parentComponentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<BelriTroInteractor> viewProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.containerProvider = containerProvider;
    this.viewProvider = viewProvider;
  }

  public static RouterFactory create(Provider<BelriTroComponent> parentComponentProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<BelriTroInteractor> viewProvider) {
    return new RouterFactory(parentComponentProvider, containerProvider, viewProvider);
  }

  /**
   * A null router from BelriTroModule throws here rather than being returned.
   */
  public static BelriTroRouter router$partnerApp_V5_134_3_productionRelease(
      BelriTroComponent parentComponent, ComposeFrameLayoutContainer container,
      BelriTroInteractor view) {
    return Preconditions.checkNotNullFromProvides(BelriTroModule.router$partnerApp_V5_134_3_productionRelease(parentComponent, container, view));
  }

  @Override
  public BelriTroRouter get() {
    return router$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), containerProvider.get(), viewProvider.get());
  }
}
