/*
 * Wraps an inflated StorefrontCheckoutContainerView in a ViewBinding with no child lookups. bind
 * checks for null and casts the view, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zenrevan.android.driverapp.ribs.root.storefront.container.StorefrontCheckoutContainerView;

public final class StorefrontCheckoutContainerBinding implements ViewBinding {
  @NonNull
  private final StorefrontCheckoutContainerView rootView;

  private StorefrontCheckoutContainerBinding(@NonNull StorefrontCheckoutContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public StorefrontCheckoutContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static StorefrontCheckoutContainerBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below, since casting null never fails,
    // and the binding would hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class throws ClassCastException here.
    return new StorefrontCheckoutContainerBinding((StorefrontCheckoutContainerView) rootView);
  }
}
