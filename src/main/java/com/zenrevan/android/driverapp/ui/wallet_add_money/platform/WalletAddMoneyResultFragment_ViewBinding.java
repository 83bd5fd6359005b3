/*
 * Attaches the add-money result fragment to its views. The constructor fills ten view fields from
 * the source view. It wires two click targets: the action button to onActionButtonClick and the
 * bottom go-back view to onBottomBackButtonClick. The two clickable views are also kept in this
 * object, so unbind can detach their listeners after clearing every fragment field. unbind is
 * allowed once per binding.
 */
package com.zenrevan.android.driverapp.ui.wallet_add_money.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public final class WalletAddMoneyResultFragment_ViewBinding implements Unbinder {
  private WalletAddMoneyResultFragment target;

  /**
   * Kept only so unbind can remove its listener. The fragment's own reference to this view is
   * actionButtonTextView.
   */
  private View actionButtonView;

  /**
   * The go-back view has no fragment field. This is the only reference, used to detach its
   * listener.
   */
  private View goBackButtonView;

  public WalletAddMoneyResultFragment_ViewBinding(final WalletAddMoneyResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.resultIconImageView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_icon_imageview,
            "field 'resultIconImageView'", ImageView.class);
    target.amountTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_amount_textview,
            "field 'amountTextView'", TextView.class);
    target.resultInfoTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_info_textview,
            "field 'resultInfoTextView'", TextView.class);
    target.timestampTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_timestamp_textview,
            "field 'timestampTextView'", TextView.class);
    target.transactionIdTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_transaction_id_textview,
            "field 'transactionIdTextView'", TextView.class);
    target.paymentMethodTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_payment_method_textview,
            "field 'paymentMethodTextView'", TextView.class);
    target.resultExplanationTextView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_explanation_textview,
            "field 'resultExplanationTextView'", TextView.class);
    // The lookup fails if the id is absent. castView then requires a RegularTextView, because the
    // same view becomes the actionButtonTextView field.
    view = Utils.findRequiredView(source, R.id.fragment_add_money_result_action_button_textview, "field 'actionButtonTextView' and method 'onActionButtonClick'");
    target.actionButtonTextView =
        Utils.castView(view, R.id.fragment_add_money_result_action_button_textview, "field 'actionButtonTextView'", RegularTextView.class);
    actionButtonView = view;
    // The debouncing listener drops rapid repeat taps, so onActionButtonClick is not run twice for
    // one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionButtonClick();
      }
    });
    target.actionButtonLayout =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_action_button_layout, "field 'actionButtonLayout'", LinearLayout.class);
    target.actionButtonImageView =
        Utils.findRequiredViewAsType(source, R.id.fragment_add_money_result_action_button_imageview, "field 'actionButtonImageView'", ImageView.class);
    // This lookup is bound to a method only, so the view is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.fragment_add_money_result_go_back_button_textview, "method 'onBottomBackButtonClick'");
    goBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    WalletAddMoneyResultFragment target = this.target;
    // A repeated unbind throws here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIconImageView = null;
    target.amountTextView = null;
    target.resultInfoTextView = null;
    target.timestampTextView = null;
    target.transactionIdTextView = null;
    target.paymentMethodTextView = null;
    target.resultExplanationTextView = null;
    target.actionButtonTextView = null;
    target.actionButtonLayout = null;
    target.actionButtonImageView = null;

    // Each listener captures the fragment. Both are cleared so neither view keeps it reachable.
    actionButtonView.setOnClickListener(null);
    actionButtonView = null;
    goBackButtonView.setOnClickListener(null);
    goBackButtonView = null;
  }
}
