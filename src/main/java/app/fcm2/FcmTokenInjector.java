/*
 * Sets the fcmTokenRepository field of an FcmTokenReconnector that already exists, so the
 * reconnector receives its repository after construction rather than through its constructor.
 */
package app.fcm2;

import app.fcm.FcmTokenRepository;
import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FcmTokenInjector implements MembersInjector<FcmTokenReconnector> {
  private final Provider<FcmTokenRepository> fcmTokenRepositoryProvider;

  public FcmTokenInjector(Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    this.fcmTokenRepositoryProvider = fcmTokenRepositoryProvider;
  }

  public static MembersInjector<FcmTokenReconnector> create(Provider<FcmTokenRepository> fcmTokenRepositoryProvider) {
    return new FcmTokenInjector(fcmTokenRepositoryProvider);
  }

  @Override
  public void injectMembers(FcmTokenReconnector instance) {
    // Asks the provider on every call, so the reconnector gets whatever instance that provider
    // hands out at that moment.
    injectFcmTokenRepository(instance, fcmTokenRepositoryProvider.get());
  }


  public static void injectFcmTokenRepository(FcmTokenReconnector instance,
      FcmTokenRepository fcmTokenRepository) {
    instance.fcmTokenRepository = fcmTokenRepository;
  }

}
