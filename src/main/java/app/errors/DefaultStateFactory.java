package app.errors;

import dagger.internal.Factory;

/**
 * A stateless factory shared through the holder class. get() still returns a new
 * AnalyticsComponentFactories each time.
 */
public final class DefaultStateFactory implements Factory<AnalyticsComponentFactories> {
  public static DefaultStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsComponentFactories newInstance() {
    return new AnalyticsComponentFactories();
  }

  @Override
  public AnalyticsComponentFactories get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
  }
}
