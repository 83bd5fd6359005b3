/*
 * Extends the customer layout binding for the V2 variant. The base constructor first binds the
 * shared views and the call button. This class then adds the customer-number text and the arrow
 * view wired to onArrowClicked. unbind clears the V2 state and then delegates to the base, so the
 * base check and clearing still run.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

public class CustomerLayoutV2_ViewBinding extends CustomerLayout_ViewBinding {
  private CustomerLayoutV2 target;

  private View showCustomerNumberView;

  public CustomerLayoutV2_ViewBinding(final CustomerLayoutV2 target,
      View source) {
    // The V2 layout must also contain every base id, or the base lookups throw.
    super(target, source);

    this.target = target;

    View view;
    target.txtCustomerNumber =
        Utils.findRequiredViewAsType(source, R.id.txt_customer_number, "field 'txtCustomerNumber'", MediumTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_show_customer_number, "field 'btnShowCustomerNumber' and method 'onArrowClicked'");
    target.btnShowCustomerNumber = view;
    showCustomerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onArrowClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerLayoutV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This class keeps its own target copy. The base still holds its own, so its already-cleared
    // check works independently.
    this.target = null;

    target.txtCustomerNumber = null;
    target.btnShowCustomerNumber = null;

    showCustomerNumberView.setOnClickListener(null);
    showCustomerNumberView = null;

    // Base unbind runs last and clears the shared fields and the call listener.
    super.unbind();
  }
}
