package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_lorvi_rex_card.
 */
public final class RibLorviRexCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout lorviRexLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView thirdText;

  private RibLorviRexCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout lorviRexLayout, @NonNull TextView firstText,
      @NonNull TextView thirdText) {
    this.rootView = rootView;
    this.lorviRexLayout = lorviRexLayout;
    this.firstText = firstText;
    this.thirdText = thirdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibLorviRexCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibLorviRexCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_lorvi_rex_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibLorviRexCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lorviRexLayout;
      FrameLayout lorviRexLayout = ViewBindings.findChildViewById(rootView, id);
      if (lorviRexLayout == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      return new RibLorviRexCardBinding((ConstraintLayout) rootView, lorviRexLayout, firstText,
          thirdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
