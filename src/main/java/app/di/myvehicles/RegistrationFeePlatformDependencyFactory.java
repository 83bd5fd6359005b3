/*
 * Provides RegistrationFeeConfig from the module's companion without any inputs, so one shared
 * factory instance serves every caller, and each get() asks the companion again.
 */
package app.di.myvehicles;

import app.vehicleregistration4.RegistrationFeeConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegistrationFeePlatformDependencyFactory implements Factory<RegistrationFeeConfig> {
  @Override
  public RegistrationFeeConfig get() {
    return registrationFeePlatformDependency();
  }

  public static RegistrationFeePlatformDependencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationFeeConfig registrationFeePlatformDependency() {
    return Preconditions.checkNotNullFromProvides(MyVehiclesContainerModule.Companion.registrationFeePlatformDependency());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE only when create() first touches this class. Class
   * initialization guarantees that creation happens once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final RegistrationFeePlatformDependencyFactory INSTANCE = new RegistrationFeePlatformDependencyFactory();
  }
}
