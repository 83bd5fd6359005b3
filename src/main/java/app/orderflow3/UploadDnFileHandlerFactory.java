/*
 * Adapts the module's DeliveryNoteRepo-to-ZallaTraFile binding into a provider that resolves its
 * single input only when asked.
 */
package app.orderflow3;

import deliverynote.DeliveryNoteRepo;
import app.dalvelia.ZallaTraFile;
import app.orderflow3.OrderFlowBuilder.OrderFlowModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the ZallaTraFile from the DeliveryNoteRepo through OrderFlowModule each time
 * get() is called. A null from the module throws NullPointerException.
 */
public final class UploadDnFileHandlerFactory implements Factory<ZallaTraFile> {
  /**
   * Held unresolved; the repo is fetched only inside get().
   */
  private final Provider<DeliveryNoteRepo> deliveryProvider;

  public UploadDnFileHandlerFactory(Provider<DeliveryNoteRepo> deliveryProvider) {
    this.deliveryProvider = deliveryProvider;
  }

  public static UploadDnFileHandlerFactory create(Provider<DeliveryNoteRepo> deliveryProvider) {
    return new UploadDnFileHandlerFactory(deliveryProvider);
  }

  /**
   * Static entry that skips the provider, for callers already holding a repo.
   */
  public static ZallaTraFile provideUploadDNFileViaPreSignedUrl(DeliveryNoteRepo deliveryNoteRepo) {
    return Preconditions.checkNotNullFromProvides(OrderFlowModule.provideUploadDNFileViaPreSignedUrl(deliveryNoteRepo));
  }

  @Override
  public ZallaTraFile get() {
    // No caching here, so each call resolves the repo again and calls the module again.
    return provideUploadDNFileViaPreSignedUrl(deliveryProvider.get());
  }
}
