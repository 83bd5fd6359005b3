/*
 * Dagger factory that builds the Mixpanel client config from a Context and a MixPanelEnableStatus.
 * MixpanelEnableStatusFactory derives that status from a MixPanelEnabledSource, and the
 * ConfigProvider2 made here is the type MixpanelClientFactory consumes.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import app.analytics.mixpanel.MixPanelEnableStatus;
import analytics7.ConfigProvider2;

/**
 * Dagger factory for ConfigProvider2. It resolves a Context and the enable status on every get().
 */
public final class MixpanelClientConfigFactory implements Factory<ConfigProvider2> {
  private final MixPanelModule module;

  /**
   * Supplies the Context handed to the module. Which Context it is depends on the binding, not on
   * this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MixPanelEnableStatus> enableStatusProvider;

  public MixpanelClientConfigFactory(MixPanelModule module, Provider<Context> contextProvider,
      Provider<MixPanelEnableStatus> enableStatusProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.enableStatusProvider = enableStatusProvider;
  }

  public static MixpanelClientConfigFactory create(MixPanelModule module,
      Provider<Context> contextProvider, Provider<MixPanelEnableStatus> enableStatusProvider) {
    return new MixpanelClientConfigFactory(module, contextProvider, enableStatusProvider);
  }

  /**
   * Passes both arguments, in order, to the module. A null result raises NullPointerException
   * through checkNotNullFromProvides.
   */
  public static ConfigProvider2 providesMixPanelClientConfig(MixPanelModule module, Context context,
      MixPanelEnableStatus enableStatus) {
    return Preconditions.checkNotNullFromProvides(module.providesMixPanelClientConfig(context, enableStatus));
  }

  @Override
  public ConfigProvider2 get() {
    return providesMixPanelClientConfig(module, contextProvider.get(), enableStatusProvider.get());
  }
}
