package com.zenrevan.android.driverapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.layout_alert_buffer_footer.
 */
public final class LayoutAlertBufferFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView elviRexText;

  private LayoutAlertBufferFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView elviRexText) {
    this.rootView = rootView;
    this.elviRexText = elviRexText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertBufferFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertBufferFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_buffer_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertBufferFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.elviRexText;
      TextView elviRexText = ViewBindings.findChildViewById(rootView, id);
      if (elviRexText == null) {
        break missingId;
      }

      return new LayoutAlertBufferFooterBinding((ConstraintLayout) rootView, elviRexText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
