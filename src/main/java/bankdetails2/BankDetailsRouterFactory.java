/*
 * Builds a BankDetailsRouter from the bank-details component, a ComposeBottomSheetContainer and a
 * BankDetailsRibInteractor through BankDetailsModule.router. Every get reads all three providers
 * and makes a new router. A null from the module throws.
 */
package bankdetails2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.base.ComposeBottomSheetContainer;

/**
 *  An instance of BankDetailsRouter is created by this factory.
 */
public final class BankDetailsRouterFactory implements Factory<BankDetailsRouter> {
  private final Provider<BankDetailsBuilder.BankDetailsComponent> parentProvider;

  private final Provider<ComposeBottomSheetContainer> containerProvider;

  /**
   * Supplies the BankDetailsRibInteractor used as the router's third argument; in the component it
   * is the cached provider built by BankDetailsViewFactory.
   */
  private final Provider<BankDetailsRibInteractor> presenterProvider;

  public BankDetailsRouterFactory(
      Provider<BankDetailsBuilder.BankDetailsComponent> parentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<BankDetailsRibInteractor> presenterProvider) {
    this.parentProvider = parentProvider;
    this.containerProvider = containerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static BankDetailsRouterFactory create(
      Provider<BankDetailsBuilder.BankDetailsComponent> parentProvider,
      Provider<ComposeBottomSheetContainer> containerProvider,
      Provider<BankDetailsRibInteractor> presenterProvider) {
    return new BankDetailsRouterFactory(parentProvider, containerProvider, presenterProvider);
  }

  public static BankDetailsRouter router(BankDetailsBuilder.BankDetailsComponent parent,
      ComposeBottomSheetContainer container, BankDetailsRibInteractor presenter) {
    // checkNotNullFromProvides turns a null router from BankDetailsModule into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(BankDetailsModule.router(parent, container, presenter));
  }

  @Override
  public BankDetailsRouter get() {
    // Reading presenterProvider may build the rib interactor and, through it, the
    // BankDetailsInteractor on first use.
    return router(parentProvider.get(), containerProvider.get(), presenterProvider.get());
  }
}
