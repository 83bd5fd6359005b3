/*
 * Supplies an FcmTokenRepository by passing the FcmTokenRepositoryImpl from its provider through
 * RegistrationModule.bindFcmTokenRepository, which returns the same object as the interface type.
 * Each get() asks the provider again; whether that yields a new implementation or a shared one
 * depends on how the provider is scoped.
 */
package app.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FcmTokenRepositoryFactory implements Factory<FcmTokenRepository> {
  private final RegistrationModule module;

  /**
   * Its type matches what RegistrationManagerFactory produces, an FcmTokenRepositoryImpl, despite
   * the field name.
   */
  private final Provider<FcmTokenRepositoryImpl> registrationManagerProvider;

  public FcmTokenRepositoryFactory(RegistrationModule module,
      Provider<FcmTokenRepositoryImpl> registrationManagerProvider) {
    this.module = module;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  public static FcmTokenRepositoryFactory create(RegistrationModule module,
      Provider<FcmTokenRepositoryImpl> registrationManagerProvider) {
    return new FcmTokenRepositoryFactory(module, registrationManagerProvider);
  }

  public static FcmTokenRepository provideFcmTokenRepository(RegistrationModule module,
      FcmTokenRepositoryImpl registrationManager) {
    return Preconditions.checkNotNullFromProvides(module.bindFcmTokenRepository(registrationManager));
  }

  @Override
  public FcmTokenRepository get() {
    return provideFcmTokenRepository(module, registrationManagerProvider.get());
  }
}
