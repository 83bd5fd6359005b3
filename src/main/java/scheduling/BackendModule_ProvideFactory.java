/*
 * Adapts BackendModule's registry method to a Dagger Factory. get() reads the application context
 * from its provider and passes it to config(), which forwards it to BackendModule. Nothing is
 * cached, so each get() calls getDefault again.
 */
package scheduling;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import appcontext.ApplicationContext;

import jobscheduling.DefaultBackendRegistry;

import javax.inject.Provider;

public final class BackendModule_ProvideFactory implements Factory<DefaultBackendRegistry> {
  private final Provider<ApplicationContext> applicationContextProvider;

  public BackendModule_ProvideFactory(Provider<ApplicationContext> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultBackendRegistry get() {
    return config(applicationContextProvider.get());
  }

  public static BackendModule_ProvideFactory create(
      Provider<ApplicationContext> applicationContextProvider) {
    return new BackendModule_ProvideFactory(applicationContextProvider);
  }

  public static DefaultBackendRegistry config(ApplicationContext applicationContext) {
    // A null registry from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BackendModule.provideBackendRegistry(applicationContext));
  }
}
