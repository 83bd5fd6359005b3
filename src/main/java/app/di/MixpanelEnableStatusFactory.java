/*
 * Dagger factory that derives the MixPanelEnableStatus from a MixPanelEnabledSource held in the
 * settingsProvider field. MixpanelClientConfigFactory takes this status as an input.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.analytics.mixpanel.MixPanelEnableStatus;
import app.analytics7.MixPanelEnabledSource;

public final class MixpanelEnableStatusFactory implements Factory<MixPanelEnableStatus> {
  private final MixPanelModule module;

  private final Provider<MixPanelEnabledSource> settingsProvider;

  public MixpanelEnableStatusFactory(MixPanelModule module,
      Provider<MixPanelEnabledSource> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  public static MixpanelEnableStatusFactory create(MixPanelModule module,
      Provider<MixPanelEnabledSource> settingsProvider) {
    return new MixpanelEnableStatusFactory(module, settingsProvider);
  }

  /**
   * Hands the settings source to the module and throws NullPointerException if the module returns
   * null.
   */
  public static MixPanelEnableStatus providesMixPanelEnableStatus(MixPanelModule module,
      MixPanelEnabledSource settings) {
    return Preconditions.checkNotNullFromProvides(module.providesMixPanelEnableStatus(settings));
  }

  @Override
  public MixPanelEnableStatus get() {
    return providesMixPanelEnableStatus(module, settingsProvider.get());
  }
}
