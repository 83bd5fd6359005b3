/*
 * ButterKnife binding for ImagePreviewView. The constructor looks up five views into the target's
 * fields and installs three click listeners, keeping each clicked view so unbind can remove its
 * listener. unbind nulls the fields and listeners, and it can run only once.
 */
package com.zenrevan.android.driverapp.ui.acknowldegement.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ui.widget.OrderHeader;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

public class ImagePreviewView_ViewBinding implements Unbinder {
  private ImagePreviewView target;

  /**
   * Clicked views are kept so unbind can detach their listeners. camera_footer_take is both a
   * bound field and a click target.
   */
  private View viewCameraFooterTake;

  private View viewCameraRetake;

  private View viewCameraSave;

  public ImagePreviewView_ViewBinding(final ImagePreviewView target, View source) {
    this.target = target;

    View view;
    // The error text names both the field and the method bound to this id, and it is used in the
    // exception thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.camera_footer_take, "field 'cameraFooterTakeView' and method 'onCameraRetakeClick'");
    target.cameraFooterTakeView = Utils.castView(view, R.id.camera_footer_take, "field 'cameraFooterTakeView'", ImageView.class);
    viewCameraFooterTake = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraRetakeClick(v);
      }
    });
    target.cameraFooterRetakeLayout = Utils.findRequiredViewAsType(source, R.id.camera_footer_retake, "field 'cameraFooterRetakeLayout'", LinearLayout.class);
    target.orderHeader = Utils.findRequiredViewAsType(source, R.id.camera_header_porter, "field 'orderHeader'", OrderHeader.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_receipt_image, "field 'cameraView'", ImageView.class);
    target.textPreviewType = Utils.findRequiredViewAsType(source, R.id.text_preview_type, "field 'textPreviewType'", RegularTextView.class);
    // camera_retake has no field, only a click binding to the same retake handler as the footer
    // take button.
    view = Utils.findRequiredView(source, R.id.camera_retake, "method 'onCameraRetakeClick'");
    viewCameraRetake = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraRetakeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_save, "method 'onCameraSaveClick'");
    viewCameraSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraSaveClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewView target = this.target;
    // A repeated unbind fails here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cameraFooterTakeView = null;
    target.cameraFooterRetakeLayout = null;
    target.orderHeader = null;
    target.cameraView = null;
    target.textPreviewType = null;

    // The listeners are removed so the views no longer hold the anonymous listeners that reference
    // target.
    viewCameraFooterTake.setOnClickListener(null);
    viewCameraFooterTake = null;
    viewCameraRetake.setOnClickListener(null);
    viewCameraRetake = null;
    viewCameraSave.setOnClickListener(null);
    viewCameraSave = null;
  }
}
