/*
 * Supplies the ServerConfigurationBuilder child builder. get() fetches the registration component
 * from the held provider and passes it to RegistrationModule.provideServerConfigurationBuilder.
 * create() and the static method allow wiring or direct provision.
 */
package app.registration5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.serverconfig.di.ServerConfigurationBuilder;

public final class ServerConfigurationBuilderFactory implements Factory<ServerConfigurationBuilder> {
  private final Provider<RegistrationBuilder.RegistrationComponent> builderProvider;

  public ServerConfigurationBuilderFactory(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public ServerConfigurationBuilder get() {
    // Not cached; the component wraps this factory in DoubleCheck to reuse one builder.
    return provideServerConfigurationBuilder(builderProvider.get());
  }

  public static ServerConfigurationBuilderFactory create(
      Provider<RegistrationBuilder.RegistrationComponent> builderProvider) {
    return new ServerConfigurationBuilderFactory(builderProvider);
  }

  /**
   * A null builder from the module method is turned into a NullPointerException.
   */
  public static ServerConfigurationBuilder provideServerConfigurationBuilder(
      RegistrationBuilder.RegistrationComponent component) {
    return Preconditions.checkNotNullFromProvides(RegistrationBuilder.RegistrationModule.provideServerConfigurationBuilder(component));
  }
}
