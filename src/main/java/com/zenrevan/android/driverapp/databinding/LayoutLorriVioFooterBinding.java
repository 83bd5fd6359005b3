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
 * View binding for R.layout.layout_lorri_vio_footer.
 */
public final class LayoutLorriVioFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView elviRexTitleView;

  private LayoutLorriVioFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView elviRexTitleView) {
    this.rootView = rootView;
    this.elviRexTitleView = elviRexTitleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLorriVioFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLorriVioFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lorri_vio_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLorriVioFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elviRexTitleView;
      TextView elviRexTitleView = ViewBindings.findChildViewById(rootView, id);
      if (elviRexTitleView == null) {
        break missingId;
      }

      return new LayoutLorriVioFooterBinding((FrameLayout) rootView, elviRexTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
