package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import analytics.mixpanel.MixPanelDataProvider;
import app.analytics.mixpanel.MixPanelDataMapper;

/**
 * Dagger factory for MixPanelDataMapper. It calls the module anew on every get().
 */
public final class MixpanelDataMapperFactory implements Factory<MixPanelDataMapper> {
  private final MixPanelModule module;

  private final Provider<MixPanelDataProvider> dataProvider;

  public MixpanelDataMapperFactory(MixPanelModule module,
      Provider<MixPanelDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  public static MixpanelDataMapperFactory create(MixPanelModule module,
      Provider<MixPanelDataProvider> dataProvider) {
    return new MixpanelDataMapperFactory(module, dataProvider);
  }

  public static MixPanelDataMapper provideMixpanelDataMapper(MixPanelModule module,
      MixPanelDataProvider dataProvider) {
    // Throws if the module returns null instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(module.provideMixpanelDataMapper(dataProvider));
  }

  @Override
  public MixPanelDataMapper get() {
    return provideMixpanelDataMapper(module, dataProvider.get());
  }
}
