/*
 * Dagger factory for CreateTapSession in which each get() returns a new session builder through
 * newInstance. create() hands back the one factory held in InstanceHolder, which Java builds
 * lazily when the holder class is first used.
 */
package in.porter.kmputils.payments.tap;

import dagger.internal.Factory;

public final class CreateTapSession_Factory implements Factory<CreateTapSession> {
  @Override
  public CreateTapSession get() {
    return newInstance();
  }

  public static CreateTapSession_Factory create() {
    return InstanceHolder.instance();
  }

  public static CreateTapSession newInstance() {
    return new CreateTapSession();
  }

  public static final class InstanceHolder {
    public static final CreateTapSession_Factory INSTANCE = new CreateTapSession_Factory();

    public static CreateTapSession_Factory instance() {
      return INSTANCE;
    }
  }
}
