/*
 * Binds a PaymentTimeoutPopupView root to a button, a ConstraintLayout and a message text,
 * exposing the root both through getRoot and as popupView. bind finds the children by id in order;
 * the first one missing ends the search and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.payment_platform.payment_timeout_popup.PaymentTimeoutPopupView;

public final class PaymentTimeoutPopupBinding implements ViewBinding {
  @NonNull
  private final PaymentTimeoutPopupView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final PaymentTimeoutPopupView popupView;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private PaymentTimeoutPopupBinding(@NonNull PaymentTimeoutPopupView rootView,
      @NonNull Button button, @NonNull ConstraintLayout layout,
      @NonNull PaymentTimeoutPopupView popupView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.popupView = popupView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public PaymentTimeoutPopupView getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTimeoutPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362155;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362409;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The root is cast here, between the second and third lookups, so a wrong root type throws
      // ClassCastException only when the button and layout were both found.
      PaymentTimeoutPopupView popupView = (PaymentTimeoutPopupView) rootView;

      id = 2131364205;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Cast again for the private root field; rootView and popupView refer to the same object.
      return new PaymentTimeoutPopupBinding((PaymentTimeoutPopupView) rootView, button, layout,
          popupView, messageText);
    }
    // Reached only by a break; id still holds the lookup that returned null, and getResourceName
    // gives its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
