package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.rib_two_wheeler_merch_audit_image_capture.
 */
public final class RibTwoWheelerMerchAuditImageCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View retakeSelfieBtn;

  @NonNull
  public final View submitSelfieBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  private RibTwoWheelerMerchAuditImageCaptureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView title, @NonNull View retakeSelfieBtn, @NonNull View submitSelfieBtn,
      @NonNull ImageView icon, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.retakeSelfieBtn = retakeSelfieBtn;
    this.submitSelfieBtn = submitSelfieBtn;
    this.icon = icon;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibTwoWheelerMerchAuditImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibTwoWheelerMerchAuditImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_two_wheeler_merch_audit_image_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibTwoWheelerMerchAuditImageCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.retakeSelfieBtn;
      View retakeSelfieBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeSelfieBtn == null) {
        break missingId;
      }

      id = R.id.submitSelfieBtn;
      View submitSelfieBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitSelfieBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new RibTwoWheelerMerchAuditImageCaptureBinding((FrameLayout) rootView, title,
          retakeSelfieBtn, submitSelfieBtn, icon, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
