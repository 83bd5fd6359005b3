/*
 * On every get(), builds a new FcmTokenRepositoryWrapper around the FcmTokenRepository its
 * provider returns, without going through RegistrationModule. The wrapper is the type that
 * FcmTokenMPRepositoryFactory later exposes as TokenUpdater.
 */
package app.fcm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FcmTokenWrapperFactory implements Factory<FcmTokenRepositoryWrapper> {
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  public FcmTokenWrapperFactory(Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
  }

  public static FcmTokenWrapperFactory create(
      Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    return new FcmTokenWrapperFactory(fcmTokenRepositoryProvider);
  }

  public static FcmTokenRepositoryWrapper newInstance(FcmTokenRepository fcmTokenRepository) {
    return new FcmTokenRepositoryWrapper(fcmTokenRepository);
  }

  @Override
  public FcmTokenRepositoryWrapper get() {
    return newInstance(fcmTokenRepositoryProvider.get());
  }
}
