package com.zenrevan.android.driverapp.ui.wallet_add_money;

import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultFragment;
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyResultModule;

import dagger.internal.Preconditions;

/**
 * The recharge result screen's graph over the app's: the presenter from WalletAddMoneyResultModule
 * and the app's resource provider, injected into the result fragment.
 */
public final class DaggerWalletAddMoneyResultComponent {
  private DaggerWalletAddMoneyResultComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WalletAddMoneyResultModule walletAddMoneyResultModule;

    private MainApplicationComponent mainApplicationComponent;

    private Builder() {
    }

    public Builder walletAddMoneyResultModule(WalletAddMoneyResultModule walletAddMoneyResultModule) {
      this.walletAddMoneyResultModule = Preconditions.checkNotNull(walletAddMoneyResultModule);
      return this;
    }

    public Builder appComponent(MainApplicationComponent mainApplicationComponent) {
      this.mainApplicationComponent = Preconditions.checkNotNull(mainApplicationComponent);
      return this;
    }

    public WalletAddMoneyResultComponent build() {
      Preconditions.checkBuilderRequirement(walletAddMoneyResultModule, WalletAddMoneyResultModule.class);
      Preconditions.checkBuilderRequirement(mainApplicationComponent, MainApplicationComponent.class);
      return new WalletAddMoneyResultComponentImpl(walletAddMoneyResultModule, mainApplicationComponent);
    }
  }

  private static final class WalletAddMoneyResultComponentImpl implements WalletAddMoneyResultComponent {
    private final WalletAddMoneyResultModule walletAddMoneyResultModule;

    private final MainApplicationComponent mainApplicationComponent;

    private WalletAddMoneyResultComponentImpl(WalletAddMoneyResultModule walletAddMoneyResultModule,
        MainApplicationComponent mainApplicationComponent) {
      this.walletAddMoneyResultModule = walletAddMoneyResultModule;
      this.mainApplicationComponent = mainApplicationComponent;
    }

    @Override
    public void inject(WalletAddMoneyResultFragment fragment) {
      fragment.setPresenter(walletAddMoneyResultModule.providePresenter(mainApplicationComponent));
      fragment.setResourceProvider(
          Preconditions.checkNotNullFromComponent(mainApplicationComponent.resourceProvider()));
    }
  }
}
