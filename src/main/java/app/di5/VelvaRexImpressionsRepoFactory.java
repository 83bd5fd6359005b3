/*
 * Adapts an impressions store to the P2CPopupImpressionsRepo type through the module's provider
 * method, so consumers need only that repo type. create() wires the provider once, and get() makes
 * one module call per request.
 */
package app.di5;

import tripdetails.P2CPopupImpressionsRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import velvarex.VelvaRexImpressionsStore;

/**
 * Turns a VelvaRexImpressionsStore from popupProvider into a P2CPopupImpressionsRepo. The store is
 * fetched again on each get(), so sharing depends on that provider's scope.
 */
public final class VelvaRexImpressionsRepoFactory implements Factory<P2CPopupImpressionsRepo> {
  private final MainApplicationModule module;

  /**
   * popupProvider is the sole dependency besides the module. An exception from it stops get()
   * before the module is called.
   */
  private final Provider<VelvaRexImpressionsStore> popupProvider;

  public VelvaRexImpressionsRepoFactory(MainApplicationModule module,
      Provider<VelvaRexImpressionsStore> popupProvider) {
    this.module = module;
    this.popupProvider = popupProvider;
  }

  @Override
  public P2CPopupImpressionsRepo get() {
    return provideVelvaRexImpressionsRepo(module, popupProvider.get());
  }

  public static VelvaRexImpressionsRepoFactory create(MainApplicationModule module,
      Provider<VelvaRexImpressionsStore> popupProvider) {
    return new VelvaRexImpressionsRepoFactory(module, popupProvider);
  }

  public static P2CPopupImpressionsRepo provideVelvaRexImpressionsRepo(MainApplicationModule instance,
      VelvaRexImpressionsStore popup) {
    // A null from the module raises a NullPointerException. This static method also serves callers
    // that already hold a store.
    return Preconditions.checkNotNullFromProvides(instance.provideVelvaRexImpressionsRepo(popup));
  }
}
