package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_jalvo_lio_view.
 */
public final class RibJalvoLioViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LayoutJalvoLioSummaryBinding summaryBinding;

  private RibJalvoLioViewBinding(@NonNull CardView rootView, @NonNull TextView amountText,
      @NonNull TextView tvDescription, @NonNull LayoutJalvoLioSummaryBinding summaryBinding) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.tvDescription = tvDescription;
    this.summaryBinding = summaryBinding;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibJalvoLioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibJalvoLioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_jalvo_lio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibJalvoLioViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.summaryBinding;
      View summaryBinding = ViewBindings.findChildViewById(rootView, id);
      if (summaryBinding == null) {
        break missingId;
      }
      LayoutJalvoLioSummaryBinding binding_summaryBinding = LayoutJalvoLioSummaryBinding.bind(summaryBinding);

      return new RibJalvoLioViewBinding((CardView) rootView, amountText, tvDescription,
          binding_summaryBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
