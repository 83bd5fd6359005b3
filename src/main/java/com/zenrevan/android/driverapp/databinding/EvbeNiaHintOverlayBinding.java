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
 * View binding for R.layout.evbe_nia_hint_overlay.
 */
public final class EvbeNiaHintOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView elviRexText;

  private EvbeNiaHintOverlayBinding(@NonNull FrameLayout rootView, @NonNull TextView elviRexText) {
    this.rootView = rootView;
    this.elviRexText = elviRexText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EvbeNiaHintOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvbeNiaHintOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.evbe_nia_hint_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EvbeNiaHintOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elviRexText;
      TextView elviRexText = ViewBindings.findChildViewById(rootView, id);
      if (elviRexText == null) {
        break missingId;
      }

      return new EvbeNiaHintOverlayBinding((FrameLayout) rootView, elviRexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
