/*
 * Builds an OrderCacheManager from a UserPrefsWrapper through HomeModule.orderCacheManager,
 * throwing if that method returns null.
 */
package home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.userprefs.UserPrefsWrapper;
import in.porter.driverapp.shared.root.loggedin.orderflow.data.OrderCacheManager;

public final class OrderCacheManagerFactory implements Factory<OrderCacheManager> {
  private final Provider<UserPrefsWrapper> cacheManagerDepsProvider;

  public OrderCacheManagerFactory(Provider<UserPrefsWrapper> cacheManagerDepsProvider) {
    this.cacheManagerDepsProvider = cacheManagerDepsProvider;
  }

  public static OrderCacheManagerFactory create(
      Provider<UserPrefsWrapper> cacheManagerDepsProvider) {
    return new OrderCacheManagerFactory(cacheManagerDepsProvider);
  }

  /**
   * Usable directly when a UserPrefsWrapper is already at hand, with no provider involved.
   */
  public static OrderCacheManager orderCacheManager(UserPrefsWrapper cacheManagerDeps) {
    return Preconditions.checkNotNullFromProvides(HomeModule.orderCacheManager(cacheManagerDeps));
  }

  @Override
  public OrderCacheManager get() {
    // Resolves the UserPrefsWrapper and calls the module on every call, and this factory keeps no
    // manager between calls.
    return orderCacheManager(cacheManagerDepsProvider.get());
  }
}
