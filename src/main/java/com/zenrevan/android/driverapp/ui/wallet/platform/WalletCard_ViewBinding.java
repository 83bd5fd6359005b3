/*
 * Assigns the four child views of a WalletCard from the source view in one pass, each lookup
 * checking both presence and type, and unbind sets the same four fields back to null. It installs
 * no listeners; the card's click handler is set in WalletCard's constructor.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletCard_ViewBinding implements Unbinder {
  private WalletCard target;

  public WalletCard_ViewBinding(WalletCard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout lacking any of these ids fails here rather than at first use.
    target.withdrawTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v2_withdraw_textview, "field 'withdrawTextView'", TextView.class);
    target.amountTextView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v2_amount_textview, "field 'amountTextView'", TextView.class);
    target.lowBalanceWarningView = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v2_low_balance_warning_view, "field 'lowBalanceWarningView'", QuariVanWarningView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.partial_wallet_balance_v2_content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletCard target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.withdrawTextView = null;
    target.amountTextView = null;
    target.lowBalanceWarningView = null;
    target.contentLayout = null;
  }
}
