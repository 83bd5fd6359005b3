package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;

/**
 * View binding for R.layout.rib_acknowledgement.
 */
public final class RibAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final AcknowledgementView rootView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView retakeBtn;

  @NonNull
  public final TextView captureImageBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final ImageView capturedImageView;

  private RibAcknowledgementBinding(@NonNull AcknowledgementView rootView,
      @NonNull TextView noteText, @NonNull TextView retakeBtn, @NonNull TextView captureImageBtn,
      @NonNull TextView submitBtn, @NonNull ImageView capturedImageView) {
    this.rootView = rootView;
    this.noteText = noteText;
    this.retakeBtn = retakeBtn;
    this.captureImageBtn = captureImageBtn;
    this.submitBtn = submitBtn;
    this.capturedImageView = capturedImageView;
  }

  @Override
  @NonNull
  public AcknowledgementView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibAcknowledgementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_acknowledgement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibAcknowledgementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.retakeBtn;
      TextView retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.captureImageBtn;
      TextView captureImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureImageBtn == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.capturedImageView;
      ImageView capturedImageView = ViewBindings.findChildViewById(rootView, id);
      if (capturedImageView == null) {
        break missingId;
      }

      return new RibAcknowledgementBinding((AcknowledgementView) rootView, noteText, retakeBtn,
          captureImageBtn, submitBtn, capturedImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
