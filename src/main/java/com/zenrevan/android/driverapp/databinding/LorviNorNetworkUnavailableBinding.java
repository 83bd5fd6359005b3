package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.lorvi_nor_network_unavailable.
 */
public final class LorviNorNetworkUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View noNetworkRetry;

  private LorviNorNetworkUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull View noNetworkRetry) {
    this.rootView = rootView;
    this.noNetworkRetry = noNetworkRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LorviNorNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorviNorNetworkUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lorvi_nor_network_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LorviNorNetworkUnavailableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_network_retry;
      View noNetworkRetry = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRetry == null) {
        break missingId;
      }

      return new LorviNorNetworkUnavailableBinding((ConstraintLayout) rootView, noNetworkRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
