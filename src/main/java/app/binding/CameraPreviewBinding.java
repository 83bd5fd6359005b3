/*
 * Builds or binds the camera preview layout: a ConstraintLayout root holding a guideline, an image
 * view, a camera PreviewView and a caption. inflate creates the layout from
 * R.layout.camera_preview, attaches it to the parent if asked, and then passes it to bind. bind
 * resolves the four children in order and throws a NullPointerException naming the first one it
 * cannot find. getRoot returns the ConstraintLayout that bind cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;

public final class CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final Guideline guideline;

  /**
   * Takes guideline second, before imageView, matching the lookup order in bind rather than the
   * order the fields are declared.
   */
  private CameraPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imageView, @NonNull PreviewView previewView,
      @NonNull TextView captionView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.previewView = previewView;
    this.captionView = captionView;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the call returns the layout's own root rather than parent.
   * It then adds that root itself when attachToParent is true. The view is attached before bind
   * runs, so a missing child throws after the view is already in parent.
   */
  @NonNull
  public static CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null from any lookup exits this block, leaving id on the missing view for the message
    // below.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.captionView;
      TextView captionView = ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all four children are found.
      return new CameraPreviewBinding((ConstraintLayout) rootView, guideline, imageView,
          previewView, captionView);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
