package app.errors;

import dagger.internal.Factory;

/**
 * A stateless factory shared through the holder class. get() still returns a new
 * IsDefaultWhitelistedError each time.
 */
public final class DefaultStateFactory implements Factory<IsDefaultWhitelistedError> {
  public static DefaultStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsDefaultWhitelistedError newInstance() {
    return new IsDefaultWhitelistedError();
  }

  @Override
  public IsDefaultWhitelistedError get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final DefaultStateFactory INSTANCE = new DefaultStateFactory();
  }
}
