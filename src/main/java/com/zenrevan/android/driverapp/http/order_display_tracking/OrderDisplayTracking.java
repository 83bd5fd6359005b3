package com.zenrevan.android.driverapp.http.order_display_tracking;

import com.zenrevan.android.driverapp.http.AppCallExecutor;
import com.zenrevan.android.driverapp.http.AppComponents;
import com.zenrevan.android.driverapp.ui.main_application.AppComponent;

import device.MobileDataState;

import in.porter.kmputils.haptics.touchdetection.entities.TouchType;

import orderapi.OrderDisplayApi;

import retrofit2.Call;

import tracker.Tracker;

public class OrderDisplayTracking {

  OrderDisplayApi trackingApi;
  Tracker tracker;
  AppComponents errorHandler;

  private final String orderId;
  private final long displayTimeMillis;
  private final Event event;
  private final long elapsedMillis;
  private final MobileDataState mobileDataState;
  private final boolean appInForeground;
  private final TouchType touchType;

  public OrderDisplayTracking(String orderId,
                              long displayTimeSeconds,
                              Event event,
                              long elapsedMillis,
                              AppComponent requestComponent,
                              TouchType touchType,
                              MobileDataState mobileDataState,
                              boolean appInForeground
  ) {
    // Injection runs first so trackingApi, tracker and errorHandler are set before makeRequest can
    // use them.
    requestComponent.inject(this);
    this.orderId = orderId;
    // The constructor argument is named in seconds but is stored unchanged into the millis field
    // and sent as is.
    this.displayTimeMillis = displayTimeSeconds;
    this.event = event;
    this.elapsedMillis = elapsedMillis;
    this.touchType = touchType;
    this.mobileDataState = mobileDataState;
    this.appInForeground = appInForeground;
  }

  /**
   * Maps the device state onto the request's wire enum; a null mobileDataState throws
   * NullPointerException from the switch, not the IllegalArgumentException below.
   */
  private OrderDisplayTrackingRequest.MobileDataStatus mobileDataStatus() {
    switch (mobileDataState) {
      case Enabled:
        return OrderDisplayTrackingRequest.MobileDataStatus.enabled;
      case Disabled:
        return OrderDisplayTrackingRequest.MobileDataStatus.disabled;
      case NotFound:
        return OrderDisplayTrackingRequest.MobileDataStatus.not_found;
      default:
        throw new IllegalArgumentException("Unknown mobileDataState = " + mobileDataState);
    }
  }

  /**
   * Construct an API request based on fields, then enqueue it with retry later.
   */
  public void makeRequest() {
    OrderDisplayTrackingRequest requestBody = new OrderDisplayTrackingRequest(
        tracker, displayTimeMillis, orderId, event, elapsedMillis, touchType, mobileDataStatus(), appInForeground);

    Call call = trackingApi.trackOrderDisplay(requestBody);
    // Fire and forget: no success or failure callback is passed, so failures reach only
    // errorHandler and the retry-later path.
    new AppCallExecutor<>(call, null, null, errorHandler)
        .setRetryLater()
        .enqueue();
  }

  public enum Event {
    start,
    accept,
    reject,
    expired,
    timeout,
    order_not_granted,
    cancel,
    app_restart,
    activity_restart,
    error
  }

}
