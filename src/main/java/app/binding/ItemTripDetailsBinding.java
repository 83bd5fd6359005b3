package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.item_trip_details.
 */
public final class ItemTripDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View orderTripDetailsAddressLayoutBottomDivider;

  @NonNull
  public final View orderTripDetailsAddressLayoutLeftIconTopDash;

  @NonNull
  public final View orderTripDetailsAddressLayoutLeftIconBottomDash;

  private ItemTripDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull View orderTripDetailsAddressLayoutBottomDivider, @NonNull View orderTripDetailsAddressLayoutLeftIconTopDash, @NonNull View orderTripDetailsAddressLayoutLeftIconBottomDash) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.orderTripDetailsAddressLayoutBottomDivider = orderTripDetailsAddressLayoutBottomDivider;
    this.orderTripDetailsAddressLayoutLeftIconTopDash = orderTripDetailsAddressLayoutLeftIconTopDash;
    this.orderTripDetailsAddressLayoutLeftIconBottomDash = orderTripDetailsAddressLayoutLeftIconBottomDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTripDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      id = R.id.orderTripDetailsAddressLayoutBottomDivider;
      View orderTripDetailsAddressLayoutBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderTripDetailsAddressLayoutBottomDivider == null) {
        break missingId;
      }

      id = R.id.orderTripDetailsAddressLayoutLeftIconTopDash;
      View orderTripDetailsAddressLayoutLeftIconTopDash = ViewBindings.findChildViewById(rootView, id);
      if (orderTripDetailsAddressLayoutLeftIconTopDash == null) {
        break missingId;
      }

      id = R.id.orderTripDetailsAddressLayoutLeftIconBottomDash;
      View orderTripDetailsAddressLayoutLeftIconBottomDash = ViewBindings.findChildViewById(rootView, id);
      if (orderTripDetailsAddressLayoutLeftIconBottomDash == null) {
        break missingId;
      }

      return new ItemTripDetailsBinding((ConstraintLayout) rootView, iconImage, subtitleText, titleText, orderTripDetailsAddressLayoutBottomDivider, orderTripDetailsAddressLayoutLeftIconTopDash, orderTripDetailsAddressLayoutLeftIconBottomDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
