package app.location4;

import dagger.MembersInjector;

/**
 * Assigns the public uploader field that RxTalvaFen.uploadLocation reads.
 */
public final class RxTalvaFenMembersInjector implements MembersInjector<RxTalvaFen> {
  public static void injectTrackingServiceUploader(final RxTalvaFen instance,
      final TrackingServiceUploader trackingServiceUploader) {
    instance.uploader = trackingServiceUploader;
  }
}
