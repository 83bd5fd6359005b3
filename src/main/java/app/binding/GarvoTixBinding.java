/*
 * Binds the order earning detail screen. bind looks up five custom section views by ID in a fixed
 * order: address, breakup, settlement, status info, and then toolbar. At the first lookup that
 * returns null, it leaves the labeled block and throws a NullPointerException carrying that view's
 * resource name. Once all five are found, it casts the root and passes everything to the private
 * constructor, so every field of a returned binding is non-null. There is no inflate method;
 * callers must supply a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.GarvoTixView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view.VeldeNorAddressDetailsView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view.VeldeNorBreakupDetailsView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view.VeldeNorDetailsToolbar;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view.VeldeNorSettlementDetailsView;
import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_view.view.PrireRioStatusInfoView;

/**
 * Binds the order earning detail screen: five custom section views under an GarvoTixView
 * root.
 */
public final class GarvoTixBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete GarvoTixView
   * type.
   */
  @NonNull
  private final GarvoTixView rootView;

  /**
   * Found by R.id.addressDetails and checked first, so if it is missing, the error names this view
   * even when others are also absent.
   */
  @NonNull
  public final VeldeNorAddressDetailsView addressDetails;

  @NonNull
  public final VeldeNorBreakupDetailsView breakupDetails;

  /**
   * The field name matches its resource ID R.id.veldeNorDetailsSettlementDetailsView, not the
   * shorter names used by the address and breakup fields.
   */
  @NonNull
  public final VeldeNorSettlementDetailsView veldeNorDetailsSettlementDetailsView;

  /**
   * Declared as PrireRioStatusInfoView even though its ID carries the veldeNorDetails prefix;
   * findChildViewById returns it as that type.
   */
  @NonNull
  public final PrireRioStatusInfoView veldeNorDetailsStatusInfoView;

  /**
   * Found last among the five children, so it is named in the error only when the four section
   * views before it were all found.
   */
  @NonNull
  public final VeldeNorDetailsToolbar toolbar;

  /**
   * Parameter order matches field order and the order of lookups in bind.
   */
  private GarvoTixBinding(@NonNull GarvoTixView rootView,
      @NonNull VeldeNorAddressDetailsView addressDetails,
      @NonNull VeldeNorBreakupDetailsView breakupDetails,
      @NonNull VeldeNorSettlementDetailsView veldeNorDetailsSettlementDetailsView,
      @NonNull PrireRioStatusInfoView veldeNorDetailsStatusInfoView,
      @NonNull VeldeNorDetailsToolbar toolbar) {
    this.rootView = rootView;
    this.addressDetails = addressDetails;
    this.breakupDetails = breakupDetails;
    this.veldeNorDetailsSettlementDetailsView = veldeNorDetailsSettlementDetailsView;
    this.veldeNorDetailsStatusInfoView = veldeNorDetailsStatusInfoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public GarvoTixView getRoot() {
    return rootView;
  }

  /**
   * The root is a parameter, not a field, so this method works on any view that contains the five
   * IDs. The cast below still requires a GarvoTixView root.
   */
  @NonNull
  public static GarvoTixBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break skips the constructor call and goes to the error code below with id still set.
    // For example, if address and breakup resolve but the settlement view is absent, id is
    // R.id.veldeNorDetailsSettlementDetailsView.
    missingId: {
      id = R.id.addressDetails;
      VeldeNorAddressDetailsView addressDetails = ViewBindings.findChildViewById(rootView, id);
      if (addressDetails == null) {
        break missingId;
      }

      id = R.id.breakupDetails;
      VeldeNorBreakupDetailsView breakupDetails = ViewBindings.findChildViewById(rootView, id);
      if (breakupDetails == null) {
        break missingId;
      }

      id = R.id.veldeNorDetailsSettlementDetailsView;
      VeldeNorSettlementDetailsView veldeNorDetailsSettlementDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (veldeNorDetailsSettlementDetailsView == null) {
        break missingId;
      }

      id = R.id.veldeNorDetailsStatusInfoView;
      PrireRioStatusInfoView veldeNorDetailsStatusInfoView = ViewBindings.findChildViewById(rootView, id);
      if (veldeNorDetailsStatusInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      VeldeNorDetailsToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must itself be an GarvoTixView. This cast comes after all lookups, so
      // missing children are reported before a wrong root type.
      return new GarvoTixBinding((GarvoTixView) rootView, addressDetails,
          breakupDetails, veldeNorDetailsSettlementDetailsView, veldeNorDetailsStatusInfoView, toolbar);
    }
    // Runs only after a break, so id always holds a looked-up ID that returned null.
    // getResourceName then turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
