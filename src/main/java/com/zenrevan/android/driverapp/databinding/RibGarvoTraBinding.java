package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_garvo_tra.
 */
public final class RibGarvoTraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View garvoTraSlideProgressView;

  @NonNull
  public final RecyclerView slidesList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView garvoTraBottomBarInfoText;

  @NonNull
  public final Button garvoTraPrimaryActionButton;

  @NonNull
  public final ImageView garvoTraCrossIcon;

  private RibGarvoTraBinding(@NonNull ConstraintLayout rootView,
      @NonNull View garvoTraSlideProgressView, @NonNull RecyclerView slidesList,
      @NonNull TextView footerText, @NonNull TextView garvoTraBottomBarInfoText,
      @NonNull Button garvoTraPrimaryActionButton, @NonNull ImageView garvoTraCrossIcon) {
    this.rootView = rootView;
    this.garvoTraSlideProgressView = garvoTraSlideProgressView;
    this.slidesList = slidesList;
    this.footerText = footerText;
    this.garvoTraBottomBarInfoText = garvoTraBottomBarInfoText;
    this.garvoTraPrimaryActionButton = garvoTraPrimaryActionButton;
    this.garvoTraCrossIcon = garvoTraCrossIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibGarvoTraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibGarvoTraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_garvo_tra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibGarvoTraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.garvoTraSlideProgressView;
      View garvoTraSlideProgressView = ViewBindings.findChildViewById(rootView, id);
      if (garvoTraSlideProgressView == null) {
        break missingId;
      }

      id = R.id.slides_list;
      RecyclerView slidesList = ViewBindings.findChildViewById(rootView, id);
      if (slidesList == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.garvoTraBottomBarInfoText;
      TextView garvoTraBottomBarInfoText = ViewBindings.findChildViewById(rootView, id);
      if (garvoTraBottomBarInfoText == null) {
        break missingId;
      }

      id = R.id.garvoTraPrimaryActionButton;
      Button garvoTraPrimaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (garvoTraPrimaryActionButton == null) {
        break missingId;
      }

      id = R.id.garvoTraCrossIcon;
      ImageView garvoTraCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (garvoTraCrossIcon == null) {
        break missingId;
      }

      return new RibGarvoTraBinding((ConstraintLayout) rootView, garvoTraSlideProgressView,
          slidesList, footerText, garvoTraBottomBarInfoText, garvoTraPrimaryActionButton,
          garvoTraCrossIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
