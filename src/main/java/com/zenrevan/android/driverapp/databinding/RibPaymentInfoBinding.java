package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_payment_info.
 */
public final class RibPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final FrameLayout layoutCollections;

  @NonNull
  public final LinearLayout llPaymentCollections;

  private RibPaymentInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout rootLayout,
      @NonNull TextView primaryText, @NonNull TextView amountText, @NonNull TextView labelText,
      @NonNull TextView secondaryText, @NonNull FrameLayout layoutCollections,
      @NonNull LinearLayout llPaymentCollections) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.secondaryText = secondaryText;
    this.layoutCollections = layoutCollections;
    this.llPaymentCollections = llPaymentCollections;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.layoutCollections;
      FrameLayout layoutCollections = ViewBindings.findChildViewById(rootView, id);
      if (layoutCollections == null) {
        break missingId;
      }

      id = R.id.llPaymentCollections;
      LinearLayout llPaymentCollections = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentCollections == null) {
        break missingId;
      }

      return new RibPaymentInfoBinding((CoordinatorLayout) rootView, contentLayout, rootLayout,
          primaryText, amountText, labelText, secondaryText, layoutCollections,
          llPaymentCollections);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
