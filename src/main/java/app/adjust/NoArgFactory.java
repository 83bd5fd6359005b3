/*
 * Dagger factory for AdjustEventTracker with no dependencies; create() always returns one shared
 * factory, and each get() builds a new tracker.
 */
package app.adjust;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<AdjustEventTracker> {
  @Override
  public AdjustEventTracker get() {
    return newInstance();
  }

  public static NoArgFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static AdjustEventTracker newInstance() {
    return new AdjustEventTracker();
  }

  private static final class SingletonHolder {
    static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
