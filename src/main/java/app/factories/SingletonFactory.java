/*
 * Produces AppConfigHolder objects through one shared, stateless factory. create returns that
 * shared factory, but get and newInstance construct a new AppConfigHolder on every call.
 */
package app.factories;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory<AppConfigHolder> {
  @Override
  public AppConfigHolder get() {
    return newInstance();
  }

  public static SingletonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppConfigHolder newInstance() {
    return new AppConfigHolder();
  }

  // Holds the shared factory, created on first access.
  private static final class InstanceHolder {
    static final SingletonFactory INSTANCE = new SingletonFactory();
  }
}
