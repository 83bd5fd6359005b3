/*
 * Wraps an inflated AcceptOrderContainerView in a ViewBinding that looks up no children. bind
 * checks for null and casts the view, and getRoot hands back that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView;

public final class AcceptOrderContainerBinding implements ViewBinding {
  @NonNull
  private final AcceptOrderContainerView rootView;

  private AcceptOrderContainerBinding(@NonNull AcceptOrderContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AcceptOrderContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptOrderContainerBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name. Without this check, casting null would
    // succeed and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException.
    return new AcceptOrderContainerBinding((AcceptOrderContainerView) rootView);
  }
}
