/*
 * Supplies the YearSelectionRouter by passing the component, its bottom-sheet container and a rib
 * interactor to YearSelectionModule.router. get() reads the three providers in that order on every
 * call and adds no caching of its own.
 */
package app.yearselection2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

/**
 * Provides the {@link YearSelectionRouter} through {@link YearSelectionModule}.
 */
public final class YearSelectionRouterFactory implements Factory<YearSelectionRouter> {
  /**
   * Yields the component itself, which the module receives as its builder argument.
   */
  private final Provider<YearSelectionBuilder.YearSelectionComponent> builderProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  /**
   * Yields a YearSelectionRibInteractor, which becomes the router's third argument.
   */
  private final Provider<YearSelectionRibInteractor> presenterProvider;

  public YearSelectionRouterFactory(Provider<YearSelectionBuilder.YearSelectionComponent> builderProvider, Provider<ComposeBottomSheetContainer> containerProvider, Provider<YearSelectionRibInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static YearSelectionRouterFactory create(Provider<YearSelectionBuilder.YearSelectionComponent> builderProvider, Provider<ComposeBottomSheetContainer> containerProvider, Provider<YearSelectionRibInteractor> presenterProvider) {
    return new YearSelectionRouterFactory(builderProvider, containerProvider, presenterProvider);
  }

  public static YearSelectionRouter router(YearSelectionBuilder.YearSelectionComponent builder,
      ComposeBottomSheetContainer container, YearSelectionRibInteractor interactor) {
    // A null router from the module makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(YearSelectionModule.router(builder, container, interactor));
  }

  @Override
  public YearSelectionRouter get() {
    return router(builderProvider.get(), containerProvider.get(), presenterProvider.get());
  }
}
