/*
 * Supplies a TalbeRaActivity by calling getTalbeRaActivity on the stored TalbeRaModule every time
 * get runs, with nothing cached between calls. The static method gives the same result without a
 * factory instance and throws NullPointerException if the module returns null.
 */
package app.ui.injection;

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalbeRaActivityFactory implements Factory<TalbeRaActivity> {
  private final TalbeRaModule module;

  public TalbeRaActivityFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static TalbeRaActivityFactory create(TalbeRaModule module) {
    return new TalbeRaActivityFactory(module);
  }

  @Override
  public TalbeRaActivity get() {
    return getTalbeRaActivity(module);
  }

  /** Proxies {@link TalbeRaModule#getTalbeRaActivity()}. */
  public static TalbeRaActivity getTalbeRaActivity(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getTalbeRaActivity());
  }
}
