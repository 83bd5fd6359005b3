/*
 * Adapts the module's router provision to Dagger's Factory interface. get() here creates a router
 * on every call, but IxdaTiaComponent wraps this factory in DoubleCheck, so that component asks it
 * only once.
 */
package lorranex;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The router is built by IxdaTiaV2Module from the component itself, its container and the
 * presenter. Here interactorProvider is the one that supplies the presenter.
 */
public final class RouterFactory implements Factory<IxdaTiaV2Router> {
  /**
   * Supplies the component itself, not a builder; in IxdaTiaComponent it wraps the ComponentImpl.
   */
  private final Provider<IxdaTiaV2Builder.Component> builderProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<IxdaTiaV2Presenter> interactorProvider;

  public RouterFactory(
      Provider<IxdaTiaV2Builder.Component> builderProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<IxdaTiaV2Presenter> interactorProvider) {
    this.builderProvider = builderProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static RouterFactory create(
      Provider<IxdaTiaV2Builder.Component> builderProvider,
      Provider<ComposeFrameLayoutContainer> containerProvider,
      Provider<IxdaTiaV2Presenter> interactorProvider) {
    return new RouterFactory(builderProvider, containerProvider, interactorProvider);
  }

  /**
   * Usable without providers; a null router from the module throws NullPointerException.
   */
  public static IxdaTiaV2Router router$partnerApp_V5_134_3_productionRelease(IxdaTiaV2Builder.Component builder, ComposeFrameLayoutContainer container, IxdaTiaV2Presenter presenter) {
    return Preconditions.checkNotNullFromProvides(IxdaTiaV2Module.router$partnerApp_V5_134_3_productionRelease(builder, container, presenter));
  }

  @Override
  public IxdaTiaV2Router get() {
    // In IxdaTiaComponent, resolving the presenter here creates it, and the interactor before it,
    // on the first router() call.
    return router$partnerApp_V5_134_3_productionRelease(builderProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
