/*
 * Resolves the PdfPathProvider from the parent component each time get() runs, and a null from
 * RallaLioListModule.provideGetPdfPath becomes an exception.
 */
package app.deliverynote.factories;

import app.zallatra.bridge.PdfPathProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * The PdfPathProvider comes only from the parent component, through
 * RallaLioListModule.provideGetPdfPath.
 */
public final class GetPdfPathFactory implements Factory<PdfPathProvider> {
  private final Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider;

  public GetPdfPathFactory(Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider) {
    this.parentComponentProvider = parentComponentProvider;
  }

  public static GetPdfPathFactory create(Provider<RallaLioListBuilder.ParentComponent> parentComponentProvider) {
    return new GetPdfPathFactory(parentComponentProvider);
  }

  public static PdfPathProvider provideGetPdfPath(RallaLioListBuilder.ParentComponent parentComponent) {
    return Preconditions.checkNotNullFromProvides(RallaLioListModule.provideGetPdfPath(parentComponent));
  }

  @Override
  public PdfPathProvider get() {
    // Nothing is cached here: every call reads the parent component provider and calls the module
    // again.
    return provideGetPdfPath(parentComponentProvider.get());
  }
}
