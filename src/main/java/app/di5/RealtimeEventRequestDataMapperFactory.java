/*
 * Builds the RealtimeRequestMapper from AppDependencies, a UserPropertiesSource and a
 * DateTimeUtility via the module's provideRealtimeEventRequestDataMapper method, resolving all
 * three on each get(). The mapper type is one of the inputs RealtimeEventClientFactory takes.
 */
package app.di5;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.dependencies.AppDependencies;

import analytics3.UserPropertiesSource;

import time.DateTimeUtility;

import app.realtime.RealtimeRequestMapper;

public final class RealtimeEventRequestDataMapperFactory implements Factory<RealtimeRequestMapper> {
  private final MainApplicationModule module;

  /**
   * requestConfigProvider yields AppDependencies, sessionProvider the UserPropertiesSource and
   * clockProvider the DateTimeUtility. The module call takes them in that order.
   */
  private final Provider<AppDependencies> requestConfigProvider;

  private final Provider<UserPropertiesSource> sessionProvider;

  private final Provider<DateTimeUtility> clockProvider;

  public RealtimeEventRequestDataMapperFactory(MainApplicationModule module,
      Provider<AppDependencies> requestConfigProvider,
      Provider<UserPropertiesSource> sessionProvider, Provider<DateTimeUtility> clockProvider) {
    this.module = module;
    this.requestConfigProvider = requestConfigProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public RealtimeRequestMapper get() {
    // The three providers run left to right. If one throws, those after it and the module call are
    // skipped.
    return provideRealtimeEventRequestDataMapper(module, requestConfigProvider.get(), sessionProvider.get(), clockProvider.get());
  }

  public static RealtimeEventRequestDataMapperFactory create(MainApplicationModule module,
      Provider<AppDependencies> requestConfigProvider,
      Provider<UserPropertiesSource> sessionProvider, Provider<DateTimeUtility> clockProvider) {
    return new RealtimeEventRequestDataMapperFactory(module, requestConfigProvider, sessionProvider, clockProvider);
  }

  public static RealtimeRequestMapper provideRealtimeEventRequestDataMapper(
      MainApplicationModule instance, AppDependencies requestConfig, UserPropertiesSource session,
      DateTimeUtility clock) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventRequestDataMapper(requestConfig, session, clock));
  }
}
