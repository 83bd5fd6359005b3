/*
 * Binds the activity_scan layout, the camera screen with preview, overlay surface and control
 * buttons, to typed fields. inflate creates the layout and delegates to bind, which resolves eight
 * children by id in order and throws as soon as one is missing. The root view itself is reused as
 * rootLayout instead of being looked up, so that field and getRoot() refer to the same
 * RelativeLayout. An instance exists only after every lookup succeeded.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dalrerex.sdk.ui.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Same object as rootLayout; both are set from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final SurfaceView canvasOverlay;

  /**
   * Declared as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View drawableView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final PreviewView previewView;

  /**
   * Not found by id: bind assigns the root itself here, so any child with a rootLayout id is never
   * consulted.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as plain View like drawableView; the lookup only requires that a view with this id
   * exists.
   */
  @NonNull
  public final View shutterView;

  @NonNull
  public final Button torchButton;

  private ActivityScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsLayout, @NonNull FloatingActionButton cameraButton,
      @NonNull SurfaceView canvasOverlay, @NonNull View drawableView,
      @NonNull MaterialButton finishButton, @NonNull PreviewView previewView,
      @NonNull RelativeLayout rootLayout, @NonNull View shutterView, @NonNull Button torchButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cameraButton = cameraButton;
    this.canvasOverlay = canvasOverlay;
    this.drawableView = drawableView;
    this.finishButton = finishButton;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.shutterView = shutterView;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the view detached even when attachToParent is true; the parent here
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here and the code after the block throws using the id assigned
    // just before it.
    missingId: {
      id = R.id.buttonsLayout;
      RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cameraButton;
      FloatingActionButton cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.canvasOverlay;
      SurfaceView canvasOverlay = ViewBindings.findChildViewById(rootView, id);
      if (canvasOverlay == null) {
        break missingId;
      }

      // drawableView and shutterView are read as View, so this check cannot fail on type, only on
      // absence.
      id = R.id.drawableView;
      View drawableView = ViewBindings.findChildViewById(rootView, id);
      if (drawableView == null) {
        break missingId;
      }

      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast runs before shutterView and torchButton are checked, so a non-RelativeLayout root
      // throws ClassCastException here rather than a missing-view error; id is not reassigned, so
      // a later failure still reports its own id.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.shutterView;
      View shutterView = ViewBindings.findChildViewById(rootView, id);
      if (shutterView == null) {
        break missingId;
      }

      id = R.id.torchButton;
      Button torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootLayout.
      return new ActivityScanBinding((RelativeLayout) rootView, buttonsLayout, cameraButton,
          canvasOverlay, drawableView, finishButton, previewView, rootLayout, shutterView,
          torchButton);
    }
    // Trace: if every view up to previewView is found but shutterView is not, id is
    // R.id.shutterView and the message ends in ":id/shutterView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
