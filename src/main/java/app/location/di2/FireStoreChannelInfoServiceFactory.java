/*
 * Supplies the app.trips.api FireStoreChannelInfoApi by handing an instance of the same-named
 * tripapi type to the module, which adapts one to the other.
 */
package app.location.di2;

import app.trips.api.FireStoreChannelInfoApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FireStoreChannelInfoServiceFactory implements Factory<FireStoreChannelInfoApi> {
  private final LocationModule module;

  /**
   * Written fully qualified because its simple name clashes with the imported return type.
   */
  private final Provider<tripapi.FireStoreChannelInfoApi> provider;

  public FireStoreChannelInfoServiceFactory(LocationModule module,
      Provider<tripapi.FireStoreChannelInfoApi> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static FireStoreChannelInfoServiceFactory create(LocationModule module,
      Provider<tripapi.FireStoreChannelInfoApi> provider) {
    return new FireStoreChannelInfoServiceFactory(module, provider);
  }

  public static FireStoreChannelInfoApi fireStoreChannelInfoService(LocationModule instance,
      tripapi.FireStoreChannelInfoApi fireStoreChannelInfoServiceDeprecated) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.fireStoreChannelInfoService(fireStoreChannelInfoServiceDeprecated));
  }

  @Override
  public FireStoreChannelInfoApi get() {
    // Fetches a fresh dependency from the provider on each call before passing it to the module.
    return fireStoreChannelInfoService(module, provider.get());
  }
}
