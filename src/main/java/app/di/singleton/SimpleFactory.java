/*
 * Supplies a new TestOrderNotificationStoreImpl on each get call and needs no inputs.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class SimpleFactory implements Factory<TestOrderNotificationStoreImpl> {
  @Override
  public TestOrderNotificationStoreImpl get() {
    return newInstance();
  }

  public static SimpleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestOrderNotificationStoreImpl newInstance() {
    return new TestOrderNotificationStoreImpl();
  }

  /**
   * The JVM initialises this holder once, on first access, so every create call shares one
   * factory.
   */
  private static final class InstanceHolder {
    static final SimpleFactory INSTANCE = new SimpleFactory();
  }
}
