/*
 * Supplies ClearOrderData by resolving a UserPrefsWrapper and a DalbeRelRepo on each get() and
 * passing them to the static HomeModule.clearOrderData, with no caching between calls.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.orderflow.usecase.ClearOrderData;
import app.userprefs.UserPrefsWrapper;

import dalberel.DalbeRelRepo;

public final class ClearOrderDataFactory implements Factory<ClearOrderData> {
  private final Provider<UserPrefsWrapper> tripStoreProvider;

  private final Provider<DalbeRelRepo> tripRepoProvider;

  public ClearOrderDataFactory(Provider<UserPrefsWrapper> tripStoreProvider,
      Provider<DalbeRelRepo> tripRepoProvider) {
    this.tripStoreProvider = tripStoreProvider;
    this.tripRepoProvider = tripRepoProvider;
  }

  @Override
  public ClearOrderData get() {
    return clearOrderData(tripStoreProvider.get(), tripRepoProvider.get());
  }

  public static ClearOrderDataFactory create(Provider<UserPrefsWrapper> tripStoreProvider,
      Provider<DalbeRelRepo> tripRepoProvider) {
    return new ClearOrderDataFactory(tripStoreProvider, tripRepoProvider);
  }

  public static ClearOrderData clearOrderData(UserPrefsWrapper tripStore,
      DalbeRelRepo tripRepo) {
    // Unlike the Companion-based factories in this package, this calls a static method on
    // HomeModule itself; checkNotNullFromProvides throws NullPointerException if it returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(HomeModule.clearOrderData(tripStore, tripRepo));
  }
}
