/*
 * Dagger factory that exposes the concrete MixPanelDataMapperImpl as the MixPanelDataMapper
 * interface by passing the impl through the module. MixpanelClientFactory consumes that interface
 * type.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics.mixpanel.MixPanelDataMapperImpl;
import app.analytics.mixpanel.MixPanelDataMapper;

public final class MixpanelDataMapperFactory implements Factory<MixPanelDataMapper> {
  private final MixPanelModule module;

  private final Provider<MixPanelDataMapperImpl> dataProvider;

  public MixpanelDataMapperFactory(MixPanelModule module,
      Provider<MixPanelDataMapperImpl> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static MixpanelDataMapperFactory create(MixPanelModule module,
      Provider<MixPanelDataMapperImpl> dataProvider) {
    return new MixpanelDataMapperFactory(module, dataProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null
   * instead of a mapper.
   */
  public static MixPanelDataMapper provideMixpanelDataMapper(MixPanelModule module,
      MixPanelDataMapperImpl dataProvider) {
    return Preconditions.checkNotNullFromProvides(module.provideMixpanelDataMapper$partnerApp_V5_134_3_productionRelease(dataProvider));
  }

  @Override
  public MixPanelDataMapper get() {
    return provideMixpanelDataMapper(module, dataProvider.get());
  }
}
