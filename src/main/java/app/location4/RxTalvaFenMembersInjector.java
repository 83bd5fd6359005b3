/*
 * Holds one TrackingServiceUploader provider. On each injectMembers call it fetches an uploader
 * and writes it through the static helper.
 */
package app.location4;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Assigns the public uploader field that RxTalvaFen.uploadLocation reads.
 */
public final class RxTalvaFenMembersInjector implements MembersInjector<RxTalvaFen> {
  private final Provider<TrackingServiceUploader> trackingServiceUploaderProvider;

  public RxTalvaFenMembersInjector(Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    this.trackingServiceUploaderProvider = trackingServiceUploaderProvider;
  }

  public static MembersInjector<RxTalvaFen> create(Provider<TrackingServiceUploader> trackingServiceUploaderProvider) {
    return new RxTalvaFenMembersInjector(trackingServiceUploaderProvider);
  }

  @Override
  public void injectMembers(RxTalvaFen instance) {
    // get() runs once per injection, so each RxTalvaFen receives whatever the provider returns for
    // that call.
    injectTrackingServiceUploader(instance, trackingServiceUploaderProvider.get());
  }

  public static void injectTrackingServiceUploader(final RxTalvaFen instance,
      final TrackingServiceUploader trackingServiceUploader) {
    // There is no null check, so a null here would make uploadLocation fail when it calls
    // upload().
    instance.uploader = trackingServiceUploader;
  }
}
