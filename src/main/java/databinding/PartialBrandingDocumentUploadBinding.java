package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.zenrevan.android.driverapp.mvp.document.platform.TipView;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

/**
 * View binding for R.layout.partial_branding_document_upload.
 */
public final class PartialBrandingDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View viewCaptureDocImage;

  @NonNull
  public final ImageView imgCapturedDoc;

  @NonNull
  public final View viewCancelDoc;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final TipView tipView;

  @NonNull
  public final ImageView imageLoader;

  private PartialBrandingDocumentUploadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView titleText, @NonNull View viewCaptureDocImage,
      @NonNull ImageView imgCapturedDoc, @NonNull View viewCancelDoc, @NonNull Button btnProceed,
      @NonNull TipView tipView, @NonNull ImageView imageLoader) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.viewCaptureDocImage = viewCaptureDocImage;
    this.imgCapturedDoc = imgCapturedDoc;
    this.viewCancelDoc = viewCancelDoc;
    this.btnProceed = btnProceed;
    this.tipView = tipView;
    this.imageLoader = imageLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBrandingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBrandingDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_branding_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBrandingDocumentUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_capture_doc_image;
      View viewCaptureDocImage = ViewBindings.findChildViewById(rootView, id);
      if (viewCaptureDocImage == null) {
        break missingId;
      }

      id = R.id.img_captured_doc;
      ImageView imgCapturedDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgCapturedDoc == null) {
        break missingId;
      }

      id = R.id.view_cancel_doc;
      View viewCancelDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelDoc == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.tipView;
      TipView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.imageLoader;
      ImageView imageLoader = ViewBindings.findChildViewById(rootView, id);
      if (imageLoader == null) {
        break missingId;
      }

      return new PartialBrandingDocumentUploadBinding((FrameLayout) rootView, titleText,
          viewCaptureDocImage, imgCapturedDoc, viewCancelDoc, btnProceed, tipView, imageLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
