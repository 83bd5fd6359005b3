/*
 * Supplies UploadLocationsToTrackingServiceImpl to Dagger from a MainApplication provider and a
 * TrackingServiceUploader provider. get() resolves both eagerly and passes them, application
 * first, through newInstance to the constructor.
 */
package com.zenrevan.android.driverapp.locationTracking.trackingService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.location4.TrackingServiceUploader;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

public final class UploadLocationsToTrackingServiceImpl_Factory implements Factory<UploadLocationsToTrackingServiceImpl> {
  /**
   * Provides the application object passed as the first constructor argument.
   */
  private final Provider<MainApplication> mainApplicationProvider;

  private final Provider<TrackingServiceUploader> trackingServiceUploaderProvider;

  public UploadLocationsToTrackingServiceImpl_Factory(
      Provider<MainApplication> mainApplicationProvider,
      Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    this.mainApplicationProvider = mainApplicationProvider;
    this.trackingServiceUploaderProvider = trackingServiceUploaderProvider;
  }

  public static UploadLocationsToTrackingServiceImpl_Factory create(
      Provider<MainApplication> mainApplicationProvider,
      Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    return new UploadLocationsToTrackingServiceImpl_Factory(mainApplicationProvider, trackingServiceUploaderProvider);
  }

  /**
   * Builds the uploader from already-resolved values, keeping the same argument order as the
   * constructor.
   */
  public static UploadLocationsToTrackingServiceImpl newInstance(MainApplication mainApplication,
      TrackingServiceUploader trackingServiceUploader) {
    return new UploadLocationsToTrackingServiceImpl(mainApplication, trackingServiceUploader);
  }

  @Override
  public UploadLocationsToTrackingServiceImpl get() {
    // Resolves both providers on every call, creating a new uploader each time; the providers
    // decide whether the dependencies are shared.
    return newInstance(mainApplicationProvider.get(), trackingServiceUploaderProvider.get());
  }
}
