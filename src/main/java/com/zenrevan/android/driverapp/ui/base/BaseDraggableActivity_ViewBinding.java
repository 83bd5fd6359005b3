package com.zenrevan.android.driverapp.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrevan.android.driverapp.R;

/**
 * Binds the draggable activity's sheet, fragment container and overlay, and sends taps on the
 * sheet and the overlay to target.onClick.
 */
public class BaseDraggableActivity_ViewBinding implements Unbinder {
  private BaseDraggableActivity target;

  private View dragView;

  private View overlayView;

  public BaseDraggableActivity_ViewBinding(BaseDraggableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseDraggableActivity_ViewBinding(final BaseDraggableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_container_drag, "field 'dragLayoutContainer' and method 'onClick'");
    target.dragLayoutContainer = Utils.castView(view, R.id.layout_container_drag, "field 'dragLayoutContainer'", LinearLayout.class);
    dragView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, com.valvotra.ui.R.id.container, "field 'container'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.view_overlay, "field 'overlayView' and method 'onClick'");
    target.overlayView = view;
    overlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseDraggableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dragLayoutContainer = null;
    target.container = null;
    target.overlayView = null;

    dragView.setOnClickListener(null);
    dragView = null;
    overlayView.setOnClickListener(null);
    overlayView = null;
  }
}
