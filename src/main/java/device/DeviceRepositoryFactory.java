/*
 * Exposes a DeviceRepositoryImpl as an EnvironmentChecker. get() takes an implementation from the
 * source provider and passes it through DeviceModule.deviceRepository, which returns that same
 * object. Each get() calls the source provider again.
 */
package device;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DeviceRepositoryFactory implements Factory<EnvironmentChecker> {
  private final DeviceModule module;

  private final Provider<DeviceRepositoryImpl> sourceProvider;

  public DeviceRepositoryFactory(DeviceModule module,
      Provider<DeviceRepositoryImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public EnvironmentChecker get() {
    return deviceRepository(module, sourceProvider.get());
  }

  public static DeviceRepositoryFactory create(DeviceModule module,
      Provider<DeviceRepositoryImpl> sourceProvider) {
    return new DeviceRepositoryFactory(module, sourceProvider);
  }

  public static EnvironmentChecker deviceRepository(DeviceModule instance,
      DeviceRepositoryImpl DeviceRepo) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, which
    // here happens only for a null source.
    return Preconditions.checkNotNullFromProvides(instance.deviceRepository(DeviceRepo));
  }
}
