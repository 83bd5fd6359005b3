/*
 * Supplies an Activity by calling AppModule.providesActivity on the stored module each time get()
 * runs; no instance is kept between calls.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.app.Activity;

public final class ActivityFactory implements Factory<Activity> {
  private final AppModule module;

  public ActivityFactory(AppModule module) {
    this.module = module;
  }

  public static ActivityFactory create(AppModule module) {
    return new ActivityFactory(module);
  }

  public static Activity providesActivity(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() either returns an Activity or throws.
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }
}
