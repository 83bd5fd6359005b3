/*
 * Builds the RIB's router from the component, its view and the interactor node. get resolves the
 * three providers and hands them to RallaViaOptionsModule.router. checkNotNullFromProvides throws
 * if that module method returns null. In PelviRiaComponentImpl this factory is wrapped in
 * DoubleCheck, so one router is built per component.
 */
package app.pelviria;

import com.zenrevan.android.driverapp.ribs.root.brandingfeepaymentoptions.RallaViaOptionsView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This class contains all factory methods used to inject all dependencies of {@link RallaViaOptionsRouter}
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PelviRiaRouterProvider implements Factory<RallaViaOptionsRouter> {
  // Supplies the component itself, which the router receives as its builder argument.
  private final Provider<RallaViaOptionsBuilder.RallaViaOptionsComponent> builderProvider;

  private final Provider<RallaViaOptionsView> viewProvider;

  // Named presenterProvider, but it supplies the interactor node that becomes the router's third
  // argument.
  private final Provider<RallaViaOptionsInteractorNode> presenterProvider;

  public PelviRiaRouterProvider(
      Provider<RallaViaOptionsBuilder.RallaViaOptionsComponent> builderProvider,
      Provider<RallaViaOptionsView> viewProvider,
      Provider<RallaViaOptionsInteractorNode> presenterProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RallaViaOptionsRouter get() {
    // In PelviRiaComponentImpl, resolving presenterProvider here builds the node, and the
    // interactor too, if either was not built yet.
    return router(builderProvider.get(), viewProvider.get(), presenterProvider.get());
  }

  public static PelviRiaRouterProvider create(
      Provider<RallaViaOptionsBuilder.RallaViaOptionsComponent> builderProvider,
      Provider<RallaViaOptionsView> viewProvider,
      Provider<RallaViaOptionsInteractorNode> presenterProvider) {
    return new PelviRiaRouterProvider(builderProvider, viewProvider, presenterProvider);
  }

  public static RallaViaOptionsRouter router(
      RallaViaOptionsBuilder.RallaViaOptionsComponent builder,
      RallaViaOptionsView view,
      RallaViaOptionsInteractorNode node) {
    return Preconditions.checkNotNullFromProvides(RallaViaOptionsModule.router(builder, view, node));
  }
}
