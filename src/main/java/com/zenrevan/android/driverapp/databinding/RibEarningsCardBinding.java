package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import app.binding.ConstraintCardBinding;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.earningscard.EarningsCardView;

/**
 * View binding for R.layout.rib_earnings_card.
 */
public final class RibEarningsCardBinding implements ViewBinding {
  @NonNull
  private final EarningsCardView rootView;

  @NonNull
  public final FrameLayout layoutEarningsCard;

  @NonNull
  public final ConstraintCardBinding header;

  @NonNull
  public final TextView amountText;

  private RibEarningsCardBinding(@NonNull EarningsCardView rootView,
      @NonNull FrameLayout layoutEarningsCard, @NonNull ConstraintCardBinding header, @NonNull TextView amountText) {
    this.rootView = rootView;
    this.layoutEarningsCard = layoutEarningsCard;
    this.header = header;
    this.amountText = amountText;
  }

  @Override
  @NonNull
  public EarningsCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibEarningsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibEarningsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_earnings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibEarningsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_earnings_card;
      FrameLayout layoutEarningsCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutEarningsCard == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ConstraintCardBinding binding_header = ConstraintCardBinding.bind(header);

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      return new RibEarningsCardBinding((EarningsCardView) rootView, layoutEarningsCard, binding_header,
          amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
