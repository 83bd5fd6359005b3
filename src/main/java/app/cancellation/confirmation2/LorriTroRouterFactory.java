package app.cancellation.confirmation2;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

/**
 * Builds the router from the component, the bottom-sheet container and the Rib. The field named
 * builderProvider supplies the LorriTroRib.
 */
public final class LorriTroRouterFactory implements DaggerInternal.Factory<LorriTroRouter> {
  private final DaggerInternal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider;

  private final DaggerInternal.Provider<ComposeBottomSheetContainer> containerProvider;

  private final DaggerInternal.Provider<LorriTroRib> builderProvider;

  public LorriTroRouterFactory(
      DaggerInternal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider,
      DaggerInternal.Provider<ComposeBottomSheetContainer> containerProvider,
      DaggerInternal.Provider<LorriTroRib> builderProvider) {
    this.parentBuilderProvider = parentBuilderProvider;
    this.containerProvider = containerProvider;
    this.builderProvider = builderProvider;
  }

  public static LorriTroRouterFactory create(
      DaggerInternal.Provider<LorriTroBuilder.LorriTroComponent> parentBuilderProvider,
      DaggerInternal.Provider<ComposeBottomSheetContainer> containerProvider,
      DaggerInternal.Provider<LorriTroRib> builderProvider) {
    return new LorriTroRouterFactory(parentBuilderProvider, containerProvider, builderProvider);
  }

  @Override
  public LorriTroRouter get() {
    // In the component, parentBuilderProvider returns that same component, so the router receives
    // the object that created it.
    return router(parentBuilderProvider.get(), containerProvider.get(), builderProvider.get());
  }

  /**
   * Static form for callers already holding the instances. The result is checked by
   * checkNotNullFromProvides.
   */
  public static LorriTroRouter router(LorriTroBuilder.LorriTroComponent parentBuilder, ComposeBottomSheetContainer container, LorriTroRib builder) {
    return DaggerInternal.Preconditions.<LorriTroRouter>checkNotNullFromProvides(LorriTroModule.router(parentBuilder, container, builder));
  }
}
