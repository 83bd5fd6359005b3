/*
 * Attaches a withdraw-result popup to its views. The constructor finds the amount text view and
 * the okay view in the source view and stores them into the popup. Taps on the okay view go to
 * onOkayClick through a debouncing listener. unbind undoes this once by clearing the field and the
 * listener.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletWithdrawResultPopup_ViewBinding implements Unbinder {
  private WalletWithdrawResultPopup target;

  private View okayButtonView;

  public WalletWithdrawResultPopup_ViewBinding(final WalletWithdrawResultPopup target, View source) {
    this.target = target;

    View view;
    target.amountTextView =
        Utils.findRequiredViewAsType(source, R.id.partial_wallet_transaction_success_amount_textview,
            "field 'amountTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.partial_wallet_transaction_success_okay_textview,
        "method 'onOkayClick'");
    okayButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkayClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletWithdrawResultPopup target = this.target;
    // The target is nulled before any clearing, so a second unbind fails here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountTextView = null;

    okayButtonView.setOnClickListener(null);
    okayButtonView = null;
  }
}
