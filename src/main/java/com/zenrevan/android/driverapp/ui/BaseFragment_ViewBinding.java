/*
 * Binds BaseFragment's two optional controls, the drawer opener and the customer support button,
 * and attaches debounced click listeners only when the layout contains them. Plain findViewById
 * replaces required lookups, so a layout that lacks either id still binds and just leaves that
 * field or listener unset. unbind nulls the field, detaches whichever listeners were attached, and
 * throws if it is called twice.
 */
package com.zenrevan.android.driverapp.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenrevan.android.driverapp.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  private View drawerOpenerView;

  private View contactCustomerSupportView;

  public BaseFragment_ViewBinding(final BaseFragment target, View source) {
    this.target = target;

    View view;
    target.drawerOpener = source.findViewById(R.id.drawer_opener);
    if (target.drawerOpener != null) {
      view = target.drawerOpener;
      drawerOpenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onDrawerOpenerClick(clickedView);
        }
      });
    }
    // The support button has no field on the target, so this binding keeps the only reference,
    // which unbind uses.
    view = source.findViewById(R.id.contact_customer_support);
    if (view != null) {
      contactCustomerSupportView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onContactCustomerSupportClick(clickedView);
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerOpener = null;

    // The null checks match the optional lookups: a view that was never found had no listener
    // attached.
    if (drawerOpenerView != null) {
      drawerOpenerView.setOnClickListener(null);
      drawerOpenerView = null;
    }
    if (contactCustomerSupportView != null) {
      contactCustomerSupportView.setOnClickListener(null);
      contactCustomerSupportView = null;
    }
  }
}
