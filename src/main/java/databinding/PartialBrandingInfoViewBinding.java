package databinding;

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
 * View binding for R.layout.partial_branding_info_view.
 */
public final class PartialBrandingInfoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView boldTitle;

  @NonNull
  public final FrameLayout leftPanel;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView layoutBrandingMessage;

  @NonNull
  public final FrameLayout layoutBrandingIllustrations;

  @NonNull
  public final TextView tvUploadPhoto;

  @NonNull
  public final TextView regularText;

  private PartialBrandingInfoViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView boldTitle, @NonNull FrameLayout leftPanel, @NonNull FrameLayout container,
      @NonNull TextView layoutBrandingMessage, @NonNull FrameLayout layoutBrandingIllustrations,
      @NonNull TextView tvUploadPhoto, @NonNull TextView regularText) {
    this.rootView = rootView;
    this.boldTitle = boldTitle;
    this.leftPanel = leftPanel;
    this.container = container;
    this.layoutBrandingMessage = layoutBrandingMessage;
    this.layoutBrandingIllustrations = layoutBrandingIllustrations;
    this.tvUploadPhoto = tvUploadPhoto;
    this.regularText = regularText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialBrandingInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialBrandingInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_branding_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialBrandingInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.boldTitle;
      TextView boldTitle = ViewBindings.findChildViewById(rootView, id);
      if (boldTitle == null) {
        break missingId;
      }

      id = R.id.left_panel;
      FrameLayout leftPanel = ViewBindings.findChildViewById(rootView, id);
      if (leftPanel == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.layout_branding_message;
      TextView layoutBrandingMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandingMessage == null) {
        break missingId;
      }

      id = R.id.layout_branding_illustrations;
      FrameLayout layoutBrandingIllustrations = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandingIllustrations == null) {
        break missingId;
      }

      id = R.id.tv_upload_photo;
      TextView tvUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPhoto == null) {
        break missingId;
      }

      id = R.id.regular_text;
      TextView regularText = ViewBindings.findChildViewById(rootView, id);
      if (regularText == null) {
        break missingId;
      }

      return new PartialBrandingInfoViewBinding((FrameLayout) rootView, boldTitle, leftPanel,
          container, layoutBrandingMessage, layoutBrandingIllustrations, tvUploadPhoto,
          regularText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
