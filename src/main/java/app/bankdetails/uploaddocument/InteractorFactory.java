/*
 * Builds a GalroRenInteractor by reading its six providers inside get() and passing the values, in
 * that order, to GalroRenModule.provideGalroRenInteractorMP. A null from the module becomes a
 * NullPointerException, and a provider that throws stops the build before the module runs.
 */
package app.bankdetails.uploaddocument;

import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.uploaddocument.GalroRenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import galroren.GalroRenParams;
import galroren.GalroRenListener;
import solvevik.GalroRenView2;
import norsavan.DocumentUploadRepository;
import app.document.UploadDocument;

/**
 * Builds the interactor through GalroRenModule. Each get() yields a new interactor, so
 * sharing depends on the caller memoizing this factory.
 */
public final class InteractorFactory implements Factory<GalroRenInteractor> {
  /**
   * The parent component itself, which GalroRenComponent supplies through an InstanceFactory over
   * the builder's value.
   */
  private final Provider<GalroRenBuilder.ParentComponent> parentComponentProvider;

  /**
   * GalroRenComponent fills this with the view, raw-cast to GalroRenView2.
   */
  private final Provider<GalroRenView2> presenterProvider;

  private final Provider<GalroRenParams> paramsProvider;

  private final Provider<GalroRenListener> listenerProvider;

  /**
   * Supplies the DocumentUploadRepository. GalroRenComponent memoizes it, so every interactor from
   * one component sees the same repository.
   */
  private final Provider<DocumentUploadRepository> chequebookProvider;

  /**
   * Unscoped in GalroRenComponent, so each get() here rebuilds UploadDocument through its factory
   * chain.
   */
  private final Provider<UploadDocument> uploadDocumentProvider;

  public InteractorFactory(
      Provider<GalroRenBuilder.ParentComponent> parentComponentProvider,
      Provider<GalroRenView2> presenterProvider,
      Provider<GalroRenParams> paramsProvider,
      Provider<GalroRenListener> listenerProvider,
      Provider<DocumentUploadRepository> chequebookProvider,
      Provider<UploadDocument> uploadDocumentProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.chequebookProvider = chequebookProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
  }

  public static InteractorFactory create(
      Provider<GalroRenBuilder.ParentComponent> parentComponentProvider,
      Provider<GalroRenView2> presenterProvider,
      Provider<GalroRenParams> paramsProvider,
      Provider<GalroRenListener> listenerProvider,
      Provider<DocumentUploadRepository> chequebookProvider,
      Provider<UploadDocument> uploadDocumentProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider, chequebookProvider, uploadDocumentProvider);
  }

  /**
   * Static entry for callers already holding the six values. It applies the same null check as
   * get().
   */
  public static GalroRenInteractor provideGalroRenInteractorMP(
      GalroRenBuilder.ParentComponent parentComponent, GalroRenView2 presenter,
      GalroRenParams params, GalroRenListener listener,
      DocumentUploadRepository chequebookRepo, UploadDocument uploadDocument) {
    return Preconditions.checkNotNullFromProvides(GalroRenModule.provideGalroRenInteractorMP(parentComponent, presenter, params, listener, chequebookRepo, uploadDocument));
  }

  @Override
  public GalroRenInteractor get() {
    // Providers are read left to right, from the parent component through to UploadDocument.
    return provideGalroRenInteractorMP(parentComponentProvider.get(), presenterProvider.get(), paramsProvider.get(), listenerProvider.get(), chequebookProvider.get(), uploadDocumentProvider.get());
  }
}
