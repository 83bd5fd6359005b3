/*
 * Resolves the scope, compose container and rib interactor, then hands them to
 * SymezaBottomSheetModule.router and rejects a null result.
 */
package app.symeza.di;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the router through SymezaBottomSheetModule.router. This factory does not cache; the
 * component memoizes it.
 */
public final class CyleLiaRouter_Factory implements Factory<CyleLiaRouter> {
  /**
   * Supplies the scope, which in the component is the component itself, even though the field is
   * named presenterProvider.
   */
  private final Provider<CyleLiaBottomSheetBuilder.BottomSheetScope> presenterProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  /**
   * Supplies the CyleLiaInteractor rib interactor, not a factory object.
   */
  private final Provider<CyleLiaInteractor> presenterFactoryProvider;

  public CyleLiaRouter_Factory(
      Provider<CyleLiaBottomSheetBuilder.BottomSheetScope> presenterProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CyleLiaInteractor> presenterFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.containerProvider = containerProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static CyleLiaRouter_Factory create(
      Provider<CyleLiaBottomSheetBuilder.BottomSheetScope> presenterProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<CyleLiaInteractor> presenterFactoryProvider) {
    return new CyleLiaRouter_Factory(presenterProvider, containerProvider, presenterFactoryProvider);
  }

  /**
   * Parameter order is scope, container, rib interactor; the types differ, so swapping the first
   * two would not compile.
   */
  public static CyleLiaRouter router(
      CyleLiaBottomSheetBuilder.BottomSheetScope presenter,
      ComposeBottomSheetContainer container, CyleLiaInteractor presenterFactory) {
    return Preconditions.checkNotNullFromProvides(SymezaBottomSheetModule.router(presenter, container, presenterFactory));
  }

  @Override
  public CyleLiaRouter get() {
    // Resolving the rib interactor here also creates the bottom-sheet interactor if nothing has
    // requested it yet.
    return router(presenterProvider.get(), containerProvider.get(), presenterFactoryProvider.get());
  }
}
