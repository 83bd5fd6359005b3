package app.epoxy.models;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.zenrevan.android.driverapp.R;

import wallet.balance.WalletBalanceState;
import walletbalance.WalletUiEventListener;

/**
 * EpoxyModel Class for {@link WalletBalanceModel}: the wallet balance card, on layout rib_wallet_balance.
 */
public class WalletBalanceModel_ extends WalletBalanceModel implements GeneratedModel<WalletBalanceModel.WalletBalanceHolder> {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof WalletBalanceModel_)) return false;
    if (!super.equals(o)) return false;
    WalletBalanceModel_ that = (WalletBalanceModel_) o;
    // The card rebinds when its vm changes; the listener counts only as present or absent.
    if (vm != null ? !vm.equals(that.vm) : that.vm != null) {
      return false;
    }
    if ((uiEventListener == null) != (that.uiEventListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (vm != null ? vm.hashCode() : 0);
    result = 31 * result + (uiEventListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletBalanceModel_{" +
        "vm=" + vm +
        ", uiEventListener=" + uiEventListener +
        "}" + super.toString();
  }

  public WalletBalanceModel_ vm(WalletBalanceState vm) {
    onMutation();
    this.vm = vm;
    return this;
  }

  public WalletBalanceModel_ uiEventListener(WalletUiEventListener uiEventListener) {
    onMutation();
    this.uiEventListener = uiEventListener;
    return this;
  }

  @Override
  protected WalletBalanceModel.WalletBalanceHolder createNewHolder(ViewParent parent) {
    return new WalletBalanceModel.WalletBalanceHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, WalletBalanceModel.WalletBalanceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(WalletBalanceModel.WalletBalanceHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public WalletBalanceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.rib_wallet_balance;
  }
}
