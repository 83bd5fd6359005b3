/*
 * Two methods return their argument unchanged under an interface type; the third has Retrofit
 * build a new RegistrationFailApi implementation on each call.
 */
package app.fcm;

import app.apprunning.TokenUpdater;

import retrofit2.Retrofit;

public class RegistrationModule {
  FcmTokenRepository bindFcmTokenRepository(FcmTokenRepositoryImpl fcm) {
    return fcm;
  }

  TokenUpdater bindFcmTokenRepositoryMP(FcmTokenRepositoryWrapper fcm) {
    return fcm;
  }

  RegistrationFailApi createApiInterface(Retrofit retrofit) {
    return retrofit.create(RegistrationFailApi.class);
  }
}
