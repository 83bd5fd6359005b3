/*
 * Exposes the current AppCompatActivity as a plain Activity by passing it to
 * UiHelperModule.providesActivity. get reads the provider on each call, and the null check turns a
 * null module result into an immediate NullPointerException.
 */
package app.factories.root;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActivityFactory implements Factory<Activity> {
  private final Provider<AppCompatActivity> appCompatActivityProvider;

  public ActivityFactory(Provider<AppCompatActivity> appCompatActivityProvider) {
    this.appCompatActivityProvider = appCompatActivityProvider;
  }

  @Override
  public Activity get() {
    return providesActivity(appCompatActivityProvider.get());
  }

  public static ActivityFactory create(Provider<AppCompatActivity> appCompatActivityProvider) {
    return new ActivityFactory(appCompatActivityProvider);
  }

  /**
   * Static so callers that already hold an AppCompatActivity can get the Activity without building
   * a factory.
   */
  public static Activity providesActivity(AppCompatActivity appCompatActivity) {
    return Preconditions.checkNotNullFromProvides(UiHelperModule.providesActivity(appCompatActivity));
  }
}
