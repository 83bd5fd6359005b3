/*
 * Binds a MivaFenView root to four children found beneath it: a FrameLayout container, a
 * ComposeView, a ConstraintLayout and a CoordinatorLayout. bind looks them up by id in that order
 * and stops at the first absent one, throwing with its resource name. Once all four are found it
 * casts the root and passes it as both rootView and uploadView. The constructor is private, so
 * instances come from bind.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.driverapp.R;
import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.mivafen.MivaFenView;

public final class MivaFenBinding implements ViewBinding {
  @NonNull
  private final MivaFenView rootView;

  @NonNull
  public final FrameLayout containerView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * The same object as the root, exposed under a second name.
   */
  @NonNull
  public final MivaFenView uploadView;

  private MivaFenBinding(@NonNull MivaFenView rootView,
      @NonNull FrameLayout containerView, @NonNull ComposeView composeView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull MivaFenView uploadView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.composeView = composeView;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.uploadView = uploadView;
  }

  @Override
  @NonNull
  public MivaFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static MivaFenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // Lookup order sets which id is named: with compose_view and coordinator both missing, the
      // message names compose_view.
      id = R.id.container_view;
      FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // This cast runs after every lookup, so a root of the wrong type that still has all four
      // children fails here with ClassCastException.
      MivaFenView uploadView = (MivaFenView) rootView;

      return new MivaFenBinding((MivaFenView) rootView, containerView,
          composeView, constraintLayout, coordinator, uploadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is the standard NullPointerException rather than a dedicated one, so callers
    // handling missing views must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
