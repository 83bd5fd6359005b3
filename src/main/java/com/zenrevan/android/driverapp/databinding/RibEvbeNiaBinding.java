package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.ClickableHintView;
import com.zenrevan.android.driverapp.ui.widget.hintableview.handpointer.SwipeableHintView;

/**
 * View binding for R.layout.rib_evbe_nia.
 */
public final class RibEvbeNiaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeFooter;

  @NonNull
  public final ComposeView composeStatus;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EvbeNiaHintOverlayBinding hintOverlay;

  @NonNull
  public final ComposeView showPIPVideoLyt;

  @NonNull
  public final ComposeView layoutBrameTraIncludedCompose;

  @NonNull
  public final TextView primaryActionBtn;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EvbeNiaTitleSubtitleBinding waypointInfo;

  @NonNull
  public final View doorstepAddressGroup;

  @NonNull
  public final EvbeNiaTitleSubtitleBinding waypointDetail;

  @NonNull
  public final View mapView;

  @NonNull
  public final EvbeNiaMoreStopsBinding bottomSheet;

  @NonNull
  public final ComposeView orderInstructionComposeLyt;

  @NonNull
  public final View recenterBtn;

  @NonNull
  public final FrameLayout cyleLiaContainer;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final ImageView navigateIcon;

  @NonNull
  public final FrameLayout draviFenLyt;

  @NonNull
  public final FrameLayout scheduleDraviFenLyt;

  @NonNull
  public final FrameLayout waypointContextCardLyt;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ClickableHintView navigationHintView;

  @NonNull
  public final SwipeableHintView primaryActionBtnHintView;

  private RibEvbeNiaBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeFooter,
      @NonNull ComposeView composeStatus, @NonNull FrameLayout footerLayout,
      @NonNull FrameLayout contentLayout, @NonNull EvbeNiaHintOverlayBinding hintOverlay,
      @NonNull ComposeView showPIPVideoLyt, @NonNull ComposeView layoutBrameTraIncludedCompose,
      @NonNull TextView primaryActionBtn, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull EvbeNiaTitleSubtitleBinding waypointInfo,
      @NonNull View doorstepAddressGroup, @NonNull EvbeNiaTitleSubtitleBinding waypointDetail,
      @NonNull View mapView, @NonNull EvbeNiaMoreStopsBinding bottomSheet,
      @NonNull ComposeView orderInstructionComposeLyt, @NonNull View recenterBtn,
      @NonNull FrameLayout cyleLiaContainer, @NonNull TextView statusText,
      @NonNull TextView subtitleLabel, @NonNull ImageView navigateIcon,
      @NonNull FrameLayout draviFenLyt, @NonNull FrameLayout scheduleDraviFenLyt, @NonNull FrameLayout waypointContextCardLyt,
      @NonNull ImageView closeIcon, @NonNull ClickableHintView navigationHintView, @NonNull SwipeableHintView primaryActionBtnHintView) {
    this.rootView = rootView;
    this.composeFooter = composeFooter;
    this.composeStatus = composeStatus;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.hintOverlay = hintOverlay;
    this.showPIPVideoLyt = showPIPVideoLyt;
    this.layoutBrameTraIncludedCompose = layoutBrameTraIncludedCompose;
    this.primaryActionBtn = primaryActionBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.waypointInfo = waypointInfo;
    this.doorstepAddressGroup = doorstepAddressGroup;
    this.waypointDetail = waypointDetail;
    this.mapView = mapView;
    this.bottomSheet = bottomSheet;
    this.orderInstructionComposeLyt = orderInstructionComposeLyt;
    this.recenterBtn = recenterBtn;
    this.cyleLiaContainer = cyleLiaContainer;
    this.statusText = statusText;
    this.subtitleLabel = subtitleLabel;
    this.navigateIcon = navigateIcon;
    this.draviFenLyt = draviFenLyt;
    this.scheduleDraviFenLyt = scheduleDraviFenLyt;
    this.waypointContextCardLyt = waypointContextCardLyt;
    this.closeIcon = closeIcon;
    this.navigationHintView = navigationHintView;
    this.primaryActionBtnHintView = primaryActionBtnHintView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibEvbeNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibEvbeNiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_evbe_nia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibEvbeNiaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeFooter;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = R.id.composeStatus;
      ComposeView composeStatus = ViewBindings.findChildViewById(rootView, id);
      if (composeStatus == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      FrameLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hintOverlay;
      View hintOverlay = ViewBindings.findChildViewById(rootView, id);
      if (hintOverlay == null) {
        break missingId;
      }
      EvbeNiaHintOverlayBinding binding_hintOverlay = EvbeNiaHintOverlayBinding.bind(hintOverlay);

      id = R.id.showPIPVideoLyt;
      ComposeView showPIPVideoLyt = ViewBindings.findChildViewById(rootView, id);
      if (showPIPVideoLyt == null) {
        break missingId;
      }

      id = R.id.layoutBrameTraIncludedCompose;
      ComposeView layoutBrameTraIncludedCompose = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrameTraIncludedCompose == null) {
        break missingId;
      }

      id = R.id.primaryActionBtn;
      TextView primaryActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtn == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.waypointInfo;
      View waypointInfo = ViewBindings.findChildViewById(rootView, id);
      if (waypointInfo == null) {
        break missingId;
      }
      EvbeNiaTitleSubtitleBinding binding_waypointInfo = EvbeNiaTitleSubtitleBinding.bind(waypointInfo);

      id = R.id.doorstepAddressGroup;
      View doorstepAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (doorstepAddressGroup == null) {
        break missingId;
      }

      id = R.id.waypointDetail;
      View waypointDetail = ViewBindings.findChildViewById(rootView, id);
      if (waypointDetail == null) {
        break missingId;
      }
      EvbeNiaTitleSubtitleBinding binding_waypointDetail = EvbeNiaTitleSubtitleBinding.bind(waypointDetail);

      id = R.id.mapView;
      View mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      EvbeNiaMoreStopsBinding binding_bottomSheet = EvbeNiaMoreStopsBinding.bind(bottomSheet);

      id = R.id.orderInstructionComposeLyt;
      ComposeView orderInstructionComposeLyt = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionComposeLyt == null) {
        break missingId;
      }

      id = R.id.recenterBtn;
      View recenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (recenterBtn == null) {
        break missingId;
      }

      id = R.id.cyleLiaContainer;
      FrameLayout cyleLiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (cyleLiaContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.navigateIcon;
      ImageView navigateIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigateIcon == null) {
        break missingId;
      }

      id = R.id.draviFenLyt;
      FrameLayout draviFenLyt = ViewBindings.findChildViewById(rootView, id);
      if (draviFenLyt == null) {
        break missingId;
      }

      id = R.id.scheduleDraviFenLyt;
      FrameLayout scheduleDraviFenLyt = ViewBindings.findChildViewById(rootView, id);
      if (scheduleDraviFenLyt == null) {
        break missingId;
      }

      id = R.id.waypointContextCardLyt;
      FrameLayout waypointContextCardLyt = ViewBindings.findChildViewById(rootView, id);
      if (waypointContextCardLyt == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.navigationHintView;
      ClickableHintView navigationHintView = ViewBindings.findChildViewById(rootView, id);
      if (navigationHintView == null) {
        break missingId;
      }

      id = R.id.primaryActionBtnHintView;
      SwipeableHintView primaryActionBtnHintView = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionBtnHintView == null) {
        break missingId;
      }

      return new RibEvbeNiaBinding((FrameLayout) rootView, composeFooter, composeStatus,
          footerLayout, contentLayout, binding_hintOverlay, showPIPVideoLyt,
          layoutBrameTraIncludedCompose, primaryActionBtn, titleText, subtitleText,
          binding_waypointInfo, doorstepAddressGroup, binding_waypointDetail, mapView,
          binding_bottomSheet, orderInstructionComposeLyt, recenterBtn,
          cyleLiaContainer, statusText, subtitleLabel, navigateIcon, draviFenLyt,
          scheduleDraviFenLyt, waypointContextCardLyt, closeIcon, navigationHintView,
          primaryActionBtnHintView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
