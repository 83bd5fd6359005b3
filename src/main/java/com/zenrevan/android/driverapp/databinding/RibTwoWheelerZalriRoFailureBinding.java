package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_two_wheeler_zalri_ro_failure.
 */
public final class RibTwoWheelerZalriRoFailureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentAuditFailureLayout;

  @NonNull
  public final FrameLayout rootAuditFailureLayout;

  @NonNull
  public final TextView auditOkayBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView detailText;

  private RibTwoWheelerZalriRoFailureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentAuditFailureLayout, @NonNull FrameLayout rootAuditFailureLayout,
      @NonNull TextView auditOkayBtn, @NonNull ImageView icon, @NonNull TextView titleText,
      @NonNull TextView label, @NonNull TextView detailText) {
    this.rootView = rootView;
    this.contentAuditFailureLayout = contentAuditFailureLayout;
    this.rootAuditFailureLayout = rootAuditFailureLayout;
    this.auditOkayBtn = auditOkayBtn;
    this.icon = icon;
    this.titleText = titleText;
    this.label = label;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibTwoWheelerZalriRoFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibTwoWheelerZalriRoFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_two_wheeler_zalri_ro_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibTwoWheelerZalriRoFailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentAuditFailureLayout;
      FrameLayout contentAuditFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentAuditFailureLayout == null) {
        break missingId;
      }

      id = R.id.rootAuditFailureLayout;
      FrameLayout rootAuditFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootAuditFailureLayout == null) {
        break missingId;
      }

      id = R.id.auditOkayBtn;
      TextView auditOkayBtn = ViewBindings.findChildViewById(rootView, id);
      if (auditOkayBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.detailText;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      return new RibTwoWheelerZalriRoFailureBinding((CoordinatorLayout) rootView,
          contentAuditFailureLayout, rootAuditFailureLayout, auditOkayBtn, icon, titleText, label,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
