/*
 * Wraps an already inflated GarvoTixContainerView root with no child lookups, giving it a typed
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.loggedin.order_earning_details.order_earning_detail_container.GarvoTixContainerView;

public final class GarvoTixContainerBinding implements ViewBinding {
  @NonNull
  private final GarvoTixContainerView rootView;

  private GarvoTixContainerBinding(@NonNull GarvoTixContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GarvoTixContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoTixContainerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with a message naming the parameter. A non-null View that is not
    // a GarvoTixContainerView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GarvoTixContainerBinding((GarvoTixContainerView) rootView);
  }
}
