/*
 * Looks up the title and body text views and two tappable views in the popup's inflated layout,
 * assigns the texts to the popup's fields and routes taps to its handlers; unbind reverses all of
 * it and may run only once.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletTransactionInfoPopup_ViewBinding implements Unbinder {
  private WalletTransactionInfoPopup target;

  /**
   * Held only so unbind can remove its listener, which captures target and would otherwise keep
   * the popup reachable from the view.
   */
  private View view2131297243;

  private View view2131297244;

  public WalletTransactionInfoPopup_ViewBinding(WalletTransactionInfoPopup target, View source) {
    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_transaction_info_title_textview, "field 'titleTextView'", TextView.class);
    target.bodyTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_transaction_info_body_textview, "field 'bodyTextView'", TextView.class);
    // A tap emits CALL_SUPPORT and then completes; the Maybe returned by show ends on the first of
    // these signals, so its doFinally dismisses the popup.
    view = Utils.findRequiredView(source, R.id.partial_wallet_transaction_info_call_support_layout, "method 'onCallSupportIconClick'");
    view2131297243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallSupportIconClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.partial_wallet_transaction_info_okay_textview, "method 'onOkayClick'");
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkayClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletTransactionInfoPopup target = this.target;
    // A second call throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.bodyTextView = null;

    view2131297243.setOnClickListener(null);
    view2131297243 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
