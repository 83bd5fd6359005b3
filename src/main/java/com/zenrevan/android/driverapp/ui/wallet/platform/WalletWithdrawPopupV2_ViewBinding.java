/*
 * Binds WalletWithdrawPopupV2's amount text, amount info text and action button from its inflated
 * view and sends button taps to onActionButtonClick; unbind nulls the three fields and detaches
 * the listener so neither side keeps the other alive.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletWithdrawPopupV2_ViewBinding implements Unbinder {
  private WalletWithdrawPopupV2 target;

  private View actionButtonView;

  public WalletWithdrawPopupV2_ViewBinding(final WalletWithdrawPopupV2 target, View source) {
    this.target = target;

    View view;
    target.withdrawAmountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_withdraw_v2_amount_textview, "field 'withdrawAmountTextView'", TextView.class);
    target.withdrawAmountInfoTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_withdraw_v2_withdraw_amount_info_textview, "field 'withdrawAmountInfoTextView'", TextView.class);
    // The action button is both a field and a click target, so it is found once, cast to TextView
    // for the field and kept in actionButtonView for unbind; findRequiredView throws if the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.partial_wallet_withdraw_v2_button_textview, "field 'actionButton' and method 'onActionButtonClick'");
    target.actionButton = Utils.castView(view, R.id.partial_wallet_withdraw_v2_button_textview, "field 'actionButton'", TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletWithdrawPopupV2 target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawAmountTextView = null;
    target.withdrawAmountInfoTextView = null;
    target.actionButton = null;

    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
