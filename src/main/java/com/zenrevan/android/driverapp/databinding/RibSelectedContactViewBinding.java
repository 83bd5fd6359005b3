package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_selected_contact_view.
 */
public final class RibSelectedContactViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button layoutInviteButton;

  @NonNull
  public final RecyclerView contactRecycler;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout placeHolderRootLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout headerLayout;

  private RibSelectedContactViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button layoutInviteButton, @NonNull RecyclerView contactRecycler,
      @NonNull FrameLayout contentLayout, @NonNull FrameLayout placeHolderRootLayout,
      @NonNull TextView subtitleText, @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.layoutInviteButton = layoutInviteButton;
    this.contactRecycler = contactRecycler;
    this.contentLayout = contentLayout;
    this.placeHolderRootLayout = placeHolderRootLayout;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibSelectedContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibSelectedContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_selected_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibSelectedContactViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_invite_button;
      Button layoutInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteButton == null) {
        break missingId;
      }

      id = R.id.contactRecycler;
      RecyclerView contactRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycler == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.placeHolderRootLayout;
      FrameLayout placeHolderRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHolderRootLayout == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      return new RibSelectedContactViewBinding((CoordinatorLayout) rootView, layoutInviteButton,
          contactRecycler, contentLayout, placeHolderRootLayout, subtitleText, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
