package app.errors;

import dagger.internal.Factory;

/**
 * Takes no dependencies. The factory is one shared instance, and each get() builds a new
 * IsCustomWhitelistedError.
 */
public final class NoArgFactory implements Factory<IsCustomWhitelistedError> {
  public static NoArgFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCustomWhitelistedError newInstance() {
    return new IsCustomWhitelistedError();
  }

  @Override
  public IsCustomWhitelistedError get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
