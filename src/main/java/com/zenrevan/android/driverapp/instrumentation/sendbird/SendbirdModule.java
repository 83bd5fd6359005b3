/*
 * Provides the Sendbird SDK initializer and strings provider. provideSendbirdSDKInitializer builds
 * a new SendbirdSdkInitializerImpl on each call from the Android Context, the ChatInfoRepo and the
 * SendbirdPushHandler. provideSendbirdStringsProvider returns the SendbirdStringsProviderImpl it
 * receives, exposed under the SendbirdStringsProvider interface.
 */
package com.zenrevan.android.driverapp.instrumentation.sendbird;

import android.content.Context;

import app.session2.ChatInfoRepo;

import com.sendbird.android.push.SendbirdPushHandler;

import org.jetbrains.annotations.NotNull;

import app.sendbird.di.SendbirdStringsProvider;

import chat.sendbird.SendbirdSdkInitializer;
import chat.sendbird.SendbirdSdkInitializerImpl;

import sendbirdstrings.SendbirdStringsProviderImpl;

public final class SendbirdModule {

  @NotNull
  public final SendbirdSdkInitializer provideSendbirdSDKInitializer(
      @NotNull Context context, @NotNull ChatInfoRepo chatInfoRepo, @NotNull SendbirdPushHandler handler) {
    return new SendbirdSdkInitializerImpl(context, chatInfoRepo, handler);
  }

  @NotNull
  public final SendbirdStringsProvider provideSendbirdStringsProvider(@NotNull SendbirdStringsProviderImpl provider) {
    return provider;
  }
}
