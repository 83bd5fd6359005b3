package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import android.app.Activity;

/**
 * Takes no providers: the Activity comes from the module alone, fetched anew on each get().
 */
public final class ActivityFactory implements c_2<Activity> {
  private final AppModule module;

  public ActivityFactory(AppModule module) {
    this.module = module;
  }

  public static ActivityFactory create(AppModule module) {
    return new ActivityFactory(module);
  }

  public static Activity providesActivity(AppModule instance) {
    return e_2.checkNotNullFromProvides(instance.providesActivity());
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }
}
