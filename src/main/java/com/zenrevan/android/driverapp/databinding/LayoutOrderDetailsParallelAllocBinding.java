package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.parallel.orderdetails.ParallelOrderDetailsView;

/**
 * View binding for R.layout.layout_order_details_parallel_alloc.
 */
public final class LayoutOrderDetailsParallelAllocBinding implements ViewBinding {
  @NonNull
  private final ParallelOrderDetailsView rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View deliveryNoteLyt;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subheaderText;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final TextView tvDropAddress;

  @NonNull
  public final View detailsView;

  @NonNull
  public final TextView tvDropPointsCountLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView dryRun;

  @NonNull
  public final FrameLayout contextCardContainer;

  @NonNull
  public final FrameLayout acceptTimeoutContainer;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout separatorContainer;

  private LayoutOrderDetailsParallelAllocBinding(@NonNull ParallelOrderDetailsView rootView, @NonNull ComposeView composeView, @NonNull TextView tvAmount, @NonNull View deliveryNoteLyt, @NonNull TextView headerText, @NonNull TextView subheaderText, @NonNull TextView pickupText, @NonNull TextView tvDropAddress, @NonNull View detailsView, @NonNull TextView tvDropPointsCountLabel, @NonNull TextView statusText, @NonNull TextView etaText, @NonNull TextView dryRun, @NonNull FrameLayout contextCardContainer, @NonNull FrameLayout acceptTimeoutContainer, @NonNull FrameLayout progressContainer, @NonNull FrameLayout separatorContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.tvAmount = tvAmount;
    this.deliveryNoteLyt = deliveryNoteLyt;
    this.headerText = headerText;
    this.subheaderText = subheaderText;
    this.pickupText = pickupText;
    this.tvDropAddress = tvDropAddress;
    this.detailsView = detailsView;
    this.tvDropPointsCountLabel = tvDropPointsCountLabel;
    this.statusText = statusText;
    this.etaText = etaText;
    this.dryRun = dryRun;
    this.contextCardContainer = contextCardContainer;
    this.acceptTimeoutContainer = acceptTimeoutContainer;
    this.progressContainer = progressContainer;
    this.separatorContainer = separatorContainer;
  }

  @Override
  @NonNull
  public ParallelOrderDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsParallelAllocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsParallelAllocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details_parallel_alloc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsParallelAllocBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.deliveryNoteLyt;
      View deliveryNoteLyt = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteLyt == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.subheaderText;
      TextView subheaderText = ViewBindings.findChildViewById(rootView, id);
      if (subheaderText == null) {
        break missingId;
      }

      id = R.id.pickupText;
      TextView pickupText = ViewBindings.findChildViewById(rootView, id);
      if (pickupText == null) {
        break missingId;
      }

      id = R.id.tvDropAddress;
      TextView tvDropAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDropAddress == null) {
        break missingId;
      }

      id = R.id.detailsView;
      View detailsView = ViewBindings.findChildViewById(rootView, id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.tvDropPointsCountLabel;
      TextView tvDropPointsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDropPointsCountLabel == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.etaText;
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.dryRun;
      TextView dryRun = ViewBindings.findChildViewById(rootView, id);
      if (dryRun == null) {
        break missingId;
      }

      id = R.id.contextCardContainer;
      FrameLayout contextCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (contextCardContainer == null) {
        break missingId;
      }

      id = R.id.acceptTimeoutContainer;
      FrameLayout acceptTimeoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (acceptTimeoutContainer == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.separatorContainer;
      FrameLayout separatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (separatorContainer == null) {
        break missingId;
      }

      return new LayoutOrderDetailsParallelAllocBinding((ParallelOrderDetailsView) rootView, composeView, tvAmount, deliveryNoteLyt, headerText, subheaderText, pickupText, tvDropAddress, detailsView, tvDropPointsCountLabel, statusText, etaText, dryRun, contextCardContainer, acceptTimeoutContainer, progressContainer, separatorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
