/*
 * Supplies ConnectToSendbirdChat with no dependencies: create() always hands back the same lazily
 * initialised factory, and each get() or newInstance() call constructs a separate
 * ConnectToSendbirdChat.
 */
package chat.sendbird;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<ConnectToSendbirdChat> {
  @Override
  public ConnectToSendbirdChat get() {
    return newInstance();
  }

  public static StatelessFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectToSendbirdChat newInstance() {
    return new ConnectToSendbirdChat();
  }

  private static final class InstanceHolder {
    static final StatelessFactory INSTANCE = new StatelessFactory();
  }
}
