/*
 * Builds the document-upload router from the component, the view binding and the rib interactor by
 * delegating to UploadDocumentModule.router. Every get() resolves all three providers and asks the
 * module again, and a null result is rejected with NullPointerException. Keeping a single router
 * per screen comes from the DoubleCheck wrapper the component puts around this factory.
 */
package uploaddocument;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.binding.DocumentUploadViewBinding;

public final class UploadDocumentRouterFactory implements Factory<UploadDocumentRouter> {
  /**
   * Named builderProvider, but it supplies the component itself, which ComponentImpl registers
   * through its self reference.
   */
  private final Provider<UploadDocumentBuilder.UploadDocumentComponent> builderProvider;

  private final Provider<DocumentUploadViewBinding> bindViewProvider;

  private final Provider<UploadDocumentRibInteractor> presenterProvider;

  public UploadDocumentRouterFactory(
      Provider<UploadDocumentBuilder.UploadDocumentComponent> builderProvider,
      Provider<DocumentUploadViewBinding> bindViewProvider,
      Provider<UploadDocumentRibInteractor> presenterProvider) {
    this.builderProvider = builderProvider;
    this.bindViewProvider = bindViewProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UploadDocumentRouter get() {
    return router(builderProvider.get(), bindViewProvider.get(), presenterProvider.get());
  }

  public static UploadDocumentRouterFactory create(
      Provider<UploadDocumentBuilder.UploadDocumentComponent> builderProvider,
      Provider<DocumentUploadViewBinding> bindViewProvider,
      Provider<UploadDocumentRibInteractor> presenterProvider) {
    return new UploadDocumentRouterFactory(builderProvider, bindViewProvider, presenterProvider);
  }

  public static UploadDocumentRouter router(UploadDocumentBuilder.UploadDocumentComponent builder,
      DocumentUploadViewBinding bindView, UploadDocumentRibInteractor presenter) {
    return Preconditions.checkNotNullFromProvides(UploadDocumentModule.router(builder, bindView, presenter));
  }
}
