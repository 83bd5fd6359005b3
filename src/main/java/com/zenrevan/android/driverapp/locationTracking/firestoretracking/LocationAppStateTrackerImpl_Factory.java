/*
 * Supplies LocationAppStateTrackerImpl to Dagger. On each get() call it resolves four providers: a
 * state tracker, a cart, an app-level coroutine scope and an OrderDestinationService. These are
 * passed through newInstance to the constructor, with no lazy wrapping and no caching.
 */
package com.zenrevan.android.driverapp.locationTracking.firestoretracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics5.Cart;

import app.driver.tracker.StateTracker;

import fenlelix.AppCoroutineScope;

import orderflow2.OrderDestinationService;

public final class LocationAppStateTrackerImpl_Factory implements Factory<LocationAppStateTrackerImpl> {
  private final Provider<StateTracker> stateTrackerProvider;

  private final Provider<Cart> cartProvider;

  private final Provider<AppCoroutineScope> appLevelCoroutineScopeProvider;

  /**
   * Resolved to an OrderDestinationService and passed unchanged as the fourth constructor
   * argument.
   */
  private final Provider<OrderDestinationService> fireStoreTripTrackerProvider;

  public LocationAppStateTrackerImpl_Factory(Provider<StateTracker> stateTrackerProvider,
      Provider<Cart> cartProvider, Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<OrderDestinationService> fireStoreTripTrackerProvider) {
    this.stateTrackerProvider = stateTrackerProvider;
    this.cartProvider = cartProvider;
    this.appLevelCoroutineScopeProvider = appLevelCoroutineScopeProvider;
    this.fireStoreTripTrackerProvider = fireStoreTripTrackerProvider;
  }

  /**
   * Static wrapper around the constructor. Its argument order matches both the constructor and
   * newInstance.
   */
  public static LocationAppStateTrackerImpl_Factory create(Provider<StateTracker> stateTrackerProvider,
      Provider<Cart> cartProvider, Provider<AppCoroutineScope> appLevelCoroutineScopeProvider,
      Provider<OrderDestinationService> fireStoreTripTrackerProvider) {
    return new LocationAppStateTrackerImpl_Factory(stateTrackerProvider, cartProvider, appLevelCoroutineScopeProvider, fireStoreTripTrackerProvider);
  }

  public static LocationAppStateTrackerImpl newInstance(StateTracker stateTracker, Cart cart,
      AppCoroutineScope appLevelCoroutineScope,
      OrderDestinationService fireStoreTripTracker) {
    return new LocationAppStateTrackerImpl(stateTracker, cart, appLevelCoroutineScope, fireStoreTripTracker);
  }

  @Override
  public LocationAppStateTrackerImpl get() {
    // Resolves all four providers anew on each call, so a new tracker is built every time. Whether
    // the dependencies themselves are shared depends on their providers.
    return newInstance(stateTrackerProvider.get(), cartProvider.get(), appLevelCoroutineScopeProvider.get(), fireStoreTripTrackerProvider.get());
  }
}
