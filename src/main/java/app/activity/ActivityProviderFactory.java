/*
 * Builds an SmsRetriever straight from the Activity the injected provider yields, with no module
 * method and no null check in between; create wires the factory, newInstance builds without one.
 */
package app.activity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.app.Activity;

public final class ActivityProviderFactory implements Factory<SmsRetriever> {
  private final Provider<Activity> activityProvider;

  public ActivityProviderFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  public static ActivityProviderFactory create(Provider<Activity> activityProvider) {
    return new ActivityProviderFactory(activityProvider);
  }

  public static SmsRetriever newInstance(Activity activity) {
    return new SmsRetriever(activity);
  }

  @Override
  public SmsRetriever get() {
    // Each call asks the provider for an Activity and constructs a new SmsRetriever around it.
    return newInstance(activityProvider.get());
  }
}
