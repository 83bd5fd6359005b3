/*
 * Supplies a GoogleDistanceApi by passing a Retrofit taken from the provider to the module's
 * provideGoogleApi on every get(), with no caching of its own.
 */
package app.distance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class GoogleApiFactory implements Factory<GoogleDistanceApi> {
  private final GoogleDistanceApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GoogleApiFactory(
      GoogleDistanceApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GoogleApiFactory create(
      GoogleDistanceApiModule module, Provider<Retrofit> retrofitProvider) {
    return new GoogleApiFactory(module, retrofitProvider);
  }

  public static GoogleDistanceApi provideGoogleApi(
      GoogleDistanceApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to whoever asked.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleApi(retrofit));
  }

  @Override
  public GoogleDistanceApi get() {
    return provideGoogleApi(module, retrofitProvider.get());
  }
}
