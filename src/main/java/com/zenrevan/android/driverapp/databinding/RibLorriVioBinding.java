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
 * View binding for R.layout.rib_lorri_vio.
 */
public final class RibLorriVioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View innerBinding;

  @NonNull
  public final View cardView;

  @NonNull
  public final TextView nextOrderTv;

  @NonNull
  public final View rippleBackground;

  @NonNull
  public final View footerBinding;

  private RibLorriVioBinding(@NonNull FrameLayout rootView, @NonNull View innerBinding,
      @NonNull View cardView, @NonNull TextView nextOrderTv, @NonNull View rippleBackground,
      @NonNull View footerBinding) {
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
      View rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.footerBinding;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }

      return new RibLorriVioBinding((FrameLayout) rootView, innerBinding, cardView, nextOrderTv,
          rippleBackground, footerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
