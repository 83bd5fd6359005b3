/*
 * Holds typed references to a CameraCaptureView root and five of its descendants: three image
 * buttons, a constraint layout and a linear layout of controls. The static bind is the only way to
 * build one. It looks up each child by resource id, stops at the first one not found and throws a
 * NullPointerException naming it. Otherwise it casts the root and hands every view to the private
 * constructor, whose final fields callers then read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.instrumentation.camera.cameraCapture.CameraCaptureView;

public final class CameraCaptureViewBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to CameraCaptureView; getRoot returns it unchanged.
   */
  @NonNull
  private final CameraCaptureView rootView;

  @NonNull
  public final ImageButton firstButton;

  @NonNull
  public final ImageButton secondButton;

  @NonNull
  public final ImageButton thirdButton;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout controlsLayout;

  private CameraCaptureViewBinding(@NonNull CameraCaptureView rootView,
      @NonNull ImageButton firstButton, @NonNull ImageButton secondButton,
      @NonNull ImageButton thirdButton, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout controlsLayout) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.constraintLayout = constraintLayout;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @NonNull
  public CameraCaptureView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCaptureViewBinding bind(@NonNull View rootView) {
    // Children are looked up in turn; the id of the first missing one is reported.
    int id;
    // A break jumps past the return to the error code below, with id still holding the id of the
    // lookup that failed; for example, if second_button is absent, id equals R.id.second_button
    // when the block exits.
    missingId: {
      id = R.id.first_button;
      ImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      ImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button;
      ImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.camera_capture_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      // The cast runs only once all five children were found, so a root of another type fails here
      // with ClassCastException rather than the NullPointerException below.
      return new CameraCaptureViewBinding((CameraCaptureView) rootView, firstButton, secondButton,
          thirdButton, constraintLayout, controlsLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
