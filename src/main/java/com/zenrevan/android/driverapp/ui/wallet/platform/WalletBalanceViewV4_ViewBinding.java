/*
 * Connects a WalletBalanceViewV4 to its inflated layout. The constructor looks up each id under
 * source, casts it into the matching target field, and attaches debounced click listeners: the
 * withdraw layout calls onWithdrawClick and the add-money label calls onAddMoneyClick. unbind
 * reverses this by nulling the fields and detaching both listeners, and may run only once per
 * binding.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletBalanceViewV4_ViewBinding implements Unbinder {
  private WalletBalanceViewV4 target;

  /**
   * Kept so unbind can detach the listener; it is the same view stored in target.withdrawButton.
   */
  private View withdrawView;

  private View addMoneyView;

  public WalletBalanceViewV4_ViewBinding(final WalletBalanceViewV4 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so a layout mismatch shows at bind time.
    target.balanceContentLayout = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_balance_content_layout, "field 'balanceContentLayout'", ConstraintLayout.class);
    target.balanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_balance_amount_textview, "field 'balanceAmountTextView'", TextView.class);
    target.minimumBalanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_minimum_balance_amount_textview, "field 'minimumBalanceAmountTextView'", TextView.class);
    // The withdraw layout is both a field and a click target, so it is found once, cast for the
    // field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.partial_wallet_balance_v4_withdraw_layout, "field 'withdrawButton' and method 'onWithdrawClick'");
    target.withdrawButton = Utils.castView(view, R.id.partial_wallet_balance_v4_withdraw_layout, "field 'withdrawButton'", ConstraintLayout.class);
    withdrawView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so one press does not emit several
    // withdraw events.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawClick();
      }
    });
    target.withdrawLabelTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_withdraw_label_textview, "field 'withdrawLabelTextView'", TextView.class);
    target.withdrawAmountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_withdraw_amount_textview, "field 'withdrawAmountTextView'", TextView.class);
    target.balanceInfoTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_maintain_balance_info_textview, "field 'balanceInfoTextView'", TextView.class);
    target.quariVanWarningView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v4_low_balance_warning_view, "field 'quariVanWarningView'", QuariVanWarningView.class);
    // The add-money label is only a click target and has no field on target.
    view = Utils.findRequiredView(source, R.id.partial_wallet_balance_v4_add_money_label_textview, "method 'onAddMoneyClick'");
    addMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddMoneyClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletBalanceViewV4 target = this.target;
    // target is cleared right after this check, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceContentLayout = null;
    target.balanceAmountTextView = null;
    target.minimumBalanceAmountTextView = null;
    target.withdrawButton = null;
    target.withdrawLabelTextView = null;
    target.withdrawAmountTextView = null;
    target.balanceInfoTextView = null;
    target.quariVanWarningView = null;

    // Detaching the listeners drops their captured reference to target, so a retained view no
    // longer keeps the old WalletBalanceViewV4 reachable.
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
  }
}
