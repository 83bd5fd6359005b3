/*
 * Exposes an FcmTokenMaintainerImpl as FcmTokenMaintainer by passing the implementation to the
 * module's mutableFcmTokenMaintainer method; fcmTokenProvider is asked for it each time get()
 * runs.
 */
package app.di5;

import app.prefs2.FcmTokenMaintainer;
import app.prefs2.FcmTokenMaintainerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MutableFcmTokenMaintainerFactory implements Factory<FcmTokenMaintainer> {
  private final MainApplicationModule module;

  private final Provider<FcmTokenMaintainerImpl> fcmTokenProvider;

  public MutableFcmTokenMaintainerFactory(MainApplicationModule module,
      Provider<FcmTokenMaintainerImpl> fcmTokenProvider) {
    this.module = module;
    this.fcmTokenProvider = fcmTokenProvider;
  }

  @Override
  public FcmTokenMaintainer get() {
    // Each call asks fcmTokenProvider again, and whether the same implementation comes back
    // depends on how that provider is scoped.
    return mutableFcmTokenMaintainer(module, fcmTokenProvider.get());
  }

  public static MutableFcmTokenMaintainerFactory create(MainApplicationModule module,
      Provider<FcmTokenMaintainerImpl> fcmTokenProvider) {
    return new MutableFcmTokenMaintainerFactory(module, fcmTokenProvider);
  }

  public static FcmTokenMaintainer mutableFcmTokenMaintainer(MainApplicationModule instance,
      FcmTokenMaintainerImpl fcmToken) {
    // A null result from the module raises a NullPointerException instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.mutableFcmTokenMaintainer(fcmToken));
  }
}
