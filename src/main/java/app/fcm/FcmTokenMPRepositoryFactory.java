/*
 * Supplies a TokenUpdater by passing the FcmTokenRepositoryWrapper from its provider to
 * RegistrationModule.bindFcmTokenRepositoryMP, which returns that same wrapper typed as
 * TokenUpdater. No object is created here beyond what the wrapper provider creates, and a null
 * from the module ends in a NullPointerException.
 */
package app.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.apprunning.TokenUpdater;

public final class FcmTokenMPRepositoryFactory implements Factory<TokenUpdater> {
  private final RegistrationModule module;

  private final Provider<FcmTokenRepositoryWrapper> fcmTokenWrapperProvider;

  public FcmTokenMPRepositoryFactory(RegistrationModule module,
      Provider<FcmTokenRepositoryWrapper> fcmTokenWrapperProvider) {
    this.module = module;
    this.fcmTokenWrapperProvider = fcmTokenWrapperProvider;
  }

  public static FcmTokenMPRepositoryFactory create(RegistrationModule module,
      Provider<FcmTokenRepositoryWrapper> fcmTokenWrapperProvider) {
    return new FcmTokenMPRepositoryFactory(module, fcmTokenWrapperProvider);
  }

  public static TokenUpdater provideFcmTokenRepositoryMP(RegistrationModule module,
      FcmTokenRepositoryWrapper fcmTokenWrapper) {
    // bindFcmTokenRepositoryMP is package-private, so this call compiles only from inside app.fcm.
    return Preconditions.checkNotNullFromProvides(module.bindFcmTokenRepositoryMP(fcmTokenWrapper));
  }

  @Override
  public TokenUpdater get() {
    return provideFcmTokenRepositoryMP(module, fcmTokenWrapperProvider.get());
  }
}
