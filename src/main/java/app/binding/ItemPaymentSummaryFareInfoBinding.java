package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.item_payment_summary_fare_info, the fare row of the payment summary
 * list (FareInfoListAdapter): the split-fare and zero-split-fare layouts, the tax banner and the
 * strikethrough amount.
 */
public final class ItemPaymentSummaryFareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTripSpecs;

  @NonNull
  public final LinearLayout splitFareLyt;

  @NonNull
  public final TextView tvSplitFareExplanation;

  @NonNull
  public final TextView tvActualFare;

  @NonNull
  public final LinearLayout detailsLytBottom;

  @NonNull
  public final TextView detailsTextBottom;

  @NonNull
  public final TextView tvDistanceOrWeightOrStop;

  @NonNull
  public final ComposeView layoutTaxIncludedBannerCompose;

  @NonNull
  public final LinearLayout zeroSplitFareLyt;

  @NonNull
  public final TextView tvZeroSplitFareExplanation;

  @NonNull
  public final TextView detailsTextSide;

  @NonNull
  public final RelativeLayout itemTripPaymentSummarySplitStrikethroughLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotalAmount;

  private ItemPaymentSummaryFareInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTripSpecs,
      @NonNull LinearLayout splitFareLyt,
      @NonNull TextView tvSplitFareExplanation,
      @NonNull TextView tvActualFare,
      @NonNull LinearLayout detailsLytBottom,
      @NonNull TextView detailsTextBottom,
      @NonNull TextView tvDistanceOrWeightOrStop,
      @NonNull ComposeView layoutTaxIncludedBannerCompose,
      @NonNull LinearLayout zeroSplitFareLyt,
      @NonNull TextView tvZeroSplitFareExplanation,
      @NonNull TextView detailsTextSide,
      @NonNull RelativeLayout itemTripPaymentSummarySplitStrikethroughLayout,
      @NonNull TextView tvPrice,
      @NonNull TextView tvTotalAmount) {
    this.rootView = rootView;
    this.llTripSpecs = llTripSpecs;
    this.splitFareLyt = splitFareLyt;
    this.tvSplitFareExplanation = tvSplitFareExplanation;
    this.tvActualFare = tvActualFare;
    this.detailsLytBottom = detailsLytBottom;
    this.detailsTextBottom = detailsTextBottom;
    this.tvDistanceOrWeightOrStop = tvDistanceOrWeightOrStop;
    this.layoutTaxIncludedBannerCompose = layoutTaxIncludedBannerCompose;
    this.zeroSplitFareLyt = zeroSplitFareLyt;
    this.tvZeroSplitFareExplanation = tvZeroSplitFareExplanation;
    this.detailsTextSide = detailsTextSide;
    this.itemTripPaymentSummarySplitStrikethroughLayout = itemTripPaymentSummarySplitStrikethroughLayout;
    this.tvPrice = tvPrice;
    this.tvTotalAmount = tvTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSummaryFareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSummaryFareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_summary_fare_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in order and stops at the first one missing, which is named in the
   * exception.
   */
  @NonNull
  public static ItemPaymentSummaryFareInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_trip_specs;
      LinearLayout llTripSpecs = ViewBindings.findChildViewById(rootView, id);
      if (llTripSpecs == null) {
        break missingId;
      }

      id = R.id.split_fare_lyt;
      LinearLayout splitFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (splitFareLyt == null) {
        break missingId;
      }

      id = R.id.tv_split_fare_explanation;
      TextView tvSplitFareExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitFareExplanation == null) {
        break missingId;
      }

      id = R.id.tv_actual_fare;
      TextView tvActualFare = ViewBindings.findChildViewById(rootView, id);
      if (tvActualFare == null) {
        break missingId;
      }

      id = R.id.details_lyt_bottom;
      LinearLayout detailsLytBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailsLytBottom == null) {
        break missingId;
      }

      id = R.id.details_text_bottom;
      TextView detailsTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextBottom == null) {
        break missingId;
      }

      id = R.id.tv_distance_or_weight_or_stop;
      TextView tvDistanceOrWeightOrStop = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOrWeightOrStop == null) {
        break missingId;
      }

      id = R.id.layout_tax_included_banner_compose;
      ComposeView layoutTaxIncludedBannerCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutTaxIncludedBannerCompose == null) {
        break missingId;
      }

      id = R.id.zero_split_fare_lyt;
      LinearLayout zeroSplitFareLyt = ViewBindings.findChildViewById(rootView, id);
      if (zeroSplitFareLyt == null) {
        break missingId;
      }

      id = R.id.tv_zero_split_fare_explanation;
      TextView tvZeroSplitFareExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvZeroSplitFareExplanation == null) {
        break missingId;
      }

      id = R.id.details_text_side;
      TextView detailsTextSide = ViewBindings.findChildViewById(rootView, id);
      if (detailsTextSide == null) {
        break missingId;
      }

      id = R.id.item_trip_payment_summary_split_strikethrough_layout;
      RelativeLayout itemTripPaymentSummarySplitStrikethroughLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTripPaymentSummarySplitStrikethroughLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      return new ItemPaymentSummaryFareInfoBinding((LinearLayout) rootView, llTripSpecs, splitFareLyt, tvSplitFareExplanation, tvActualFare, detailsLytBottom, detailsTextBottom, tvDistanceOrWeightOrStop, layoutTaxIncludedBannerCompose, zeroSplitFareLyt, tvZeroSplitFareExplanation, detailsTextSide, itemTripPaymentSummarySplitStrikethroughLayout, tvPrice, tvTotalAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
