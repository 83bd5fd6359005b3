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
 * View binding for R.layout.trip_details_content.
 */
public final class ComponentDescriptor implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View drawerCloseRegionLayout;

  @NonNull
  public final View cancelTripCardview;

  @NonNull
  public final View customerSupportCardview;

  @NonNull
  public final TextView tvWaypointContactName;

  @NonNull
  public final TextView tvChatWithCustomerLabel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ComposeView obmeVex;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView tvMoreStopsAddedLabel;

  @NonNull
  public final TextView customerVehicleTextview;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final View layoutWaypointContact;

  @NonNull
  public final TextView tvDrareNixRequest;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View layoutCustomerDetails;

  @NonNull
  public final View layoutChatWithCustomer;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View infoIcon;

  @NonNull
  public final TextView customerPackageDetailsTextview;

  @NonNull
  public final View vehicleRentalDivider;

  @NonNull
  public final TripDetailsPriceRowBinding priceRow;

  private ComponentDescriptor(@NonNull LinearLayout rootView, @NonNull View drawerCloseRegionLayout, @NonNull View cancelTripCardview, @NonNull View customerSupportCardview, @NonNull TextView tvWaypointContactName, @NonNull TextView tvChatWithCustomerLabel, @NonNull LinearLayout container, @NonNull ComposeView obmeVex, @NonNull TextView valueText, @NonNull TextView tvMoreStopsAddedLabel, @NonNull TextView customerVehicleTextview, @NonNull TextView balanceText, @NonNull View layoutWaypointContact, @NonNull TextView tvDrareNixRequest, @NonNull TextView hintText, @NonNull View layoutCustomerDetails, @NonNull View layoutChatWithCustomer, @NonNull TextView labelText, @NonNull View infoIcon, @NonNull TextView customerPackageDetailsTextview, @NonNull View vehicleRentalDivider, @NonNull TripDetailsPriceRowBinding priceRow) {
    this.rootView = rootView;
    this.drawerCloseRegionLayout = drawerCloseRegionLayout;
    this.cancelTripCardview = cancelTripCardview;
    this.customerSupportCardview = customerSupportCardview;
    this.tvWaypointContactName = tvWaypointContactName;
    this.tvChatWithCustomerLabel = tvChatWithCustomerLabel;
    this.container = container;
    this.obmeVex = obmeVex;
    this.valueText = valueText;
    this.tvMoreStopsAddedLabel = tvMoreStopsAddedLabel;
    this.customerVehicleTextview = customerVehicleTextview;
    this.balanceText = balanceText;
    this.layoutWaypointContact = layoutWaypointContact;
    this.tvDrareNixRequest = tvDrareNixRequest;
    this.hintText = hintText;
    this.layoutCustomerDetails = layoutCustomerDetails;
    this.layoutChatWithCustomer = layoutChatWithCustomer;
    this.labelText = labelText;
    this.infoIcon = infoIcon;
    this.customerPackageDetailsTextview = customerPackageDetailsTextview;
    this.vehicleRentalDivider = vehicleRentalDivider;
    this.priceRow = priceRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDescriptor inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trip_details_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDescriptor bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawerCloseRegionLayout;
      View drawerCloseRegionLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerCloseRegionLayout == null) {
        break missingId;
      }

      id = R.id.cancelTripCardview;
      View cancelTripCardview = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripCardview == null) {
        break missingId;
      }

      id = R.id.customerSupportCardview;
      View customerSupportCardview = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportCardview == null) {
        break missingId;
      }

      id = R.id.tvWaypointContactName;
      TextView tvWaypointContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvWaypointContactName == null) {
        break missingId;
      }

      id = R.id.tvChatWithCustomerLabel;
      TextView tvChatWithCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChatWithCustomerLabel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.obmeVex;
      ComposeView obmeVex = ViewBindings.findChildViewById(rootView, id);
      if (obmeVex == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tvMoreStopsAddedLabel;
      TextView tvMoreStopsAddedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreStopsAddedLabel == null) {
        break missingId;
      }

      id = R.id.customerVehicleTextview;
      TextView customerVehicleTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerVehicleTextview == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.layoutWaypointContact;
      View layoutWaypointContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaypointContact == null) {
        break missingId;
      }

      id = R.id.tvDrareNixRequest;
      TextView tvDrareNixRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvDrareNixRequest == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.layoutCustomerDetails;
      View layoutCustomerDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomerDetails == null) {
        break missingId;
      }

      id = R.id.layoutChatWithCustomer;
      View layoutChatWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatWithCustomer == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      View infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.customerPackageDetailsTextview;
      TextView customerPackageDetailsTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerPackageDetailsTextview == null) {
        break missingId;
      }

      id = R.id.vehicleRentalDivider;
      View vehicleRentalDivider = ViewBindings.findChildViewById(rootView, id);
      if (vehicleRentalDivider == null) {
        break missingId;
      }

      id = R.id.priceRow;
      View priceRowView = ViewBindings.findChildViewById(rootView, id);
      if (priceRowView == null) {
        break missingId;
      }
      TripDetailsPriceRowBinding priceRow = TripDetailsPriceRowBinding.bind(priceRowView);

      return new ComponentDescriptor((LinearLayout) rootView, drawerCloseRegionLayout, cancelTripCardview, customerSupportCardview, tvWaypointContactName, tvChatWithCustomerLabel, container, obmeVex, valueText, tvMoreStopsAddedLabel, customerVehicleTextview, balanceText, layoutWaypointContact, tvDrareNixRequest, hintText, layoutCustomerDetails, layoutChatWithCustomer, labelText, infoIcon, customerPackageDetailsTextview, vehicleRentalDivider, priceRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
