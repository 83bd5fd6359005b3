/*
 * Supplies a BrandingFlowView, which the module exposes through a method named getRouter. Each get
 * asks the same stored TalbeRaModule again. A null from the module is turned into a
 * NullPointerException by checkNotNullFromProvides.
 */
package app.ui.injection;

import app.branding.ui.BrandingFlowView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterFactory implements Factory<BrandingFlowView> {
  private final TalbeRaModule module;

  public RouterFactory(TalbeRaModule module) {
    this.module = module;
  }

  public static RouterFactory create(TalbeRaModule module) {
    return new RouterFactory(module);
  }

  @Override
  public BrandingFlowView get() {
    return getRouter(module);
  }

  /** Proxies {@link TalbeRaModule#getRouter()}. */
  public static BrandingFlowView getRouter(TalbeRaModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRouter());
  }
}
