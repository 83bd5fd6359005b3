/*
 * Dagger factory for the channel-activity starter. get calls the static provider on
 * LaunchChatModule and throws with the given message if it returns null, so a null result fails at
 * injection time. create returns the one shared INSTANCE.
 */
package com.zenrevan.android.driverapp.instrumentation.chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import chat.sendbird.StartSendbirdChannelActivity;

public final class LaunchChatModule_ProvideStartSendbirdChannelActivityFactory implements Factory<StartSendbirdChannelActivity> {
  public static final LaunchChatModule_ProvideStartSendbirdChannelActivityFactory INSTANCE = new LaunchChatModule_ProvideStartSendbirdChannelActivityFactory();

  @Override
  public StartSendbirdChannelActivity get() {
    return Preconditions.checkNotNull(LaunchChatModule.provideStartSendbirdChannelActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StartSendbirdChannelActivity> create() {
    return INSTANCE;
  }
}
