/*
 * Attaches an add-money popup to its views. The constructor looks up the amount input, the info
 * text and the action button by id and stores them into the popup. Taps on the action button go to
 * onProceedButtonClick. Any missing id makes the lookup throw at bind time. unbind clears the
 * three fields and detaches the click listener, and it may be called only once.
 */
package com.zenrevan.android.driverapp.ui.wallet_add_money.platform;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class WalletAddMoneyPopup_ViewBinding implements Unbinder {
  private WalletAddMoneyPopup target;

  private View actionButtonView;

  public WalletAddMoneyPopup_ViewBinding(final WalletAddMoneyPopup target, View source) {
    this.target = target;

    View view;
    target.amountEditText =
        Utils.findRequiredViewAsType(source, R.id.partial_wallet_add_money_amount_edittext,
            "field 'amountEditText'", EditText.class);
    target.amountInfoTextView =
        Utils.findRequiredViewAsType(source, R.id.partial_wallet_add_money_amount_info_textview,
            "field 'amountInfoTextView'", TextView.class);
    // One lookup serves both the amountActionButton field and the click handler. castView then
    // checks that the same view is a TextView, so a layout with another view type under this id
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.partial_wallet_add_money_action_button, "field 'amountActionButton' and method 'onProceedButtonClick'");
    target.amountActionButton =
        Utils.castView(view, R.id.partial_wallet_add_money_action_button, "field 'amountActionButton'",
            TextView.class);
    actionButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProceedButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletAddMoneyPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEditText = null;
    target.amountInfoTextView = null;
    target.amountActionButton = null;

    // The anonymous listener holds the popup. Removing it lets the popup be released even if the
    // button view outlives it.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
  }
}
