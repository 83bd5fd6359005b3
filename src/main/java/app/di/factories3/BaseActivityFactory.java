/*
 * Makes the module's BaseActivity available as a Factory: the static provideBaseActivity does the
 * work, and get() only forwards the stored module to it.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

/**
 * Stores only the module. Each get() calls provideBaseActivity() on it again and returns that
 * result via Preconditions.checkNotNullFromProvides.
 */
public final class BaseActivityFactory implements Factory<BaseActivity> {
  private final AppModule activityComponent;

  public BaseActivityFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static BaseActivityFactory create(AppModule activityComponent) {
    return new BaseActivityFactory(activityComponent);
  }

  public static BaseActivity provideBaseActivity(AppModule activityComponent) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(activityComponent.provideBaseActivity());
  }

  @Override
  public BaseActivity get() {
    return provideBaseActivity(activityComponent);
  }
}
