package com.zenrevan.android.driverapp.ui.wallet;

import com.zenrevan.android.driverapp.assistant.wallet_add_money.WalletAddMoneyTrainingEventLogger;
import com.zenrevan.android.driverapp.mvp.tds.platform.TDSCard;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;
import com.zenrevan.android.driverapp.ui.wallet.platform.QuariVanWarningView;
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletBalanceViewV4;
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Activity;
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2ActivityModule;
import com.zenrevan.android.driverapp.ui.wallet.platform.WalletV2Fragment;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletPresenter;
import com.zenrevan.android.driverapp.ui.wallet.view.WalletV2Module;
import com.zenrevan.android.driverapp.util.JsonMapper;
import com.zenrevan.android.driverapp.util.Log;
import com.zenrevan.android.driverapp.util.context.ActivityContextModule;
import com.zenrevan.android.driverapp.util.services.ActivityServicesModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerWalletV2Component {
  public static WalletV2Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements WalletV2Component.Builder {

    private AppComponent appComponent;

    private WalletV2Module walletV2Module;

    private WalletV2ActivityModule walletV2ActivityModule;

    private ActivityContextModule activityContextModule;

    private ActivityServicesModule activityServicesModule;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder walletV2Module(WalletV2Module walletV2Module) {
      this.walletV2Module = Preconditions.checkNotNull(walletV2Module);
      return this;
    }

    @Override
    public Builder walletV2ActivityModule(WalletV2ActivityModule walletV2ActivityModule) {
      this.walletV2ActivityModule = Preconditions.checkNotNull(walletV2ActivityModule);
      return this;
    }

    @Override
    public Builder activityContextModule(ActivityContextModule activityContextModule) {
      this.activityContextModule = Preconditions.checkNotNull(activityContextModule);
      return this;
    }

    @Override
    public Builder activityServicesModule(ActivityServicesModule activityServicesModule) {
      this.activityServicesModule = Preconditions.checkNotNull(activityServicesModule);
      return this;
    }

    @Override
    public WalletV2Component build() {
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(this.walletV2Module, WalletV2Module.class);
      Preconditions.checkBuilderRequirement(this.walletV2ActivityModule, WalletV2ActivityModule.class);
      Preconditions.checkBuilderRequirement(this.activityContextModule, ActivityContextModule.class);
      Preconditions.checkBuilderRequirement(this.activityServicesModule, ActivityServicesModule.class);
      return new ComponentImpl(this.appComponent, this.walletV2Module, this.walletV2ActivityModule, this.activityServicesModule);
    }
  }

  private static final class ComponentImpl implements WalletV2Component {

    private final AppComponent appComponent;

    Provider<WalletPresenter> presenterProvider;

    ComponentImpl(final AppComponent appComponent, final WalletV2Module walletV2Module,
        final WalletV2ActivityModule walletV2ActivityModule, final ActivityServicesModule activityServicesModule) {
      this.appComponent = appComponent;
      // One presenter for the screen: the fragment, the balance card's warning and the TDS card share it.
      this.presenterProvider = DoubleCheck.provider(new Provider<WalletPresenter>() {
        @Override
        public WalletPresenter get() {
          return Preconditions.checkNotNullFromProvides(walletV2Module.presenter(appComponent,
              walletV2Module.walletRepo(appComponent), walletV2ActivityModule.navigator(),
              activityServicesModule.callCustomerCare(appComponent)));
        }
      });
    }

    @Override
    public void inject(WalletV2Activity activity) {
      activity.jacksonObjectMapper = new JsonMapper();
      activity.log = new Log();
    }

    @Override
    public void inject(WalletV2Fragment fragment) {
      fragment.presenter = presenterProvider.get();
      fragment.resourceProvider = Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
      fragment.walletAddMoneyTrainingEventLogger = new WalletAddMoneyTrainingEventLogger();
    }

    @Override
    public void inject(WalletBalanceViewV4 view) {
      view.resourceProvider = Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
      view.postInjection();
    }

    @Override
    public void inject(QuariVanWarningView view) {
      view.presenter = presenterProvider.get();
      view.resourceProvider = Preconditions.checkNotNullFromComponent(appComponent.resourceProvider());
      view.postInjection();
    }

    @Override
    public void inject(TDSCard card) {
      card.presenter = presenterProvider.get();
    }
  }
}
