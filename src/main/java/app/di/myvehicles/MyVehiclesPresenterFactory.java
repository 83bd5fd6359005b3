/*
 * Turns the container view into the IxreTraFeature presenter through
 * MyVehiclesContainerModule.presenter, and throws NullPointerException if that returns null.
 */
package app.di.myvehicles;

import ixretra.IxreTraFeature;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.vehicledetails.myvehicles.container.MyVehiclesContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the IxreTraFeature presenter from the container view. The view provider is called
 * again on every get().
 */
public final class MyVehiclesPresenterFactory implements Factory<IxreTraFeature> {
  private final Provider<MyVehiclesContainerView> viewProvider;

  public MyVehiclesPresenterFactory(Provider<MyVehiclesContainerView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public IxreTraFeature get() {
    return presenter(viewProvider.get());
  }

  public static MyVehiclesPresenterFactory create(Provider<MyVehiclesContainerView> viewProvider) {
    return new MyVehiclesPresenterFactory(viewProvider);
  }

  /**
   * A static entry point that works without a provider; it takes an already resolved view, so the
   * caller decides which view instance the presenter comes from.
   */
  public static IxreTraFeature presenter(MyVehiclesContainerView view) {
    return Preconditions.checkNotNullFromProvides(MyVehiclesContainerModule.presenter(view));
  }
}
