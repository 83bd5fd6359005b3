package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.customersupport.CustomerSupportView;

/**
 * View binding for R.layout.rib_customer_support.
 */
public final class RibCustomerSupportBinding implements ViewBinding {
  @NonNull
  private final CustomerSupportView rootView;

  @NonNull
  public final android.widget.TextView notificationMsgTxt;

  @NonNull
  public final View notificationDotView;

  @NonNull
  public final View customerSupportLyt;

  private RibCustomerSupportBinding(@NonNull CustomerSupportView rootView,
      @NonNull android.widget.TextView notificationMsgTxt, @NonNull View notificationDotView,
      @NonNull View customerSupportLyt) {
    this.rootView = rootView;
    this.notificationMsgTxt = notificationMsgTxt;
    this.notificationDotView = notificationDotView;
    this.customerSupportLyt = customerSupportLyt;
  }

  @Override
  @NonNull
  public CustomerSupportView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCustomerSupportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.notificationMsgTxt;
      android.widget.TextView notificationMsgTxt = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsgTxt == null) {
        break missingId;
      }

      id = R.id.notificationDotView;
      View notificationDotView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDotView == null) {
        break missingId;
      }

      id = R.id.customerSupportLyt;
      View customerSupportLyt = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportLyt == null) {
        break missingId;
      }

      return new RibCustomerSupportBinding((CustomerSupportView) rootView, notificationMsgTxt,
          notificationDotView, customerSupportLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
