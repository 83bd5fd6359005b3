/*
 * Supplies an AsyncLoadView by asking the held TalbeRaModule on every get call. The static
 * getAsyncLoadView passes the module's result through checkNotNullFromProvides, so a null from the
 * module surfaces as a NullPointerException at injection time.
 */
package app.ui.injection;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AsyncLoadViewFactory implements Factory<AsyncLoadView> {
  private final TalbeRaModule module;

  public AsyncLoadViewFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static AsyncLoadViewFactory create(TalbeRaModule module) {
    return new AsyncLoadViewFactory(module);
  }

  @Override
  public AsyncLoadView get() {
    return getAsyncLoadView(module);
  }

  /** Proxies {@link TalbeRaModule#getAsyncLoadView()}. */
  public static AsyncLoadView getAsyncLoadView(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getAsyncLoadView());
  }
}
