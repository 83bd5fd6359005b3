package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_cyta_nia.
 */
public final class RibCytaNiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView nextOrderTv;

  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding nestedBinding;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LayoutCytaNiaFooterBinding includedBinding;

  @NonNull
  public final FrameLayout cardLayoutContent;

  private RibCytaNiaBinding(@NonNull FrameLayout rootView, @NonNull TextView nextOrderTv,
      @NonNull LayoutOrderDetailsParallelAllocBinding nestedBinding, @NonNull TextView detailText, @NonNull TextView amountText,
      @NonNull FrameLayout contentLayout, @NonNull LayoutCytaNiaFooterBinding includedBinding,
      @NonNull FrameLayout cardLayoutContent) {
    this.rootView = rootView;
    this.nextOrderTv = nextOrderTv;
    this.nestedBinding = nestedBinding;
    this.detailText = detailText;
    this.amountText = amountText;
    this.contentLayout = contentLayout;
    this.includedBinding = includedBinding;
    this.cardLayoutContent = cardLayoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCytaNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibCytaNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_cyta_nia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibCytaNiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nextOrderTv;
      TextView nextOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderTv == null) {
        break missingId;
      }

      id = R.id.nestedBinding;
      View nestedBinding = ViewBindings.findChildViewById(rootView, id);
      if (nestedBinding == null) {
        break missingId;
      }
      LayoutOrderDetailsParallelAllocBinding binding_nestedBinding = LayoutOrderDetailsParallelAllocBinding.bind(nestedBinding);

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.included_binding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      LayoutCytaNiaFooterBinding binding_includedBinding = LayoutCytaNiaFooterBinding.bind(includedBinding);

      id = R.id.cardLayoutContent;
      FrameLayout cardLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutContent == null) {
        break missingId;
      }

      return new RibCytaNiaBinding((FrameLayout) rootView, nextOrderTv, binding_nestedBinding, detailText,
          amountText, contentLayout, binding_includedBinding, cardLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
