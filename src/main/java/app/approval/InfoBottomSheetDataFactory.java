/*
 * Dagger factory for DocumentVerificationMapper. get() pulls a DocumentImageFileProvider from its
 * provider and builds a new mapper on each call, with no caching. newInstance builds a mapper
 * straight from an existing file provider.
 */
package app.approval;

import com.zenrevan.android.driverapp.mvp.document.data.DocumentImageFileProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InfoBottomSheetDataFactory implements Factory<DocumentVerificationMapper> {
  private final Provider<DocumentImageFileProvider> documentProvider;

  public InfoBottomSheetDataFactory(Provider<DocumentImageFileProvider> documentProvider) {
    this.documentProvider = documentProvider;
  }

  public static InfoBottomSheetDataFactory create(
      Provider<DocumentImageFileProvider> documentProvider) {
    return new InfoBottomSheetDataFactory(documentProvider);
  }

  public static DocumentVerificationMapper newInstance(
      DocumentImageFileProvider documentFileProvider) {
    return new DocumentVerificationMapper(documentFileProvider);
  }

  @Override public DocumentVerificationMapper get() {
    // Unscoped, so two get() calls return two separate mappers.
    return newInstance(documentProvider.get());
  }
}
