package app.errors;

import dagger.internal.Factory;

/**
 * Takes no dependencies. The factory is one shared instance, but each get() returns a new
 * ErrorUnwrapper.
 */
public final class EmptyStateFactory implements Factory<ErrorUnwrapper> {
  public static EmptyStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ErrorUnwrapper newInstance() {
    return new ErrorUnwrapper();
  }

  @Override
  public ErrorUnwrapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder once, on first access to INSTANCE.
   */
  private static final class InstanceHolder {
    static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
  }
}
