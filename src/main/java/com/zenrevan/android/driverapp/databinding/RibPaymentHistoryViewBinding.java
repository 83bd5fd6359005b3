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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_payment_history_view.
 */
public final class RibPaymentHistoryViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonsHeaderWhiteBackTitleBinding headerBinding;

  @NonNull
  public final FrameLayout layoutEmpty;

  @NonNull
  public final EpoxyRecyclerView rvPaymentHistoryItems;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView icon;

  private RibPaymentHistoryViewBinding(@NonNull FrameLayout rootView, @NonNull CommonsHeaderWhiteBackTitleBinding headerBinding,
      @NonNull FrameLayout layoutEmpty, @NonNull EpoxyRecyclerView rvPaymentHistoryItems,
      @NonNull TextView emptyText, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.layoutEmpty = layoutEmpty;
    this.rvPaymentHistoryItems = rvPaymentHistoryItems;
    this.emptyText = emptyText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPaymentHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibPaymentHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_payment_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibPaymentHistoryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_binding;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      CommonsHeaderWhiteBackTitleBinding binding_headerBinding = CommonsHeaderWhiteBackTitleBinding.bind(headerBinding);

      id = R.id.layoutEmpty;
      FrameLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rvPaymentHistoryItems;
      EpoxyRecyclerView rvPaymentHistoryItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentHistoryItems == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new RibPaymentHistoryViewBinding((FrameLayout) rootView, binding_headerBinding, layoutEmpty,
          rvPaymentHistoryItems, emptyText, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
