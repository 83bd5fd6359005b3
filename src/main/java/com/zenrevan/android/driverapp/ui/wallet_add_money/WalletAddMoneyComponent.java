package com.zenrevan.android.driverapp.ui.wallet_add_money;

import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEventLogger;
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent;
import com.zenrevan.android.driverapp.ui.wallet_add_money.platform.WalletAddMoneyPopup;
import com.zenrevan.android.driverapp.ui.wallet_add_money.view.WalletAddMoneyModule;
import com.zenrevan.android.driverapp.util.Log;

import dagger.internal.Preconditions;

/**
 * The add-money popup's graph over the app's: the presenter from WalletAddMoneyModule, the training
 * steps' logger and the logger, injected into the popup. Built through builder(), as the popup does.
 */
public interface WalletAddMoneyComponent {

  void inject(WalletAddMoneyPopup popup);

  static Builder builder() {
    return new Builder();
  }

  final class Builder {
    private WalletAddMoneyModule module;

    private MainApplicationComponent appComponent;

    private Builder() {
    }

    public Builder module(WalletAddMoneyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(MainApplicationComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WalletAddMoneyComponent build() {
      Preconditions.checkBuilderRequirement(module, WalletAddMoneyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, MainApplicationComponent.class);
      final WalletAddMoneyModule module = this.module;
      final MainApplicationComponent appComponent = this.appComponent;
      return popup -> {
        popup.setPresenter(module.providePresenter(appComponent));
        popup.setWalletAddMoneyTrainingEventLogger(new WalletAddMoneyTrainingEventLogger());
        popup.setLogger(new Log());
      };
    }
  }
}
