/*
 * Dagger factory producing an OverlayPermissionChecker from a Context provider and a
 * PermissionChecker provider. get makes a new checker on every call, with nothing cached in this
 * class.
 */
package app.permission3;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import app.permissions2.PermissionChecker;

public final class ResultStoreFactory implements Factory<OverlayPermissionChecker> {
  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> storeProvider;

  public ResultStoreFactory(Provider<Context> contextProvider,
      Provider<PermissionChecker> storeProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
  }

  public static ResultStoreFactory create(Provider<Context> contextProvider,
      Provider<PermissionChecker> storeProvider) {
    return new ResultStoreFactory(contextProvider, storeProvider);
  }

  public static OverlayPermissionChecker newInstance(Context context,
      PermissionChecker permissionChecker) {
    // Plain construction, for callers that already hold both dependencies and want no providers.
    return new OverlayPermissionChecker(context, permissionChecker);
  }

  @Override
  public OverlayPermissionChecker get() {
    return newInstance(contextProvider.get(), storeProvider.get());
  }
}
