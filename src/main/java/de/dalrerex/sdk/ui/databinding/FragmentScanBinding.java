/*
 * Wraps the scan screen layout so callers reach its camera preview, overlay surface, shutter view
 * and buttons through typed final fields instead of repeated id lookups. The inflate overloads
 * load the layout and hand its root to bind. bind resolves each child id in a fixed order and
 * builds the binding only when every view is present. A built binding never holds a null field,
 * because a missing view ends construction with an exception.
 */
package de.dalrerex.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dalrerex.sdk.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final FloatingActionButton cameraButton;

  @NonNull
  public final SurfaceView canvasOverlay;

  @NonNull
  public final View drawableView;

  @NonNull
  public final MaterialButton finishButton;

  @NonNull
  public final FrameLayout finishButtonLayout;

  @NonNull
  public final PreviewView previewView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View shutterView;

  @NonNull
  public final Button torchButton;

  private FragmentScanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonsLayout, @NonNull FloatingActionButton cameraButton,
      @NonNull SurfaceView canvasOverlay, @NonNull View drawableView,
      @NonNull MaterialButton finishButton, @NonNull FrameLayout finishButtonLayout,
      @NonNull PreviewView previewView, @NonNull RelativeLayout rootLayout,
      @NonNull View shutterView, @NonNull Button torchButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cameraButton = cameraButton;
    this.canvasOverlay = canvasOverlay;
    this.drawableView = drawableView;
    this.finishButton = finishButton;
    this.finishButtonLayout = finishButtonLayout;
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
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, which bind needs. Attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order, so when several views are absent the message names the earliest.
    // For example, with cameraButton and torchButton both gone it reports cameraButton.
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

      id = R.id.finishButtonLayout;
      FrameLayout finishButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishButtonLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The root doubles as rootLayout, so a root that is not a RelativeLayout fails here with a
      // ClassCastException.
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

      return new FragmentScanBinding((RelativeLayout) rootView, buttonsLayout, cameraButton,
          canvasOverlay, drawableView, finishButton, finishButtonLayout, previewView, rootLayout,
          shutterView, torchButton);
    }
    // Only reached through a break, so id holds the lookup that returned null. getResourceName
    // turns it into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
