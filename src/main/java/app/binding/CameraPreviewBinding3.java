/*
 * Binds an already-inflated camera preview layout. bind looks up eight required descendants by
 * resource ID and, on success, wraps them with the root cast to CameraPreviewView in a holder
 * whose final public fields give direct access to each view. There is no inflate method, so
 * callers must supply a view inflated elsewhere. Lookups run in a fixed order and stop at the
 * first missing ID, which is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.instrumentation.camera.cameraPreview.CameraPreviewView;

/**
 * Instances come only from bind because the constructor is private, so every field has passed
 * bind's null checks.
 */
public final class CameraPreviewBinding3 implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from ViewBinding's
   * View to CameraPreviewView.
   */
  private final CameraPreviewView rootView;

  public final ConstraintLayout firstLayout;

  public final ConstraintLayout secondLayout;

  public final ConstraintLayout thirdLayout;

  public final LinearLayout linearLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  private CameraPreviewBinding3(@NonNull CameraPreviewView rootView,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ConstraintLayout thirdLayout, @NonNull LinearLayout linearLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.linearLayout = linearLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }

  @Override
  @NonNull
  public CameraPreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraPreviewBinding3 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each break skips the return and falls to the error path below, so the throw runs only when a
    // lookup yields null. For example, if third_layout is absent, id holds R.id.third_layout and
    // linear_layout and the later IDs are never tried.
    missingId: {
      id = R.id.first_layout;
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.third_layout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.first_image;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.second_image;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      // The root is cast only after all eight children are found, so a wrong-typed root that also
      // lacks a child reports the missing ID rather than a ClassCastException.
      return new CameraPreviewBinding3((CameraPreviewView) rootView, firstLayout, secondLayout,
          thirdLayout, linearLayout, titleText, subtitleText, firstImage, secondImage);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // id/first_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
