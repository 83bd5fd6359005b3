package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.vb_request_card.EvteVex;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.BrandingDocumentsProgressView;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.views.BrandingStatusView;
import com.zenrevan.android.driverapp.ui.widget.toolbar.WhiteToolbar;

/**
 * View binding for R.layout.fragment_talbe_ra.
 */
public final class FragmentTalbeRaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WhiteToolbar toolbar;

  @NonNull
  public final EvteVex cardVbReq;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final BrandingStatusView statusView;

  @NonNull
  public final View documentProgressView;

  @NonNull
  public final BrandingDocumentsProgressView progressView;

  @NonNull
  public final BrandingStatusView brandingStatusView;

  @NonNull
  public final FrameLayout zalbeFenContainerFl;

  @NonNull
  public final WhiteToolbar backButtonView;

  private FragmentTalbeRaBinding(@NonNull FrameLayout rootView, @NonNull WhiteToolbar toolbar,
      @NonNull EvteVex cardVbReq, @NonNull FrameLayout container, @NonNull BrandingStatusView statusView,
      @NonNull View documentProgressView, @NonNull BrandingDocumentsProgressView progressView,
      @NonNull BrandingStatusView brandingStatusView, @NonNull FrameLayout zalbeFenContainerFl,
      @NonNull WhiteToolbar backButtonView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.cardVbReq = cardVbReq;
    this.container = container;
    this.statusView = statusView;
    this.documentProgressView = documentProgressView;
    this.progressView = progressView;
    this.brandingStatusView = brandingStatusView;
    this.zalbeFenContainerFl = zalbeFenContainerFl;
    this.backButtonView = backButtonView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalbeRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalbeRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_talbe_ra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalbeRaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      WhiteToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.cardVbReq;
      EvteVex cardVbReq = ViewBindings.findChildViewById(rootView, id);
      if (cardVbReq == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.statusView;
      BrandingStatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.documentProgressView;
      View documentProgressView = ViewBindings.findChildViewById(rootView, id);
      if (documentProgressView == null) {
        break missingId;
      }

      id = R.id.progressView;
      BrandingDocumentsProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.brandingStatusView;
      BrandingStatusView brandingStatusView = ViewBindings.findChildViewById(rootView, id);
      if (brandingStatusView == null) {
        break missingId;
      }

      id = R.id.zalbeFenContainerFl;
      FrameLayout zalbeFenContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (zalbeFenContainerFl == null) {
        break missingId;
      }

      id = R.id.backButtonView;
      WhiteToolbar backButtonView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonView == null) {
        break missingId;
      }

      return new FragmentTalbeRaBinding((FrameLayout) rootView, toolbar, cardVbReq, container,
          statusView, documentProgressView, progressView, brandingStatusView, zalbeFenContainerFl,
          backButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
