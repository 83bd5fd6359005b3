/*
 * Exposes two interface bindings and constructs nothing itself. Each method returns its argument
 * unchanged: LaunchSendbirdNotificationCentreAndroid is bound as LaunchSendbirdNotificationCentre,
 * and SendbirdStringsProviderImpl is bound as SendbirdStringsProvider, the same strings binding
 * that SendbirdModule also declares.
 */
package com.zenrevan.android.driverapp.instrumentation.sendbird;

import org.jetbrains.annotations.NotNull;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;
import app.sendbird.di.SendbirdStringsProvider;

import sendbirdnotifications.LaunchSendbirdNotificationCentre;

import sendbirdstrings.SendbirdStringsProviderImpl;

public final class SendbirdNotificationsModule {

  @NotNull
  public final LaunchSendbirdNotificationCentre provideLaunchSendbirdNotificationCentre(
      @NotNull LaunchSendbirdNotificationCentreAndroid launchSendbirdNotificationCentreAndroid) {
    return launchSendbirdNotificationCentreAndroid;
  }

  @NotNull
  public final SendbirdStringsProvider provideSendbirdStringsProvider(@NotNull SendbirdStringsProviderImpl provider) {
    return provider;
  }
}
