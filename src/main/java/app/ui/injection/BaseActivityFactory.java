/*
 * Supplies a BaseActivity by calling getBaseActivity on the stored TalbeRaModule on each get. The
 * static method can be used without a factory instance. It rejects a null module result via
 * checkNotNullFromProvides, which throws NullPointerException.
 */
package app.ui.injection;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseActivityFactory implements Factory<BaseActivity> {
  private final TalbeRaModule module;

  public BaseActivityFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static BaseActivityFactory create(TalbeRaModule module) {
    return new BaseActivityFactory(module);
  }

  @Override
  public BaseActivity get() {
    return getBaseActivity(module);
  }

  /** Proxies {@link TalbeRaModule#getBaseActivity()}. */
  public static BaseActivity getBaseActivity(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getBaseActivity());
  }
}
