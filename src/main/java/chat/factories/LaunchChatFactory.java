/*
 * Supplies a CustomMessageCallback by reading five providers and passing their values to
 * ChatLaunchProvider.provideLaunchChat: a coroutine scope, the current Activity, a ChatInfoReader,
 * an ActivityResultSource and a StartSendbirdChannelActivity. Nothing is cached, so each get()
 * reads all five providers and makes a new callback.
 */
package chat.factories;

import android.app.Activity;
import app.activity4.ActivityResultSource;
import app.callbacks2.CustomMessageCallback;
import fenlelix.AppCoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import chat.sendbird.StartSendbirdChannelActivity;
import app.session2.ChatInfoReader;

@SuppressWarnings({
    "checkstyle:MemberName",
    "checkstyle:PackageName",
    "checkstyle:TypeName"
})
public final class LaunchChatFactory implements Factory<CustomMessageCallback> {
  // Despite its name, this provider yields the AppCoroutineScope, which is passed first to
  // provideLaunchChat.
  private final Provider<AppCoroutineScope> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<ChatInfoReader> chatConfigProvider;

  // Despite its name, this provider yields the ActivityResultSource, which is the fourth argument
  // to provideLaunchChat.
  private final Provider<ActivityResultSource> userProvider;

  private final Provider<StartSendbirdChannelActivity> startChannelProvider;

  public LaunchChatFactory(Provider<AppCoroutineScope> contextProvider,
      Provider<Activity> activityProvider, Provider<ChatInfoReader> chatConfigProvider,
      Provider<ActivityResultSource> userProvider,
      Provider<StartSendbirdChannelActivity> startChannelProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.chatConfigProvider = chatConfigProvider;
    this.userProvider = userProvider;
    this.startChannelProvider = startChannelProvider;
  }

  @Override
  public CustomMessageCallback get() {
    // Arguments must stay in provideLaunchChat's parameter order: scope, activity, reader, result
    // source, channel starter.
    return provideLaunchChat(contextProvider.get(), activityProvider.get(), chatConfigProvider.get(), userProvider.get(), startChannelProvider.get());
  }

  public static LaunchChatFactory create(Provider<AppCoroutineScope> contextProvider,
      Provider<Activity> activityProvider, Provider<ChatInfoReader> chatConfigProvider,
      Provider<ActivityResultSource> userProvider,
      Provider<StartSendbirdChannelActivity> startChannelProvider) {
    return new LaunchChatFactory(contextProvider, activityProvider, chatConfigProvider, userProvider, startChannelProvider);
  }

  public static CustomMessageCallback provideLaunchChat(AppCoroutineScope context,
      Activity activity, ChatInfoReader chatConfig, ActivityResultSource user,
      StartSendbirdChannelActivity startChannel) {
    // A null from ChatLaunchProvider becomes a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(ChatLaunchProvider.provideLaunchChat(context, activity, chatConfig, user, startChannel));
  }
}
