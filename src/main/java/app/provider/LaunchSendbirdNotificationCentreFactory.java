package app.provider;

import android.app.Activity;

import app.ui2.UiActions;

import chat.sendbird.SendbirdSdkInitializer;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a LaunchSendbirdNotificationCentreAndroid. Each get() resolves all five inputs and
 * constructs a new launcher, with no caching in this class.
 */
public final class LaunchSendbirdNotificationCentreFactory implements Factory<LaunchSendbirdNotificationCentreAndroid> {
  private final Provider<Activity> activityProvider;

  private final Provider<SendbirdSdkInitializer> sdkInitializerProvider;

  private final Provider<StateProvider> sendbirdStringsProvider;

  private final Provider<UiActions> uiUtilityProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public LaunchSendbirdNotificationCentreFactory(Provider<Activity> activityProvider,
      Provider<SendbirdSdkInitializer> sdkInitializerProvider,
      Provider<StateProvider> sendbirdStringsProvider, Provider<UiActions> uiUtilityProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.activityProvider = activityProvider;
    this.sdkInitializerProvider = sdkInitializerProvider;
    this.sendbirdStringsProvider = sendbirdStringsProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static LaunchSendbirdNotificationCentreFactory create(Provider<Activity> activityProvider,
      Provider<SendbirdSdkInitializer> sdkInitializerProvider,
      Provider<StateProvider> sendbirdStringsProvider, Provider<UiActions> uiUtilityProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new LaunchSendbirdNotificationCentreFactory(activityProvider, sdkInitializerProvider, sendbirdStringsProvider, uiUtilityProvider, coroutineScopeProvider);
  }

  public static LaunchSendbirdNotificationCentreAndroid newInstance(Activity activity,
      SendbirdSdkInitializer sdkInitializer, StateProvider sendbirdStringsProvider,
      UiActions uiUtility, CoroutineScope coroutineScope) {
    return new LaunchSendbirdNotificationCentreAndroid(activity, sdkInitializer, sendbirdStringsProvider, uiUtility, coroutineScope);
  }

  @Override
  public LaunchSendbirdNotificationCentreAndroid get() {
    return newInstance(activityProvider.get(), sdkInitializerProvider.get(), sendbirdStringsProvider.get(), uiUtilityProvider.get(), coroutineScopeProvider.get());
  }
}
