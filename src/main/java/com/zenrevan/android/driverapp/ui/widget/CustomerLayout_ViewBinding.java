/*
 * Attaches a customer layout to its icon, name, order id and call button. The call button's taps
 * go to onCustomerCallClick through a debouncing listener. The V2 binding extends this class and
 * calls this constructor and unbind. unbind clears the four fields and the listener, and only
 * once.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class CustomerLayout_ViewBinding implements Unbinder {
  private CustomerLayout target;

  private View callButtonView;

  public CustomerLayout_ViewBinding(final CustomerLayout target, View source) {
    this.target = target;

    View view;
    target.customerCategoryIcon =
        Utils.findRequiredViewAsType(source, R.id.ic_customer_category, "field 'customerCategoryIcon'", ImageView.class);
    target.nameView =
        Utils.findRequiredViewAsType(source, R.id.customer_name, "field 'nameView'", BoldTextView.class);
    target.orderIdView =
        Utils.findRequiredViewAsType(source, R.id.order_id, "field 'orderIdView'", RegularTextView.class);
    // The call button is both a field and a click target, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.btn_call_customer, "field 'buttonCall' and method 'onCustomerCallClick'");
    target.buttonCall = view;
    callButtonView = view;
    // The tapped view is passed through, matching the handler's View parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCustomerCallClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerLayout target = this.target;
    // Setting target to null marks this binding as used, so a later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerCategoryIcon = null;
    target.nameView = null;
    target.orderIdView = null;
    target.buttonCall = null;

    // The listener captures the layout, so it is removed before the reference is dropped.
    callButtonView.setOnClickListener(null);
    callButtonView = null;
  }
}
