/*
 * Exposes the AppCompatActivity that the module returns, with no inputs of its own, so the module
 * alone decides which activity comes back.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Returns whatever activityComponent.provideAppCompatActivity() gives, passed through
 * Preconditions.checkNotNullFromProvides. No instance is kept between get() calls.
 */
public final class AppCompatActivityFactory implements Factory<AppCompatActivity> {
  private final AppModule activityComponent;

  public AppCompatActivityFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static AppCompatActivityFactory create(AppModule activityComponent) {
    return new AppCompatActivityFactory(activityComponent);
  }

  /**
   * Callable without a factory instance; a null from the module surfaces as a NullPointerException
   * at this point.
   */
  public static AppCompatActivity provideAppCompatActivity(AppModule activityComponent) {
    return Preconditions.checkNotNullFromProvides(activityComponent.provideAppCompatActivity());
  }

  @Override
  public AppCompatActivity get() {
    return provideAppCompatActivity(activityComponent);
  }
}
