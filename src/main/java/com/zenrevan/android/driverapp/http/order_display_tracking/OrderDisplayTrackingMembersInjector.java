package com.zenrevan.android.driverapp.http.order_display_tracking;

import dagger.MembersInjector;

import com.zenrevan.android.driverapp.http.AppComponents;

import orderapi.OrderDisplayApi;

import app.prefs4.AppState;

import javax.inject.Provider;

public final class OrderDisplayTrackingMembersInjector implements MembersInjector<OrderDisplayTracking> {
  private final Provider<OrderDisplayApi> trackingApiProvider;
  private final Provider<AppState> trackerProvider;
  private final Provider<AppComponents> errorHandlerProvider;

  public OrderDisplayTrackingMembersInjector(Provider<OrderDisplayApi> trackingApiProvider,
      Provider<AppState> trackerProvider, Provider<AppComponents> errorHandlerProvider) {
    this.trackingApiProvider = trackingApiProvider;
    this.trackerProvider = trackerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<OrderDisplayTracking> create(Provider<OrderDisplayApi> trackingApiProvider,
      Provider<AppState> trackerProvider, Provider<AppComponents> errorHandlerProvider) {
    return new OrderDisplayTrackingMembersInjector(trackingApiProvider, trackerProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(OrderDisplayTracking instance) {
    injectTrackingApi(instance, trackingApiProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectTrackingApi(OrderDisplayTracking instance, OrderDisplayApi trackingApi) {
    instance.trackingApi = trackingApi;
  }

  public static void injectTracker(OrderDisplayTracking instance, AppState tracker) {
    instance.tracker = tracker;
  }

  public static void injectErrorHandler(OrderDisplayTracking instance, AppComponents errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
