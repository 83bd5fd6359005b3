package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.trip_details_price_row.
 */
public final class TripDetailsPriceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View btnHideOrViewFareDetails;

  @NonNull
  public final TextView tvCustomerDuesLabel;

  @NonNull
  public final TextView tvCustomerDuesAmount;

  @NonNull
  public final View layoutFareDetails;

  @NonNull
  public final TextView valueTwo;

  @NonNull
  public final TextView tvOnlinePaymentLabel;

  @NonNull
  public final TextView tvOnlineAmount;

  @NonNull
  public final TextView tvTripFareLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tvFareMayChangeTag;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  private TripDetailsPriceRowBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView, @NonNull View btnHideOrViewFareDetails, @NonNull TextView tvCustomerDuesLabel, @NonNull TextView tvCustomerDuesAmount, @NonNull View layoutFareDetails, @NonNull TextView valueTwo, @NonNull TextView tvOnlinePaymentLabel, @NonNull TextView tvOnlineAmount, @NonNull TextView tvTripFareLabel, @NonNull TextView amountText, @NonNull TextView tvFareMayChangeTag, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.btnHideOrViewFareDetails = btnHideOrViewFareDetails;
    this.tvCustomerDuesLabel = tvCustomerDuesLabel;
    this.tvCustomerDuesAmount = tvCustomerDuesAmount;
    this.layoutFareDetails = layoutFareDetails;
    this.valueTwo = valueTwo;
    this.tvOnlinePaymentLabel = tvOnlinePaymentLabel;
    this.tvOnlineAmount = tvOnlineAmount;
    this.tvTripFareLabel = tvTripFareLabel;
    this.amountText = amountText;
    this.tvFareMayChangeTag = tvFareMayChangeTag;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsPriceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_details_price_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsPriceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.btnHideOrViewFareDetails;
      View btnHideOrViewFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnHideOrViewFareDetails == null) {
        break missingId;
      }

      id = R.id.tvCustomerDuesLabel;
      TextView tvCustomerDuesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDuesLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerDuesAmount;
      TextView tvCustomerDuesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDuesAmount == null) {
        break missingId;
      }

      id = R.id.layoutFareDetails;
      View layoutFareDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutFareDetails == null) {
        break missingId;
      }

      id = R.id.valueTwo;
      TextView valueTwo = ViewBindings.findChildViewById(rootView, id);
      if (valueTwo == null) {
        break missingId;
      }

      id = R.id.tvOnlinePaymentLabel;
      TextView tvOnlinePaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePaymentLabel == null) {
        break missingId;
      }

      id = R.id.tvOnlineAmount;
      TextView tvOnlineAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineAmount == null) {
        break missingId;
      }

      id = R.id.tvTripFareLabel;
      TextView tvTripFareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTripFareLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvFareMayChangeTag;
      TextView tvFareMayChangeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFareMayChangeTag == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.noteText;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      return new TripDetailsPriceRowBinding((LinearLayout) rootView, composeView, btnHideOrViewFareDetails, tvCustomerDuesLabel, tvCustomerDuesAmount, layoutFareDetails, valueTwo, tvOnlinePaymentLabel, tvOnlineAmount, tvTripFareLabel, amountText, tvFareMayChangeTag, subtitleText, titleText, noteText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
