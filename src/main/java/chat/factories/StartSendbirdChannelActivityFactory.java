/*
 * Supplies a StartSendbirdChannelActivity from ChatLaunchProvider with no inputs, so the factory
 * holds no state and one shared instance serves every caller.
 */
package chat.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import chat.sendbird.StartSendbirdChannelActivity;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class StartSendbirdChannelActivityFactory implements Factory<StartSendbirdChannelActivity> {
  @Override
  public StartSendbirdChannelActivity get() {
    return provideStartSendbirdChannelActivity();
  }

  public static StartSendbirdChannelActivityFactory create() {
    // Returns the same holder instance each time. The JVM initialises the holder class once, on
    // first use, even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static StartSendbirdChannelActivity provideStartSendbirdChannelActivity() {
    return Preconditions.checkNotNullFromProvides(ChatLaunchProvider.provideStartSendbirdChannelActivity());
  }

  private static final class InstanceHolder {
    static final StartSendbirdChannelActivityFactory INSTANCE = new StartSendbirdChannelActivityFactory();
  }
}
