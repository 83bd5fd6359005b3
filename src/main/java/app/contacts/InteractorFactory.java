/*
 * Supplies PermissionRequests through one shared factory: create() always returns the lazily held
 * singleton, while get() and newInstance() build a new PermissionRequests on every call.
 */
package app.contacts;

import dagger.internal.Factory;

public final class InteractorFactory implements Factory<PermissionRequests> {
  @Override
  public PermissionRequests get() {
    return newInstance();
  }

  public static InteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionRequests newInstance() {
    return new PermissionRequests();
  }

  private static final class InstanceHolder {
    static final InteractorFactory INSTANCE = new InteractorFactory();
  }
}
