package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.evbe_nia_more_stops.
 */
public final class EvbeNiaMoreStopsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView moreStopsCountText;

  private EvbeNiaMoreStopsBinding(@NonNull FrameLayout rootView, @NonNull TextView moreStopsCountText) {
    this.rootView = rootView;
    this.moreStopsCountText = moreStopsCountText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvbeNiaMoreStopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeNiaMoreStopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evbe_nia_more_stops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeNiaMoreStopsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.moreStopsCountText;
      TextView moreStopsCountText = ViewBindings.findChildViewById(rootView, id);
      if (moreStopsCountText == null) {
        break missingId;
      }

      return new EvbeNiaMoreStopsBinding((FrameLayout) rootView, moreStopsCountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
