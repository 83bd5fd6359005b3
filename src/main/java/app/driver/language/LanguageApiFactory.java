/*
 * Supplies LanguageApi by resolving a Retrofit instance from its provider and passing it to
 * LanguageApiModule's provide method.
 */
package app.driver.language;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class LanguageApiFactory implements Factory<LanguageApi> {
  private final LanguageApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LanguageApiFactory(LanguageApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LanguageApi get() {
    // Retrofit is looked up again on each get, and whether the same instance comes back depends on
    // how retrofitProvider is scoped.
    return provideLanguageApi(module, retrofitProvider.get());
  }

  public static LanguageApiFactory create(
      LanguageApiModule module, Provider<Retrofit> retrofitProvider) {
    return new LanguageApiFactory(module, retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so consumers
   * never receive a null LanguageApi.
   */
  public static LanguageApi provideLanguageApi(LanguageApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageApi(retrofit));
  }
}
