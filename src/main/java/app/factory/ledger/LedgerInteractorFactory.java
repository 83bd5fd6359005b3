/*
 * Supplies a new IsCameraImageFreshImpl on each get with no dependencies, and create always
 * returns the same shared factory.
 */
package app.factory.ledger;

import dagger.internal.Factory;

public final class LedgerInteractorFactory implements Factory<IsCameraImageFreshImpl> {
  @Override
  public IsCameraImageFreshImpl get() {
    return newInstance();
  }

  public static LedgerInteractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCameraImageFreshImpl newInstance() {
    return new IsCameraImageFreshImpl();
  }

  /**
   * The holder class creates the shared factory only when create is first called, and the JVM's
   * class-initialization locking makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final LedgerInteractorFactory INSTANCE = new LedgerInteractorFactory();
  }
}
