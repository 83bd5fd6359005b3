/*
 * Provides TalbeRaApi by handing a Retrofit instance to the module's getTalbeRaApi and
 * null-checking the result.
 */
package app.branding.vehicle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

/**
 * Builds TalbeRaApi through the module from a Retrofit fetched from its provider on each
 * get().
 */
public final class TalbeRaApiFactory implements Factory<TalbeRaApi> {
  private final TalbeRaModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TalbeRaApiFactory(TalbeRaModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TalbeRaApi get() {
    return getTalbeRaApi(module, retrofitProvider.get());
  }

  public static TalbeRaApiFactory create(TalbeRaModule module,
      Provider<Retrofit> retrofitProvider) {
    // Static factory equal to the constructor; the Retrofit provider is not called until get().
    return new TalbeRaApiFactory(module, retrofitProvider);
  }

  public static TalbeRaApi getTalbeRaApi(TalbeRaModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return into NullPointerException; nothing is cached,
    // so each get() calls the module again.
    return Preconditions.checkNotNullFromProvides(instance.getTalbeRaApi(retrofit));
  }
}
