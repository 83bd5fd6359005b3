package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_lanbe_nex.
 */
public final class RibLanbeNexBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final FrameLayout layoutPaymentDetails;

  @NonNull
  public final TextView tvAmountLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionLabel;

  @NonNull
  public final TextView tvTransactionId;

  private RibLanbeNexBinding(@NonNull FrameLayout rootView, @NonNull TextView labelView,
      @NonNull ImageView closeIconView, @NonNull TextView messageView, @NonNull TextView statusView,
      @NonNull TextView actionButton, @NonNull ImageView ivBackIcon,
      @NonNull FrameLayout layoutPaymentDetails, @NonNull TextView tvAmountLabel,
      @NonNull TextView tvAmount, @NonNull TextView tvDateLabel, @NonNull TextView tvDate,
      @NonNull TextView tvTransactionLabel, @NonNull TextView tvTransactionId) {
    this.rootView = rootView;
    this.labelView = labelView;
    this.closeIconView = closeIconView;
    this.messageView = messageView;
    this.statusView = statusView;
    this.actionButton = actionButton;
    this.ivBackIcon = ivBackIcon;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAmount = tvAmount;
    this.tvDateLabel = tvDateLabel;
    this.tvDate = tvDate;
    this.tvTransactionLabel = tvTransactionLabel;
    this.tvTransactionId = tvTransactionId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibLanbeNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibLanbeNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_lanbe_nex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibLanbeNexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.closeIconView;
      ImageView closeIconView = ViewBindings.findChildViewById(rootView, id);
      if (closeIconView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      FrameLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvAmountLabel;
      TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabel;
      TextView tvTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabel == null) {
        break missingId;
      }

      id = R.id.tvTransactionId;
      TextView tvTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionId == null) {
        break missingId;
      }

      return new RibLanbeNexBinding((FrameLayout) rootView, labelView, closeIconView, messageView,
          statusView, actionButton, ivBackIcon, layoutPaymentDetails, tvAmountLabel, tvAmount,
          tvDateLabel, tvDate, tvTransactionLabel, tvTransactionId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
