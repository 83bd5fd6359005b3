/*
 * Supplies UploadCurrentLocationToTrackingServiceImpl to Dagger by pairing an AnalyticsTracker
 * with a TrackingServiceUploader. The providers captured at construction are read only in get().
 * That method resolves both and forwards them through newInstance to the constructor.
 */
package com.zenrevan.android.driverapp.locationTracking.trackingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import analytics14.AnalyticsTracker;

import app.location4.TrackingServiceUploader;

public final class UploadCurrentLocationToTrackingServiceImpl_Factory implements Factory<UploadCurrentLocationToTrackingServiceImpl> {
  /**
   * Provides the analytics tracker passed as the first constructor argument.
   */
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<TrackingServiceUploader> trackingServiceUploaderProvider;

  public UploadCurrentLocationToTrackingServiceImpl_Factory(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    this.analyticsProvider = analyticsProvider;
    this.trackingServiceUploaderProvider = trackingServiceUploaderProvider;
  }

  public static UploadCurrentLocationToTrackingServiceImpl_Factory create(
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    return new UploadCurrentLocationToTrackingServiceImpl_Factory(analyticsProvider, trackingServiceUploaderProvider);
  }

  /**
   * Builds the uploader from already-resolved values, bypassing the providers entirely.
   */
  public static UploadCurrentLocationToTrackingServiceImpl newInstance(
      AnalyticsTracker analytics, TrackingServiceUploader trackingServiceUploader) {
    return new UploadCurrentLocationToTrackingServiceImpl(analytics, trackingServiceUploader);
  }

  @Override
  public UploadCurrentLocationToTrackingServiceImpl get() {
    // Resolves both providers on every call, so each get() returns a new uploader instance.
    return newInstance(analyticsProvider.get(), trackingServiceUploaderProvider.get());
  }
}
