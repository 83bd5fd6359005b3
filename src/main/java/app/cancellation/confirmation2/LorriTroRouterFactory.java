/*
 * Hands the component, the ComposeBottomSheetContainer and the LorriTroRib to
 * LorriTroModule.router and returns the non-null result. Each get() resolves all three providers
 * and builds a new router. In LorriTroComponentBuilder a DoubleCheck around this factory keeps one
 * router per component.
 */
package app.cancellation.confirmation2;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

/**
 * Builds the router from the component, the bottom-sheet container and the Rib. The field named
 * builderProvider supplies the LorriTroRib.
 */
public final class LorriTroRouterFactory implements dagger.internal.Factory<LorriTroRouter> {
  /**
   * Receives the component itself, because LorriTroComponentBuilder passes an InstanceFactory of
   * its own instance.
   */
  private final dagger.internal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider;

  private final dagger.internal.Provider<ComposeBottomSheetContainer> containerProvider;

  private final dagger.internal.Provider<LorriTroRib> builderProvider;

  public LorriTroRouterFactory(
      dagger.internal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider,
      dagger.internal.Provider<ComposeBottomSheetContainer> containerProvider,
      dagger.internal.Provider<LorriTroRib> builderProvider) {
    this.parentBuilderProvider = parentBuilderProvider;
    this.containerProvider = containerProvider;
    this.builderProvider = builderProvider;
  }

  public static LorriTroRouterFactory create(
      dagger.internal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider,
      dagger.internal.Provider<ComposeBottomSheetContainer> containerProvider,
      dagger.internal.Provider<LorriTroRib> builderProvider) {
    return new LorriTroRouterFactory(parentBuilderProvider, containerProvider, builderProvider);
  }

  @Override
  public LorriTroRouter get() {
    // The argument order follows the module signature: component, container, Rib.
    return router(parentBuilderProvider.get(), containerProvider.get(), builderProvider.get());
  }

  public static LorriTroRouter router(LorriTroBuilder.LorriTroComponent parentBuilder, ComposeBottomSheetContainer container, LorriTroRib builder) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException.
    return dagger.internal.Preconditions.<LorriTroRouter>checkNotNullFromProvides(LorriTroModule.router(parentBuilder, container, builder));
  }
}
