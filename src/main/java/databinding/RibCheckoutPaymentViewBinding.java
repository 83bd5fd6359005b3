package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_checkout_payment_view.
 */
public final class RibCheckoutPaymentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amountInfoText;

  @NonNull
  public final TextView merchantText;

  @NonNull
  public final TextView merchantHeaderText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final View backBtn;

  @NonNull
  public final FrameLayout checkoutPaymentContainer;

  private RibCheckoutPaymentViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountInfoText, @NonNull TextView merchantText,
      @NonNull TextView merchantHeaderText, @NonNull TextView headerText,
      @NonNull TextView amountText, @NonNull View backBtn,
      @NonNull FrameLayout checkoutPaymentContainer) {
    this.rootView = rootView;
    this.amountInfoText = amountInfoText;
    this.merchantText = merchantText;
    this.merchantHeaderText = merchantHeaderText;
    this.headerText = headerText;
    this.amountText = amountText;
    this.backBtn = backBtn;
    this.checkoutPaymentContainer = checkoutPaymentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCheckoutPaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_checkout_payment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCheckoutPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountInfoText;
      TextView amountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (amountInfoText == null) {
        break missingId;
      }

      id = R.id.merchantText;
      TextView merchantText = ViewBindings.findChildViewById(rootView, id);
      if (merchantText == null) {
        break missingId;
      }

      id = R.id.merchantHeaderText;
      TextView merchantHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeaderText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.backBtn;
      View backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentContainer;
      FrameLayout checkoutPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentContainer == null) {
        break missingId;
      }

      return new RibCheckoutPaymentViewBinding((FrameLayout) rootView, amountInfoText, merchantText,
          merchantHeaderText, headerText, amountText, backBtn, checkoutPaymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
