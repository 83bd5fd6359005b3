/*
 * Provides the ZallaTraFile from a DeliveryNoteRepo, resolving the repository each time get() is
 * called.
 */
package app.deliverynote.factories;

import app.dalvelia.ZallaTraFile;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import deliverynote.DeliveryNoteRepo;

/**
 * Turns a DeliveryNoteRepo into the ZallaTraFile through
 * RallaLioListModule.provideUploadDNFileViaPreSignedUrl.
 */
public final class UploadDnFileViaPreSignedUrlFactory implements Factory<ZallaTraFile> {
  private final Provider<DeliveryNoteRepo> uploadManagerProvider;

  public UploadDnFileViaPreSignedUrlFactory(Provider<DeliveryNoteRepo> uploadManagerProvider) {
    this.uploadManagerProvider = uploadManagerProvider;
  }

  public static UploadDnFileViaPreSignedUrlFactory create(
      Provider<DeliveryNoteRepo> uploadManagerProvider) {
    return new UploadDnFileViaPreSignedUrlFactory(uploadManagerProvider);
  }

  public static ZallaTraFile provideUploadDNFileViaPreSignedUrl(
      DeliveryNoteRepo uploadManager) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.provideUploadDNFileViaPreSignedUrl(uploadManager));
  }

  @Override
  public ZallaTraFile get() {
    // Nothing is cached: each call reads the repository provider and calls the module again.
    return provideUploadDNFileViaPreSignedUrl(uploadManagerProvider.get());
  }
}
