/*
 * Wraps a PaymentPlatformContainerView with no child fields. bind rejects null with a
 * NullPointerException whose message is rootView, and otherwise casts the view, throwing
 * ClassCastException for any other type. getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.container.PaymentPlatformContainerView;

public final class PaymentPlatformContainerBinding implements ViewBinding {
  @NonNull
  private final PaymentPlatformContainerView rootView;

  private PaymentPlatformContainerBinding(@NonNull PaymentPlatformContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaymentPlatformContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlatformContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PaymentPlatformContainerBinding((PaymentPlatformContainerView) rootView);
  }
}
