/*
 * Builds the AlveMexRouter by passing the component, the compose container view and the
 * AlveMexRibInteractor to AlveMexModule.router. It follows the interactor factory's pattern: get()
 * reads its three providers and calls the static router method. That method throws
 * NullPointerException when the module returns null.
 */
package alvemex;

import com.zenrevan.android.driverapp.ui.base.ComposeFrameLayoutContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class AlveMexRouterFactory implements Factory<AlveMexRouter> {
  private final Provider<AlveMexBuilder.Component> componentProvider;

  private final Provider<ComposeFrameLayoutContainer> containerProvider;

  private final Provider<AlveMexRibInteractor> interactorProvider;

  public AlveMexRouterFactory(Provider<AlveMexBuilder.Component> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<AlveMexRibInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.containerProvider = containerProvider;
    this.interactorProvider = interactorProvider;
  }

  public static AlveMexRouterFactory create(Provider<AlveMexBuilder.Component> componentProvider, Provider<ComposeFrameLayoutContainer> containerProvider, Provider<AlveMexRibInteractor> interactorProvider) {
    return new AlveMexRouterFactory(componentProvider, containerProvider, interactorProvider);
  }

  public static AlveMexRouter router(AlveMexBuilder.Component component, ComposeFrameLayoutContainer container, AlveMexRibInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(AlveMexModule.router(component, container, interactor));
  }

  @Override
  public AlveMexRouter get() {
    // The interactor provider handed in by the component is cached, so the router receives the
    // same AlveMexRibInteractor that other lookups in that component see.
    return router(componentProvider.get(), containerProvider.get(), interactorProvider.get());
  }
}
