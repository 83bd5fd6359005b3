package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.referral_manager_view.
 */
public final class ReferralManagerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReferAndEarnHeaderBinding innerBinding;

  @NonNull
  public final TabLayout tablayoutReferral;

  @NonNull
  public final FrameLayout containerReferral;

  private ReferralManagerViewBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutReferAndEarnHeaderBinding innerBinding,
      @NonNull TabLayout tablayoutReferral, @NonNull FrameLayout containerReferral) {
    this.rootView = rootView;
    this.innerBinding = innerBinding;
    this.tablayoutReferral = tablayoutReferral;
    this.containerReferral = containerReferral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.referral_manager_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralManagerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.innerBinding;
      View innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }
      LayoutReferAndEarnHeaderBinding innerBinding = LayoutReferAndEarnHeaderBinding.bind(innerView);

      id = R.id.tablayout_referral;
      TabLayout tablayoutReferral = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutReferral == null) {
        break missingId;
      }

      id = R.id.containerReferral;
      FrameLayout containerReferral = ViewBindings.findChildViewById(rootView, id);
      if (containerReferral == null) {
        break missingId;
      }

      return new ReferralManagerViewBinding((ConstraintLayout) rootView, innerBinding,
          tablayoutReferral, containerReferral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
