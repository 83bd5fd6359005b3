package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatia.sequential.cytania.OrderDelayTimerView;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_selro_za.
 */
public final class RibSelroZaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OrderDelayTimerView delayTimerView;

  @NonNull
  public final LayoutOrderDetailsSeqentialAllocBinding includedBinding;

  @NonNull
  public final FrameLayout layoutContent;

  private RibSelroZaBinding(@NonNull CardView rootView, @NonNull OrderDelayTimerView delayTimerView,
      @NonNull LayoutOrderDetailsSeqentialAllocBinding includedBinding, @NonNull FrameLayout layoutContent) {
    this.rootView = rootView;
    this.delayTimerView = delayTimerView;
    this.includedBinding = includedBinding;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibSelroZaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibSelroZaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_selro_za, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibSelroZaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delayTimerView;
      OrderDelayTimerView delayTimerView = ViewBindings.findChildViewById(rootView, id);
      if (delayTimerView == null) {
        break missingId;
      }

      id = R.id.included_binding;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      LayoutOrderDetailsSeqentialAllocBinding binding_includedBinding = LayoutOrderDetailsSeqentialAllocBinding.bind(includedBinding);

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      return new RibSelroZaBinding((CardView) rootView, delayTimerView, binding_includedBinding,
          layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
