/*
 * Binds WalletWithdrawPopup's amount and minimum-balance info texts and its withdraw button from
 * the inflated view and routes withdraw taps to onWithdrawButtonClick; the fields are assigned
 * directly, so they must stay non-private.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletWithdrawPopup_ViewBinding implements Unbinder {
  private WalletWithdrawPopup target;

  private View withdrawButtonView;

  public WalletWithdrawPopup_ViewBinding(final WalletWithdrawPopup target, View source) {
    this.target = target;

    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_withdraw_amount_textview, "field 'amountTextView'", TextView.class);
    target.minimumBalanceInfoTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_withdraw_minimum_balance_info_textview, "field 'minimumBalanceInfoTextView'", TextView.class);
    // The withdraw button is fetched once and reused for the withdrawTextView field and the
    // listener; castView throws if the view there is not a TextView.
    view = Utils.findRequiredView(source, R.id.partial_wallet_withdraw_button_textview, "field 'withdrawTextView' and method 'onWithdrawButtonClick'");
    target.withdrawTextView = Utils.castView(view, R.id.partial_wallet_withdraw_button_textview, "field 'withdrawTextView'", TextView.class);
    withdrawButtonView = view;
    // Debouncing keeps a quick double tap from calling onWithdrawButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithdrawButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletWithdrawPopup target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.minimumBalanceInfoTextView = null;
    target.withdrawTextView = null;

    withdrawButtonView.setOnClickListener(null);
    withdrawButtonView = null;
  }
}
