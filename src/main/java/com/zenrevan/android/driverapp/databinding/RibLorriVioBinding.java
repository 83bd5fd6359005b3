package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenrevan.android.driverapp.ui.widget.ripple.RippleBackground;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_lorri_vio.
 */
public final class RibLorriVioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutOrderDetailsParallelAllocBinding innerBinding;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView nextOrderTv;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final LayoutLorriVioFooterBinding footerBinding;

  private RibLorriVioBinding(@NonNull FrameLayout rootView, @NonNull LayoutOrderDetailsParallelAllocBinding innerBinding,
      @NonNull View cardView, @NonNull TextView nextOrderTv, @NonNull RippleBackground rippleBackground,
      @NonNull LayoutLorriVioFooterBinding footerBinding) {
    this.rootView = rootView;
    this.innerBinding = innerBinding;
    this.cardView = cardView;
    this.nextOrderTv = nextOrderTv;
    this.rippleBackground = rippleBackground;
    this.footerBinding = footerBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibLorriVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibLorriVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_lorri_vio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibLorriVioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.innerBinding;
      View innerBinding = ViewBindings.findChildViewById(rootView, id);
      if (innerBinding == null) {
        break missingId;
      }
      LayoutOrderDetailsParallelAllocBinding binding_innerBinding = LayoutOrderDetailsParallelAllocBinding.bind(innerBinding);

      id = R.id.cardView;
      View cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.nextOrderTv;
      TextView nextOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (nextOrderTv == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      LayoutLorriVioFooterBinding binding_footerBinding = LayoutLorriVioFooterBinding.bind(footerBinding);

      return new RibLorriVioBinding((FrameLayout) rootView, binding_innerBinding, cardView, nextOrderTv,
          rippleBackground, binding_footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
