/*
 * Dagger factory that builds a PermissionRequestCallback from a PermissionResultListener and a
 * PermissionsGrantedChecker. Each get() resolves both providers and constructs a new callback,
 * with no caching in this class. create() only stores the providers, while newInstance() takes
 * values that are already resolved.
 */
package di.factory;

import permission.PermissionsGrantedChecker;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DriverActionFactory implements Factory<PermissionRequestCallback> {
  private final Provider<PermissionResultListener> contextProvider;

  private final Provider<PermissionsGrantedChecker> driverDependenciesProvider;

  public DriverActionFactory(Provider<PermissionResultListener> contextProvider, Provider<PermissionsGrantedChecker> driverDependenciesProvider) {
    this.contextProvider = contextProvider;
    this.driverDependenciesProvider = driverDependenciesProvider;
  }

  @Override
  public PermissionRequestCallback get() {
    // Java evaluates arguments left to right, so the listener provider is always asked before the
    // checker provider.
    return newInstance(contextProvider.get(), driverDependenciesProvider.get());
  }

  public static DriverActionFactory create(Provider<PermissionResultListener> contextProvider, Provider<PermissionsGrantedChecker> driverDependenciesProvider) {
    return new DriverActionFactory(contextProvider, driverDependenciesProvider);
  }

  public static PermissionRequestCallback newInstance(PermissionResultListener context, PermissionsGrantedChecker driverDependencies) {
    return new PermissionRequestCallback(context, driverDependencies);
  }
}
