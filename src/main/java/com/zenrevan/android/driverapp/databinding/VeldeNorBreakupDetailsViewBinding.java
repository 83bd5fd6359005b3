package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.velde_nor_breakup_details_view.
 */
public final class VeldeNorBreakupDetailsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inclusionsLabel;

  @NonNull
  public final FrameLayout secondLayout;

  @NonNull
  public final FrameLayout firstLayout;

  @NonNull
  public final ComposeView taxBreakup;

  @NonNull
  public final TextView totalEarningLabel;

  @NonNull
  public final View view;

  @NonNull
  public final TextView labelTotalEarning;

  private VeldeNorBreakupDetailsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inclusionsLabel, @NonNull FrameLayout secondLayout,
      @NonNull FrameLayout firstLayout, @NonNull ComposeView taxBreakup,
      @NonNull TextView totalEarningLabel, @NonNull View view,
      @NonNull TextView labelTotalEarning) {
    this.rootView = rootView;
    this.inclusionsLabel = inclusionsLabel;
    this.secondLayout = secondLayout;
    this.firstLayout = firstLayout;
    this.taxBreakup = taxBreakup;
    this.totalEarningLabel = totalEarningLabel;
    this.view = view;
    this.labelTotalEarning = labelTotalEarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VeldeNorBreakupDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeldeNorBreakupDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.velde_nor_breakup_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeldeNorBreakupDetailsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inclusionsLabel;
      TextView inclusionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (inclusionsLabel == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      FrameLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      FrameLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.taxBreakup;
      ComposeView taxBreakup = ViewBindings.findChildViewById(rootView, id);
      if (taxBreakup == null) {
        break missingId;
      }

      id = R.id.totalEarningLabel;
      TextView totalEarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningLabel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.labelTotalEarning;
      TextView labelTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalEarning == null) {
        break missingId;
      }

      return new VeldeNorBreakupDetailsViewBinding((ConstraintLayout) rootView, inclusionsLabel,
          secondLayout, firstLayout, taxBreakup, totalEarningLabel, view, labelTotalEarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
