/*
 * Dagger factory that builds a new SendbirdNotificationImpl on every get(), while the factory
 * itself is one shared instance returned by create().
 */
package in.porter.kmputils.chat.sendbird.notification;

import dagger.internal.Factory;

public final class SendbirdNotificationImpl_Factory implements Factory<SendbirdNotificationImpl> {
  @Override
  public SendbirdNotificationImpl get() {
    return newInstance();
  }

  public static SendbirdNotificationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendbirdNotificationImpl newInstance() {
    return new SendbirdNotificationImpl();
  }

  /**
   * Holder idiom: the shared factory is created only when InstanceHolder is first touched,
   * normally by create().
   */
  public static final class InstanceHolder {
    public static final SendbirdNotificationImpl_Factory INSTANCE = new SendbirdNotificationImpl_Factory();
  }
}
