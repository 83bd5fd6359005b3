/*
 * Binds the message text of WalletWithdrawFailedPopup and routes taps on the retry view to
 * onRetryClick, which ends the popup's Maybe with RETRY so that its doFinally dismisses the popup.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletWithdrawFailedPopup_ViewBinding implements Unbinder {
  private WalletWithdrawFailedPopup target;

  private View view2131297241;

  public WalletWithdrawFailedPopup_ViewBinding(WalletWithdrawFailedPopup target, View source) {
    this.target = target;

    View view;
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_transaction_failed_message_textview, "field 'messageTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.partial_wallet_transaction_failed_retry_textview, "method 'onRetryClick'");
    view2131297241 = view;
    // The debouncing listener collapses rapid repeated taps into a single call to onRetryClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletWithdrawFailedPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTextView = null;

    // Detaching the listener keeps the retry view from holding the popup after unbind.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
  }
}
