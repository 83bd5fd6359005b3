/*
 * Wraps an inflated MyVehiclesContainerView in a ViewBinding with no children to look up. bind
 * checks for null and casts the view, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView;

public final class MyVehiclesContainerBinding implements ViewBinding {
  @NonNull
  private final MyVehiclesContainerView rootView;

  private MyVehiclesContainerBinding(@NonNull MyVehiclesContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyVehiclesContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyVehiclesContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below, since casting null never fails,
    // and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of another class throws ClassCastException here.
    return new MyVehiclesContainerBinding((MyVehiclesContainerView) rootView);
  }
}
