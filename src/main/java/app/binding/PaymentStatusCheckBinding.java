/*
 * Binds a PaymentStatusCheckView root that has no required children, so bind only checks for null
 * and casts.
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_status_check.PaymentStatusCheckView;

public final class PaymentStatusCheckBinding implements ViewBinding {
  private final PaymentStatusCheckView rootView;

  private PaymentStatusCheckBinding(PaymentStatusCheckView rootView) {
    this.rootView = rootView;
  }

  public static PaymentStatusCheckBinding bind(View view) {
    // In Java a null would pass the cast below and be stored. This check throws
    // NullPointerException with the message rootView instead.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new PaymentStatusCheckBinding((PaymentStatusCheckView) view);
  }

  @Override
  public PaymentStatusCheckView getRoot() {
    return rootView;
  }
}
