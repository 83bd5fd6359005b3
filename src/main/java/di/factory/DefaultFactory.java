/*
 * Dagger factory that gives a fresh PermissionResultRelay on each get() or newInstance() call,
 * while create() returns one shared factory.
 */
package di.factory;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<PermissionResultRelay> {
  @Override
  public PermissionResultRelay get() {
    return newInstance();
  }

  public static DefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionResultRelay newInstance() {
    return new PermissionResultRelay();
  }

  /**
   * Class-holder idiom: the JVM builds INSTANCE lazily, on the first create() call.
   */
  private static final class InstanceHolder {
    static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
