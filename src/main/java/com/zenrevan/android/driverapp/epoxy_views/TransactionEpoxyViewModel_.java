package com.zenrevan.android.driverapp.epoxy_views;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zenrevan.android.driverapp.R;

import wallet.transactions2.TransactionVM;
import wallet.transactions2.WalletTransactionsInput;

/**
 * EpoxyModel Class for {@link TransactionEpoxyViewModel}: one row of the wallet's transactions, on
 * layout item_wallet_v2_transaction.
 */
public class TransactionEpoxyViewModel_ extends TransactionEpoxyViewModel implements GeneratedModel<TransactionEpoxyViewModel.Holder> {

  /**
   * Compared by equals, and counted only as present or absent in hashCode.
   */
  private OnModelVisibilityStateChangedListener<TransactionEpoxyViewModel_, TransactionEpoxyViewModel.Holder> visibilityStateChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransactionEpoxyViewModel_)) return false;
    if (!super.equals(o)) return false;
    TransactionEpoxyViewModel_ that = (TransactionEpoxyViewModel_) o;
    if (visibilityStateChangedListener != null ? !visibilityStateChangedListener.equals(that.visibilityStateChangedListener) : that.visibilityStateChangedListener != null) {
      return false;
    }
    // The row rebinds when its transaction or its visibility listener changes.
    if (transactionVM != null ? !transactionVM.equals(that.transactionVM) : that.transactionVM != null) {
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
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (transactionVM != null ? transactionVM.hashCode() : 0);
    result = 31 * result + (uiEventListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransactionEpoxyViewModel_{" +
        "transactionVM=" + transactionVM +
        ", uiEventListener=" + uiEventListener +
        "}" + super.toString();
  }

  public TransactionEpoxyViewModel_ transactionVM(TransactionVM transactionVM) {
    onMutation();
    this.transactionVM = transactionVM;
    return this;
  }

  public TransactionEpoxyViewModel_ uiEventListener(WalletTransactionsInput uiEventListener) {
    onMutation();
    this.uiEventListener = uiEventListener;
    return this;
  }

  public TransactionEpoxyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TransactionEpoxyViewModel_, TransactionEpoxyViewModel.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  protected TransactionEpoxyViewModel.Holder createNewHolder(ViewParent parent) {
    return new TransactionEpoxyViewModel.Holder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransactionEpoxyViewModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TransactionEpoxyViewModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TransactionEpoxyViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransactionEpoxyViewModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_wallet_v2_transaction;
  }
}
