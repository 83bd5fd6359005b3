/*
 * Supplies a TalbeRaApi by handing the Retrofit instance from its provider to
 * TalbeRaModule.getTalbeRaApi on every get(); nothing is cached here, so any sharing depends on
 * the module and on the Retrofit binding.
 */
package app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.branding.vehicle.TalbeRaApi;

import retrofit2.Retrofit;

public final class TalbeRaApiFactory implements Factory<TalbeRaApi> {
  private final Provider<Retrofit> retrofitProvider;

  public TalbeRaApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static TalbeRaApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new TalbeRaApiFactory(retrofitProvider);
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw a NullPointerException, so callers
   * never receive null.
   */
  public static TalbeRaApi getTalbeRaApi(Retrofit retrofit) {
    // The API comes from TalbeRaModule.getTalbeRaApi. Its result is passed through
    // checkNotNullFromProvides instead of being returned directly.
    return Preconditions.checkNotNullFromProvides(TalbeRaModule.getTalbeRaApi(retrofit));
  }

  @Override
  public TalbeRaApi get() {
    return getTalbeRaApi(retrofitProvider.get());
  }
}
