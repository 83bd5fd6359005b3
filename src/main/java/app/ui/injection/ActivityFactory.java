/*
 * Supplies an Activity by calling TalbeRaModule's providesActivity on every get. The static
 * wrapper passes the result through Dagger's checkNotNullFromProvides, which throws
 * NullPointerException rather than handing on a null.
 */
package app.ui.injection;

import android.app.Activity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final TalbeRaModule module;

  public ActivityFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static ActivityFactory create(TalbeRaModule module) {
    return new ActivityFactory(module);
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  /** Proxies {@link TalbeRaModule#providesActivity()}. */
  public static Activity providesActivity(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
