/*
 * Connects StoreLocatorFragment's pager and pincode fields to required views inside source and
 * routes back-button clicks to its onBackPressed. unbind reverses each step and can only be called
 * once.
 */
package com.zenrevan.android.driverapp.ui.mpesa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.RegularEditText;

public class StoreLocatorFragment_ViewBinding implements Unbinder {
  private StoreLocatorFragment target;

  private View backButtonView;

  public StoreLocatorFragment_ViewBinding(final StoreLocatorFragment target, View source) {
    this.target = target;

    View view;
    target.storesPager = Utils.findRequiredViewAsType(source, R.id.stores_viewpager, "field 'storesPager'", StoresViewPager.class);
    target.pincodeEditText = Utils.findRequiredViewAsType(source, R.id.edt_pincode, "field 'pincodeEditText'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back_store_locator, "method 'onBackPressed'");
    backButtonView = view;
    // A debouncing listener ignores clicks that follow too soon after an accepted click, so a
    // double tap triggers back navigation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBackPressed(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreLocatorFragment target = this.target;
    // Clearing target first makes a second unbind fail with an exception rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storesPager = null;
    target.pincodeEditText = null;

    // The back button's listener is removed so it no longer holds a reference to the fragment.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
