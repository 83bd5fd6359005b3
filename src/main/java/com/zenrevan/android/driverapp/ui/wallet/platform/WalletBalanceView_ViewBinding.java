/*
 * Binds a WalletBalanceView to its layout by the same pattern. The amount text, the enabled and
 * disabled withdraw rows and the withdraw card are looked up and assigned. Only the enabled
 * withdraw row gets a debounced listener, which calls onWalletWithdrawClick. unbind clears all
 * fields and that listener, and throws if called twice.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletBalanceView_ViewBinding implements Unbinder {
  private WalletBalanceView target;

  private View withdrawView;

  public WalletBalanceView_ViewBinding(final WalletBalanceView target, View source) {
    this.target = target;

    View view;
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v3_amount_textview, "field 'amountTextView'", TextView.class);
    // This row is both a field and the click target, so the found view is cast for the field and
    // kept in withdrawView for unbind.
    view = Utils.findRequiredView(source, R.id.view_withdraw_money, "field 'withdrawMoneyView' and method 'onWalletWithdrawClick'");
    target.withdrawMoneyView = Utils.castView(view, R.id.view_withdraw_money, "field 'withdrawMoneyView'", LinearLayout.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWalletWithdrawClick();
      }
    });
    // The disabled row gets no listener, so taps on it reach no handler set here.
    target.disabledWithdrawMoneyView = Utils.findRequiredViewAsType(source, R.id.view_disable_withdraw_money, "field 'disabledWithdrawMoneyView'", LinearLayout.class);
    target.withdrawCard = Utils.findRequiredViewAsType(source, R.id.card_withdraw, "field 'withdrawCard'", CardView.class);
  }

  @Override
  public void unbind() {
    WalletBalanceView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;
    target.withdrawMoneyView = null;
    target.disabledWithdrawMoneyView = null;
    target.withdrawCard = null;

    // Only the enabled row had a listener, so it is the only one detached.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
