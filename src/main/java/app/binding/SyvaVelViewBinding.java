/*
 * Binds the container and three text children of a SyvaVelView. bind looks up each child by id in
 * ascending order and keeps the current id so that a missing one can be named. It casts the root
 * between the first and second lookups and builds the binding once all children are found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.ribs.root.loggedin.wallet.withdraw.withdraw_failure.SyvaVelView;
import com.zenrevan.android.driverapp.ui.widget.BoldTextView;
import com.zenrevan.android.driverapp.ui.widget.RegularTextView;

/**
 * Binds the children of a SyvaVelView. failureView and root are the same object.
 */
public final class SyvaVelViewBinding implements ViewBinding {
  @NonNull
  private final SyvaVelView root;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RegularTextView messageText;

  @NonNull
  public final BoldTextView titleText;

  @NonNull
  public final BoldTextView actionText;

  @NonNull
  public final SyvaVelView failureView;

  /**
   * messageText, titleText and actionText are passed by position; titleText and actionText are
   * both BoldTextView, so swapping them in bind would still compile.
   */
  private SyvaVelViewBinding(@NonNull SyvaVelView rootView,
      @NonNull ConstraintLayout container, @NonNull SyvaVelView failureView,
      @NonNull RegularTextView messageText, @NonNull BoldTextView titleText,
      @NonNull BoldTextView actionText) {
    this.root = rootView;
    this.container = container;
    this.messageText = messageText;
    this.titleText = titleText;
    this.actionText = actionText;
    this.failureView = failureView;
  }

  @Override
  @NonNull
  public SyvaVelView getRoot() {
    return root;
  }

  @NonNull
  public static SyvaVelViewBinding bind(@NonNull View rootView) {
    int id = 2131362410;
    missingId: {
      // findChildViewById searches the children of rootView, not rootView itself, so container is
      // a separate ConstraintLayout below the root.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      // A wrong root type fails here with ClassCastException only after container is found; a
      // missing container is reported first.
      SyvaVelView failureView = (SyvaVelView) rootView;
      id = 2131364336;
      RegularTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = 2131364390;
      BoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = 2131364411;
      BoldTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }
      return new SyvaVelViewBinding((SyvaVelView) rootView, container, failureView,
          messageText, titleText, actionText);
    }
    // id names the failed step; for example, a missing titleText leaves 2131364390.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
