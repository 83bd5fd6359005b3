/*
 * Connects a QuariVanWarningView to its inflated views. The constructor looks up the required
 * recharge text view in source, stores it in the target's rechargeButton field and installs a
 * debouncing click listener that calls onRightSideButtonClick. unbind reverses both steps and may
 * run only once per binding.
 */
package com.zenrevan.android.driverapp.ui.wallet.platform;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public final class QuariVanWarningView_ViewBinding implements Unbinder {
  private QuariVanWarningView target;

  private View rechargeView;

  public QuariVanWarningView_ViewBinding(QuariVanWarningView target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and its description names both the
    // field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.partial_wallet_balance_low_warning_recharge_textview, "field 'rechargeButton' and method 'onRightSideButtonClick'");
    target.rechargeButton = Utils.castView(view, R.id.partial_wallet_balance_low_warning_recharge_textview, "field 'rechargeButton'", TextView.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRightSideButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    QuariVanWarningView target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rechargeButton = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
