/*
 * Supplies a RegistrationFailApi by asking RegistrationModule to build it from the Retrofit
 * instance the provider yields, throwing NullPointerException if the module returns null. Nothing
 * is cached, so each get() resolves Retrofit again and creates a new API object.
 */
package app.fcm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiInterfaceFactory implements Factory<RegistrationFailApi> {
  private final RegistrationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiInterfaceFactory(RegistrationModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiInterfaceFactory create(RegistrationModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiInterfaceFactory(module, retrofitProvider);
  }

  public static RegistrationFailApi provideApiInterface(RegistrationModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.createApiInterface(retrofit));
  }

  @Override
  public RegistrationFailApi get() {
    return provideApiInterface(module, retrofitProvider.get());
  }
}
