package app.onboarding6;

import app.document.UploadDocument;
import app.ownerdetails.OwnerDetailsEvents;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import ownerdetails.wiring.OwnerDetailsDependency;
import ownerdetailsinteractor.OwnerDetailsInteractorMP;

/**
 * Dagger factory for OwnerDetailsModule.provideOwnerDetailsInteractorMP. Every get() builds a new
 * interactor; the component's DoubleCheck keeps it to one.
 */
public final class OwnerDetailsInteractorMPFactory implements Factory<OwnerDetailsInteractorMP> {
  private final Provider<OwnerDetailsBuilder.OwnerDetailsParentComponent> parentComponentProvider;

  private final Provider<OwnerDetailsEvents> presenterProvider;

  private final Provider<OwnerDetailsDependency> dependencyProvider;

  private final Provider<UploadDocument> uploadDocumentProvider;

  public OwnerDetailsInteractorMPFactory(
      Provider<OwnerDetailsBuilder.OwnerDetailsParentComponent> parentComponentProvider,
      Provider<OwnerDetailsEvents> presenterProvider,
      Provider<OwnerDetailsDependency> dependencyProvider,
      Provider<UploadDocument> uploadDocumentProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.dependencyProvider = dependencyProvider;
    this.uploadDocumentProvider = uploadDocumentProvider;
  }

  public static OwnerDetailsInteractorMPFactory create(
      Provider<OwnerDetailsBuilder.OwnerDetailsParentComponent> parentComponentProvider,
      Provider<OwnerDetailsEvents> presenterProvider,
      Provider<OwnerDetailsDependency> dependencyProvider,
      Provider<UploadDocument> uploadDocumentProvider) {
    return new OwnerDetailsInteractorMPFactory(parentComponentProvider, presenterProvider, dependencyProvider, uploadDocumentProvider);
  }

  public static OwnerDetailsInteractorMP provideOwnerDetailsInteractorMP(
      OwnerDetailsBuilder.OwnerDetailsParentComponent parentComponent, OwnerDetailsEvents presenter,
      OwnerDetailsDependency dependency, UploadDocument uploadDocument) {
    return Preconditions.checkNotNullFromProvides(OwnerDetailsModule.provideOwnerDetailsInteractorMP(parentComponent, presenter, dependency, uploadDocument));
  }

  @Override
  public OwnerDetailsInteractorMP get() {
    return provideOwnerDetailsInteractorMP(parentComponentProvider.get(), presenterProvider.get(), dependencyProvider.get(), uploadDocumentProvider.get());
  }
}
