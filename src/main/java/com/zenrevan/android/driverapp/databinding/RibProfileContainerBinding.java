package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_profile_container.
 */
public final class RibProfileContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerToolbar;

  @NonNull
  public final Button btnProfileMenu;

  @NonNull
  public final Button btnBackProfile;

  @NonNull
  public final View myVehicles;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView statusText;

  private RibProfileContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerToolbar, @NonNull Button btnProfileMenu,
      @NonNull Button btnBackProfile, @NonNull View myVehicles, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.btnProfileMenu = btnProfileMenu;
    this.btnBackProfile = btnBackProfile;
    this.myVehicles = myVehicles;
    this.valueText = valueText;
    this.labelText = labelText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibProfileContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibProfileContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_profile_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibProfileContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerToolbar;
      FrameLayout containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }

      id = R.id.btn_profile_menu;
      Button btnProfileMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileMenu == null) {
        break missingId;
      }

      id = R.id.btn_back_profile;
      Button btnBackProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackProfile == null) {
        break missingId;
      }

      id = R.id.myVehicles;
      View myVehicles = ViewBindings.findChildViewById(rootView, id);
      if (myVehicles == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new RibProfileContainerBinding((FrameLayout) rootView, containerToolbar, btnProfileMenu,
          btnBackProfile, myVehicles, valueText, labelText, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
