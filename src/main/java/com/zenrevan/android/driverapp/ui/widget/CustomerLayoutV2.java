/*
 * Variant of the customer segment that inflates its own layout. It adds a customer-number text and
 * an arrow view that toggles the inherited call button between shown and hidden.
 */
package com.zenrevan.android.driverapp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrevan.android.driverapp.R;

public class CustomerLayoutV2 extends CustomerLayout {
  @BindView(R.id.txt_customer_number)
  MediumTextView txtCustomerNumber;
  @BindView(R.id.btn_show_customer_number)
  View btnShowCustomerNumber;

  protected CustomerLayoutV2() {
    super(null);
  }

  public CustomerLayoutV2(Context context) {
    super(context);
  }

  public CustomerLayoutV2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @OnClick(R.id.btn_show_customer_number)
  void onArrowClicked(View view) {
    // The toggle is decided by the call button's current visibility. VISIBLE becomes GONE.
    // Anything else, including INVISIBLE, becomes VISIBLE.
    if (buttonCall.getVisibility() == VISIBLE) {
      collapseCallButton();
    } else {
      expandCallButton();
    }
  }

  private void expandCallButton() {
    super.showCallButton();
  }

  private void collapseCallButton() {
    super.hideCallButton();
  }

  @Override
  protected void initView(Context context, AttributeSet attrs, int defStyle) {
    View view = inflate(context, R.layout.partial_customer_segment_v2, null);
    addView(view);
    // The base readAttributes step is not run here, so name and order id from XML are not applied.
    // bind still fills the base fields, because the V2 binding extends the base binding.
    ButterKnife.bind(this, view);
  }
}
