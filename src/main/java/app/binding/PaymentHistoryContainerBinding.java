/*
 * Wraps a PaymentHistoryContainerView root that has no bound children. bind only checks for null
 * and casts.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_history.container.PaymentHistoryContainerView;

public final class PaymentHistoryContainerBinding implements ViewBinding {
  @NonNull
  private final PaymentHistoryContainerView rootView;

  private PaymentHistoryContainerBinding(@NonNull PaymentHistoryContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentHistoryContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryContainerBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java, which would otherwise store a
    // null root despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentHistoryContainerBinding((PaymentHistoryContainerView) rootView);
  }
}
