package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_welve_ra_popup.
 */
public final class RibWelveRaPopupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView boldText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout trainingInfoContainer;

  @NonNull
  public final TextView tvTrainingInfo;

  private RibWelveRaPopupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout rootLayout, @NonNull FrameLayout contentLayout, @NonNull SwitchCompat toggleSwitch, @NonNull TextView titleText,
      @NonNull TextView boldText, @NonNull TextView messageText,
      @NonNull FrameLayout trainingInfoContainer, @NonNull TextView tvTrainingInfo) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.boldText = boldText;
    this.messageText = messageText;
    this.trainingInfoContainer = trainingInfoContainer;
    this.tvTrainingInfo = tvTrainingInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibWelveRaPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibWelveRaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_welve_ra_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibWelveRaPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootLayout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      SwitchCompat toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.bold_text;
      TextView boldText = ViewBindings.findChildViewById(rootView, id);
      if (boldText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.trainingInfoContainer;
      FrameLayout trainingInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (trainingInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvTrainingInfo;
      TextView tvTrainingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingInfo == null) {
        break missingId;
      }

      return new RibWelveRaPopupBinding((CoordinatorLayout) rootView, rootLayout, contentLayout, toggleSwitch,
          titleText, boldText, messageText, trainingInfoContainer, tvTrainingInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
