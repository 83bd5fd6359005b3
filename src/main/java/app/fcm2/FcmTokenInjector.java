package app.fcm2;

import app.fcm.FcmTokenRepository;
import dagger.MembersInjector;

public final class FcmTokenInjector implements MembersInjector<FcmTokenReconnector> {

  /**
   * Field injection: the repository stays unset until this runs.
   */
  public static void injectFcmTokenRepository(FcmTokenReconnector instance,
      FcmTokenRepository fcmTokenRepository) {
    instance.fcmTokenRepository = fcmTokenRepository;
  }

}
