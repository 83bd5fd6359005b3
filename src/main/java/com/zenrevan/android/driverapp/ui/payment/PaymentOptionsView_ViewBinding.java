/*
 * Connects a PaymentOptionsView to its inflated layout: the constructor looks up each required
 * view by id inside source, stores it in the view's fields, and attaches debounced click listeners
 * that forward to the view's click methods. unbind reverses this once, nulling the fields and
 * detaching the listeners, and a second call throws IllegalStateException. The three listener
 * views are kept in private fields only so unbind can reach them to clear their listeners.
 */
package com.zenrevan.android.driverapp.ui.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;

public class PaymentOptionsView_ViewBinding implements Unbinder {
  private PaymentOptionsView target;

  private View viewRechargeOnline;

  private View viewRechargeOffline;

  private View viewLocateStore;

  public PaymentOptionsView_ViewBinding(final PaymentOptionsView target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail on a missing id or wrong type instead of leaving a null field;
    // the description string names the field or method in that error.
    target.accountBalanceView = Utils.findRequiredViewAsType(source, R.id.account_balance, "field 'accountBalanceView'", BoldTextView.class);
    target.rechargeOfflineView = Utils.findRequiredViewAsType(source, R.id.txt_recharge_offline, "field 'rechargeOfflineView'", BoldTextView.class);
    // layout_recharge_online is both a bound field and a click target, so it is found once as a
    // plain View, then cast, and the same reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_recharge_online, "field 'layoutRechargeOnline' and method 'onRechargeOnlineClicked'");
    target.layoutRechargeOnline = Utils.castView(view, R.id.layout_recharge_online, "field 'layoutRechargeOnline'", LinearLayout.class);
    viewRechargeOnline = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // onRechargeOnlineClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeOnlineClicked(v);
      }
    });
    target.offlineArrowView = Utils.findRequiredViewAsType(source, R.id.ic_offline_arrow, "field 'offlineArrowView'", ImageView.class);
    target.dropdownLayout = Utils.findRequiredViewAsType(source, R.id.layout_dropdown, "field 'dropdownLayout'", LinearLayout.class);
    // This layout is needed only for its click, so it is not cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.layout_recharge_offline, "method 'onRechargeOfflineClicked'");
    viewRechargeOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRechargeOfflineClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_locate_store, "method 'onLocateStoreClicked'");
    viewLocateStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLocateStoreClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentOptionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so any repeated unbind hits the check above.
    this.target = null;

    target.accountBalanceView = null;
    target.rechargeOfflineView = null;
    target.layoutRechargeOnline = null;
    target.offlineArrowView = null;
    target.dropdownLayout = null;

    viewRechargeOnline.setOnClickListener(null);
    viewRechargeOnline = null;
    viewRechargeOffline.setOnClickListener(null);
    viewRechargeOffline = null;
    viewLocateStore.setOnClickListener(null);
    viewLocateStore = null;
  }
}
