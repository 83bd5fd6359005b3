package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.partial_trip_payment_summary_inclusions_item, one row of what the cash to collect includes
 * (InclusionListAdapter): its text, the info icon and the new tag.
 */
public final class PartialTripPaymentSummaryInclusionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regularText;

  @NonNull
  public final ImageView partialTripPaymentSummaryInclusionsItemInfoDrawable;

  @NonNull
  public final TextView partialTripPaymentSummaryInclusionsItemNewLabel;

  private PartialTripPaymentSummaryInclusionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView regularText,
      @NonNull ImageView partialTripPaymentSummaryInclusionsItemInfoDrawable,
      @NonNull TextView partialTripPaymentSummaryInclusionsItemNewLabel) {
    this.rootView = rootView;
    this.regularText = regularText;
    this.partialTripPaymentSummaryInclusionsItemInfoDrawable = partialTripPaymentSummaryInclusionsItemInfoDrawable;
    this.partialTripPaymentSummaryInclusionsItemNewLabel = partialTripPaymentSummaryInclusionsItemNewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialTripPaymentSummaryInclusionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialTripPaymentSummaryInclusionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_trip_payment_summary_inclusions_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialTripPaymentSummaryInclusionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.regular_text;
      TextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      id = R.id.partial_trip_payment_summary_inclusions_item_info_drawable;
      ImageView partialTripPaymentSummaryInclusionsItemInfoDrawable = ViewBindings.findChildViewById(rootView, id);
      if (partialTripPaymentSummaryInclusionsItemInfoDrawable == null) {
        break missingId;
      }

      id = R.id.partial_trip_payment_summary_inclusions_item_new_label;
      TextView partialTripPaymentSummaryInclusionsItemNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (partialTripPaymentSummaryInclusionsItemNewLabel == null) {
        break missingId;
      }

      return new PartialTripPaymentSummaryInclusionsItemBinding((LinearLayout) rootView, regularText, partialTripPaymentSummaryInclusionsItemInfoDrawable, partialTripPaymentSummaryInclusionsItemNewLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
